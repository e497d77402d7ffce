package stark.common.basic.utils;

import android.view.View;

import com.blankj.utilcode.util.s_2;

/**
 * Stands in for the maker's permission helper: hands a click on its prompt to the prompt.
 */
public final class StkPermissionHelper {
    private StkPermissionHelper() {
    }

    public static void onViewClick(s_2 prompt, View view) {
        prompt.onClick(view);
    }
}

package stark.common.basic.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stands in for the maker's size helper.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /**
     * The height of the system status bar in pixels, 0 when the system does not tell it.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

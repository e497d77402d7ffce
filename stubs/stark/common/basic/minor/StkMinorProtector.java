package stark.common.basic.minor;

import android.view.View;

/**
 * Stands in for the maker's minor protection prompt. It has no views of its own here, so a click
 * handed to it does nothing more.
 */
public class StkMinorProtector implements View.OnClickListener {
    public static void onViewClick(StkMinorProtector protector, View view) {
        protector.onClick(view);
    }

    @Override
    public void onClick(View view) {
    }
}

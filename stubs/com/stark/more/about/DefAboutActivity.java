package com.stark.more.about;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the maker's about screen. It has no views of its own here, so a click handed to it
 * does nothing more.
 */
public class DefAboutActivity extends Activity implements View.OnClickListener {
    public static void onViewClick(DefAboutActivity activity, View view) {
        activity.onClick(view);
    }

    @Override
    public void onClick(View view) {
    }
}

package com.stark.idiom.lib.ui.base;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the maker's base of the idiom sub-pages. It has no views of its own here, so a
 * click handed to it does nothing more.
 */
public class BaseIdiomSubPageActivity extends Activity implements View.OnClickListener {
    public static void onViewClick(BaseIdiomSubPageActivity activity, View view) {
        activity.onClick(view);
    }

    @Override
    public void onClick(View view) {
    }
}

package com.stark.finddiff.lib;

import android.app.Activity;
import android.view.View;

/**
 * Stands in for the find-the-difference library's own game screen, which this app does not show:
 * it keeps a level number that nextLevel advances and takes the clicks handed to it.
 */
public class DiffGameActivity extends Activity implements View.OnClickListener {
    public int level;

    public static void onViewClick(DiffGameActivity activity, View view) {
        activity.onClick(view);
    }

    public void nextLevel() {
        level++;
    }

    @Override
    public void onClick(View view) {
    }
}

package com.stark.idiom.lib.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the maker's idiom dictionary page. It has no views of its own here, so a click
 * handed to it does nothing more.
 */
public class IdiomDicFragment extends Fragment implements View.OnClickListener {
    public static void onViewClick(IdiomDicFragment fragment, View view) {
        fragment.onClick(view);
    }

    @Override
    public void onClick(View view) {
    }
}

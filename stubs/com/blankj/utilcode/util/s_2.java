package com.blankj.utilcode.util;

import android.view.View;

/**
 * Stands in for an obfuscated utilcode type, the permission prompt that the maker's permission
 * helper hands clicks to. It has no views of its own here, so a click does nothing more.
 */
public class s_2 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}

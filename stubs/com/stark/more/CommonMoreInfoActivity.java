package com.stark.more;

import android.app.Activity;

/**
 * Stands in for the maker's "more" screen, whose title bar's back button leaves it.
 */
public class CommonMoreInfoActivity extends Activity {
}

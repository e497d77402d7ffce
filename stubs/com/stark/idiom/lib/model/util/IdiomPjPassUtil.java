package com.stark.idiom.lib.model.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Stands in for the idiom library's solitaire progress store: the highest unlocked level is kept
 * under "key_idiom_pj_pass" in the app's preferences.
 */
public class IdiomPjPassUtil {
    public static SPUtils spUtil = SPUtils.getInstance("");

    /** The highest unlocked level; level 1 is open before any pass. */
    public static int getPassId() {
        return spUtil.getInt("key_idiom_pj_pass", 1);
    }
}

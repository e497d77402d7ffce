package com.stark.idiom.lib.model.util;

import com.blankj.utilcode.util.SPUtils;

/**
 * Stands in for the idiom library's preferences holder: the app's preferences.
 */
public class IdiomSpUtil {
    public static SPUtils spUtils = SPUtils.getInstance("");
}

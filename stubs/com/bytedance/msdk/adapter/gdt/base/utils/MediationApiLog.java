package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

/**
 * Stands in for the mediation layer's log of the GDT adapter.
 */
public final class MediationApiLog {
    private MediationApiLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

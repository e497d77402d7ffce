package com.bytedance.msdk.adapter.baidu;

import android.util.Log;
import android.util.SparseArray;

/**
 * Stands in for the mediation layer's (obfuscated) event helper: fills the head of an event and
 * logs adapter values.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Puts the event code under eventKey and the result class under classKey.
     */
    public static void h(int event, SparseArray<Object> values, int eventKey, int classKey, Class<?> resultClass) {
        values.put(eventKey, event);
        values.put(classKey, resultClass);
    }

    public static void v(String msg, Object value) {
        Log.v("TMe", msg + value);
    }
}

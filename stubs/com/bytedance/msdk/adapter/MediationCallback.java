package com.bytedance.msdk.adapter;

import android.util.SparseArray;

/**
 * Stands in for the mediation layer's callback of an ad network adapter: receives one event as
 * values under numeric keys.
 */
public interface MediationCallback {
    void apply(SparseArray<Object> values);
}

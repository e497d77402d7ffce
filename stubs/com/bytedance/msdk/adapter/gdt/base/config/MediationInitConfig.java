package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * Stands in for the mediation layer's init config of the GDT adapter: holds the callback that
 * receives the adapter's init events.
 */
public class MediationInitConfig {
    private final MediationCallback initCallback;

    public MediationInitConfig(MediationCallback initCallback) {
        this.initCallback = initCallback;
    }

    public MediationCallback getInitCallback() {
        return initCallback;
    }
}

package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the CSJ ad SDK's entry point. No ad service is here: the ad manager it hands out
 * answers every splash request with "no ad", unless another manager has been set.
 */
public final class TTAdSdk {
    private static TTAdManager adManager = context -> (slot, listener, timeoutMs) ->
            listener.onSplashLoadFail(new CSJAdError(20001, "no ad"));

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /**
     * Sets the manager that the SDK's start would set up.
     */
    public static void setAdManager(TTAdManager manager) {
        adManager = manager;
    }

    /**
     * Receives the result of the SDK's start.
     */
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}

package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * Stands in for the CSJ ad SDK's loaded splash ad.
 */
public interface CSJSplashAd {
    MediationSplashManager getMediationManager();

    View getSplashView();

    View getSplashCardView();

    void setSplashAdListener(SplashAdListener listener);

    /**
     * Receives what the user does with a shown splash ad. closeType tells how it closed, for
     * example skipped or timed out.
     */
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}

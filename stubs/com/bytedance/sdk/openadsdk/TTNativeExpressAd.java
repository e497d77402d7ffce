package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stands in for the CSJ ad SDK's express (banner) ad.
 */
public interface TTNativeExpressAd {
    /**
     * Receives the render and interaction events of an express ad.
     */
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}

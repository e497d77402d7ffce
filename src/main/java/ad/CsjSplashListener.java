/*
 * Receives the outcome of a splash ad request started by CsjSplashLoader. A load or render failure
 * logs the error code and message, records an "error" event and calls callback.onFinish(). A
 * rendered ad records "success", replaces the container's contents with its splash view and gets a
 * SplashInteractionListener built around this listener. If the ad has no view or the activity is
 * finishing, a "view_null" event is recorded and onFinish() runs instead.
 */
package ad;

import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import adcore.AdLogger;
import adcore.AdSplashController;
import stark.common.core.splash.ADBaseSplashActivity;

public final class CsjSplashListener implements TTAdNative.CSJSplashAdListener {
    public final CsjSplashLoader owner;
    public final ADBaseSplashActivity activity;
    public final AdSplashController callback;
    public final FrameLayout container;

    public CsjSplashListener(CsjSplashLoader owner, ADBaseSplashActivity activity, AdSplashController callback, FrameLayout container) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
        this.container = container;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        LogUtils.d("onSplashLoadFail: " + error.getCode(), error.getMsg());
        AdLogger.logEvent(activity, "error");
        callback.onFinish();
    }

    /**
     * Nothing happens on load success; the ad is only attached once rendering succeeds, in
     * onSplashRenderSuccess.
     */
    @Override
    public final void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        LogUtils.d("onSplashRenderFail: " + error.getCode(), error.getMsg());
        AdLogger.logEvent(activity, "error");
        callback.onFinish();
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
        LogUtils.d("onSplashAdLoad" + ad.getMediationManager().toString() + ", ad.getMediationManager().isReady()=" + ad.getMediationManager().isReady() + ", " + ad.getSplashView() + " , " + ad.getSplashCardView());
        View splashView = ad.getSplashView();
        // Either a missing view or a finishing activity ends the splash through onFinish() without
        // attaching anything to the container.
        if (splashView == null || activity.isFinishing()) {
            AdLogger.logEvent(activity, "view_null");
            callback.onFinish();
            return;
        }
        AdLogger.logEvent(activity, "success");
        // Clearing first leaves exactly one splash view in the container even if it already had
        // children.
        container.removeAllViews();
        container.addView(splashView);
        ad.setSplashAdListener(new SplashInteractionListener(this));
    }
}

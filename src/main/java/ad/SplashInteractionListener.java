package ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * Ends the splash when the shown splash ad is closed, however it closed (skipped, timed out or
 * closed). Shows and clicks change nothing.
 */
public class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
    public final CsjSplashListener owner;

    public SplashInteractionListener(CsjSplashListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
        owner.callback.onFinish();
    }
}

/*
 * Requests a full-screen CSJ splash ad and hands the result to a CsjSplashListener. The express
 * view size is the system display width, and the height plus the status bar, converted to dp,
 * while the image size gets the same values in raw pixels. When the id provider has a lowest-tier
 * splash id, a Pangle splash request made from that id and the app id is attached through a
 * MediationAdSlot. The useTestId flag swaps the caller's code id for a fixed test placeholder.
 */
package ad;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import adconfig.AdConfig;
import adcore.AdLogger;
import adcore.AdSplashController;
import stark.common.basic.utils.DensityUtil;
import stark.common.core.splash.ADBaseSplashActivity;

public final class CsjSplashLoader extends AdLogger {
    @Override
    public final void loadAd(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdSplashController callback) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        int displayWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        float density = activity.getResources().getDisplayMetrics().density;
        // Guards the division below against a zero or negative density; falling back to 1.0 treats
        // pixels as dp.
        if (density <= 0.0f) {
            density = 1.0f;
        }
        // Pixels to dp plus 0.5, kept as a float: 1080 px at density 3.0 gives 360.0 + 0.5 =
        // 360.5.
        float width = (displayWidth / density) + 0.5f;
        // The status bar height is added to the system height, e.g. 2340 + 66 = 2406 px, which
        // becomes 2406 / 3.0 + 0.5 = 802.5 below.
        int displayHeight = Resources.getSystem().getDisplayMetrics().heightPixels + DensityUtil.getStatusBarHeight(activity);
        float heightDensity = activity.getResources().getDisplayMetrics().density;
        if (heightDensity <= 0.0f) {
            heightDensity = 1.0f;
        }
        float height = (displayHeight / heightDensity) + 0.5f;
        AdConfig config = AdSettings.config;
        // An empty or missing lowest splash id leaves mediationAdSlot null, and that null is what
        // setMediationAdSlot receives.
        boolean isEmpty = TextUtils.isEmpty(config.idProvider.idSplashLowest());
        MediationAdSlot mediationAdSlot = null;
        if (!isEmpty) {
            PangleSplashRequestInfo requestInfo = new PangleSplashRequestInfo("pangle", config.idProvider.idSplashLowest(), config.idProvider.idApp(), null);
            mediationAdSlot = new MediationAdSlot.Builder().setMediationSplashRequestInfo(requestInfo).build();
        }
        String placementId = config.useTestId ? "YOUR_TEST_SPLASH_CODE_ID" : codeId;
        AdSlot adSlot = new AdSlot.Builder().setCodeId(placementId).setExpressViewAcceptedSize(width, height).setImageAcceptedSize(displayWidth, displayHeight).setMediationAdSlot(mediationAdSlot).build();
        CsjSplashListener listener = new CsjSplashListener(this, activity, callback, container);
        // The timeout comes from the id provider; every outcome, including failure, reaches the
        // listener built above.
        adNative.loadSplashAd(adSlot, listener, config.idProvider.idSplashTimeout());
    }
}

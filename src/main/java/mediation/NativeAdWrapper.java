package mediation;

import com.bytedance.msdk.adapter.MediationCallback;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import adcore.AdSplashController;

/**
 * A loaded native ad as handed to the mediation layer, which sets the callback of its events.
 */
public class NativeAdWrapper {
    public MediationCallback callback;
    public boolean hasShown;
    public AdSplashController controller;
    public NativeUnifiedADData nativeAdData;

    public void notifyClick() {
        MediationEvent.send(callback, 60004);
    }
}

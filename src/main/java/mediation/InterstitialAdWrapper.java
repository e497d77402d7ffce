package mediation;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * A loaded interstitial ad as handed to the mediation layer, which sets the callback of its events.
 */
public class InterstitialAdWrapper {
    public MediationCallback callback;
    public Object interstitialAd;
}

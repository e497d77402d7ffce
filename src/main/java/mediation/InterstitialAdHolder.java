package mediation;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * An interstitial ad being loaded for the mediation layer. Its load results go to callback; the
 * wrapper, made on the first result, carries the ad and the events after it.
 */
public class InterstitialAdHolder {
    public MediationCallback callback;
    public InterstitialAdWrapper wrapper;
    public Object interstitialAd;
}

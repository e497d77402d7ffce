package app.ads.bridge;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * A reward video ad being loaded for the mediation layer. Its load results go to callback; the
 * wrapper, made on the first result, carries the ad and the events after it.
 */
public class RewardAdHolder {
    public MediationCallback callback;
    public RewardAdWrapper wrapper;
    public Object rewardVideoAd;
}

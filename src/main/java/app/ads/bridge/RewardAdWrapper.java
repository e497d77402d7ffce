package app.ads.bridge;

import com.bytedance.msdk.adapter.MediationCallback;

/**
 * A loaded reward video ad as handed to the mediation layer, which sets the callback of its events.
 */
public class RewardAdWrapper {
    public MediationCallback callback;
    public Object rewardVideoAd;
}

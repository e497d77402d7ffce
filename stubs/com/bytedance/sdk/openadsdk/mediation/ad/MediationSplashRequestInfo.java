package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stands in for the CSJ mediation layer's fallback splash request: the ad network and the ids to
 * ask it with.
 */
public abstract class MediationSplashRequestInfo {
    public final String adnName;
    public final String slotId;
    public final String appId;
    public final String appKey;

    public MediationSplashRequestInfo(String adnName, String slotId, String appId, String appKey) {
        this.adnName = adnName;
        this.slotId = slotId;
        this.appId = appId;
        this.appKey = appKey;
    }
}

package ad;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

/**
 * The fallback splash request that the mediation layer sends to one ad network.
 */
public class PangleSplashRequestInfo extends MediationSplashRequestInfo {
    public PangleSplashRequestInfo(String adnName, String slotId, String appId, String appKey) {
        super(adnName, slotId, appId, appKey);
    }
}

package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stands in for the CSJ mediation layer's part of a request slot.
 */
public class MediationAdSlot {
    public final MediationSplashRequestInfo splashRequestInfo;

    private MediationAdSlot(Builder builder) {
        splashRequestInfo = builder.splashRequestInfo;
    }

    public static class Builder {
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            splashRequestInfo = info;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}

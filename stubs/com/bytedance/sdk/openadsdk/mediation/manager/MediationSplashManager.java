package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stands in for the CSJ mediation layer's state of a splash ad.
 */
public interface MediationSplashManager {
    boolean isReady();
}

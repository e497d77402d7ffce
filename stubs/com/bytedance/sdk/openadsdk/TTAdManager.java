package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stands in for the CSJ ad SDK's manager: makes the loader of ads for a screen.
 */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}

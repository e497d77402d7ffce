package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the CSJ ad SDK's device-access controller: the SDK asks it before it reads each
 * kind of device data. Each answer is yes unless a subclass says otherwise.
 */
public abstract class TTCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }

    public boolean alist() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }
}

/*
 * Answers each of the ad SDK's privacy queries from one PrivacyConfig: location, Wi-Fi state,
 * phone state, external writes, alist and Android ID. Every answer is config.isAllowed() in both
 * switch branches, so whatever mode is, all six queries grant together or refuse together.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.PrivacyConfig;

public final class AdPermissionController extends TTCustomController {
    public final int mode;
    public final PrivacyConfig config;

    /**
     * mode only picks a switch branch inside each query, and both branches return the same value,
     * so changing mode alone never changes an answer; only the config does.
     */
    public AdPermissionController(PrivacyConfig config, int mode) {
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final boolean isCanUseLocation() {
        switch (mode) {
            case 0:
                return config.isAllowed();
            default:
                return config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUseWifiState() {
        switch (mode) {
            case 0:
                return config.isAllowed();
            default:
                return config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUsePhoneState() {
        switch (mode) {
            case 0:
                return config.isAllowed();
            default:
                return config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUseWriteExternal() {
        switch (mode) {
            case 0:
                return config.isAllowed();
            default:
                return config.isAllowed();
        }
    }

    @Override
    public final boolean alist() {
        switch (mode) {
            case 0:
                return config.isAllowed();
            default:
                return config.isAllowed();
        }
    }

    @Override
    public final boolean isCanUseAndroidId() {
        switch (mode) {
            case 0:
                return config.isAllowed();
            default:
                return config.isAllowed();
        }
    }
}

/*
 * Forwards the ad SDK's initialisation outcome to AdConfig.onInitResult with the stored activity.
 * It passes true on success and false on failure. The failure code and message are dropped, and
 * the stored host is not read by either callback.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import adconfig.AdConfig;
import flc.ast.AdTarget;

public final class AdInitCallback implements TTAdSdk.Callback {
    public final AdInitHost host;
    public final AdTarget activity;

    public AdInitCallback(AdInitHost host, AdTarget activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void success() {
        AdConfig.onInitResult(activity, true);
    }

    @Override
    public final void fail(int code, String msg) {
        AdConfig.onInitResult(activity, false);
    }
}

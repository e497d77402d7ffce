/*
 * Logs show and render results for an express banner ad under the "GMADManager:" tag. Only a
 * successful render reports an event: "success" for "ID_AD_Banner" with the host's ad id, through
 * AdConfig.reportAdEvent. A render failure is only logged, and clicks are ignored.
 */
package ad;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import adconfig.AdConfig;

public final class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final BannerHost host;

    public ExpressAdListener(BannerHost host) {
        this.host = host;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onAdShow: " + view);
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onRenderFail: " + msg + ", " + code);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        LogUtils.d("GMADManager:", "setExpressInteractionListener --> onRenderSuccess: " + view);
        AdConfig.reportAdEvent(host.adId, "ID_AD_Banner", "success");
    }
}

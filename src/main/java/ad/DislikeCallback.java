/*
 * Empties the banner container held by BannerHost when the user picks a dislike option. Showing or
 * cancelling the dislike dialog does nothing.
 */
package ad;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final BannerHost host;

    public DislikeCallback(BannerHost host) {
        this.host = host;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSelected(int position, String selected, boolean enforce) {
        host.container.removeAllViews();
    }
}

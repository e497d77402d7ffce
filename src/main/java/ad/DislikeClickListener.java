/*
 * Opens the wrapped TTAdDislike's dislike dialog whenever the view this listener is attached to is
 * clicked.
 */
package ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeClickListener implements View.OnClickListener {
    public final TTAdDislike dislike;

    public DislikeClickListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    @Override
    public final void onClick(View v) {
        dislike.showDislikeDialog();
    }
}

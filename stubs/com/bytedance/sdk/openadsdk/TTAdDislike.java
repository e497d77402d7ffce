package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the CSJ ad SDK's dislike dialog of an ad.
 */
public interface TTAdDislike {
    void showDislikeDialog();

    /**
     * Receives what the user does in the dislike dialog.
     */
    interface DislikeInteractionCallback {
        void onShow();

        void onCancel();

        void onSelected(int position, String value, boolean enforce);
    }
}

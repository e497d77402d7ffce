/*
 * Extends the shared ad view holder with a single frame layout slot.
 */
package ad;

import android.widget.FrameLayout;

public final class AdFrameHolder extends AdViewHolder {
    public FrameLayout frame;
}

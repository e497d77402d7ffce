/*
 * Extends the shared ad view holder with a single preview image slot.
 */
package ad;

import android.widget.ImageView;

public final class AdPreviewHolder extends AdViewHolder {
    public ImageView preview;
}

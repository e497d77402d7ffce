/*
 * Extends the shared ad view holder with a single poster image slot.
 */
package ad;

import android.widget.ImageView;

public final class AdPosterHolder extends AdViewHolder {
    public ImageView poster;
}

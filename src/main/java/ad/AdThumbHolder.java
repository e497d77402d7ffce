/*
 * Extends the shared ad view holder with a single thumbnail image slot.
 */
package ad;

import android.widget.ImageView;

public final class AdThumbHolder extends AdViewHolder {
    public ImageView thumbnail;
}

/*
 * Adds cover, logo and badge image slots to the shared ad view holder.
 */
package ad;

import android.widget.ImageView;

public final class AdBannerHolder extends AdViewHolder {
    public ImageView cover;
    public ImageView logo;
    public ImageView badge;
}

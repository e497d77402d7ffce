/*
 * Holds the views common to the ad holders in this package: icon, close icon, action button,
 * title, description, source and container. Each starts null, and subclasses add their
 * layout-specific image or frame.
 */
package ad;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AdViewHolder {
    public ImageView icon = null;
    public ImageView closeIcon = null;
    public Button actionButton = null;
    public TextView title = null;
    public TextView description = null;
    public TextView source = null;
    public LinearLayout container = null;
}

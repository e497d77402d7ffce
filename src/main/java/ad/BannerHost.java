package ad;

import android.view.ViewGroup;

/**
 * A banner ad's place on a screen: the container that shows it and the ad id it is reported under.
 */
public class BannerHost {
    public final ViewGroup container;
    public final String adId;

    public BannerHost(ViewGroup container, String adId) {
        this.container = container;
        this.adId = adId;
    }
}

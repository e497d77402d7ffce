package adconfig;

import android.util.Log;

import flc.ast.AdTarget;

/**
 * The app's ad settings: the ad ids and whether the test code id replaces them. It also takes the
 * SDK's init result and the ad events to report.
 */
public class AdConfig {
    private static final String TAG = "AdConfig";

    public final IdProvider idProvider;
    public final boolean useTestId;

    public AdConfig(IdProvider idProvider, boolean useTestId) {
        this.idProvider = idProvider;
        this.useTestId = useTestId;
    }

    /**
     * Tells the waiting screen whether the ad SDK started.
     */
    public static void onInitResult(AdTarget target, boolean success) {
        Log.i(TAG, "ad sdk init " + (success ? "success" : "fail"));
        target.onAdInitResult(success);
    }

    /**
     * Reports an event of an ad slot. There is no statistics service, so it is logged.
     */
    public static void reportAdEvent(String adId, String slot, String event) {
        Log.i(TAG, slot + " " + event + " " + adId);
    }

    /**
     * Gives the ids that the ads are requested with.
     */
    public interface IdProvider {
        String idApp();

        /** The splash id of the lowest tier, asked through the mediation layer; empty for none. */
        String idSplashLowest();

        int idSplashTimeout();
    }
}

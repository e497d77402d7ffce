package adcore;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Base of the splash ad loaders, and the log of ad events.
 */
public abstract class AdLogger {
    private static final String TAG = "AdLogger";

    /**
     * Loads a splash ad with the code id into the container; the controller is told when the
     * splash is over.
     */
    public abstract void loadAd(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdSplashController controller);

    public static void logEvent(Context context, String event) {
        Log.i(TAG, context.getClass().getSimpleName() + " splash " + event);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}

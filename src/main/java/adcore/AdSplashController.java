package adcore;

import android.app.Activity;

/**
 * Moves a splash on once its ad is over: shown and closed, failed or skipped. The owner is the
 * object the splash belongs to; an Activity owner is finished.
 */
public class AdSplashController {
    public final Object owner;
    public final int type;
    public boolean finished;

    public AdSplashController(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Ends the splash without an ad.
     */
    public void skipSplash() {
        onFinish();
    }

    /**
     * Ends the splash; later calls do nothing.
     */
    public void onFinish() {
        if (finished) {
            return;
        }
        finished = true;
        if (owner instanceof Activity) {
            ((Activity) owner).finish();
        }
    }
}

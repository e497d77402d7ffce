package splash;

import android.widget.FrameLayout;

import adcore.AdSplashController;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shows a splash ad into a container; the controller is told when the splash is over.
 */
public interface SplashAdProvider {
    void showSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdSplashController controller);

    boolean isReady();
}

package stark.common.core.appconfig;

import android.content.Context;

/**
 * Stands in for the maker's app config: whether ads are on. No config is fetched here, so ads stay
 * off until the config says otherwise.
 */
public class AppConfigHelper {
    private static final AppConfigHelper INSTANCE = new AppConfigHelper();

    private boolean adEnabled;
    private boolean splashAdEnabled;

    public static AppConfigHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the ad switches of a fetched config.
     */
    public void setConfig(boolean adEnabled, boolean splashAdEnabled) {
        this.adEnabled = adEnabled;
        this.splashAdEnabled = splashAdEnabled;
    }

    public boolean isAdDisabled(Context context) {
        return !adEnabled;
    }

    public boolean isSplashAdEnabled() {
        return splashAdEnabled;
    }
}

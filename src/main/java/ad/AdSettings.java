package ad;

import adconfig.AdConfig;

/**
 * The ad settings in force. The app has no ad ids of its own, so every id is empty.
 */
public final class AdSettings {
    public static AdConfig config = new AdConfig(new AdConfig.IdProvider() {
        @Override
        public String idApp() {
            return "";
        }

        @Override
        public String idSplashLowest() {
            return "";
        }

        @Override
        public int idSplashTimeout() {
            return 3500;
        }
    }, false);

    private AdSettings() {
    }
}

package stark.common.core.splash;

import android.app.Activity;

/**
 * Stands in for the maker's splash screen base, the screen that a splash ad is shown on.
 */
public class ADBaseSplashActivity extends Activity {
}

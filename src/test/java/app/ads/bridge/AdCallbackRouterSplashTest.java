package app.ads.bridge;

import static org.junit.Assert.*;

import android.widget.FrameLayout;

import com.stark.finddiff.lib.DiffGameActivity;
import com.stark.more.CommonMoreInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import adcore.AdSplashController;
import splash.SplashAdProvider;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.splash.ADBaseSplashActivity;

/** The splash gate, the title bar and the popup confirm of the router. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackRouterSplashTest {
    private final List<String> shown = new ArrayList<>();
    private final SplashAdProvider provider = new SplashAdProvider() {
        @Override
        public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdSplashController controller) {
            shown.add(codeId);
        }

        @Override
        public boolean isReady() {
            return true;
        }
    };

    @After
    public void adsOff() {
        AppConfigHelper.getInstance().setConfig(false, false);
    }

    private boolean skipped(String codeId) {
        AdSplashController controller = new AdSplashController(null, 0);
        new AdCallbackRouter(provider, 3).showSplash(new ADBaseSplashActivity(), null, codeId, controller);
        return controller.finished;
    }

    @Test
    public void splashIsHandedOnOnlyWithAdsAndSplashOnOnARealDevice() {
        AppConfigHelper config = AppConfigHelper.getInstance();
        assertTrue(skipped("ads off"));
        config.setConfig(true, false);
        assertTrue(skipped("splash off"));
        config.setConfig(true, true);
        assertFalse(skipped("shown"));
        ShadowBuild.setFingerprint("generic/sdk_gphone/emulator");
        assertTrue(skipped("emulator"));
        assertEquals(List.of("shown"), shown);
        assertTrue(new AdCallbackRouter(provider, 3).isReady());
    }

    @Test
    public void titleBarLeftLeavesAndConfirmGoesToTheNextLevel() {
        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        AdCallbackRouter titleBar = new AdCallbackRouter(more, 3);
        titleBar.onRightClick(null);
        titleBar.onTitleClick(null);
        assertFalse(more.isFinishing());
        titleBar.onLeftClick(null);
        assertTrue(more.isFinishing());
        DiffGameActivity game = new DiffGameActivity();
        new AdCallbackRouter(game, 3).onConfirm();
        assertEquals(1, game.level);
    }
}

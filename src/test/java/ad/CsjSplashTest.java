package ad;

import static org.junit.Assert.*;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.*;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfig;
import adcore.AdSplashController;
import stark.common.basic.utils.DensityUtil;
import stark.common.core.splash.ADBaseSplashActivity;

/** The CSJ splash: the request the SDK gets, and what each of its answers does. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class CsjSplashTest {
    private final TTAdManager sdkManager = TTAdSdk.getAdManager();
    private final AdConfig settings = AdSettings.config;
    private final List<CSJSplashAd.SplashAdListener> adListeners = new ArrayList<>();
    private ADBaseSplashActivity activity;
    private FrameLayout container;
    private AdSplashController controller;
    private AdSlot slot;
    private TTAdNative.CSJSplashAdListener listener;
    private int timeout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
        container = new FrameLayout(activity);
        TTAdSdk.setAdManager(context -> (slot, listener, timeout) -> {
            this.slot = slot;
            this.listener = listener;
            this.timeout = timeout;
        });
    }

    @After
    public void tearDown() {
        TTAdSdk.setAdManager(sdkManager);
        AdSettings.config = settings;
    }

    private void load(String lowestId, boolean useTestId) {
        AdSettings.config = new AdConfig(new AdConfig.IdProvider() {
            public String idApp() {
                return "app";
            }

            public String idSplashLowest() {
                return lowestId;
            }

            public int idSplashTimeout() {
                return 2500;
            }
        }, useTestId);
        controller = new AdSplashController(null, 0);
        new CsjSplashLoader().loadAd(activity, container, "code", controller);
    }

    private CSJSplashAd ad(View view) {
        return new CSJSplashAd() {
            public MediationSplashManager getMediationManager() {
                return () -> true;
            }

            public View getSplashView() {
                return view;
            }

            public View getSplashCardView() {
                return null;
            }

            public void setSplashAdListener(SplashAdListener listener) {
                adListeners.add(listener);
            }
        };
    }

    private String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdLogger");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void slotHasTheSizesTheCodeIdAndTheMediationSlotOnlyWithALowestId() {
        load("low", true);
        DisplayMetrics screen = android.content.res.Resources.getSystem().getDisplayMetrics();
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals(3f, density, 0f);
        int height = screen.heightPixels + DensityUtil.getStatusBarHeight(activity);
        assertEquals("YOUR_TEST_SPLASH_CODE_ID", slot.codeId);
        assertEquals(screen.widthPixels / density + 0.5f, slot.expressViewWidth, 0.001f);
        assertEquals(height / density + 0.5f, slot.expressViewHeight, 0.001f);
        assertEquals(List.of(screen.widthPixels, height), List.of(slot.imageWidth, slot.imageHeight));
        MediationSplashRequestInfo info = slot.mediationAdSlot.splashRequestInfo;
        assertEquals(List.of("pangle", "low", "app"), List.of(info.adnName, info.slotId, info.appId));
        assertEquals(2500, timeout);
        load("", false);
        assertEquals("code", slot.codeId);
        assertNull(slot.mediationAdSlot);
    }

    @Test
    public void renderedAdReplacesTheContainerAndItsCloseEndsTheSplash() {
        container.addView(new View(activity));
        View adView = new View(activity);
        load("", false);
        listener.onSplashLoadSuccess(ad(adView));
        listener.onSplashRenderSuccess(ad(adView));
        assertEquals(1, container.getChildCount());
        assertSame(adView, container.getChildAt(0));
        assertEquals("ADBaseSplashActivity splash success", lastEvent());
        assertFalse(controller.finished);
        adListeners.get(0).onSplashAdClose(null, 1);
        assertTrue(controller.finished);
    }

    @Test
    public void failuresAndAMissingViewAreLoggedAndEndTheSplash() {
        CSJAdError error = new CSJAdError(4000, "no fill");
        load("", false);
        listener.onSplashLoadFail(error);
        assertTrue(controller.finished);
        assertEquals("ADBaseSplashActivity splash error", lastEvent());
        load("", false);
        listener.onSplashRenderFail(ad(null), error);
        assertTrue(controller.finished);
        load("", false);
        listener.onSplashRenderSuccess(ad(null));
        assertTrue(controller.finished);
        assertEquals("ADBaseSplashActivity splash view_null", lastEvent());
    }
}

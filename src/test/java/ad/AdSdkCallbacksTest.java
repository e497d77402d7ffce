/*
 * Checks how the splash loader, the banner listeners, the init callback and the permission
 * controller respond when they are driven the way the ad SDK drives them, on an xxhdpi Robolectric
 * screen. setUp swaps the SDK's ad manager for one that only records the slot, listener and
 * timeout of each load request. Tests can then inspect the request and fire listener callbacks by
 * hand. tearDown restores that manager and the shared AdSettings.config, which load replaces on
 * every call. Fake ads from ad() collect their registered listeners in adListeners so that close
 * events can be fired later.
 */
package ad;

import static org.junit.Assert.*;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.*;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import adconfig.AdConfig;
import adcore.AdSplashController;
import stark.common.basic.utils.DensityUtil;
import stark.common.core.appconfig.PrivacyConfig;
import stark.common.core.splash.ADBaseSplashActivity;

/** The CSJ glue as the SDK calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class AdSdkCallbacksTest {
    /**
     * Captured before setUp replaces it, so that tearDown can put it back; otherwise the recording
     * manager would stay in place for later tests.
     */
    private final TTAdManager sdkManager = TTAdSdk.getAdManager();
    /**
     * Kept for tearDown because load assigns a new AdConfig to this shared field on every call.
     */
    private final AdConfig settings = AdSettings.config;
    /**
     * Filled in order by each fake ad's setSplashAdListener, so get(0) is the listener registered
     * by the first rendered ad.
     */
    private final List<CSJSplashAd.SplashAdListener> adListeners = new ArrayList<>();
    private ADBaseSplashActivity activity;
    private FrameLayout container;
    private AdSplashController controller;
    /**
     * Overwritten by each load, so assertions on slot, listener and timeout always refer to the
     * most recent request.
     */
    private AdSlot slot;
    private TTAdNative.CSJSplashAdListener listener;
    private int timeout;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ADBaseSplashActivity.class).setup().get();
        container = new FrameLayout(activity);
        // The replacement ignores the context and returns a loader that only stores its three
        // arguments; no ad is fetched, so the listener gets nothing until a test calls it.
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

    /**
     * Builds a config with app id "app", timeout 2500 and the caller's lowest splash id and
     * test-id flag, then runs the loader with code id "code".
     */
    private void load(String lowestId, boolean useTestId) {
        AdSettings.config = new AdConfig(new AdConfig.IdProvider() {
            public String idApp() { return "app"; }
            public String idSplashLowest() { return lowestId; }
            public int idSplashTimeout() { return 2500; }
        }, useTestId);
        // A fresh controller per load makes finished reflect only this request's outcome.
        controller = new AdSplashController(null, 0);
        new CsjSplashLoader().loadAd(activity, container, "code", controller);
    }

    /**
     * The splash view may be null, which exercises the loader's null-view branch; the mediation
     * manager lambda answers true.
     */
    private CSJSplashAd ad(View view) {
        return new CSJSplashAd() {
            public MediationSplashManager getMediationManager() { return () -> true; }
            public View getSplashView() { return view; }
            public View getSplashCardView() { return null; }
            public void setSplashAdListener(SplashAdListener listener) { adListeners.add(listener); }
        };
    }

    private static String log(String tag) {
        // Joins the messages in logging order, so a single assertEquals checks both the messages
        // and their sequence.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("; "));
    }

    @Test
    public void slotHasTheSizesTheCodeIdAndTheMediationSlotOnlyWithALowestId() {
        // With a non-empty lowest id and test ids on, the slot carries the test code id instead of
        // "code", plus a mediation slot.
        load("low", true);
        DisplayMetrics screen = android.content.res.Resources.getSystem().getDisplayMetrics();
        float density = activity.getResources().getDisplayMetrics().density;
        // Pins density to 3, as xxhdpi gives, so the dp expectations below are predictable.
        assertEquals(3f, density, 0f);
        int height = screen.heightPixels + DensityUtil.getStatusBarHeight(activity);
        assertEquals("YOUR_TEST_SPLASH_CODE_ID", slot.codeId);
        // Width in dp is pixels over density plus 0.5; for example, 1080 px gives 1080 / 3 + 0.5 =
        // 360.5.
        assertEquals(screen.widthPixels / density + 0.5f, slot.expressViewWidth, 0.001f);
        assertEquals(height / density + 0.5f, slot.expressViewHeight, 0.001f);
        // The image size stays in raw pixels, with the status bar added to the height.
        assertEquals(List.of(screen.widthPixels, height), List.of(slot.imageWidth, slot.imageHeight));
        MediationSplashRequestInfo info = slot.mediationAdSlot.splashRequestInfo;
        assertEquals(List.of("pangle", "low", "app"), List.of(info.adnName, info.slotId, info.appId));
        assertEquals(2500, timeout);
        // An empty lowest id with test ids off uses the code id given to loadAd and builds no
        // mediation slot.
        load("", false);
        assertEquals("code", slot.codeId);
        assertNull(slot.mediationAdSlot);
    }

    @Test
    public void renderedAdReplacesTheContainerItsCloseOrAFailureEndsTheSplash() {
        // A placeholder child shows that the container's old contents are removed when the ad view
        // is added.
        container.addView(new View(activity));
        View adView = new View(activity);
        load("", false);
        listener.onSplashRenderSuccess(ad(adView));
        assertEquals(1, container.getChildCount());
        assertSame(adView, container.getChildAt(0));
        // Rendering alone does not end the splash; only the close callback that the ad registered
        // does.
        assertFalse(controller.finished);
        adListeners.get(0).onSplashAdClose(null, 1);
        assertTrue(controller.finished);
        CSJAdError error = new CSJAdError(4000, "no fill");
        // Each load makes a new controller, so every finished check covers one path: load failure,
        // render failure, and render success with a null view.
        load("", false);
        listener.onSplashLoadFail(error);
        assertTrue(controller.finished);
        load("", false);
        listener.onSplashRenderFail(ad(null), error);
        assertTrue(controller.finished);
        load("", false);
        listener.onSplashRenderSuccess(ad(null));
        assertTrue(controller.finished);
        // One AdLogger line per outcome; a render with a null splash view logs view_null rather
        // than success.
        assertEquals("ADBaseSplashActivity splash success; ADBaseSplashActivity splash error; "
                + "ADBaseSplashActivity splash error; ADBaseSplashActivity splash view_null", log("AdLogger"));
    }

    @Test
    public void bannerRenderIsReportedAndADislikeEmptiesTheBanner() {
        container.addView(new View(activity));
        BannerHost host = new BannerHost(container, "banner-1");
        ExpressAdListener express = new ExpressAdListener(host);
        // The failed render logs nothing under AdConfig; only the success logs the banner id.
        express.onRenderFail(container, "bad", 2);
        express.onRenderSuccess(container, 320f, 50f);
        assertEquals("ID_AD_Banner success banner-1", log("AdConfig"));
        // A one-element array lets the lambda count the callback runs.
        int[] opened = {0};
        new DislikeClickListener(() -> opened[0]++).onClick(container);
        assertEquals(1, opened[0]);
        DislikeCallback dislike = new DislikeCallback(host);
        // Cancel leaves the banner in place; selecting a reason removes every child.
        dislike.onCancel();
        assertEquals(1, container.getChildCount());
        dislike.onSelected(0, "not interested", false);
        assertEquals(0, container.getChildCount());
    }

    private static List<Boolean> answers(AdPermissionController c) {
        // Fixed order of six answers, so each case is compared as one list.
        return List.of(c.isCanUseLocation(), c.isCanUseWifiState(), c.isCanUsePhoneState(),
                c.isCanUseWriteExternal(), c.alist(), c.isCanUseAndroidId());
    }

    @Test
    public void initResultReachesItsTargetAndDeviceAccessFollowsConsent() {
        List<Boolean> results = new ArrayList<>();
        // results::add records true for the success callback and false for the failure callback.
        AdInitCallback init = new AdInitCallback(new AdInitHost(), results::add);
        init.success();
        init.fail(4000, "bad app id");
        assertEquals(List.of(true, false), results);
        PrivacyConfig privacy = new PrivacyConfig();
        privacy.setAllowed(false);
        // In these two cases every answer follows the consent flag: all false when not allowed,
        // all true when allowed.
        assertEquals(List.of(false, false, false, false, false, false), answers(new AdPermissionController(privacy, 0)));
        privacy.setAllowed(true);
        assertEquals(List.of(true, true, true, true, true, true), answers(new AdPermissionController(privacy, 1)));
    }
}

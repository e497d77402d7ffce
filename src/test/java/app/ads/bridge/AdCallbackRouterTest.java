/*
 * Drives AdCallbackRouter the way the ad SDKs call it. Each call builds a router around a target
 * object and a type number, fires one event, and checks what reached the MediationCallback cb,
 * which stores every SparseArray it receives in got. send expects exactly one arrival, checks the
 * value under -99999987 against the expected code and removes it, while sendNothing expects no
 * arrival. The test sets or clears the callback fields of holders, wrappers and loaders to show
 * which object each event is routed through.
 */
package app.ads.bridge;

import static org.junit.Assert.*;

import android.util.SparseArray;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.MediationCallback;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import adcore.AdSplashController;
import gdt.*;
import mediation.*;
import splash.SplashAdProvider;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.splash.ADBaseSplashActivity;

/** The router's events as the SDKs send them. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackRouterTest {
    /**
     * Filled in arrival order; send removes each entry after checking it, so any leftover would
     * fail the next size assertion.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();
    private final MediationCallback cb = got::add;
    /**
     * One shared error so that assertError can check by identity that the router passes this very
     * object along.
     */
    private final AdError error = new AdError(5004, "no fill");

    /**
     * Removing the entry keeps got empty for the next event, so a stray second arrival would fail
     * the size check.
     */
    private SparseArray<Object> send(int code, Object target, int type, Consumer<AdCallbackRouter> event) {
        event.accept(new AdCallbackRouter(target, type));
        assertEquals(1, got.size());
        assertEquals(code, got.get(0).get(-99999987));
        return got.remove(0);
    }

    private void sendNothing(Object target, int type, Consumer<AdCallbackRouter> event) {
        event.accept(new AdCallbackRouter(target, type));
        assertTrue(got.isEmpty());
    }

    private void assertError(SparseArray<Object> values) {
        // The router puts the error, wrapped in AdErrorWrapper, under 50006; assertSame shows the
        // original object is carried inside.
        assertSame(error, ((AdErrorWrapper) values.get(50006)).error);
    }

    @Test
    public void rewardLoadMakesOneWrapperThatLaterEventsGoThrough() {
        RewardAdHolder holder = new RewardAdHolder();
        // With no callback on the holder, neither show nor load delivers anything, and no wrapper
        // is created.
        sendNothing(holder, 12, r -> r.onADShow());
        sendNothing(holder, 12, r -> r.onADLoad());
        assertNull(holder.wrapper);
        holder.callback = cb;
        holder.rewardVideoAd = "ad";
        // The load creates a wrapper, stores it on the holder, sends it under 50005 and gives it
        // the holder's rewardVideoAd.
        RewardAdWrapper wrapper = (RewardAdWrapper) send(60000, holder, 12, r -> r.onADLoad()).get(50005);
        assertSame(holder.wrapper, wrapper);
        assertEquals("ad", wrapper.rewardVideoAd);
        // The cached event sends the same wrapper rather than building a new one.
        assertSame(wrapper, send(60003, holder, 12, r -> r.onVideoCached()).get(50005));
        assertError(send(60001, holder, 12, r -> r.onError(error)));
        // Clearing the holder's callback and setting the wrapper's shows that the show, click,
        // close, complete and reward events go through the wrapper.
        holder.callback = null;
        wrapper.callback = cb;
        assertEquals(Void.class, send(60002, holder, 12, r -> r.onADShow()).get(-99999985));
        send(60004, holder, 12, r -> r.onADClick());
        send(60006, holder, 12, r -> r.onADClose());
        send(60005, holder, 12, r -> r.onVideoComplete());
        Map<String, Object> reward = Map.of("amount", 1);
        // The reward map arrives under 50010 as the same instance.
        assertSame(reward, send(60007, holder, 12, r -> r.onReward(reward)).get(50010));
    }

    @Test
    public void interstitialEventsReachHolderOrWrapper() {
        InterstitialAdHolder holder = new InterstitialAdHolder();
        holder.callback = cb;
        holder.interstitialAd = "ad";
        // Type 9: receiving an ad builds the wrapper as the reward load does, but sends code
        // 60008.
        InterstitialAdWrapper wrapper = (InterstitialAdWrapper) send(60008, holder, 9, r -> r.onADReceive()).get(50005);
        assertEquals("ad", wrapper.interstitialAd);
        assertSame(wrapper, send(60003, holder, 9, r -> r.onVideoCached()).get(50005));
        assertError(send(60001, holder, 9, r -> r.onNoAD(error)));
        holder.callback = null;
        wrapper.callback = cb;
        send(60004, holder, 9, r -> r.onADClicked());
        send(60009, holder, 9, r -> r.onADExposure());
        send(60006, holder, 9, r -> r.onADClosed());
        // Type 8 targets the wrapper itself for video complete and video error.
        send(60005, wrapper, 8, r -> r.onVideoComplete());
        assertError(send(60010, wrapper, 8, r -> r.onVideoError(error)));
    }

    @Test
    public void videoEventsReachFullVideoAndVideoHolders() {
        FullVideoAdHolder full = new FullVideoAdHolder();
        // The full-video holder sends nothing until its callback is set.
        sendNothing(full, 7, r -> r.onVideoStart());
        full.callback = cb;
        VideoAdHolder video = new VideoAdHolder();
        video.callback = cb;
        // Type 7 with the full-video holder and type 10 with the video holder map the same six
        // events to the same codes.
        for (int type : new int[]{7, 10}) {
            Object target = type == 7 ? full : video;
            send(60005, target, type, r -> r.onVideoCompleted());
            assertError(send(60010, target, type, r -> r.onVideoError(error)));
            send(60019, target, type, r -> r.onVideoPause());
            send(60020, target, type, r -> r.onVideoResume());
            send(60018, target, type, r -> r.onVideoStart());
            send(60004, target, type, r -> r.onVideoClicked());
        }
        ExpressAdHolder express = new ExpressAdHolder();
        express.callback = cb;
        // Type 11 events take a view argument, here null; error and complete still reach the
        // callback.
        assertError(send(60010, express, 11, r -> r.onVideoError(null, error)));
        send(60005, express, 11, r -> r.onVideoComplete(null));
    }

    @Test
    public void nativeLoadDeliversAFreshWrapperWhoseEventsReachItsCallback() {
        NativeAdLoader loader = new NativeAdLoader();
        loader.loadCallback = cb;
        NativeUnifiedADData data = new NativeUnifiedADData() { };
        // An empty ad list produces no event.
        sendNothing(loader, 5, r -> r.onADLoaded(new ArrayList<>()));
        // With a non-empty list the loader sends a new wrapper holding the ad data, not yet shown,
        // whose controller points back at it.
        NativeAdWrapper wrapper = (NativeAdWrapper) send(60000, loader, 5, r -> r.onADLoaded(List.of(data, data))).get(50005);
        assertSame(data, wrapper.nativeAdData);
        assertFalse(wrapper.hasShown);
        assertSame(wrapper, wrapper.controller.owner);
        assertError(send(60001, loader, 5, r -> r.onNoAD(error)));
        wrapper.callback = cb;
        // Type 6 routes clicks and exposures of a loaded native ad through the wrapper's own
        // callback.
        send(60004, wrapper, 6, r -> r.onADClicked());
        send(60009, wrapper, 6, r -> r.onADExposed());
        GdtNativeHolder gdtNative = new GdtNativeHolder();
        gdtNative.mGMAd = cb;
        // Type 13 uses the holder's mGMAd and different codes, 1009 and 1008, for click and
        // exposure.
        send(1009, gdtNative, 13, r -> r.onADClicked());
        send(1008, gdtNative, 13, r -> r.onADExposed());
    }

    @Test
    public void defaultTypeEventsReachTheGdtHolders() {
        GdtAdHolder ad = new GdtAdHolder();
        // Type 2 with no mGMAd set sends nothing.
        sendNothing(ad, 2, r -> r.onADClicked());
        ad.mGMAd = cb;
        send(1009, ad, 2, r -> r.onADClicked());
        send(1008, ad, 2, r -> r.onADExposed());
        GdtFullVideoHolder full = new GdtFullVideoHolder();
        full.mGMAd = cb;
        send(1026, full, 2, r -> r.onVideoComplete());
        // A video error puts the message under 8015 and the code under 8014; a null error sends
        // nothing at all.
        SparseArray<Object> failed = send(1021, full, 2, r -> r.onVideoError(error));
        assertEquals("no fill", failed.get(8015));
        assertEquals(5004, failed.get(8014));
        sendNothing(full, 2, r -> r.onVideoError(null));
    }

    @Test
    public void initDialogButtonReachesTheInitCallback() {
        GdtInitHolder holder = new GdtInitHolder();
        // Without an initConfig the button click is dropped; with one, the button index arrives
        // under 8095.
        sendNothing(holder, 2, r -> r.onButtonClick(1));
        holder.initConfig = new MediationInitConfig(cb);
        assertEquals(1, send(8212, holder, 2, r -> r.onButtonClick(1)).get(8095));
    }

    /**
     * Code ids that the fake provider was asked to show; it finishes nothing, so finished stays
     * false when the router hands the splash on.
     */
    private final List<String> shown = new ArrayList<>();
    private final SplashAdProvider provider = new SplashAdProvider() {
        public void showSplash(ADBaseSplashActivity a, FrameLayout f, String codeId, AdSplashController c) {
            shown.add(codeId);
        }

        public boolean isReady() { return true; }
    };

    /**
     * Type 3 passes showSplash toward the provider; true means the router ended the splash itself
     * instead.
     */
    private boolean skipped(String codeId) {
        AdSplashController controller = new AdSplashController(null, 0);
        new AdCallbackRouter(provider, 3).showSplash(new ADBaseSplashActivity(), null, codeId, controller);
        return controller.finished;
    }

    @Test
    public void splashIsHandedOnOnlyWithAdsAndSplashOnOnARealDevice() {
        // Shared singleton; in its starting state here the splash is skipped.
        AppConfigHelper config = AppConfigHelper.getInstance();
        assertTrue(skipped("ads off"));
        // First flag on and second off still skips.
        config.setConfig(true, false);
        assertTrue(skipped("splash off"));
        config.setConfig(true, true);
        assertFalse(skipped("shown"));
        // An emulator-like build fingerprint makes the router skip even with both flags on.
        ShadowBuild.setFingerprint("generic/sdk_gphone/emulator");
        assertTrue(skipped("emulator"));
        // Resets the shared config; only the "shown" call ever reached the provider.
        config.setConfig(false, false);
        assertEquals(List.of("shown"), shown);
        assertTrue(new AdCallbackRouter(provider, 3).isReady());
    }
}

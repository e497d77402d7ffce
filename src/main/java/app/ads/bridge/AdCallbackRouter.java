/*
 * Routes callbacks from several ad SDK listener interfaces, and from a few game and UI callback
 * interfaces, to the one object held in target. Each callback casts target to the type it expects.
 * Where one interface method serves several ad kinds, adType picks that cast. The callback then
 * either calls a method on the target or builds a SparseArray payload of integer keys and hands it
 * to a callback stored on the target. Reward and interstitial load-style callbacks create the
 * holder's wrapper once and reuse it; later click, show, close, reward and complete events go out
 * only through that wrapper's callback, so they stay silent until such a load has run with a
 * holder callback present. Many interface methods are empty and drop their event.
 */
package app.ads.bridge;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.baidu.a_2;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.finddiff.lib.DiffGameActivity;
import com.stark.more.CommonMoreInfoActivity;

import adcore.AdLogger;
import adcore.AdSplashController;
import click.ClickCallback;
import gdt.GdtAdHolder;
import gdt.GdtFullVideoHolder;
import gdt.GdtInitHolder;
import gdt.GdtNativeHolder;
import mediation.AdErrorWrapper;
import mediation.FullVideoAdHolder;
import mediation.InterstitialAdHolder;
import mediation.InterstitialAdWrapper;
import mediation.NativeAdLoader;
import mediation.NativeAdWrapper;
import mediation.VideoAdHolder;

import callback.AnswerListener;
import splash.SplashAdProvider;

import flc.ast.activity.ChooseLevelActivity;
import flc.ast.activity.GameActivity;

import java.util.List;
import java.util.Map;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.inf.IRetCallback;
import stark.common.core.appconfig.AppConfigHelper;
import stark.common.core.splash.ADBaseSplashActivity;

/**
 * Shared listener; adType selects which kind of object target holds and so which callbacks apply.
 */
public final class AdCallbackRouter
        implements IRetCallback, AnswerListener, SplashAdProvider, OnConfirmListener, ClickCallback,
        NativeADUnifiedListener, NativeADEventListener, NativeADMediaListener, UnifiedInterstitialMediaListener,
        UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener,
        GDTAppDialogClickListener {
    /**
     * The object every callback casts and acts on. It is public and not final, so it can be set or
     * replaced after construction. The no-argument constructor leaves it null, so a callback that
     * dereferences it before it is set throws a NullPointerException.
     */
    public Object target;

    /**
     * Chooses the switch branch in methods that several ad kinds share. The values with their own
     * case are 0, 5, 6, 7, 8, 9, 10, 12 and 13. Any other value, including the 2 from the
     * no-argument constructor, takes each switch's default branch, and methods without a switch
     * ignore adType.
     */
    public final int adType;

    /**
     * Fixes adType at 2, which has no case in any switch, so every switched callback runs its
     * default branch. For example, onResult then treats target as a StkLoadDataCallback and
     * onADClicked treats it as a GdtAdHolder.
     */
    public AdCallbackRouter() {
        this.adType = 2;
    }

    /**
     * The caller must pair target with the type that adType selects. A mismatch only surfaces as
     * a ClassCastException when the first callback runs.
     */
    public AdCallbackRouter(Object target, int adType) {
        this.adType = adType;
        this.target = target;
    }

    /**
     * Closes the GameActivity held in target; no count or level change happens on this path.
     */
    @Override
    public void onAnswerCorrect() {
        ((GameActivity) this.target).finish();
    }

    /**
     * Lowers the activity's current count by exactly one through its static getter and setter, and
     * only then calls triggerRetry. For example, a count of 3 becomes 2 before the retry runs. The
     * count has no lower bound here, so 0 becomes -1.
     */
    @Override
    public void onAnswerWrong() {
        GameActivity gameActivity = (GameActivity) this.target;
        GameActivity.setCurrentCount(gameActivity, GameActivity.getCurrentCount(gameActivity) - 1);
        GameActivity.triggerRetry(gameActivity);
    }

    /**
     * A reset is handled by the static triggerNextLevel helper on the GameActivity held in target.
     */
    @Override
    public void onReset() {
        GameActivity.triggerNextLevel((GameActivity) this.target);
    }

    /**
     * Does nothing when there is no init config or no init callback. Otherwise the button index
     * is forwarded under key 8095, together with the entries a_2.h adds.
     */
    @Override
    public void onButtonClick(int button) {
        GdtInitHolder holder = (GdtInitHolder) this.target;
        MediationInitConfig mediationInitConfig = holder.initConfig;
        if (mediationInitConfig == null || mediationInitConfig.getInitCallback() == null) {
            return;
        }
        SparseArray<Object> apply = new SparseArray<>();
        a_2.h(8212, apply, -99999987, -99999985, Void.class);
        // This put runs after a_2.h, so the button index wins if a_2.h also wrote key 8095.
        apply.put(8095, button);
        holder.initConfig.getInitCallback().apply(apply);
    }

    /**
     * A confirm from the popup moves the DiffGameActivity held in target to its next level.
     */
    @Override
    public void onConfirm() {
        ((DiffGameActivity) this.target).nextLevel();
    }

    /**
     * Delegates to the provider in target only when three checks all pass: ads are not disabled
     * for this activity, splash ads are enabled in the app config, and
     * DeviceCheckUtil.isRealUserDevice returns true. If any check fails, the controller is told to
     * skip, so the splash flow still moves on without an ad. This makes the router a gate in front
     * of another SplashAdProvider.
     */
    @Override
    public void showSplash(ADBaseSplashActivity activity, FrameLayout container, String codeId, AdSplashController controller) {
        AppConfigHelper config = AppConfigHelper.getInstance();
        if (!config.isAdDisabled(activity) && config.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdProvider) this.target).showSplash(activity, container, codeId, controller);
        } else {
            controller.skipSplash();
        }
    }

    /**
     * Readiness comes straight from the wrapped provider, without the config and device checks
     * that showSplash makes. It can therefore report true when showSplash would skip.
     */
    @Override
    public boolean isReady() {
        return ((SplashAdProvider) this.target).isReady();
    }

    /**
     * The left title-bar button acts as back on the CommonMoreInfoActivity in target; the right
     * and title clicks below are ignored.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onTitleClick(View view) {

    }

    /**
     * adType 0 drives paged loading on ChooseLevelActivity. Each result is one page appended to
     * the index list, and the page counter goes up by one. Once the counter reaches the total page
     * count, initPager runs; otherwise the next page is fetched. Example with 3 pages, starting at
     * 0: results one and two fetch again at counters 1 and 2, and the third result, at counter 3,
     * builds the pager. Every other adType hands the list to a StkLoadDataCallback, always with
     * success set to true.
     */
    @Override
    public void onResult(Object arg) {
        switch (this.adType) {
            case 0:
                List dataList = (List) arg;
                ChooseLevelActivity chooseLevelActivity = (ChooseLevelActivity) this.target;
                ChooseLevelActivity.getIndexList(chooseLevelActivity).addAll(dataList);
                ChooseLevelActivity.setCurrentPos(chooseLevelActivity, ChooseLevelActivity.getCurrentPos(chooseLevelActivity) + 1);
                if (ChooseLevelActivity.getCurrentPos(chooseLevelActivity) >= ChooseLevelActivity.getTotalPage(chooseLevelActivity)) {
                    ChooseLevelActivity.initPager(chooseLevelActivity);
                    return;
                } else {
                    ChooseLevelActivity.fetchData(chooseLevelActivity);
                    return;
                }
            default:
                List list = (List) arg;
                StkLoadDataCallback callback = (StkLoadDataCallback) this.target;
                callback.onLoadedData(true, list);
                return;
        }
    }

    /**
     * Reward-ad click. Nothing is sent until the holder has a wrapper, which onADLoad or
     * onVideoCached creates, and until something has set that wrapper's own callback. The holder's
     * callback is not used here.
     */
    @Override
    public void onADClick() {
        AdLogger.info("adn onADClick");
        RewardAdWrapper rewardAdWrapper = ((RewardAdHolder) this.target).wrapper;
        if (rewardAdWrapper != null) {
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> apply = new SparseArray<>();
                a_2.h(60004, apply, -99999987, -99999985, Void.class);
                rewardAdWrapper.callback.apply(apply);
            }
        }
    }

    /**
     * Each adType forwards the click differently. Native wrappers (6) use their own notifyClick.
     * Interstitial holders (9) go through the wrapper's callback, as the reward click does. Native
     * holders (13) call notifyOnClickAd. Any other adType treats target as a GdtAdHolder and sends
     * 1009 to mGMAd when that is set.
     */
    @Override
    public void onADClicked() {
        switch (this.adType) {
            case 6:
                AdLogger.info("onADClicked");
                ((NativeAdWrapper) this.target).notifyClick();
                return;
            case 9:
                AdLogger.info("onADClicked");
                InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdHolder) this.target).wrapper;
                if (interstitialAdWrapper != null) {
                    if (interstitialAdWrapper.callback != null) {
                        // Same code 60004 as the reward click in onADClick, so a caller listening
                        // on both kinds sees one click code.
                        SparseArray<Object> apply = new SparseArray<>();
                        a_2.h(60004, apply, -99999987, -99999985, Void.class);
                        interstitialAdWrapper.callback.apply(apply);
                    }
                }

                return;
            case 13:
                ((GdtNativeHolder) this.target).notifyOnClickAd();
                return;
            default:
                GdtAdHolder gdtAdHolder = (GdtAdHolder) this.target;
                if (gdtAdHolder.mGMAd != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(1009, apply, -99999987, -99999985, Void.class);
                    gdtAdHolder.mGMAd.apply(apply);
                    return;
                }
                return;
        }
    }

    /**
     * Reward close, sent with 60006 through the wrapper callback under the same wrapper and
     * callback checks as onADClick. The interstitial close in onADClosed uses the same code.
     */
    @Override
    public void onADClose() {
        AdLogger.info("adn onADClose");
        RewardAdWrapper rewardAdWrapper = ((RewardAdHolder) this.target).wrapper;
        if (rewardAdWrapper != null) {
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> apply = new SparseArray<>();
                a_2.h(60006, apply, -99999987, -99999985, Void.class);
                rewardAdWrapper.callback.apply(apply);
            }
        }
    }

    /**
     * Interstitial counterpart of onADClose; it treats target as an InterstitialAdHolder whatever
     * adType is.
     */
    @Override
    public void onADClosed() {
        AdLogger.info("onADClose");
        InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdHolder) this.target).wrapper;
        if (interstitialAdWrapper != null) {
            if (interstitialAdWrapper.callback != null) {
                SparseArray<Object> apply = new SparseArray<>();
                a_2.h(60006, apply, -99999987, -99999985, Void.class);
                interstitialAdWrapper.callback.apply(apply);
            }
        }
    }

    /**
     * Errors reported here are dropped; only onError, onNoAD and the onVideoError overloads
     * forward errors.
     */
    @Override
    public void onADError(AdError adError) {

    }

    /**
     * Ignored, unlike onADExposed and onADExposure, which do forward exposure.
     */
    @Override
    public void onADExpose() {

    }

    /**
     * Splits the same way as onADClicked. Native wrappers (6) send 60009 through their callback,
     * native holders (13) call notifyOnShowAd, and any other adType sends 1008 to a GdtAdHolder's
     * mGMAd when that is set. There is no interstitial case here; onADExposure handles
     * InterstitialAdHolder targets with the same 60009 code.
     */
    @Override
    public void onADExposed() {
        switch (this.adType) {
            case 6:
                AdLogger.info("onADExposed");
                NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) this.target;
                if (nativeAdWrapper.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60009, apply, -99999987, -99999985, Void.class);
                    nativeAdWrapper.callback.apply(apply);
                }
                return;
            case 13:
                ((GdtNativeHolder) this.target).notifyOnShowAd();
                return;
            default:
                GdtAdHolder gdtAdHolder = (GdtAdHolder) this.target;
                if (gdtAdHolder.mGMAd != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(1008, apply, -99999987, -99999985, Void.class);
                    gdtAdHolder.mGMAd.apply(apply);
                    return;
                }
                return;
        }
    }

    /**
     * Always treats target as an InterstitialAdHolder and sends through the wrapper's callback. It
     * is silent until onADReceive or onVideoCached has created the wrapper.
     */
    @Override
    public void onADExposure() {
        AdLogger.info("onADExposure");
        InterstitialAdWrapper interstitialAdWrapper = ((InterstitialAdHolder) this.target).wrapper;
        if (interstitialAdWrapper != null) {
            if (interstitialAdWrapper.callback != null) {
                SparseArray<Object> apply = new SparseArray<>();
                a_2.h(60009, apply, -99999987, -99999985, Void.class);
                interstitialAdWrapper.callback.apply(apply);
            }
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    /**
     * Reward load. The wrapper is created once, by the first load or cache callback that finds the
     * holder callback set. Later calls reuse it, so the caller keeps receiving the same object
     * under key 50005. If the holder callback is null, no wrapper is made at all. That also leaves
     * onADClick, onADShow, onADClose, onReward and the adType 12 branch of onVideoComplete silent.
     */
    @Override
    public void onADLoad() {
        AdLogger.info("adn onADLoad");
        RewardAdHolder rewardAdHolder = (RewardAdHolder) this.target;
        if (rewardAdHolder.callback != null) {
            // If the holder's rewardVideoAd is replaced after the wrapper exists, the wrapper
            // keeps the earlier reference, because it is never rebuilt.
            if (rewardAdHolder.wrapper == null) {
                RewardAdWrapper rewardAdWrapper = new RewardAdWrapper();
                rewardAdWrapper.rewardVideoAd = rewardAdHolder.rewardVideoAd;
                rewardAdHolder.wrapper = rewardAdWrapper;
            }

            SparseArray<Object> apply = new SparseArray<>();
            apply.put(-99999987, 60000);
            apply.put(-99999985, null);
            apply.put(50005, rewardAdHolder.wrapper);
            rewardAdHolder.callback.apply(apply);
        }
    }

    /**
     * Only the first ad in the list is wrapped and reported; for a list of three ads, the second
     * and third are dropped. A null or empty list, or a missing loadCallback, produces no callback
     * at all, not even a failure. Each call builds a new NativeAdWrapper, unlike the reward and
     * interstitial paths, which reuse one.
     */
    @Override
    public void onADLoaded(List list) {
        AdLogger.info("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        NativeAdLoader nativeAdLoader = (NativeAdLoader) this.target;
        if (nativeAdLoader.loadCallback != null && list != null && list.size() > 0) {
            SparseArray<Object> apply = new SparseArray<>();
            apply.put(-99999987, 60000);
            apply.put(-99999985, null);
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
            NativeAdWrapper nativeAdWrapper = new NativeAdWrapper();
            nativeAdWrapper.hasShown = false;
            // The 6 given to the controller is the same value this router uses as adType for
            // NativeAdWrapper targets in onADClicked and onADExposed.
            nativeAdWrapper.controller = new AdSplashController(nativeAdWrapper, 6);
            nativeAdWrapper.nativeAdData = nativeUnifiedADData;
            apply.put(50005, nativeAdWrapper);
            nativeAdLoader.loadCallback.apply(apply);
        }
    }

    @Override
    public void onADOpened() {

    }

    /**
     * Interstitial load, sent with 60008 rather than the 60000 used for reward and native loads.
     * It shares the lazy wrapper step with the adType 9 branch of onVideoCached, so both report
     * the same InterstitialAdWrapper.
     */
    @Override
    public void onADReceive() {
        AdLogger.info("adn onADReceive");
        InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
        if (interstitialAdHolder.callback != null) {
            if (interstitialAdHolder.wrapper == null) {
                InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper();
                interstitialAdWrapper.interstitialAd = interstitialAdHolder.interstitialAd;
                interstitialAdHolder.wrapper = interstitialAdWrapper;
            }

            SparseArray<Object> apply = new SparseArray<>();
            apply.put(-99999987, 60008);
            apply.put(-99999985, null);
            apply.put(50005, interstitialAdHolder.wrapper);
            interstitialAdHolder.callback.apply(apply);
        }
    }

    /**
     * Reward show. Like the other reward events, it needs both the wrapper and the wrapper's
     * callback to be set.
     */
    @Override
    public void onADShow() {
        AdLogger.info("adn onADShow");
        RewardAdWrapper rewardAdWrapper = ((RewardAdHolder) this.target).wrapper;
        if (rewardAdWrapper != null) {
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> apply = new SparseArray<Object>();
                a_2.h(60002, apply, -99999987, -99999985, Void.class);
                rewardAdWrapper.callback.apply(apply);
            }
        }
    }

    @Override
    public void onADStatusChanged() {

    }

    /**
     * Reward load failure. It reports through the holder's callback, not the wrapper's, so the
     * failure is delivered even when no wrapper was ever created. The error goes under key 50006
     * inside an AdErrorWrapper, with 60001 under -99999987.
     */
    @Override
    public void onError(AdError adError) {
        AdLogger.info("adnOnError adError = " + adError);
        RewardAdHolder rewardAdHolder = (RewardAdHolder) this.target;
        if (rewardAdHolder.callback != null) {
            SparseArray<Object> apply = new SparseArray<>();
            apply.put(-99999987, 60001);
            apply.put(-99999985, null);
            apply.put(50006, new AdErrorWrapper(adError));
            rewardAdHolder.callback.apply(apply);
        }
    }

    /**
     * adType 5 leaves handling to NativeAdLoader.handleNoAd. Every other value treats target as an
     * InterstitialAdHolder and sends the same 60001 error payload that onError sends for reward
     * holders.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.adType) {
            case 5:
                AdLogger.info("onNoAD adError = " + adError);
                NativeAdLoader.handleNoAd((NativeAdLoader) this.target, adError);
                return;
            default:
                AdLogger.info("adnOnError adError = " + adError);
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    apply.put(-99999987, 60001);
                    apply.put(-99999985, null);
                    apply.put(50006, new AdErrorWrapper(adError));
                    interstitialAdHolder.callback.apply(apply);
                    return;
                }
                return;
        }
    }

    /**
     * Render success and failure of express ads are both ignored, so express holders hear only
     * video errors and completions through this router.
     */
    @Override
    public void onRenderFail() {

    }

    @Override
    public void onRenderSuccess() {

    }

    /**
     * The reward map from the SDK is put under key 50010 after a_2.h has run, so the caller gets
     * it in the same payload as code 60007.
     */
    @Override
    public void onReward(Map map) {
        a_2.v("adn onReward map = ", map);
        RewardAdWrapper rewardAdWrapper = ((RewardAdHolder) this.target).wrapper;
        if (rewardAdWrapper != null) {
            if (rewardAdWrapper.callback != null) {
                SparseArray<Object> apply = new SparseArray<>();
                a_2.h(60007, apply, -99999987, -99999985, Void.class);
                apply.put(50010, map);
                rewardAdWrapper.callback.apply(apply);
            }
        }
    }

    /**
     * adType 9 handles an InterstitialAdHolder, and every other value a RewardAdHolder. Both
     * branches send 60003 and share the lazy wrapper step with onADReceive and onADLoad
     * respectively. Whichever of load or cache arrives first with a callback present creates the
     * wrapper.
     */
    @Override
    public void onVideoCached() {
        switch (this.adType) {
            case 9:
                AdLogger.info("adn onVideoCached");
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) this.target;
                if (interstitialAdHolder.callback != null) {
                    if (interstitialAdHolder.wrapper == null) {
                        InterstitialAdWrapper interstitialAdWrapper = new InterstitialAdWrapper();
                        interstitialAdWrapper.interstitialAd = interstitialAdHolder.interstitialAd;
                        interstitialAdHolder.wrapper = interstitialAdWrapper;
                    }

                    SparseArray<Object> apply = new SparseArray<>();
                    apply.put(-99999987, 60003);
                    apply.put(-99999985, null);
                    apply.put(50005, interstitialAdHolder.wrapper);
                    interstitialAdHolder.callback.apply(apply);
                    return;
                }
                return;
            default:
                AdLogger.info("adn onVideoCached");
                RewardAdHolder rewardAdHolder = (RewardAdHolder) this.target;
                if (rewardAdHolder.callback != null) {
                    if (rewardAdHolder.wrapper == null) {
                        RewardAdWrapper rewardAdWrapper = new RewardAdWrapper();
                        rewardAdWrapper.rewardVideoAd = rewardAdHolder.rewardVideoAd;
                        rewardAdHolder.wrapper = rewardAdWrapper;
                    }

                    SparseArray<Object> apply = new SparseArray<>();
                    apply.put(-99999987, 60003);
                    apply.put(-99999985, null);
                    apply.put(50005, rewardAdHolder.wrapper);
                    rewardAdHolder.callback.apply(apply);
                    return;
                }
                return;
        }
    }

    /**
     * This overload and the other NativeExpressADView overloads below are ignored, except
     * onVideoError and onVideoComplete.
     */
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {

    }

    /**
     * adType 7 treats target as a FullVideoAdHolder and any other value as a VideoAdHolder. Both
     * forward through the holder's notifyClick rather than a SparseArray payload.
     */
    @Override
    public void onVideoClicked() {
        switch (this.adType) {
            case 7:
                AdLogger.info("onVideoCompleted");
                ((FullVideoAdHolder) this.target).notifyClick();
                return;
            default:
                AdLogger.info("onVideoCompleted");
                ((VideoAdHolder) this.target).notifyClick();
                return;
        }
    }

    /**
     * Three targets share this event. At adType 8, target is an InterstitialAdWrapper held
     * directly, not through a holder. At 12, it is a RewardAdHolder reached through its wrapper.
     * Anything else is a GdtFullVideoHolder, whose mGMAd receives 1026. The first two both send
     * 60005.
     */
    @Override
    public void onVideoComplete() {
        switch (this.adType) {
            case 8:
                AdLogger.info("onVideoComplete");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                if (interstitialAdWrapper.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60005, apply, -99999987, -99999985, Void.class);
                    interstitialAdWrapper.callback.apply(apply);
                    return;
                }
                return;
            case 12:
                AdLogger.info("adn onVideoComplete");
                RewardAdWrapper rewardAdWrapper = ((RewardAdHolder) this.target).wrapper;
                if (rewardAdWrapper != null) {
                    if (rewardAdWrapper.callback != null) {
                        SparseArray<Object> apply = new SparseArray<>();
                        a_2.h(60005, apply, -99999987, -99999985, Void.class);
                        rewardAdWrapper.callback.apply(apply);
                    }
                }
                return;
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                GdtFullVideoHolder gdtFullVideoHolder = (GdtFullVideoHolder) this.target;
                if (gdtFullVideoHolder.mGMAd != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(1026, apply, -99999987, -99999985, Void.class);
                    gdtFullVideoHolder.mGMAd.apply(apply);
                    return;

                }

                return;
        }
    }

    /**
     * Sends the same 60005 code as onVideoComplete, to a FullVideoAdHolder at adType 7 and a
     * VideoAdHolder otherwise. The holder's own callback is used, so no wrapper is needed.
     */
    @Override
    public void onVideoCompleted() {
        switch (this.adType) {
            case 7:
                AdLogger.info("onVideoCompleted");
                FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder) this.target;
                if (fullVideoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60005, apply, -99999987, -99999985, Void.class);
                    fullVideoAdHolder.callback.apply(apply);
                    return;
                }
                return;
            default:
                AdLogger.info("onVideoCompleted");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60005, apply, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(apply);
                    return;
                }
        }
    }

    /**
     * Express video error, sent as 60010. Unlike the load-failure payloads, which put null under
     * -99999985, this one and the onVideoError(AdError) branches put Void.class there.
     */
    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        AdLogger.info("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.callback != null) {
            SparseArray<Object> apply = new SparseArray<>();
            apply.put(-99999987, 60010);
            apply.put(-99999985, Void.class);
            apply.put(50006, new AdErrorWrapper(adError));
            expressAdHolder.callback.apply(apply);
        }
    }

    /**
     * Branches 7, 8 and 10 send the same 60010 payload to a FullVideoAdHolder, an
     * InterstitialAdWrapper and a VideoAdHolder; the AdErrorWrapper is built even when adError is
     * null. The default GdtFullVideoHolder branch reads the message into key 8015 and the code
     * into key 8014. It sends nothing if either mGMAd or adError is null.
     */
    @Override
    public void onVideoError(AdError adError) {
        switch (this.adType) {
            case 7:
                AdLogger.info("onVideoError adError = " + adError);
                FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder) this.target;
                if (fullVideoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    apply.put(-99999987, 60010);
                    apply.put(-99999985, Void.class);
                    apply.put(50006, new AdErrorWrapper(adError));
                    fullVideoAdHolder.callback.apply(apply);
                    return;
                }
                return;
            case 8:
                AdLogger.info("onVideoError adError = " + adError);
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                if (interstitialAdWrapper.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    apply.put(-99999987, 60010);
                    apply.put(-99999985, Void.class);
                    apply.put(50006, new AdErrorWrapper(adError));
                    interstitialAdWrapper.callback.apply(apply);
                    return;
                }
                return;
            case 10:
                AdLogger.info("onVideoError adError = " + adError);
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    apply.put(-99999987, 60010);
                    apply.put(-99999985, Void.class);
                    apply.put(50006, new AdErrorWrapper(adError));
                    videoAdHolder.callback.apply(apply);
                    return;
                }
                return;
            default:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                GdtFullVideoHolder gdtFullVideoHolder = (GdtFullVideoHolder) this.target;
                if (gdtFullVideoHolder.mGMAd != null && adError != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(1021, apply, -99999987, -99999985, Void.class);
                    apply.put(8015, adError.getErrorMsg());
                    apply.put(8014, adError.getErrorCode());
                    gdtFullVideoHolder.mGMAd.apply(apply);
                    return;
                }
                return;
        }
    }

    @Override
    public void onVideoInit() {

    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoLoaded(int i10) {

    }

    @Override
    public void onVideoLoading() {

    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageClose() {

    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoPageOpen() {

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

    }

    /**
     * Only adType 7 and 10 forward a pause, with 60019; 8 and every other value return at once. A
     * VideoAdHolder under the default adType therefore gets no pause, although onVideoResume
     * reaches it.
     */
    @Override
    public void onVideoPause() {
        switch (this.adType) {
            case 7:
                AdLogger.info("onVideoPause");
                FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder) this.target;
                if (fullVideoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60019, apply, -99999987, -99999985, Void.class);
                    fullVideoAdHolder.callback.apply(apply);
                    return;
                }
                return;
            case 8:
                return;
            case 10:
                AdLogger.info("onVideoPause");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60019, apply, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(apply);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoReady() {

    }

    @Override
    public void onVideoReady(long j10) {

    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long j10) {

    }

    /**
     * Any adType other than 7, 8 included, treats target as a VideoAdHolder and sends 60020.
     */
    @Override
    public void onVideoResume() {
        switch (this.adType) {
            case 7:
                AdLogger.info("onVideoResume");
                FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder) this.target;
                if (fullVideoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60020, apply, -99999987, -99999985, Void.class);
                    fullVideoAdHolder.callback.apply(apply);
                    return;
                }
                return;
            default:
                AdLogger.info("onVideoResume");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60020, apply, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(apply);
                    return;
                }
        }
    }

    /**
     * Start is forwarded, with 60018, only for adType 7 and 10, the same cases that onVideoPause
     * handles.
     */
    @Override
    public void onVideoStart() {
        switch (this.adType) {
            case 7:
                AdLogger.info("onVideoStart");
                FullVideoAdHolder fullVideoAdHolder = (FullVideoAdHolder) this.target;
                if (fullVideoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60018, apply, -99999987, -99999985, Void.class);
                    fullVideoAdHolder.callback.apply(apply);
                    return;
                }
                return;
            case 8:
                return;
            case 10:
                AdLogger.info("onVideoStart");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.callback != null) {
                    SparseArray<Object> apply = new SparseArray<>();
                    a_2.h(60018, apply, -99999987, -99999985, Void.class);
                    videoAdHolder.callback.apply(apply);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onVideoStop() {

    }

    /**
     * Express completion uses the holder's callback directly, with the same 60005 code as the
     * other completion events; the view is only logged.
     */
    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        AdLogger.info("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        ExpressAdHolder expressAdHolder = (ExpressAdHolder) this.target;
        if (expressAdHolder.callback != null) {
            SparseArray<Object> apply = new SparseArray<>();
            a_2.h(60005, apply, -99999987, -99999985, Void.class);
            expressAdHolder.callback.apply(apply);
        }
    }

    // Unused no-op stubs.
    private final void ignoreAdClick() {}

    private final void ignoreAdClose() {
    }

    private final void ignoreVideoReady(long j10) {
    }

    private final void ignoreAdExpose() {
    }

    private final void ignoreVideoPosition(long j10) {
    }

    private final void ignoreAdLoad() {
    }

    private final void ignoreAdShow() {
    }

    private final void ignoreAdOpened() {
    }

    private final void ignoreAdLeftApplication() {
    }

    private final void ignoreAdError(AdError adError) {
    }

    private final void ignoreNoAd(AdError adError) {
    }

    private final void ignoreVideoError(AdError adError) {
    }

    private final void ignoreAdReceive() {
    }

    private final void ignoreAdStatusChanged() {
    }

    private final void ignoreRenderFail() {
    }

    private final void ignoreRenderSuccess() {
    }

    private final void ignoreVideoInit() {
    }

    private final void ignoreVideoLoading() {
    }

    private final void ignoreVideoReady() {
    }

    private final void ignoreVideoLoaded(int i10) {
    }

    private final void ignoreButtonClick(int i10) {
    }

    private final void ignoreVideoStart() {
    }

    private final void ignoreVideoPause() {
    }

    private final void ignoreVideoResume() {
    }

    private final void ignoreVideoComplete() {
    }

    private final void ignoreVideoCompleted() {
    }

    private final void ignoreVideoCached() {
    }

    private final void ignoreVideoClicked() {
    }

    private final void ignoreVideoStop() {
    }

    private final void ignoreVideoPageOpen() {
    }
}

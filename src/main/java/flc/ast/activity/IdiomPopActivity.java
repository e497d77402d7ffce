/*
 * Runs a timed idiom-elimination level: a grid of character cells for the static idiomPopLevel
 * goes to idiomXxView, and a three-column list of empty answer slots, one per four cells, tracks
 * the idioms still to find. A 90-second countdown runs while the screen is visible and no dialog
 * is open; when it ends a FailDialog opens. The IdiomPopCallback, IdiomPopFlyListener and dialog
 * callbacks work through the static accessors, which update the remaining count and the answer
 * adapter, animate the cells into the answer slots, show the pass dialog and start the next level.
 * next reuses the adapter made in initView, so initView must have finished its setup first.
 */
package flc.ast.activity;

import app.ads.bridge.IdiomPopCallback;
import app.ads.bridge.IdiomPopDialogCallback;
import app.ads.bridge.IdiomPopFlyListener;
import app.ads.bridge.IdiomPopStatCallback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.xx.IdiomXxCharCell;
import com.stark.idiom.lib.xx.IdiomXxProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomPopAdapter;
import flc.ast.databinding.ActivityIdiomPopBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.service.BgmService;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class IdiomPopActivity extends BaseAc<ActivityIdiomPopBinding> implements CountDownTimer.IListener {
    /**
     * Public and static, so outside classes set the level before initView or next reads it for the
     * grid and the stage label.
     */
    public static int idiomPopLevel;
    private int currentCount;
    private boolean hasMusic;
    private IdiomPopAdapter mIdiomPopAdapter;
    private CountDownTimer mCountDownTimer;
    /** The last dialog shown; while it is open the countdown stays stopped. */
    private Dialog mGameDialog;
    private int duration;
    private SoundManager mSoundManager;
    private final SPUtils mSpUtils = SPUtils.getInstance("");

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_pop;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEvent1);
        getStartEvent5(mDataBinding.rlEvent5);
        // Round length in seconds; restartCountDownTime resets the timer to it for each new level.
        duration = 90;
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
        // Music state is read from the default preferences file, false if never saved.
        hasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
        mDataBinding.ivMusic.setSelected(hasMusic);

        mSoundManager = SoundManager.getInstance();
        mDataBinding.tvStage.setText(getString(R.string.stage, idiomPopLevel));
        mDataBinding.ivLocation.setOnClickListener(this);
        mDataBinding.ivPause.setOnClickListener(this);
        mDataBinding.ivMusic.setOnClickListener(this);

        List<IdiomXxCharCell> cellList = IdiomXxProvider.getCellList(idiomPopLevel);
        // On missing data the method returns before any adapter or listener is set, yet the timer
        // made above still exists, so onStart can still start the countdown.
        if (cellList == null || cellList.size() == 0) {
            ToastUtils.showShort(R.string.game_data_error_tips);
            return;
        }
        mDataBinding.idiomXxView.setData(cellList);
        mDataBinding.idiomXxView.setListener(new IdiomPopCallback(this));

        mDataBinding.rvAnswer.setLayoutManager(new GridLayoutManager(mContext, 3));
        mIdiomPopAdapter = new IdiomPopAdapter();
        // Integer division gives one slot per four cells; for example 24 cells give 6 slots, and
        // 26 cells also give 6.
        int ansCount = cellList.size() / 4;
        List<String> ansList = new ArrayList<>();
        for (int i = 0; i < ansCount; i++) {
            ansList.add("");
        }
        mIdiomPopAdapter.setNewInstance(ansList);
        mDataBinding.rvAnswer.setAdapter(mIdiomPopAdapter);
        // The remaining count starts at the number of empty slots; outside classes change it
        // through setRemainCount.
        currentCount = mIdiomPopAdapter.getData().size();
        mDataBinding.tvCount.setText("" + currentCount);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_pop_music) {
            hasMusic = !hasMusic;
            SPUtils.getInstance("").put("hasMusic", hasMusic);
            mDataBinding.ivMusic.setSelected(hasMusic);
            Intent intent = new Intent(this, BgmService.class);
            intent.setAction(hasMusic ? "com.example..action.ACTION_MUSIC_PLAY" : "com.example..action.ACTION_MUSIC_PAUSE");
            startService(intent);
        } else if (vId == R.id.iv_location) {
            // The location button hands a stat callback to EventStatProxy instead of acting
            // directly.
            EventStatProxy.getInstance().statEvent4(this, new IdiomPopStatCallback(this));
        } else if (vId == R.id.iv_pop_pause) {
            stopCountDownTime();
            showStopDialog();
        }
    }

    private void next() {
        // The level is not incremented here; callers set idiomPopLevel before calling next.
        mDataBinding.tvStage.setText(getString(R.string.stage, idiomPopLevel));

        List<IdiomXxCharCell> cellList = IdiomXxProvider.getCellList(idiomPopLevel);
        if (cellList == null || cellList.size() == 0) {
            ToastUtils.showShort(R.string.game_data_error_tips);
            return;
        }
        mDataBinding.idiomXxView.setData(cellList);

        int ansCount = cellList.size() / 4;
        List<String> ansList = new ArrayList<>();
        for (int i = 0; i < ansCount; i++) {
            ansList.add("");
        }
        // Replacing the adapter's list clears the slots filled in the last level.
        mIdiomPopAdapter.setNewInstance(ansList);
        currentCount = mIdiomPopAdapter.getData().size();
        mDataBinding.tvCount.setText("" + currentCount);
        // The timer is reset to the full duration for the new grid.
        restartCountDownTime();
    }

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown resumes on return only when the last dialog is gone or closed, so it
        // cannot run behind a pause or result dialog.
        if (mGameDialog == null || !mGameDialog.isShowing()) {
            startCountDownTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    @Override
    public void onUpdateTime(int timeSeconds) {
        // Seconds are turned into milliseconds for the formatter, for example 90 into 90000.
        mDataBinding.tvTime.setText(TimeUtil.getMmss(timeSeconds * 1000));
    }

    @Override
    public void onEnd() {
        showFailDialog();
    }

    private void showStopDialog() {
        StopDialog stopDialog = new StopDialog(mContext);
        // IdiomPopDialogCallback mode 1 serves the pause dialog and mode 0 serves the fail dialog.
        stopDialog.setListener(new IdiomPopDialogCallback(this, 1));
        stopDialog.show();
        mGameDialog = stopDialog;
    }

    private void showFailDialog() {
        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new IdiomPopDialogCallback(this, 0));
        failDialog.setCurrentIndex(idiomPopLevel);
        failDialog.show();
        mGameDialog = failDialog;
    }

    private void showPassDialog() {
        PassDialog passDialog = new PassDialog(mContext);
        passDialog.setListener(new IdiomPopCallback(this));
        passDialog.setCurrentIndex(idiomPopLevel);
        passDialog.show();
        mGameDialog = passDialog;
        // Unlike GameActivity, the timer is stopped after the pass dialog is shown, in the same
        // call.
        stopCountDownTime();
    }

    private void startAnimation(List<View> fromViews, List<View> toViews, String lastSubmitAnswer) {
        // Null lists or unequal sizes skip the animation, so the fly listener is never called and
        // the word it carries is not handled.
        if (fromViews == null || toViews == null) return;
        if (fromViews.size() != toViews.size()) return;
        ViewFlyAnimator animator = new ViewFlyAnimator(this);
        // Touch is blocked while the cells fly, and the flight lasts as long as the grid's own
        // cell animation.
        animator.setCanTouch(false);
        animator.start(fromViews, toViews, mDataBinding.idiomXxView.getCellAnimDuration(), null, new IdiomPopFlyListener(this, lastSubmitAnswer));
    }

    public static void triggerNext(IdiomPopActivity activity) {
        activity.next();
    }

    public static void setHasMusic(IdiomPopActivity activity, boolean hasMusic) {
        activity.hasMusic = hasMusic;
    }

    public static boolean isHasMusic(IdiomPopActivity activity) {
        return activity.hasMusic;
    }

    public static void triggerStartCountDown(IdiomPopActivity activity) {
        activity.startCountDownTime();
    }

    public static IdiomPopAdapter getIdiomPopAdapter(IdiomPopActivity activity) {
        return activity.mIdiomPopAdapter;
    }

    public static SoundManager getSoundManager(IdiomPopActivity activity) {
        return activity.mSoundManager;
    }

    public static int getRemainCount(IdiomPopActivity activity) {
        return activity.currentCount;
    }

    public static void setRemainCount(IdiomPopActivity activity, int count) {
        activity.currentCount = count;
    }

    /**
     * Lets outside callbacks start the fly animation from grid cells to answer views, passing the
     * word to the fly listener.
     */
    public static void moveToAnswer(IdiomPopActivity activity, List<View> fromViews, List<View> toViews, String word) {
        activity.startAnimation(fromViews, toViews, word);
    }

    /**
     * Shows the pass dialog, which also stops the countdown.
     */
    public static void callShowPassDialog(IdiomPopActivity activity) {
        activity.showPassDialog();
    }
}

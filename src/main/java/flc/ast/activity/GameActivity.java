/*
 * Runs a timed find-the-difference level: it loads a DiffImage for the static currentLevels into
 * diffContainer, counts down the differences left, and runs a 90-second countdown. Each difference
 * found lowers the counter, and when the container reports all found the timer stops and a
 * PassDialog opens. Running out of time opens a FailDialog, and pausing opens a StopDialog. Dialog
 * callbacks return through the static trigger methods to retry, advance or resume the timer. Level
 * progress is shared through DifficultyConfig and SharedPreferences, and every level change ends
 * in updateContent, which resets the counter, the stage label and the timer.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackRouter;
import app.ads.bridge.GameActivityCallback;

import config.DifficultyConfig;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.stark.finddiff.lib.DiffDataProvider;
import com.stark.finddiff.lib.DiffImage;
import com.stark.finddiff.lib.DiffRect;
import com.stark.finddiff.lib.DiffSoundManager;
import com.stark.finddiff.lib.c;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGameBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.service.BgmService;

import java.util.List;

import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class GameActivity extends BaseAc<ActivityGameBinding> implements c, CountDownTimer.IListener {

    /**
     * Public and static, so its value outlives a single activity instance and can be set before
     * the screen opens; initData loads the level it names.
     */
    public static int currentLevels;
    private boolean hasMusic;
    private int currentCount;
    private CountDownTimer mCountDownTimer;
    /** The last dialog shown; while it is open the countdown stays stopped. */
    private Dialog mGameDialog;
    private int duration;

    private DiffSoundManager mSoundManager;

    @Override
    public int onCreate() {
        return R.layout.activity_game;
    }

    @Override
    public void initData() {
        getRecruitLevels();
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEvent5);
        // Music state comes from the default preferences file and is false when the key has never
        // been written.
        hasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
        mDataBinding.ivMusic.setSelected(hasMusic);

        // Length of every round in seconds; restartCountDownTime reuses it so each new level or
        // retry starts from the full 90.
        duration = 90;
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);

        mSoundManager = DiffSoundManager.getInstance();
        mDataBinding.ivPause.setOnClickListener(this);
        mDataBinding.ivMusic.setOnClickListener(this);
        mDataBinding.ivFindDiff.setOnClickListener(this);
        mDataBinding.diffContainer.setListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_music) {
            hasMusic = !hasMusic;
            SPUtils.getInstance("").put("hasMusic", hasMusic);
            mDataBinding.ivMusic.setSelected(hasMusic);
            Intent intent = new Intent(this, BgmService.class);
            // The service is told to play or pause according to the state just toggled and saved.
            intent.setAction(hasMusic ? "com.example..action.ACTION_MUSIC_PLAY" : "com.example..action.ACTION_MUSIC_PAUSE");
            startService(intent);
        } else if (vId == R.id.iv_pause) {
            stopCountDownTime();
            showStopDialog();
        } else {
            // Other views, including the hint button, go to BaseAc's onClick.
            super.onClick(v);
        }
    }

    private void nextLevel() {
        currentLevels++;
        SPUtils sp = SPUtils.getInstance("diffLevel");
        // With nothing saved the default is -1, so any non-negative level takes the advancing
        // branch below.
        int savedLevel = sp.getInt("key_cur_level", -1);
        DiffImage diffImage;
        if (currentLevels >= savedLevel) {
            // Beyond the saved progress: advance it, wrapping back to the first level after the last one
            DifficultyConfig config = DifficultyConfig.getInstance();
            List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
            // Advances only while config.currentLevel is below the last index; with 10 images, 8
            // becomes 9 and image 9 loads, but at 9 no image is chosen and the wrap-around below
            // runs. The image comes from config.currentLevel, not from currentLevels.
            if (diffImages != null && diffImages.size() != 0 && config.currentLevel < diffImages.size() - 1) {
                int nextLevel = ++config.currentLevel;
                ((SPUtils) config.levelPrefs).put("key_cur_level", nextLevel);
                diffImage = diffImages.get(config.currentLevel);
            } else {
                diffImage = null;
            }
            if (diffImage == null) {
                // Passing the last level shows the congratulation, then play goes back to the first.
                ToastUtils.showShort(R.string.congratulations_to_level);
                DifficultyConfig resetConfig = DifficultyConfig.getInstance();
                resetConfig.currentLevel = 0;
                ((SPUtils) resetConfig.levelPrefs).put("key_cur_level", 0);
                currentLevels = 0;
                DifficultyConfig currConfig = DifficultyConfig.getInstance();
                List<DiffImage> currImages = DiffDataProvider.getDiffImages();
                // Right after the reset the index is 0, so this check only guards against a null
                // or empty image list.
                if (currImages != null && currImages.size() != 0 && currConfig.currentLevel < currImages.size()) {
                    diffImage = currImages.get(currConfig.currentLevel);
                }
            }
        } else {
            // This level is below the saved progress, so the image is picked by currentLevels,
            // and config.currentLevel follows it as in retryAgain.
            DifficultyConfig config = DifficultyConfig.getInstance();
            int level = currentLevels;
            List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
            diffImage = null;
            if (diffImages != null && diffImages.size() != 0 && level < diffImages.size()) {
                config.currentLevel = level;
                diffImage = diffImages.get(level);
            }
        }
        updateContent(diffImage);
    }

    /**
     * Reloads the image for the unchanged currentLevels; an index past the list leaves the image
     * null, which gives a counter of 0.
     */
    private void retryAgain() {
        DifficultyConfig config = DifficultyConfig.getInstance();
        int level = currentLevels;
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        DiffImage diffImage = null;
        if (diffImages != null && diffImages.size() != 0 && level < diffImages.size()) {
            config.currentLevel = level;
            diffImage = diffImages.get(level);
        }

        updateContent(diffImage);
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

    private void updateContent(DiffImage diffImage) {
        // A null image is passed on to the container as well.
        mDataBinding.diffContainer.setDiffImage(diffImage);
        // The counter starts at the number of difference points, for example 5, and each find
        // lowers it by one. A level with no image has none.
        currentCount = diffImage == null ? 0 : diffImage.diffPoints.size();
        mDataBinding.tvCount.setText(currentCount + "");
        // The stage label shows currentLevels as it is, so level 0 is shown as stage 0.
        mDataBinding.tvStage.setText(getString(R.string.stage, currentLevels));
        restartCountDownTime();
    }

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // The original time is reset before restarting so the new round starts at duration
            // instead of at whatever remained.
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        // The hint plays the "right" sound and vibrates only when the matching preference flags
        // are set, then asks the container to prompt.
        if (vId == R.id.iv_find_diff) {
            if (SPUtils.getInstance("").getBoolean("hasSound")) {
                mSoundManager.playRight();
            }
            if (SPUtils.getInstance("").getBoolean("hasVibration")) {
                VibrateUtils.vibrate(50);
            }
            mDataBinding.diffContainer.prompt();
        }
    }

    private void showStopDialog() {
        StopDialog stopDialog = new StopDialog(mContext);
        // Mode 0 of GameActivityCallback serves the pause dialog and mode 1 serves the fail
        // dialog.
        stopDialog.setListener(new GameActivityCallback(this, 0));
        stopDialog.show();
        // The field is assigned after show(), so onStart can tell that this dialog is open and
        // keep the countdown stopped.
        mGameDialog = stopDialog;
    }

    private void showFailDialog() {
        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new GameActivityCallback(this, 1));
        failDialog.setCurrentIndex(currentLevels);
        failDialog.show();
        mGameDialog = failDialog;
    }

    private void showSuccessDialog() {
        PassDialog passDialog = new PassDialog(mContext);
        // The pass dialog reports through AdCallbackRouter in mode 1 rather than through
        // GameActivityCallback.
        passDialog.setListener(new AdCallbackRouter(this, 1));
        passDialog.setCurrentIndex(currentLevels);
        passDialog.show();
        mGameDialog = passDialog;
    }

    @Override
    public void onFindOneDiff(DiffRect diffRect, boolean isAllDiffFound) {
        if (SPUtils.getInstance("").getBoolean("hasVibration")) {
            VibrateUtils.vibrate(50);
        }
        // The counter is for display only; success is decided by isAllDiffFound from the
        // container, not by the counter reaching 0.
        currentCount--;
        mDataBinding.tvCount.setText(currentCount + "");
        if (isAllDiffFound) {
            if (SPUtils.getInstance("").getBoolean("hasSound")) {
                mSoundManager.playSuccess();
            }
            // The timer stops before the pass dialog opens, so the countdown cannot reach onEnd
            // and open a fail dialog on top of it.
            stopCountDownTime();
            showSuccessDialog();
        } else {
            if (SPUtils.getInstance("").getBoolean("hasSound")) {
                mSoundManager.playRight();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown runs only while the screen is visible and no dialog is open. onStop
        // pauses it.
        if (mGameDialog == null || !mGameDialog.isShowing()) {
            startCountDownTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onTouchSame() {
        if (SPUtils.getInstance("").getBoolean("hasVibration")) {
            VibrateUtils.vibrate(50);
        }
        if (SPUtils.getInstance("").getBoolean("hasSound")) {
            mSoundManager.playWrong();
        }
    }

    @Override
    public void onUpdateTime(int timeSeconds) {
        // The timer reports whole seconds, and the formatter takes milliseconds, so 90 becomes
        // 90000.
        mDataBinding.tvTime.setText(TimeUtil.getMmss(timeSeconds * 1000));
    }

    @Override
    public void onEnd() {
        // Reached only when the countdown ends; the fail dialog's callback decides whether to
        // retry.
        showFailDialog();
    }

    /**
     * Loads the starting level from currentLevels and copies it into config.currentLevel, which
     * nextLevel later compares and advances.
     */
    private void getRecruitLevels() {
        DifficultyConfig config = DifficultyConfig.getInstance();
        int level = currentLevels;
        List<DiffImage> diffImages = DiffDataProvider.getDiffImages();
        DiffImage diffImage = null;
        if (diffImages != null && diffImages.size() != 0 && level < diffImages.size()) {
            config.currentLevel = level;
            diffImage = diffImages.get(level);
        }

        updateContent(diffImage);
    }

    // Accessors for the dialog callbacks in app.ads.bridge.

    public static boolean isHasMusic(GameActivity activity) {
        return activity.hasMusic;
    }

    public static void setHasMusic(GameActivity activity, boolean hasMusic) {
        activity.hasMusic = hasMusic;
    }

    public static int getCurrentCount(GameActivity activity) {
        return activity.currentCount;
    }

    public static void setCurrentCount(GameActivity activity, int currentCount) {
        activity.currentCount = currentCount;
    }

    public static void triggerRetry(GameActivity activity) {
        activity.retryAgain();
    }

    public static void triggerStartCountDown(GameActivity activity) {
        activity.startCountDownTime();
    }

    /**
     * Runs nextLevel, whose updateContent also restarts the countdown from the full duration.
     */
    public static void triggerNextLevel(GameActivity activity) {
        activity.nextLevel();
    }
}

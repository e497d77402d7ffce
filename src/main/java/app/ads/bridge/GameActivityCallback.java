/*
 * Routes result and fail dialog outcomes back into a GameActivity. A pass closes the activity for
 * either type. A fail or timeout can reload the saved hasMusic flag into the activity and its
 * music button, then starts a retry or a new countdown.
 */
package app.ads.bridge;

import com.blankj.utilcode.util.SPUtils;

import callback.FailDialogListener;
import callback.ResultListener;
import flc.ast.activity.GameActivity;

public final class GameActivityCallback implements ResultListener, FailDialogListener {
    /**
     * 回调类型
     */
    public final int type;
    public final GameActivity activity;

    public GameActivityCallback(GameActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onPass() {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                activity.finish();
                break;
        }
    }

    @Override
    public void onFail() {
        // Type 0 restores the music setting from storage before retrying; any other type retries
        // without touching it.
        switch (type) {
            case 0:
                boolean isHasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
                GameActivity.setHasMusic(activity, isHasMusic);
                activity.mDataBinding.ivMusic.setSelected(GameActivity.isHasMusic(activity));
                GameActivity.triggerRetry(activity);
                break;
            default:
                GameActivity.triggerRetry(activity);
                break;
        }
    }

    @Override
    public void onTimeout() {
        // The flag is read again so the music button's selected state matches the stored setting
        // when the countdown starts again.
        boolean isHasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
        GameActivity.setHasMusic(activity, isHasMusic);
        activity.mDataBinding.ivMusic.setSelected(GameActivity.isHasMusic(activity));
        GameActivity.triggerStartCountDown(activity);
    }
}

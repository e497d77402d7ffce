/*
 * Feeds pass and fail dialog results back into an IdiomPopActivity. Passing closes the activity
 * for either type. Failing clears the board and calls triggerNext. A timeout reloads the saved
 * music flag and restarts the countdown.
 */
package app.ads.bridge;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.IdiomPopActivity;

import callback.FailDialogListener;
import callback.ResultListener;

public final class IdiomPopDialogCallback implements FailDialogListener, ResultListener {
    /**
     * 回调类型
     */
    public final int type;
    public final IdiomPopActivity activity;

    public IdiomPopDialogCallback(IdiomPopActivity activity, int type) {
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
        // Type 0 only clears the board and moves on; any other type first copies the saved
        // hasMusic flag to the activity and its music button.
        switch (type) {
            case 0:
                activity.mDataBinding.idiomXxView.removeAllViews();
                IdiomPopActivity.triggerNext(activity);
                break;
            default:
                boolean isHasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
                IdiomPopActivity.setHasMusic(activity, isHasMusic);
                activity.mDataBinding.ivMusic.setSelected(IdiomPopActivity.isHasMusic(activity));
                activity.mDataBinding.idiomXxView.removeAllViews();
                IdiomPopActivity.triggerNext(activity);
                break;
        }
    }

    @Override
    public void onTimeout() {
        // Unlike onFail, the timeout path leaves the board's views in place and only restarts the
        // countdown after syncing the music state.
        boolean isHasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
        IdiomPopActivity.setHasMusic(activity, isHasMusic);
        activity.mDataBinding.ivMusic.setSelected(IdiomPopActivity.isHasMusic(activity));
        IdiomPopActivity.triggerStartCountDown(activity);
    }
}

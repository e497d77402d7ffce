/*
 * Feeds pass and fail dialog outcomes back into an IdiomSolitaireActivity. Passing closes it for
 * either type. Failing restarts the countdown and clears the cell selection, so the same puzzle
 * can be tried again. A timeout starts the countdown without clearing anything.
 */
package app.ads.bridge;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.IdiomSolitaireActivity;

import callback.FailDialogListener;
import callback.ResultListener;

public final class IdiomSolitaireDialogCallback implements FailDialogListener, ResultListener {
    /**
     * 回调类型
     */
    public final int type;
    public final IdiomSolitaireActivity activity;

    public IdiomSolitaireDialogCallback(IdiomSolitaireActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onFail() {
        // Type 0 only resets the timer and the selection; other types first copy the saved
        // hasMusic flag to the activity and its music button.
        switch (type) {
            case 0:
                IdiomSolitaireActivity.callRestartCountDownTime(activity);
                IdiomSolitaireActivity.getCellAdapter(activity).clearSelection();
                // The character adapter is refreshed after clearSelection so the character list is
                // drawn again.
                IdiomSolitaireActivity.getCharAdapter(activity).notifyDataSetChanged();
                break;
            default:
                boolean isHasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
                IdiomSolitaireActivity.setHasMusic(activity, isHasMusic);
                activity.mDataBinding.ivMusic.setSelected(IdiomSolitaireActivity.getHasMusic(activity));
                IdiomSolitaireActivity.callRestartCountDownTime(activity);
                IdiomSolitaireActivity.getCellAdapter(activity).clearSelection();
                IdiomSolitaireActivity.getCharAdapter(activity).notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onTimeout() {
        // Syncs the music button with the stored flag, then calls callStartCountDownTime rather
        // than the restart call used in onFail.
        boolean isHasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
        IdiomSolitaireActivity.setHasMusic(activity, isHasMusic);
        activity.mDataBinding.ivMusic.setSelected(IdiomSolitaireActivity.getHasMusic(activity));
        IdiomSolitaireActivity.callStartCountDownTime(activity);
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
}

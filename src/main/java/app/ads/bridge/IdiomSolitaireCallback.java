/*
 * Applies puzzle results and answer outcomes to an IdiomSolitaireActivity. Type 0 loads a given
 * puzzle for the current level. Any other type advances the static level, may save progress and
 * restarts the countdown. Answer events close the activity, clear the board with a fresh
 * countdown, or go to the next level.
 */
package app.ads.bridge;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import flc.ast.R;
import flc.ast.activity.IdiomSolitaireActivity;

import stark.common.basic.inf.IRetCallback;

import callback.AnswerListener;

public final class IdiomSolitaireCallback implements IRetCallback, AnswerListener {
    public final int type;
    public final IdiomSolitaireActivity activity;

    public IdiomSolitaireCallback(IdiomSolitaireActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onResult(Object info) {
        switch (type) {
            case 0:
                // Type 0 installs the puzzle without changing the level, then shows the current
                // level in the stage label.
                IdiomPj idiomPj = (IdiomPj) info;
                IdiomSolitaireActivity.setIdiomPj(activity, idiomPj);
                IdiomSolitaireActivity.getCellAdapter(activity).setPj(IdiomSolitaireActivity.getIdiomPj(activity));
                IdiomSolitaireActivity.getCharAdapter(activity).setPjData(IdiomSolitaireActivity.getIdiomPj(activity));
                activity.mDataBinding.tvLevel.setText(activity.getString(R.string.stage, IdiomSolitaireActivity.idiomSolitaireLevel));
                break;
            default:
                IdiomPj nextPj = (IdiomPj) info;
                // A null result only shows a toast, leaving the current puzzle and level untouched.
                if (nextPj == null) {
                    ToastUtils.showShort(R.string.congratulations_to_level);
                    return;
                }
                IdiomSolitaireActivity.setIdiomPj(activity, nextPj);
                // The level rises before the label is set, so the label and the progress check
                // both use the new number.
                IdiomSolitaireActivity.idiomSolitaireLevel++;
                activity.mDataBinding.tvLevel.setText(activity.getString(R.string.stage, IdiomSolitaireActivity.idiomSolitaireLevel));
                // Progress is written only when the stored pass id is at or below the new level.
                // With pass id 4 and level 5, nextPj's id is saved under key_idiom_pj_pass. With
                // pass id 7, nothing is written.
                if (IdiomPjPassUtil.getPassId() <= IdiomSolitaireActivity.idiomSolitaireLevel) {
                    IdiomPjPassUtil.spUtil.put("key_idiom_pj_pass", nextPj.getId());
                }
                IdiomSolitaireActivity.getCellAdapter(activity).setPj(nextPj);
                IdiomSolitaireActivity.getCharAdapter(activity).setPjData(nextPj);
                activity.mDataBinding.rvCell.scheduleLayoutAnimation();
                IdiomSolitaireActivity.callRestartCountDownTime(activity);
                break;
        }
    }

    @Override
    public void onAnswerCorrect() {
        activity.finish();
    }

    @Override
    public void onAnswerWrong() {
        // A wrong answer keeps the same puzzle: the timer restarts, the cell selection clears and
        // the character list redraws.
        IdiomSolitaireActivity.callRestartCountDownTime(activity);
        IdiomSolitaireActivity.getCellAdapter(activity).clearSelection();
        IdiomSolitaireActivity.getCharAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onReset() {
        IdiomSolitaireActivity.callNextLevel(activity);
    }
}

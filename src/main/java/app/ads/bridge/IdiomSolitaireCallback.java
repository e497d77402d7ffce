package app.ads.bridge;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import flc.ast.R;
import flc.ast.activity.IdiomSolitaireActivity;
import flc.ast.databinding.ActivityIdiomSolitaireBinding;

import stark.common.basic.inf.IRetCallback;

import callback.AnswerListener;

/**
 * Type 0 only shows the given puzzle at the current level. Any other type also advances the level,
 * may record progress and restarts the countdown.
 */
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
                IdiomPj idiomPj = (IdiomPj) info;
                IdiomSolitaireActivity idiomSolitaireActivity = activity;
                IdiomSolitaireActivity.setIdiomPj(idiomSolitaireActivity, idiomPj);
                IdiomSolitaireActivity.getCellAdapter(idiomSolitaireActivity).setPj(IdiomSolitaireActivity.getIdiomPj(idiomSolitaireActivity));
                IdiomSolitaireActivity.getCharAdapter(idiomSolitaireActivity).setPjData(IdiomSolitaireActivity.getIdiomPj(idiomSolitaireActivity));
                ((ActivityIdiomSolitaireBinding) idiomSolitaireActivity.mDataBinding).tvLevel.setText(idiomSolitaireActivity.getString(R.string.stage, Integer.valueOf(IdiomSolitaireActivity.idiomSolitaireLevel)));
                break;
            default:
                IdiomPj idiomPj2 = (IdiomPj) info;
                // A null result only shows a toast, leaving the current puzzle and level untouched.
                if (idiomPj2 == null) {
                    ToastUtils.showShort(R.string.congratulations_to_level);
                    return;
                }
                IdiomSolitaireActivity idiomSolitaireActivity2 = activity;
                IdiomSolitaireActivity.setIdiomPj(idiomSolitaireActivity2, idiomPj2);
                // The increment comes before the label update and the pass check, so both see the
                // new level.
                IdiomSolitaireActivity.idiomSolitaireLevel++;
                ((ActivityIdiomSolitaireBinding) idiomSolitaireActivity2.mDataBinding).tvLevel.setText(idiomSolitaireActivity2.getString(R.string.stage, Integer.valueOf(IdiomSolitaireActivity.idiomSolitaireLevel)));
                // Progress is written only when the new level is at least the stored pass id. The
                // value written is the new puzzle's id, with key_idiom_pj_pass.
                if (IdiomPjPassUtil.getPassId() <= IdiomSolitaireActivity.idiomSolitaireLevel) {
                    IdiomPjPassUtil.spUtil.put("key_idiom_pj_pass", idiomPj2.getId());
                }
                IdiomSolitaireActivity.getCellAdapter(idiomSolitaireActivity2).setPj(idiomPj2);
                IdiomSolitaireActivity.getCharAdapter(idiomSolitaireActivity2).setPjData(idiomPj2);
                ((ActivityIdiomSolitaireBinding) idiomSolitaireActivity2.mDataBinding).rvCell.scheduleLayoutAnimation();
                IdiomSolitaireActivity.callRestartCountDownTime(idiomSolitaireActivity2);
                break;
        }
    }

    @Override
    public void onAnswerCorrect() {
        activity.finish();
    }

    @Override
    public void onAnswerWrong() {
        // A wrong answer keeps the same puzzle, restarts the countdown and clears the cell
        // selection.
        IdiomSolitaireActivity idiomSolitaireActivity = activity;
        IdiomSolitaireActivity.callRestartCountDownTime(idiomSolitaireActivity);
        IdiomSolitaireActivity.getCellAdapter(idiomSolitaireActivity).clearSelection();
        IdiomSolitaireActivity.getCharAdapter(idiomSolitaireActivity).notifyDataSetChanged();
    }

    @Override
    public void onReset() {
        IdiomSolitaireActivity.callNextLevel(activity);
    }
}

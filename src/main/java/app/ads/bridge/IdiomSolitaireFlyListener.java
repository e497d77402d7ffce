/*
 * Once a character's fly animation ends, clears that character's selected flag and redraws the
 * list through the activity's character adapter, so it shows as unselected.
 */
package app.ads.bridge;

import com.stark.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.activity.IdiomSolitaireActivity;

import stark.common.basic.anim.ViewFlyAnimator;

/**
 * 飞行动画结束后取消文字的选中状态
 */
public final class IdiomSolitaireFlyListener extends ViewFlyAnimator.IListener {
    public final IdiomSolitaireActivity activity;
    public final IdiomPjCell cell;

    public IdiomSolitaireFlyListener(IdiomSolitaireActivity activity, IdiomPjCell cell) {
        this.activity = activity;
        this.cell = cell;
    }

    @Override
    public void onAnimEnd() {
        cell.setSelected(false);
        IdiomSolitaireActivity.getCharAdapter(activity).notifyDataSetChanged();
    }
}

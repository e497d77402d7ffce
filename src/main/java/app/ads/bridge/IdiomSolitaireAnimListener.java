/*
 * Completes a solitaire fill after a character's fly animation ends. The flown character goes into
 * the selected grid cell and the selection moves to the first cell still waiting for a word. When
 * no such cell remains, the grid is checked and either the pass or the fail dialog is shown;
 * otherwise the click sound and vibration play when enabled.
 */
package app.ads.bridge;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.activity.IdiomSolitaireActivity;
import flc.ast.adapter.IdiomPjCellOneAdapter;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;

/**
 * 飞行动画结束后将文字填入选中的格子，并判断是否答完
 */
public final class IdiomSolitaireAnimListener extends ViewFlyAnimator.IListener {
    public final IdiomSolitaireActivity activity;
    public final IdiomPjCell cell;

    public IdiomSolitaireAnimListener(IdiomSolitaireActivity activity, IdiomPjCell cell) {
        this.activity = activity;
        this.cell = cell;
    }

    @Override
    public void onAnimEnd() {
        IdiomPjCell selCell;
        int nextSelIdx = -1;
        IdiomPjCellOneAdapter cellOneAdapter = IdiomSolitaireActivity.getCellAdapter(activity);
        int selectedPosition = cellOneAdapter.selectedPosition;
        // A negative selectedPosition means no cell is selected, so nothing is filled and
        // nextSelIdx stays -1.
        if (selectedPosition >= 0) {
            selCell = cellOneAdapter.getItem(selectedPosition);
        } else {
            selCell = null;
        }
        if (selCell != null) {
            selCell.setSelWordCell(cell);
            List<IdiomPjCell> datas = cellOneAdapter.getData();
            if (datas.size() != 0) {
                int index = 0;
                while (true) {
                    if (index < datas.size()) {
                        if (datas.get(index).isWait2FillWord()) {
                            nextSelIdx = index;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            // When no cell still waits, -1 is stored and the grid is left with no selection.
            cellOneAdapter.selectedPosition = nextSelIdx;
            cellOneAdapter.notifyDataSetChanged();
        }
        // This branch also runs when no cell was selected at all, since nextSelIdx is then still
        // -1.
        if (nextSelIdx == -1) {
            boolean allAnswerRight = true;
            for (IdiomPjCell item : IdiomSolitaireActivity.getCellAdapter(activity).getData()) {
                // Cells for which isEmptyCell is true are skipped; one wrong filled cell is enough
                // for the fail dialog.
                if (!item.isEmptyCell()) {
                    if (!item.isAnswerRight()) {
                        allAnswerRight = false;
                        break;
                    }
                }
            }
            if (allAnswerRight) {
                IdiomSolitaireActivity.callShowPassDialog(activity);
            } else {
                IdiomSolitaireActivity.callShowFailDialog(activity);
            }
        } else {
            if (SPUtils.getInstance("").getBoolean("hasSound")) {
                IdiomSolitaireActivity.getSoundManager(activity).playClick();
            }
            if (SPUtils.getInstance("").getBoolean("hasVibration")) {
                VibrateUtils.vibrate(50);
            }
        }
    }
}

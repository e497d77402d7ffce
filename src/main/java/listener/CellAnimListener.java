package listener;

import android.view.View;
import android.view.animation.Animation;

import com.stark.idiom.lib.xx.IdiomXxCharCell;

import flc.ast.view.IdiomXxView;

/**
 * Ends a cell animation of the idiom pop board. Type 0 ends the shrink of the chosen cells: they
 * leave the board and the selection is cleared. Type 1 ends the move of a cell: when the last
 * moving cell arrives, every cell forgets its old place and the board is laid out again, so that
 * the cells stand in their new places.
 */
public class CellAnimListener implements Animation.AnimationListener {
    private final IdiomXxView view;
    private final int type;

    public CellAnimListener(IdiomXxView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (type == 0) {
            // Children are not removed while the board draws them, so the removal is posted. The
            // first of the four shrinks to end removes all four.
            view.post(new Runnable() {
                @Override
                public void run() {
                    for (View cell : view.selectedCells) {
                        view.removeView(cell);
                    }
                    view.selectedCells.clear();
                }
            });
            return;
        }
        view.movingCount--;
        if (view.movingCount <= 0) {
            for (int i = 0; i < view.getChildCount(); i++) {
                IdiomXxCharCell cell = (IdiomXxCharCell) view.getChildAt(i).getTag();
                cell.preX = -1;
                cell.preY = -1;
            }
            view.requestLayout();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

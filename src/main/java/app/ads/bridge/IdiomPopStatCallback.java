/*
 * Gives a hint in an IdiomPopActivity once the stat event reports success. It plays the click
 * sound and vibrates when those saved settings are on, then selects one more cell on the idiom
 * board. With nothing selected it looks for a cell that can start a four-character idiom;
 * otherwise it takes the cell numbered one past the last selected one. The chosen cell is added to
 * selectedCells, marked selected, and the selection is submitted.
 */
package app.ads.bridge;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.stark.idiom.lib.xx.IdiomXxCharCell;

import flc.ast.activity.IdiomPopActivity;
import flc.ast.view.IdiomXxView;

import java.util.ArrayList;

import stark.common.basic.event.IEventStat;

/**
 * IdiomPopActivity的statEvent回调
 */
public final class IdiomPopStatCallback implements IEventStat.IStatEventCallback {
    public final IdiomPopActivity activity;

    public IdiomPopStatCallback(IdiomPopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatOKCb() {
        if (SPUtils.getInstance("").getBoolean("hasSound")) {
            IdiomPopActivity.getSoundManager(activity).playClick();
        }
        if (SPUtils.getInstance("").getBoolean("hasVibration")) {
            VibrateUtils.vibrate(50);
        }
        IdiomXxView idiomXxView = activity.mDataBinding.idiomXxView;
        // list is the view's own selectedCells object, so adding to it changes the board's
        // selection directly.
        ArrayList<View> list = idiomXxView.selectedCells;
        // The hint acts only while fewer than four cells are selected, so it stops at the idiom's
        // last character.
        if (list.size() < 4) {
            View view = null;
            if (list.size() == 0) {
                // 查找一个成语的首字：同一行或同一列上有其余三个字
                int i = 0;
                while (i < idiomXxView.getChildCount()) {
                    View childAt = idiomXxView.getChildAt(i);
                    IdiomXxCharCell idiomXxCharCell = (IdiomXxCharCell) childAt.getTag();
                    // Only cells whose number leaves remainder 1 mod 4 (1, 5, 9, ...) are tried as
                    // a first character.
                    if (idiomXxCharCell.number % 4 == 1) {
                        int rowMates = 0;
                        for (int j = 0; j < idiomXxView.getChildCount(); j++) {
                            if (idiomXxView.getChildAt(j) != childAt) {
                                IdiomXxCharCell otherCell = (IdiomXxCharCell) idiomXxView.getChildAt(j).getTag();
                                // A row mate shares the same y and lies within three numbers of
                                // the cell; for a start cell numbered 5 that allows 2 to 8, so
                                // cells on either side count.
                                if (otherCell.y == idiomXxCharCell.y && Math.abs(otherCell.number - idiomXxCharCell.number) <= 3) {
                                    rowMates++;
                                }
                            }
                        }
                        // Exactly three mates are needed; a row match ends the search before the
                        // column check runs.
                        if (rowMates == 3) {
                            view = childAt;
                            break;
                        }
                        int columnMates = 0;
                        for (int j = 0; j < idiomXxView.getChildCount(); j++) {
                            if (idiomXxView.getChildAt(j) != childAt) {
                                IdiomXxCharCell otherCell = (IdiomXxCharCell) idiomXxView.getChildAt(j).getTag();
                                if (otherCell.x == idiomXxCharCell.x && Math.abs(otherCell.number - idiomXxCharCell.number) <= 3) {
                                    columnMates++;
                                }
                            }
                        }
                        if (columnMates == 3) {
                            view = childAt;
                            break;
                        }
                    }
                    i++;
                }
            } else {
                // 查找已选最后一个字的下一个字
                int nextNumber = ((IdiomXxCharCell) list.get(list.size() - 1).getTag()).number + 1;
                int i = 0;
                while (true) {
                    if (i < idiomXxView.getChildCount()) {
                        View childAt = idiomXxView.getChildAt(i);
                        if (((IdiomXxCharCell) childAt.getTag()).number == nextNumber) {
                            view = childAt;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            // Nothing is added when no cell matched or the match is already selected, so a
            // repeated hint adds no duplicate entry.
            if (view != null && !list.contains(view)) {
                list.add(view);
                idiomXxView.setCellSelected(view, true);
                idiomXxView.submitSelection(true);
            }
        }
    }
}

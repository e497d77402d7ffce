package app.ads.bridge;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.stark.idiom.lib.xx.IdiomXxCharCell;

import flc.ast.activity.IdiomPopActivity;
import flc.ast.databinding.ActivityIdiomPopBinding;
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
        // Sound and vibration each depend on their own flag and run before the hint search.
        if (SPUtils.getInstance("").getBoolean("hasSound")) {
            IdiomPopActivity.getSoundManager(activity).playClick();
        }
        if (SPUtils.getInstance("").getBoolean("hasVibration")) {
            VibrateUtils.vibrate(50);
        }
        IdiomPopActivity idiomPopActivity = activity;
        IdiomXxView idiomXxView = ((ActivityIdiomPopBinding) idiomPopActivity.mDataBinding).idiomXxView;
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
                    if (idiomXxCharCell.number % 4 == 1) {
                        int i2 = 0;
                        for (int i3 = 0; i3 < idiomXxView.getChildCount(); i3++) {
                            if (idiomXxView.getChildAt(i3) != childAt) {
                                IdiomXxCharCell idiomXxCharCell2 = (IdiomXxCharCell) idiomXxView.getChildAt(i3).getTag();
                                if (idiomXxCharCell2.y == idiomXxCharCell.y && Math.abs(idiomXxCharCell2.number - idiomXxCharCell.number) <= 3) {
                                    i2++;
                                }
                            }
                        }
                        // The row test runs before the column test, and the first match in child
                        // order wins.
                        if (i2 == 3) {
                            view = childAt;
                            break;
                        }
                        int i4 = 0;
                        for (int i5 = 0; i5 < idiomXxView.getChildCount(); i5++) {
                            if (idiomXxView.getChildAt(i5) != childAt) {
                                IdiomXxCharCell idiomXxCharCell3 = (IdiomXxCharCell) idiomXxView.getChildAt(i5).getTag();
                                if (idiomXxCharCell3.x == idiomXxCharCell.x && Math.abs(idiomXxCharCell3.number - idiomXxCharCell.number) <= 3) {
                                    i4++;
                                }
                            }
                        }
                        if (i4 == 3) {
                            view = childAt;
                            break;
                        }
                    }
                    i++;
                }
            } else {
                // 查找已选最后一个字的下一个字
                int i6 = ((IdiomXxCharCell) list.get(list.size() - 1).getTag()).number + 1;
                int i7 = 0;
                while (true) {
                    if (i7 < idiomXxView.getChildCount()) {
                        View childAt2 = idiomXxView.getChildAt(i7);
                        if (((IdiomXxCharCell) childAt2.getTag()).number == i6) {
                            view = childAt2;
                            break;
                        }
                        i7++;
                    } else {
                        break;
                    }
                }
            }
            // The contains check keeps a cell from being added twice. submitSelection(true) runs
            // right after each added cell.
            if (view != null && !list.contains(view)) {
                list.add(view);
                idiomXxView.setCellSelected(view, true);
                idiomXxView.submitSelection(true);
            }
        }
    }
}

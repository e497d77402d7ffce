/*
 * Binds one of six cell kinds in a BaseItemProvider list, chosen by the viewType fixed at
 * construction. The type picks both the layout and how convert() reads its data: an IdiomPjCell
 * answer word (types 0 and 4), a string split into four single characters, an unlock flag shown as
 * an icon, an IdiomErrChar whose status picks background and text colour, or a level number shown
 * locked or unlocked against saved progress. getItemViewType() returns 1 whatever viewType is.
 */
package idiom.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;
import com.stark.idiom.lib.model.util.IdiomSpUtil;
import com.stark.idiom.lib.ui.bean.IdiomErrChar;

import flc.ast.R;
import stark.common.basic.view.StrokeTextView;

public final class IdiomCellProvider extends BaseItemProvider {
    // Selects which kind of cell this provider lays out and binds
    public final int viewType;

    public IdiomCellProvider(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemViewType() {
        switch (viewType) {
            case 0: return 1;
            case 1: return 1;
            case 2: return 1;
            case 3: return 1;
            case 4: return 1;
            default: return 1;
        }
    }

    /**
     * Types 0 and 4 both show an IdiomPjCell word in different layouts; any value outside 0 to 4,
     * negatives included, gets the level cell.
     */
    @Override
    public final int getLayoutId() {
        switch (viewType) {
            case 0: return R.layout.item_pj_char_two;
            case 1: return R.layout.item_pop_answer;
            case 2: return R.layout.item_cell_unlock;
            case 3: return R.layout.item_err_char;
            case 4: return R.layout.item_pj_char;
            default: return R.layout.item_level;
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        switch (viewType) {
            // Case 0 binds like case 4 but casts the word view to StrokeTextView, so
            // item_pj_char_two must hold a StrokeTextView with id tvWord.
            case 0: {
                IdiomPjCell cell = (IdiomPjCell) data;
                StrokeTextView tv = holder.getView(R.id.tvWord);
                tv.setText(cell.getAnswerWord());
                // INVISIBLE rather than GONE keeps a selected cell's space, so the other cells do
                // not shift when one is picked.
                holder.itemView.setVisibility(cell.isSelected() ? View.INVISIBLE : View.VISIBLE);
                break;
            }
            // A non-empty string needs at least four characters, or substring throws
            // StringIndexOutOfBoundsException; "ABCD" puts A, B, C and D in the four boxes, and
            // anything past the fourth character is ignored.
            case 1: {
                String selectStr = (String) data;
                TextView tvWord1 = holder.getView(R.id.tvWord1);
                TextView tvWord2 = holder.getView(R.id.tvWord2);
                TextView tvWord3 = holder.getView(R.id.tvWord3);
                TextView tvWord4 = holder.getView(R.id.tvWord4);
                // Both null and "" count as empty here and clear all four boxes, leaving each
                // unselected.
                if (TextUtils.isEmpty(selectStr)) {
                    bindSelectableText(tvWord1, "");
                    bindSelectableText(tvWord2, "");
                    bindSelectableText(tvWord3, "");
                    bindSelectableText(tvWord4, "");
                } else {
                    bindSelectableText(tvWord1, selectStr.substring(0, 1));
                    bindSelectableText(tvWord2, selectStr.substring(1, 2));
                    bindSelectableText(tvWord3, selectStr.substring(2, 3));
                    bindSelectableText(tvWord4, selectStr.substring(3, 4));
                }
                break;
            }
            case 2: {
                // data must be a non-null Boolean; true shows ic_unlock_yes and false
                // ic_unlock_no.
                Boolean hasUnlock = (Boolean) data;
                ImageView ivSelected = holder.getView(R.id.ivSelected);
                ivSelected.setImageResource(hasUnlock ? R.drawable.ic_unlock_yes : R.drawable.ic_unlock_no);
                break;
            }
            case 3: {
                IdiomErrChar errChar = (IdiomErrChar) data;
                TextView tvTxt = holder.getView(R.id.tvWord);
                tvTxt.setText(errChar.getWord());
                // Status is matched by enum ordinal, not by constant: 1 gives bg_err_right with
                // light text, 2 bg_err_wrong with light text, and every other ordinal
                // bg_err_normal with dark text, so reordering the enum changes the colours.
                int status = errChar.getStatus().ordinal();
                int bgResId;
                int textColorId;
                if (status == 1) {
                    bgResId = R.drawable.bg_err_right;
                    textColorId = R.color.err_text_light;
                } else if (status != 2) {
                    bgResId = R.drawable.bg_err_normal;
                    textColorId = R.color.err_text_dark;
                } else {
                    bgResId = R.drawable.bg_err_wrong;
                    textColorId = R.color.err_text_light;
                }
                tvTxt.setBackgroundResource(bgResId);
                tvTxt.setTextColor(getContext().getResources().getColor(textColorId));
                break;
            }
            case 4: {
                IdiomPjCell cell = (IdiomPjCell) data;
                TextView tv = holder.getView(R.id.tvWord);
                tv.setText(cell.getAnswerWord());
                holder.itemView.setVisibility(cell.isSelected() ? View.INVISIBLE : View.VISIBLE);
                break;
            }
            default: {
                // Data that is neither IdiomPj nor IdiomErr leaves the cell exactly as it was last
                // bound.
                if (data instanceof IdiomPj) {
                    int level = ((IdiomPj) data).getId();
                    bindCountCell(holder, level, IdiomPjPassUtil.getPassId());
                } else if (data instanceof IdiomErr) {
                    int level = ((IdiomErr) data).getId();
                    // Error-level progress defaults to 1 when nothing is saved, so level 1 is
                    // always shown unlocked.
                    bindCountCell(holder, level, IdiomSpUtil.spUtils.getInt("key_idiom_err_pass", 1));
                }
                break;
            }
        }
    }

    /**
     * A level is open when maxUnlockedLevel >= level: with progress 5, level 5 is enabled with its
     * lock hidden and level 6 is disabled with its lock shown. Both branches set both views, so a
     * reused holder never keeps a stale lock state.
     */
    public static void bindCountCell(BaseViewHolder holder, int level, int maxUnlockedLevel) {
        TextView tvLevel = holder.getView(R.id.tvLevel);
        tvLevel.setText(String.valueOf(level));
        View lockedView = holder.getView(R.id.ivLock);
        if (maxUnlockedLevel >= level) {
            tvLevel.setEnabled(true);
            lockedView.setVisibility(View.GONE);
        } else {
            tvLevel.setEnabled(false);
            lockedView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selection follows whether there is text, so an empty box is drawn unselected and a filled
     * one selected.
     */
    public static void bindSelectableText(TextView tv, String text) {
        tv.setSelected(!TextUtils.isEmpty(text));
        tv.setText(text);
    }
}

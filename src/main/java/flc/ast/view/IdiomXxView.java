/*
 * Shows a grid of character cells and lets the user select a four-cell straight line of them by
 * dragging a finger. setData adds one child view per IdiomXxCharCell, and onMeasure and onLayout
 * place each child at its x and y grid coordinates. Touch events grow or shrink selectedCells, and
 * submitSelection reports the selection to the game screen through the listener. On finger
 * release, a valid selection is scaled away and the cells above it are given new coordinates and
 * slid into the gap. selectedCells, the cell sizes and the coordinates stored in each cell's tag
 * are shared by every stage.
 */
package flc.ast.view;

import app.ads.bridge.IdiomPopCallback;

import listener.CellAnimListener;
import listener.WordSelectionListener;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.xx.IdiomXxCharCell;

import flc.ast.R;
import flc.ast.activity.IdiomPopActivity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.ViewUtil;
import stark.common.basic.view.StrokeTextView;

/**
 * Grid of character cells; dragging across cells selects an idiom.
 */
public class IdiomXxView extends FrameLayout {


    /**
     * cell count on the X Axis
     */
    public int xCellCount;


    /**
     * Only changes the field; the new count is used by the next measure pass and by the bottom-row
     * centering on release.
     */
    public void setXCellCount(int xCellCount) {
        this.xCellCount = xCellCount;
    }

    /**
     * cell count on the Y Axis
     */
    public int yCellCount;

    public void setYCellCount(int yCellCount) {
        this.yCellCount = yCellCount;
    }

    /**
     * Cell width on pixel
     */
    public int cellWidth;

    /**
     * Cell height on pixel
     */
    public int cellHeight;

    /**
     * The background of the normal state cell
     */
    public final Drawable normalBackground;

    /**
     * The background of the selected state cell
     */
    public final Drawable selectedBackground;

    /**
     * Text color in normal cell status
     */
    public final int normalTextColor;

    /**
     * Text color in the selected cell status
     */
    public final int selectedTextColor;

    /**
     * The currently selected cell
     */
    public final ArrayList<View> selectedCells = new ArrayList<>();

    /**
     * Duration in milliseconds, used by both the shrink animation of removed cells and the slide
     * animation of moved cells.
     */
    public long cellAnimDuration = 500;

    /**
     * The number of cells performing move animation
     */
    public int movingCount = 0;

    /**
     * A listener which used to informing outside when user select a word
     */
    public WordSelectionListener listener;

    /**
     * Whether the current selection status is valid
     *
     * @return valid -> true
     */
    public final boolean isSelectionValid() {
        // A selection counts only when it has exactly four cells and runs from a first number to a
        // last number three higher that is a multiple of four. For example, 5 to 8 passes; 8 to 5
        // fails because the difference is -3; 4 to 7 fails because 7 % 4 is 3.
        if (selectedCells.size() != 4) {
            return false;
        }

        IdiomXxCharCell prevXxCharCell = (IdiomXxCharCell) selectedCells.get(0).getTag();
        IdiomXxCharCell lastXxCharCell = (IdiomXxCharCell) selectedCells.get(selectedCells.size() - 1).getTag();

        if (lastXxCharCell.number - prevXxCharCell.number == 3 && lastXxCharCell.number % 4 == 0) {
            return true;
        }

        return false;
    }

    /**
     * Clear cell status
     */
    public final void clearSelection() {
        // Restores the normal look of every selected cell before emptying the list, so no cell
        // stays highlighted after it leaves the selection.
        for (View cell : selectedCells) {
            setCellSelected(cell, false);
        }
        selectedCells.clear();
    }

    /**
     * 根据 x y 轴检测 cell
     */
    public final View findCellAt(MotionEvent ev) {
        // Raw screen coordinates are used, so the hit test does not depend on where this view sits
        // inside its parents. The first child in child order that contains the point wins.
        float x = ev.getRawX();
        float y = ev.getRawY();
        for (int i = 0; i < getChildCount(); i++) {
            View cellView = getChildAt(i);
            if (ViewUtil.isLocateInView(cellView, x, y)) {
                return cellView;
            }
        }

        return null;
    }

    /**
     * Report the current selection; a finished correct selection updates the game screen
     *
     * @param isKeepSelection Whether the selected state should be kept
     */
    public final void submitSelection(boolean isKeepSelection) {
        // The word is built in selection order, so dragging the same cells in the opposite
        // direction gives the reversed string.
        StringBuilder word = new StringBuilder();
        for (View view : selectedCells) {
            IdiomXxCharCell xxCharCell = (IdiomXxCharCell) view.getTag();
            word.append(xxCharCell.word);
        }

        if (listener != null) {
            boolean correctSelection = isSelectionValid();
            // The listener must be an IdiomPopCallback here, because its activity field is used to
            // reach the game screen.
            IdiomPopCallback callback = (IdiomPopCallback) listener;
            // Intermediate reports during a drag (isKeepSelection true) and invalid selections
            // skip the update. Only a finished, valid selection plays the sound, vibrates, lowers
            // the remaining count and moves the word to an answer slot.
            if (!isKeepSelection && correctSelection) {
                boolean hasSound = SPUtils.getInstance("").getBoolean("hasSound");
                IdiomPopActivity activity = callback.activity;
                if (hasSound) {
                    IdiomPopActivity.getSoundManager(activity).playClick();
                }
                if (SPUtils.getInstance("").getBoolean("hasVibration")) {
                    VibrateUtils.vibrate(50);
                }
                // Decrements the remaining count and then shows the new value in tvCount.
                IdiomPopActivity.setRemainCount(activity, IdiomPopActivity.getRemainCount(activity) - 1);
                activity.mDataBinding.tvCount.setText("" + IdiomPopActivity.getRemainCount(activity));
                BaseQuickAdapter adapter = IdiomPopActivity.getIdiomPopAdapter(activity);
                List data = adapter.getData();
                ArrayList<View> answerViews = null;
                if (data.size() != 0) {
                    // first answer slot that is still empty
                    int index = 0;
                    // Skips filled slots. If every slot is filled, index ends at data.size().
                    while (index < data.size() && !TextUtils.isEmpty((CharSequence) data.get(index))) {
                        index++;
                    }
                    RecyclerView.ViewHolder holder = adapter.getRecyclerView().findViewHolderForAdapterPosition(index);
                    // When no holder is bound at that position, for example if the row is off
                    // screen, answerViews stays null and moveToAnswer gets null targets.
                    if (holder != null) {
                        answerViews = new ArrayList<>();
                        answerViews.add(holder.itemView.findViewById(R.id.tvWord1));
                        answerViews.add(holder.itemView.findViewById(R.id.tvWord2));
                        answerViews.add(holder.itemView.findViewById(R.id.tvWord3));
                        answerViews.add(holder.itemView.findViewById(R.id.tvWord4));
                    }
                }
                IdiomPopActivity.moveToAnswer(activity, selectedCells, answerViews, word.toString());
            }
        }
    }

    /**
     * Set cell's selection status
     *
     * @param cell     the cell to be set
     * @param selected a flag indicate cell' selection status
     */
    public final void setCellSelected(View cell, boolean selected) {
        // Assumes the layout that setData builds: a container whose first child is the
        // StrokeTextView holding the character.
        cell.setBackground(selected ? selectedBackground : normalBackground);
        if (cell instanceof ViewGroup) {
            View textView = ((ViewGroup) cell).getChildAt(0);
            if (textView != null && textView instanceof StrokeTextView) {
                ((StrokeTextView) textView).setTextColor(
                    selected ? selectedTextColor : normalTextColor);
            }
        }
    }

    public void setListener(WordSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Defaults are a 7 by 8 grid of 22 dp cells with white text. Values from the IdiomXxView style
     * attributes override them, and onMeasure recalculates the cell size later.
     */
    public IdiomXxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        xCellCount = 7;
        yCellCount = 8;

        cellWidth = cellHeight = SizeUtils.dp2px(22);

        int defaultNormalTextColor = Color.parseColor("#FFFFFF");
        int defaultSelectedTextColor = Color.parseColor("#FFFFFF");
        int textSize = (int)(18 * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IdiomXxView);
        cellWidth = a.getDimensionPixelSize(
            R.styleable.IdiomXxView_xxCellWidth, cellWidth);
        cellHeight = a.getDimensionPixelSize(
            R.styleable.IdiomXxView_xxCellHeight, cellHeight);
        // Without the attribute, the background is null and cells are drawn with no background.
        normalBackground = a.getDrawable(
            R.styleable.IdiomXxView_xxNormalBg);
        selectedBackground = a.getDrawable(
            R.styleable.IdiomXxView_xxSelectedBg);
        normalTextColor = a.getColor(R.styleable.IdiomXxView_xxNormalTextColor,
            defaultNormalTextColor);
        selectedTextColor = a.getColor(
            R.styleable.IdiomXxView_xxSelectedTextColor, defaultSelectedTextColor);
        // the text size attribute is read but not used
        a.getDimension(R.styleable.IdiomXxView_xxTextSize, textSize);
        // The TypedArray is released once all values have been copied into fields.
        a.recycle();
    }

    /**
     * Appends cells and does not remove any existing children. Each cell is a container of
     * cellWidth by cellHeight with a centred StrokeTextView. Its tag holds the IdiomXxCharCell
     * that layout, hit testing, validation and the release logic all read.
     */
    public void setData(List<IdiomXxCharCell> data) {

        for (IdiomXxCharCell xxCharCell : data) {
            RelativeLayout rl_item_word = new RelativeLayout(getContext());
            rl_item_word.setLayoutParams(new FrameLayout.LayoutParams(cellWidth, cellHeight));
            rl_item_word.setBackground(normalBackground);
            StrokeTextView stv_word = (StrokeTextView) LayoutInflater.from(getContext()).inflate(R.layout.item_xx_word, null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            stv_word.setLayoutParams(layoutParams);
            stv_word.setText(xxCharCell.word);
            stv_word.setTextColor(normalTextColor);
            stv_word.setGravity(Gravity.CENTER);
            rl_item_word.addView(stv_word);
            rl_item_word.setTag(xxCharCell);
            addView(rl_item_word);
        }

        invalidate();
    }

    /**
     * Takes over the gesture from child views when the finger lands on a cell.
     * requestDisallowInterceptTouchEvent stops ancestor views from taking the drag away while
     * cells are being selected.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (findCellAt(ev) != null) {
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // After the default layout, each child is moved to its grid position, which overrides
        // where FrameLayout placed it.
        super.onLayout(changed, l, t, r, b);
        for (int i = 0, n = getChildCount(); i < n; i++) {
            View cell = getChildAt(i);
            Object data = cell.getTag();
            if (data != null && data instanceof IdiomXxCharCell) {
                IdiomXxCharCell charCell = (IdiomXxCharCell) data;
                // Grid coordinates become pixels. For example, a cell at x 3 with 50 px cells and
                // 10 px left padding starts at 160 px.
                int x = getPaddingLeft() + charCell.x * cellWidth;
                int y = getPaddingTop() + charCell.y * cellHeight;
                cell.layout(x, y, x + cellWidth, y + cellHeight);
            } else {
                // Any child whose tag is not an IdiomXxCharCell is removed, so only grid cells can
                // live in this view.
                removeView(cell);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize, heightSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int pWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        // The preferred width is the padding plus xCellCount cells at the current cell width.
        int w = getPaddingLeft() + getPaddingRight() + xCellCount * cellWidth;
        switch (widthMode) {
            case MeasureSpec.UNSPECIFIED:
                widthSize = w;
                break;
            case MeasureSpec.AT_MOST:
                widthSize = Math.min(pWidthSize, w);
                break;
            case MeasureSpec.EXACTLY:
                widthSize = pWidthSize;
                break;
            default:
                widthSize = w;
                break;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int pHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int h = getPaddingTop() + getPaddingBottom() + yCellCount * cellHeight;
        switch (heightMode) {
            case MeasureSpec.UNSPECIFIED:
                heightSize = h;
                break;
            case MeasureSpec.AT_MOST:
                heightSize = Math.min(pHeightSize, h);
                break;
            case MeasureSpec.EXACTLY:
                heightSize = pHeightSize;
                break;
            default:
                heightSize = h;
                break;
        }

        // The cell size is derived again from the final measured size, so a smaller parent shrinks
        // the cells. With 7 columns, no padding and an AT_MOST limit of 400 px against a preferred
        // 462 px, the width is 400 and the cells become 400 / 7 = 57 px, with the remainder
        // dropped.
        cellWidth = (widthSize - getPaddingLeft() - getPaddingRight()) / xCellCount;
        cellHeight = (heightSize - getPaddingTop() - getPaddingBottom()) / yCellCount;
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // 根据手指移动的范围， 选择字符
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // clear last selections
                clearSelection();
                View cell = findCellAt(event);
                if (cell == null) {
                    // Returning false when the touch misses every cell means this gesture's later
                    // events are not delivered here.
                    return false;
                }
                if (!selectedCells.contains(cell)) {
                    selectedCells.add(cell);
                    setCellSelected(cell, true);
                    // Reports with the selection kept, so only the partial selection is passed on
                    // and no answer is counted.
                    submitSelection(true);
                }
                return true;
            }

            case MotionEvent.ACTION_MOVE: {
                View cell = findCellAt(event);
                if (cell == null) {
                    break;
                }

                if (!selectedCells.contains(cell)) {
                    // A selection never grows beyond four cells. Further cells are ignored until
                    // the finger moves back.
                    if (selectedCells.size() < 4) {
                        IdiomXxCharCell currCell = (IdiomXxCharCell) cell.getTag();
                        boolean sameColumn = true;
                        boolean sameRow = true;

                        // Checks whether the new cell shares a column, a row or both with every
                        // selected cell, which keeps the selection on one straight line.
                        for (View selectedCell : selectedCells) {
                            IdiomXxCharCell xxCharCell = (IdiomXxCharCell) selectedCell.getTag();
                            if (sameColumn && currCell.x != xxCharCell.x) {
                                sameColumn = false;
                            }
                            if (sameRow && currCell.y != xxCharCell.y) {
                                sameRow = false;
                            }
                        }

                        IdiomXxCharCell lastCell = (IdiomXxCharCell) selectedCells.get(selectedCells.size() - 1).getTag();
                        // The new cell must also be next to the most recently added cell. In a
                        // row, x must differ by one; in a column, y must differ by one. For
                        // example, with (2,3) and (3,3) selected, (4,3) is accepted, while (5,3)
                        // or a diagonal (3,4) is not.
                        boolean allowDrag = sameColumn && Math.abs(currCell.y - lastCell.y) == 1;
                        allowDrag = sameRow ? (Math.abs(currCell.x - lastCell.x) == 1) : allowDrag;

                        if ((sameColumn || sameRow) && allowDrag) {
                            selectedCells.add(cell);
                            setCellSelected(cell, true);
                            submitSelection(true);
                            return true;
                        }
                    }
                } else {
                    // moving back onto a selected cell drops the cells selected after it
                    int pos = selectedCells.indexOf(cell);
                    if (pos >= 0) {
                        boolean removed = false;
                        // i is never incremented: each removal shortens the list, so index pos + 1
                        // keeps pointing at the next cell until everything after the revisited
                        // cell is gone.
                        for (int i = pos + 1; i < selectedCells.size(); ) {
                            View cellView = selectedCells.get(i);
                            setCellSelected(cellView, false);
                            selectedCells.remove(cellView);
                            removed = true;
                        }

                        if (removed) {
                            submitSelection(true);
                            return true;
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Validity is read before the final report, and that same value decides between
                // clearing the selection and running the removal animation.
                boolean correctSelection = isSelectionValid();
                submitSelection(false);
                if (!correctSelection) {
                    clearSelection();
                    return true;
                }

                IdiomXxCharCell leftTopCell = (IdiomXxCharCell) selectedCells.get(0).getTag();
                IdiomXxCharCell rightBottomCell =
                    (IdiomXxCharCell) selectedCells.get(selectedCells.size() - 1).getTag();
                // 横向排列时，左右缩进并下移到底部， 竖向排列时， 上面的元素下移
                if (leftTopCell.y == rightBottomCell.y) {
                    if (leftTopCell.x > rightBottomCell.x) {
                        IdiomXxCharCell temp = leftTopCell;
                        leftTopCell = rightBottomCell;
                        rightBottomCell = temp;
                    }

                    // cells above the removed row drop by one
                    for (int i = 0; i < getChildCount(); i++) {
                        View cell = getChildAt(i);
                        if (!selectedCells.contains(cell)) {
                            IdiomXxCharCell c = (IdiomXxCharCell) cell.getTag();
                            // Every unselected cell in the emptied columns above the removed row
                            // drops by one row. Its old position is saved in preX and preY for the
                            // slide animation.
                            if (c.x >= leftTopCell.x && c.x <= rightBottomCell.x && c.y < leftTopCell.y) {
                                c.preX = c.x;
                                c.preY = c.y;
                                c.y++;
                            }
                        }
                    }
                    // When the removed row is the bottom row, the cells now on that row, including
                    // those that just dropped into it, are centred horizontally.
                    if (leftTopCell.y == yCellCount - 1) {
                        List<IdiomXxCharCell> bottomRightCells = new ArrayList<>();
                        // 选中在最底层
                        for (int i = 0; i < getChildCount(); i++) {
                            View cell = getChildAt(i);
                            if (!selectedCells.contains(cell)) {
                                IdiomXxCharCell c = (IdiomXxCharCell) cell.getTag();
                                if (c.y == leftTopCell.y) {
                                    bottomRightCells.add(c);
                                }
                            }
                        }

                        // Centring happens only when at least one cell is on that row and fewer
                        // than xCellCount - 1 of them are there.
                        if (bottomRightCells.size() != 0 && bottomRightCells.size() < xCellCount - 1) {
                            int minX = bottomRightCells.get(0).x;
                            for (int i = 1; i < bottomRightCells.size(); i++) {
                                if (bottomRightCells.get(i).x < minX) {
                                    minX = bottomRightCells.get(i).x;
                                }
                            }

                            // center the remaining bottom-row cells horizontally
                            int targetX = (xCellCount - bottomRightCells.size()) / 2;
                            // Example: 7 columns and 3 remaining cells starting at x 0 give
                            // targetX (7 - 3) / 2 = 2 and moveX 2. Every unselected cell, not only
                            // the bottom row, then shifts right by two columns.
                            int moveX = targetX - minX;
                            if (moveX != 0) {
                                for (int i = 0; i < getChildCount(); i++) {
                                    View cell = getChildAt(i);
                                    if (!selectedCells.contains(cell)) {
                                        IdiomXxCharCell c = (IdiomXxCharCell) cell.getTag();
                                        // A cell that already dropped keeps the start position
                                        // recorded above, so its slide covers both the drop and
                                        // the shift.
                                        if (c.preX == -1) {
                                            // Cache previous position.
                                            c.preX = c.x;
                                            c.preY = c.y;
                                        }
                                        c.x += moveX;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A vertical word: after this branch, leftTopCell holds whichever end cell has
                    // the smaller y, that is, the top of the removed column.
                    if (leftTopCell.y < rightBottomCell.y) {

                    } else {
                        leftTopCell = rightBottomCell;
                    }

                    for (int i = 0, n = getChildCount(); i < n; i++) {
                        View cell = getChildAt(i);
                        if (!selectedCells.contains(cell)) {
                            IdiomXxCharCell c = (IdiomXxCharCell) cell.getTag();
                            // Cells above the removed column in the same column fall by four rows,
                            // one for each removed cell. For example, a cell at (2,1) above a word
                            // covering rows 3 to 6 moves to (2,5).
                            if (c.x == leftTopCell.x && c.y < leftTopCell.y) {
                                c.preX = c.x;
                                c.preY = c.y;
                                c.y += 4;
                            }
                        }
                    }
                }

                // movingCount is reset and then counts only the cells that get a slide animation
                // in this release.
                movingCount = 0;
                for (int i = 0, n = getChildCount(); i < n; i++) {
                    View cell = getChildAt(i);
                    IdiomXxCharCell xxCharCell = (IdiomXxCharCell) cell.getTag();
                    if (selectedCells.contains(cell)) {
                        // Selected cells shrink to 20 percent of their size. Their listener gets
                        // mode 0, and moved cells get mode 1.
                        ScaleAnimation cellAnim = new ScaleAnimation(1, 0.2f, 1, 0.2f);
                        cellAnim.setDuration(cellAnimDuration);
                        cellAnim.setAnimationListener(new CellAnimListener(this,0));
                        cell.startAnimation(cellAnim);
                    } else if (xxCharCell.isCellPosChanged()) {
                        movingCount++;
                        // Only the drawn image moves. The offset is the grid change in pixels; for
                        // example, preY 1, y 5 and 60 px cells give 240 px down.
                        TranslateAnimation cellAnim = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                            Animation.ABSOLUTE, (xxCharCell.x - xxCharCell.preX) * cellWidth,
                            Animation.ABSOLUTE, 0f,
                            Animation.ABSOLUTE, (xxCharCell.y - xxCharCell.preY) * cellHeight);
                        cellAnim.setDuration(cellAnimDuration);
                        cellAnim.setAnimationListener(new CellAnimListener(this,1));
                        cell.startAnimation(cellAnim);
                    }
                }

                break;
            }
        }

        // Every event that reaches this point is consumed, including moves that change nothing.
        return true;
    }

    /**
     * Read by code outside this view; inside it, the field is used directly.
     */
    public long getCellAnimDuration() {
        return cellAnimDuration;
    }

    /**
     * Affects only animations started after the change.
     */
    public void setCellAnimDuration(long cellAnimDuration) {
        this.cellAnimDuration = cellAnimDuration;
    }
}

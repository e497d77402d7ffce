/*
 * Concrete binding for the idiom solitaire screen, holding the cell and character RecyclerViews,
 * timer and level texts, and the pause, music and tip icons. It has no bound variables and only
 * tracks a pending-rebind flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StrokeTextView;

import flc.ast.R;

public class ActivityIdiomSolitaireBindingImpl extends ActivityIdiomSolitaireBinding {

    /**
     * Maps eight layout view ids to indexes 1 through 8, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero when bindings are current and 1 after invalidateAll, and accessed only inside
     * synchronized blocks.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_sp_time, 1);
        sViewsWithIds.put(R.id.tv_sp_level, 2);
        sViewsWithIds.put(R.id.ivIdiomSpPause, 3);
        sViewsWithIds.put(R.id.ivIdiomSpMusic, 4);
        sViewsWithIds.put(R.id.ivIdiomSpTop, 5);
        sViewsWithIds.put(R.id.rv_cell, 6);
        sViewsWithIds.put(R.id.rv_char, 7);
        sViewsWithIds.put(R.id.rl_event5, 8);
    }

    public ActivityIdiomSolitaireBindingImpl(DataBindingComponent bindingComponent, View root,
        RelativeLayout rlEvent5, ImageView ivMusic, ImageView ivPause, ImageView ivTip,
        RecyclerView rvCell, RecyclerView rvChar, StrokeTextView tvTime,
        TextView tvLevel) {
        super(bindingComponent, root, rlEvent5, ivMusic, ivPause, ivTip, rvCell,
            rvChar, tvTime, tvLevel);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Reading under the same lock as the writers keeps the answer consistent across
                // threads.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id without storing a value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, as no view here is driven by data.
            mDirtyFlags = 0;
        }
    }
}

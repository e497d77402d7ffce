/*
 * Concrete binding for the game screen holding the diff image container, timer, stage and count
 * texts and the pause, music and find-diff icons. It binds no variables and only tracks whether a
 * rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.finddiff.lib.DiffImgContainer;

import stark.common.basic.view.StrokeTextView;

import flc.ast.R;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    /**
     * Static table of layout view ids to indexes 1 through 9, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. It is guarded by this object's lock because both
     * invalidateAll and executeBindings write it.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rl_event1, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_stage, 3);
        sViewsWithIds.put(R.id.iv_pause, 4);
        sViewsWithIds.put(R.id.iv_music, 5);
        sViewsWithIds.put(R.id.iv_find_diff, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.diff_container, 8);
        sViewsWithIds.put(R.id.rl_event5, 9);
    }

    public ActivityGameBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rlEvent5,
        DiffImgContainer diffContainer, ImageView ivMusic, ImageView ivPause, ImageView ivFindDiff,
        TextView tvCount, TextView tvStage, StrokeTextView tvTime) {
        // Forwards the nine views unchanged to the superclass.
        super(bindingComponent, root, rlEvent5, diffContainer, ivMusic, ivPause, ivFindDiff,
            tvCount, tvStage, tvTime);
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
        // Read under the lock so that a flag set by invalidateAll on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

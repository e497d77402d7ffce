/*
 * Concrete binding for the idiom screen with the IdiomXxView board, answer RecyclerView, timer,
 * stage and count texts, and pause, music and location icons. It holds no variables and only
 * tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.view.IdiomXxView;

import stark.common.basic.view.StrokeTextView;

public class ActivityIdiomPopBindingImpl extends ActivityIdiomPopBinding {

    /**
     * Maps ten layout view ids to indexes 1 through 10, filled in the static block below at class
     * load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rl_event1, 1);
        sViewsWithIds.put(R.id.tv_pop_time, 2);
        sViewsWithIds.put(R.id.tv_pop_stage, 3);
        sViewsWithIds.put(R.id.iv_pop_pause, 4);
        sViewsWithIds.put(R.id.iv_pop_music, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.tv_pop_count, 7);
        sViewsWithIds.put(R.id.idiom_xx_view, 8);
        sViewsWithIds.put(R.id.rv_answer, 9);
        sViewsWithIds.put(R.id.rl_event5, 10);
    }

    public ActivityIdiomPopBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rlEvent1,
        RelativeLayout rlEvent5, IdiomXxView idiomXxView, ImageView ivMusic, ImageView ivPause,
        ImageView ivLocation, RecyclerView rvAnswer, TextView tvCount, StrokeTextView tvTime,
        TextView tvStage) {
        // Passes the two layouts, the board, the icons, the answer list and the texts straight
        // through in the order received.
        super(bindingComponent, root, rlEvent1, rlEvent5, idiomXxView, ivMusic, ivPause, ivLocation,
            rvAnswer, tvCount, tvTime, tvStage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag and then requesting a rebind makes hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, though nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so a change never schedules a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

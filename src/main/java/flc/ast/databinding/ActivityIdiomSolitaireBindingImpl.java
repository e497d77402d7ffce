package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StrokeTextView;

public class ActivityIdiomSolitaireBindingImpl extends ActivityIdiomSolitaireBinding {

    /**
     * Maps each key to a distinct index from 1 to 8. It is filled once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 means a rebind is pending and 0 means bindings are current. Guarded by this.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131297743, 1);
        sViewsWithIds.put(2131297757, 2);
        sViewsWithIds.put(2131296685, 3);
        sViewsWithIds.put(2131296684, 4);
        sViewsWithIds.put(2131296686, 5);
        sViewsWithIds.put(2131297550, 6);
        sViewsWithIds.put(2131297551, 7);
        sViewsWithIds.put(2131296425, 8);
    }

    public ActivityIdiomSolitaireBindingImpl(DataBindingComponent bindingComponent, View root,
        RelativeLayout rootLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
        RecyclerView recyclerView1, RecyclerView recyclerView2, StrokeTextView strokeTextView,
        TextView textView) {
        super(bindingComponent, root, rootLayout, imageView1, imageView2, imageView3, recyclerView1,
            recyclerView2, strokeTextView, textView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is set under the lock, but requestRebind runs outside it.
        synchronized (this) {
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
        // Always returns true, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flag; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

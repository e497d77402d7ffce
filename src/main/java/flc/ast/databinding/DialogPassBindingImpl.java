/*
 * Concrete binding for the pass dialog with close, home, replay and next controls and a message.
 * No variables are bound, so it only tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

import flc.ast.R;

public class DialogPassBindingImpl extends DialogPassBinding {

    /**
     * Five layout view ids are mapped to indexes 1 through 5 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pass_close, 1);
        sViewsWithIds.put(R.id.tv_pass_msg, 2);
        sViewsWithIds.put(R.id.pass_home, 3);
        sViewsWithIds.put(R.id.pass_replay, 4);
        sViewsWithIds.put(R.id.pass_next, 5);
    }

    public DialogPassBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconCenter,
        ImageView iconClose, ImageView iconLeft, ImageView iconRight, StkTextView messageText) {
        // Forwards the icons and message text unchanged to the superclass fields.
        super(bindingComponent, root, iconCenter, iconClose, iconLeft, iconRight, messageText);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, since there is no data to push into the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

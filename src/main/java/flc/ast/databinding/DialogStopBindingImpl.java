/*
 * Concrete binding for the stop dialog, holding home, continue and restart icons and music, sound
 * and vibration texts. With no bound variables, it only tracks a pending-rebind flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogStopBindingImpl extends DialogStopBinding {

    /**
     * Six layout view ids are mapped to indexes 1 through 6 when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 1 means a rebind is pending and 0 means none. It is read and written only under this
     * object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.stop_home, 1);
        sViewsWithIds.put(R.id.tv_music, 2);
        sViewsWithIds.put(R.id.tv_sound, 3);
        sViewsWithIds.put(R.id.tv_vibration, 4);
        sViewsWithIds.put(R.id.stop_continue, 5);
        sViewsWithIds.put(R.id.stop_restart, 6);
    }

    public DialogStopBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconCenter,
        ImageView iconLeft, ImageView iconRight, TextView musicText, TextView soundText, TextView vibrationText) {
        super(bindingComponent, root, iconCenter, iconLeft, iconRight, musicText, soundText, vibrationText);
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
        // No observable fields exist, so this always answers that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Executing bindings only resets the flag, ending the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

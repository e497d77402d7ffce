/*
 * Concrete binding for the level-choosing layout with no bound variables. It only keeps a dirty
 * flag so the data-binding framework can ask whether a rebind is pending, and a rebind just clears
 * that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import flc.ast.R;

public class ActivityChooseLevelBindingImpl extends ActivityChooseLevelBinding {

    /**
     * Maps each layout view id to a small index, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.iv_idiom_level_return, 1);
        sViewsWithIds.put(R.id.rl_event1, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_page, 4);
    }

    public ActivityChooseLevelBindingImpl(DataBindingComponent bindingComponent, View root,
        RelativeLayout rootLayout, ImageView backImage, TextView levelText, ViewPager viewPager) {
        super(bindingComponent, root, rootLayout, backImage, levelText, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything dirty under the lock before requesting a rebind, so
            // hasPendingBindings reports true until executeBindings runs.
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
        // Reports every variable as set but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}

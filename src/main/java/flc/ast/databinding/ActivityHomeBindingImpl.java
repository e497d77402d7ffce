/*
 * Lists the three views the home binding needs, so that DataBinderMapperImpl can find them by id
 * and build this binding.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * Only the keys are read when inflating; the values 1 to 3 are not used there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_solitaire, 1);
        sViewsWithIds.put(R.id.tv_pop, 2);
        sViewsWithIds.put(R.id.tv_diff, 3);
    }

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvSolitaire,
        TextView tvPop, TextView tvDiff) {
        super(bindingComponent, root, tvSolitaire, tvPop, tvDiff);
    }
}

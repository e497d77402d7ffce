/*
 * Turns a layout resource id into its binding object. It inflates the layout, finds each view that
 * the binding class lists by id and passes them to that class's constructor by reflection. BaseAc
 * calls it with the id its screen returns, then shows the binding's root.
 */
package flc.ast;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import flc.ast.databinding.ActivityChooseLevelBindingImpl;
import flc.ast.databinding.ActivityGameBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityIdiomPopBindingImpl;
import flc.ast.databinding.ActivityIdiomSolitaireBindingImpl;
import flc.ast.databinding.DialogFailBindingImpl;
import flc.ast.databinding.DialogPassBindingImpl;
import flc.ast.databinding.DialogStopBindingImpl;

/**
 * Makes the binding of a layout, as the data-binding compiler's mapper would. The binding's
 * constructor takes the views of its sViewsWithIds in the order of their ids; an id that the
 * layout does not hold is left out.
 */
public final class DataBinderMapperImpl {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(Context context, int layoutId) {
        Class<?> impl;
        // Any layout not listed throws before inflating, so a new layout needs its own case here.
        switch (layoutId) {
            case R.layout.activity_choose_level: impl = ActivityChooseLevelBindingImpl.class; break;
            case R.layout.activity_game: impl = ActivityGameBindingImpl.class; break;
            case R.layout.activity_home: impl = ActivityHomeBindingImpl.class; break;
            case R.layout.activity_idiom_pop: impl = ActivityIdiomPopBindingImpl.class; break;
            case R.layout.activity_idiom_solitaire: impl = ActivityIdiomSolitaireBindingImpl.class; break;
            case R.layout.dialog_fail: impl = DialogFailBindingImpl.class; break;
            case R.layout.dialog_pass: impl = DialogPassBindingImpl.class; break;
            case R.layout.dialog_stop: impl = DialogStopBindingImpl.class; break;
            default: throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
        // With a null parent the root stays unattached; the caller attaches it, as BaseAc does
        // with setContentView.
        View root = LayoutInflater.from(context).inflate(layoutId, null);
        try {
            // Only the keys of this static map are read, never its values, and keyAt walks them in
            // ascending id order.
            SparseIntArray ids = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
            List<Object> args = new ArrayList<>();
            // The first two arguments are always the binding component, here none, and the root.
            args.add(null);
            args.add(root);
            for (int i = 0; i < ids.size(); i++) {
                View view = root.findViewById(ids.keyAt(i));
                if (view != null) {
                    args.add(view);
                }
            }
            // The views reach the first public constructor by position, so its view parameters
            // must follow that ascending id order.
            return (T) impl.getConstructors()[0].newInstance(args.toArray());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

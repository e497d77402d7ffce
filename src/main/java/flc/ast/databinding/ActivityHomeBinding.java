/*
 * Holds the home layout's three buttons for HomeActivity, which makes itself their click listener.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final TextView tvDiff;
    public final TextView tvPop;
    public final TextView tvSolitaire;

    /**
     * The 0 passed on is the count of observed variables; this layout binds none.
     */
    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
        TextView tvSolitaire, TextView tvPop, TextView tvDiff) {
        super((Object) _bindingComponent, _root, 0);
        this.tvSolitaire = tvSolitaire;
        this.tvPop = tvPop;
        this.tvDiff = tvDiff;
    }
}

/*
 * Holds the pass dialog layout's four icons and its message text as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogPassBinding extends ViewDataBinding {
    public final ImageView iconCenter;
    public final ImageView iconClose;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final StkTextView messageText;

    /**
     * Here the parameters keep the field order. A binding built through DataBinderMapperImpl gets
     * its views by ascending id, so the ids must ascend in this same order.
     */
    public DialogPassBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView iconCenter, ImageView iconClose, ImageView iconLeft, ImageView iconRight,
        StkTextView messageText) {
        // No observed variables are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.iconCenter = iconCenter;
        this.iconClose = iconClose;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.messageText = messageText;
    }
}

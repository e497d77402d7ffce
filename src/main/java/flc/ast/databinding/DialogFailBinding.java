/*
 * Abstract binding for the failure dialog, exposing its three icons and message text as public
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DialogFailBinding extends ViewDataBinding {
    public final ImageView iconCenter;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final StkTextView messageText;

    public DialogFailBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView iconLeft, ImageView iconCenter, ImageView iconRight,
        StkTextView messageText) {
        // The Object cast picks ViewDataBinding's base constructor, and 0 observable fields means
        // nothing is watched for changes.
        super((Object) _bindingComponent, _root, 0);
        this.iconLeft = iconLeft;
        this.iconCenter = iconCenter;
        this.iconRight = iconRight;
        this.messageText = messageText;
    }
}

/*
 * Holds the stop dialog layout's three icons and its music, sound and vibration texts as final
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStopBinding extends ViewDataBinding {
    public final ImageView iconCenter;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final TextView musicText;
    public final TextView soundText;
    public final TextView vibrationText;

    /**
     * The parameters match the field order. Views passed in by DataBinderMapperImpl.inflate come
     * in ascending id order, so the ids must ascend in this order as well.
     */
    public DialogStopBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView iconCenter, ImageView iconLeft, ImageView iconRight, TextView musicText,
        TextView soundText, TextView vibrationText) {
        // The 0 means there are no observed variables to track.
        super((Object) _bindingComponent, _root, 0);
        this.iconCenter = iconCenter;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.musicText = musicText;
        this.soundText = soundText;
        this.vibrationText = vibrationText;
    }
}

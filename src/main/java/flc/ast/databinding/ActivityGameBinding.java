/*
 * Holds the game layout's eight views as final fields, set once when the binding is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.finddiff.lib.DiffImgContainer;
import stark.common.basic.view.StrokeTextView;

public abstract class ActivityGameBinding extends ViewDataBinding {
    public final DiffImgContainer diffContainer;
    public final ImageView ivFindDiff;
    public final ImageView ivMusic;
    public final ImageView ivPause;
    public final RelativeLayout rlEvent5;
    public final TextView tvCount;
    public final TextView tvStage;
    public final StrokeTextView tvTime;

    /**
     * The parameters run in a different order from the fields. DataBinderMapperImpl.inflate hands
     * views on in ascending id order, so when the Impl passes them straight through, as
     * ActivityHomeBindingImpl does, it is this parameter order, not the field order, that must
     * match the ids.
     */
    public ActivityGameBinding(DataBindingComponent _bindingComponent, View _root,
        RelativeLayout rlEvent5, DiffImgContainer diffContainer, ImageView ivMusic, ImageView ivPause,
        ImageView ivFindDiff, TextView tvCount, TextView tvStage, StrokeTextView tvTime) {
        // The 0 tells ViewDataBinding there are no observed variables to track.
        super((Object) _bindingComponent, _root, 0);
        this.rlEvent5 = rlEvent5;
        this.diffContainer = diffContainer;
        this.ivMusic = ivMusic;
        this.ivPause = ivPause;
        this.ivFindDiff = ivFindDiff;
        this.tvCount = tvCount;
        this.tvStage = tvStage;
        this.tvTime = tvTime;
    }
}

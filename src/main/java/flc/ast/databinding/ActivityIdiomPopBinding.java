/*
 * Holds the idiom pop layout's ten views as final fields, among them the custom board view and the
 * answer list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.IdiomXxView;
import stark.common.basic.view.StrokeTextView;

public abstract class ActivityIdiomPopBinding extends ViewDataBinding {
    public final IdiomXxView idiomXxView;
    public final ImageView ivLocation;
    public final ImageView ivMusic;
    public final ImageView ivPause;
    public final RelativeLayout rlEvent1;
    public final RelativeLayout rlEvent5;
    public final RecyclerView rvAnswer;
    public final TextView tvCount;
    public final TextView tvStage;
    public final StrokeTextView tvTime;

    /**
     * Unlike the field order, the parameters put the two containers first and tvTime before
     * tvStage. Views handed in through DataBinderMapperImpl.inflate arrive by ascending id, so
     * this order has to follow the ids.
     */
    public ActivityIdiomPopBinding(DataBindingComponent _bindingComponent, View _root,
        RelativeLayout rlEvent1, RelativeLayout rlEvent5, IdiomXxView idiomXxView, ImageView ivMusic,
        ImageView ivPause, ImageView ivLocation, RecyclerView rvAnswer, TextView tvCount,
        StrokeTextView tvTime, TextView tvStage) {
        // The 0 tells ViewDataBinding there are no observed variables to track.
        super((Object) _bindingComponent, _root, 0);
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.idiomXxView = idiomXxView;
        this.ivMusic = ivMusic;
        this.ivPause = ivPause;
        this.ivLocation = ivLocation;
        this.rvAnswer = rvAnswer;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.tvStage = tvStage;
    }
}

/*
 * Holds the idiom solitaire layout's eight views as final fields, filled once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StrokeTextView;

public abstract class ActivityIdiomSolitaireBinding extends ViewDataBinding {
    public final ImageView ivMusic;
    public final ImageView ivPause;
    public final ImageView ivTip;
    public final RelativeLayout rlEvent5;
    public final RecyclerView rvCell;
    public final RecyclerView rvChar;
    public final TextView tvLevel;
    public final StrokeTextView tvTime;

    /**
     * The parameters put rlEvent5 first and tvTime before tvLevel, unlike the fields. Inflation
     * through DataBinderMapperImpl passes views by ascending id, so this order must match those
     * ids.
     */
    public ActivityIdiomSolitaireBinding(DataBindingComponent _bindingComponent, View _root,
        RelativeLayout rlEvent5, ImageView ivMusic, ImageView ivPause, ImageView ivTip,
        RecyclerView rvCell, RecyclerView rvChar, StrokeTextView tvTime, TextView tvLevel) {
        // Zero observed variables means ViewDataBinding has nothing to track.
        super((Object) _bindingComponent, _root, 0);
        this.rlEvent5 = rlEvent5;
        this.ivMusic = ivMusic;
        this.ivPause = ivPause;
        this.ivTip = ivTip;
        this.rvCell = rvCell;
        this.rvChar = rvChar;
        this.tvTime = tvTime;
        this.tvLevel = tvLevel;
    }
}

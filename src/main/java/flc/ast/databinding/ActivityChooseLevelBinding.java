/*
 * Abstract data-binding holder for the level-choosing screen, exposing its back image, level text,
 * root layout and view pager as public fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityChooseLevelBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final TextView levelText;
    public final RelativeLayout rootLayout;
    public final ViewPager viewPager;

    public ActivityChooseLevelBinding(DataBindingComponent _bindingComponent, View _root,
        RelativeLayout rootLayout,
        ImageView backImage, TextView levelText, ViewPager viewPager) {
        // The cast selects ViewDataBinding's Object constructor, and 0 means no observable fields
        // are tracked, so no change listeners are set up.
        super((Object) _bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.levelText = levelText;
        this.viewPager = viewPager;
    }
}

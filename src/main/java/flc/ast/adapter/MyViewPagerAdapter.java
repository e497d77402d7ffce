/*
 * Pager adapter whose pages are ready-made views held in a list, each view serving as its own page
 * key.
 */
package flc.ast.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 自定义的 ViewPager 适配器
 * </pre>
 */
public class MyViewPagerAdapter extends PagerAdapter {
    /**
     * Raw list, so every element must be a View, since pages are cast to View when added and
     * removed.
     */
    public final ArrayList views;

    public MyViewPagerAdapter(ArrayList views) {
        this.views = views;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        if (views == null) {
            // A null list gives an empty pager instead of failing.
            return 0;
        }
        return views.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) views.get(position));
        return views.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // An identity check is enough because instantiateItem returns the view itself as the key.
        return view == object;
    }
}

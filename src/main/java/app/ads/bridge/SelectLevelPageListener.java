/*
 * Keeps the level counter text in step with the pager by writing the selected page and
 * SelectLevelActivity's total page count; the other two page callbacks are left empty.
 */
package app.ads.bridge;

import androidx.viewpager.widget.ViewPager;

import flc.ast.activity.SelectLevelActivity;

/**
 * 滑动监听(选择关卡状态)
 */
public final class SelectLevelPageListener implements ViewPager.OnPageChangeListener {
    public final SelectLevelActivity activity;

    public SelectLevelPageListener(SelectLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * The page shows one-based, so index 2 of 4 pages gives "3/4".
     */
    @Override
    public void onPageSelected(int position) {
        activity.mDataBinding.levelText.setText((position + 1) + "/" + SelectLevelActivity.getTotalPage(activity));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}

/*
 * Keeps the level counter text in step with the pager: each page selection writes the page number
 * over the total from ChooseLevelActivity.getTotalPage.
 */
package app.ads.bridge;

import androidx.viewpager.widget.ViewPager;

import flc.ast.activity.ChooseLevelActivity;

/**
 * 滑动监听(选择关卡状态)
 */
public final class ChooseLevelPageListener implements ViewPager.OnPageChangeListener {
    public final ChooseLevelActivity activity;

    public ChooseLevelPageListener(ChooseLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so page 0 of 3 reads "1/3".
        activity.mDataBinding.levelText.setText((position + 1) + "/" + ChooseLevelActivity.getTotalPage(activity));
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}

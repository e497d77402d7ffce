/*
 * Shows a paged level picker for one of two modes chosen by the static selectLevelType: mode 1
 * lists level numbers 1 to IdiomXxProvider's count over 250 pages, mode 2 lists difference-image
 * ids over 5 pages. Each page is a GridView whose PagedNumberAdapter gets the whole index list,
 * its page number and the saved progress level. Item taps go to LevelGridClickListener and page
 * changes to SelectLevelPageListener, both built with this activity. The static getters expose
 * currentLevel and totalPage.
 */
package flc.ast.activity;

import app.ads.bridge.LevelGridClickListener;
import app.ads.bridge.SelectLevelPageListener;

import idiom.ui.PagedNumberAdapter;

import android.view.View;
import android.widget.GridView;

import com.blankj.utilcode.util.SPUtils;
import com.stark.finddiff.lib.DiffDataProvider;
import com.stark.finddiff.lib.DiffImage;
import com.stark.idiom.lib.xx.IdiomXxProvider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyViewPagerAdapter;
import flc.ast.databinding.ActivityChooseLevelBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectLevelActivity extends BaseAc<ActivityChooseLevelBinding> {
    public static int selectLevelType;

    private int totalPage;
    private int currentLevel;
    private List<Integer> mIndexList;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_level;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mIndexList = new ArrayList<>();
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Any other type leaves totalPage at 0 and the list empty, so no pages are built.
        if (selectLevelType == 1) {
            totalPage = 250;
            // Saved progress defaults to level 1 when nothing has been stored yet.
            currentLevel = SPUtils.getInstance("").getInt("key_pop_level", 1);
            int count = IdiomXxProvider.getLevelCount();
            for (int i = 1; i <= count; i++) {
                mIndexList.add(i);
            }
        } else if (selectLevelType == 2) {
            totalPage = 5;
            // Mode 2 keeps its progress in a separate "diffLevel" preferences file.
            currentLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", 1);
            for (DiffImage image : DiffDataProvider.getDiffImages()) {
                mIndexList.add(image.id);
            }
        }
        initViewPager();
    }

    private void initViewPager() {
        // The label starts on page 1 of totalPage, e.g. "1/5" in mode 2.
        mDataBinding.levelText.setText("1" + "/" + totalPage);
        ArrayList<GridView> list = new ArrayList<>();
        // Every page adapter receives the full index list plus its page number.
        for (int page = 0; page < totalPage; page++) {
            GridView gridView = (GridView) View.inflate(mContext, R.layout.item_pager, null);
            gridView.setAdapter(new PagedNumberAdapter(mContext, mIndexList, page,
                    currentLevel, 1));
            gridView.setOnItemClickListener(new LevelGridClickListener(this, gridView, 1));
            list.add(gridView);
        }
        MyViewPagerAdapter pagerAdapter = new MyViewPagerAdapter(list);
        mDataBinding.viewPager.setAdapter(pagerAdapter);
        mDataBinding.viewPager.addOnPageChangeListener(new SelectLevelPageListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only the return id closes the screen; other clicks are ignored.
        if (v.getId() == R.id.iv_idiom_level_return) {
            finish();
        }
    }

    public static int getCurrentLevel(SelectLevelActivity activity) {
        return activity.currentLevel;
    }

    public static int getTotalPage(SelectLevelActivity activity) {
        return activity.totalPage;
    }
}

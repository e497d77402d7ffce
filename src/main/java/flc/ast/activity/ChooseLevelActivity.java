/*
 * Runs the level-selection screen: a pager of grids, one grid per page, with the current page kept
 * in currentPos and a fixed total of 25 pages. initView sets up an empty shared index list, and
 * initData asks RxUtil for a page of 20 items at currentPos, handing the result to an
 * AdCallbackRouter in mode 0. The static accessors let outside classes read and write the private
 * state, build the pager and fetch again. Each grid gets its own LevelGridClickListener, and the
 * pager gets one ChooseLevelPageListener.
 */
package flc.ast.activity;

import app.ads.bridge.AdCallbackRouter;
import app.ads.bridge.ChooseLevelPageListener;
import app.ads.bridge.LevelGridClickListener;

import idiom.ui.PagedNumberAdapter;

import android.view.View;
import android.widget.GridView;

import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MyViewPagerAdapter;
import flc.ast.databinding.ActivityChooseLevelBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import request.PageRequest;

public class ChooseLevelActivity extends BaseAc<ActivityChooseLevelBinding> {

    /**
     * Page index sent with each PageRequest; it starts at 0 and outside classes change it through
     * setCurrentPos.
     */
    private int currentPos;
    private int totalPage;
    private List<IdiomPj> mIndexList;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_level;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rootLayout);
        mIndexList = new ArrayList<>();
        currentPos = 0;

        // Fixed page count, which sets both the number of grids built and the denominator of the
        // page label.
        totalPage = 25;

        mDataBinding.backImage.setOnClickListener(this);
    }

    private void initViewPager() {
        // The label always starts on the first page, for example "1/25".
        mDataBinding.levelText.setText("1/" + totalPage);

        ArrayList<View> viewLists = new ArrayList<>();
        for (int i = 0; i < totalPage; i++) {
            GridView gridView = (GridView) View.inflate(mContext, R.layout.item_pager, null);
            // Every page's adapter shares the same mIndexList instance and gets the page index i
            // plus the current pass id, read once when the pager is built.
            PagedNumberAdapter adapter = new PagedNumberAdapter(mContext, mIndexList, i, IdiomPjPassUtil.getPassId(), 0);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new LevelGridClickListener(this, gridView, 0));

            viewLists.add(gridView);
        }
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(viewLists);
        mDataBinding.viewPager.setAdapter(myViewPagerAdapter);
        mDataBinding.viewPager.addOnPageChangeListener(new ChooseLevelPageListener(this));
    }

    private void getData() {
        // Each call requests 20 entries at the page in currentPos, so changing currentPos before
        // fetchData selects another page.
        RxUtil.get(new AdCallbackRouter(this, 0), new PageRequest(20, currentPos));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_idiom_level_return) {
            finish();
        }
    }

    /**
     * These static methods take the activity as an argument so that classes in other packages can
     * reach its private members.
     */
    public static List<IdiomPj> getIndexList(ChooseLevelActivity activity) {
        return activity.mIndexList;
    }

    public static int getCurrentPos(ChooseLevelActivity activity) {
        return activity.currentPos;
    }

    public static void setCurrentPos(ChooseLevelActivity activity, int currentPos) {
        activity.currentPos = currentPos;
    }

    public static int getTotalPage(ChooseLevelActivity activity) {
        return activity.totalPage;
    }

    public static void initPager(ChooseLevelActivity activity) {
        activity.initViewPager();
    }

    public static void fetchData(ChooseLevelActivity activity) {
        activity.getData();
    }
}

package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;

/**
 * Start screen with one button per game, each opening that game's level picker.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvSolitaire.setOnClickListener(this);
        mDataBinding.tvPop.setOnClickListener(this);
        mDataBinding.tvDiff.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_solitaire) {
            startActivity(ChooseLevelActivity.class);
            return;
        }
        // The picker serves two games; selectLevelType tells it which one.
        SelectLevelActivity.selectLevelType = vId == R.id.tv_pop ? 1 : 2;
        startActivity(SelectLevelActivity.class);
    }
}

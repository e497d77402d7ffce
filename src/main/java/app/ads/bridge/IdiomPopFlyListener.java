package app.ads.bridge;

import android.text.TextUtils;

import runnable.ActivityPostRunnable;
import flc.ast.activity.IdiomPopActivity;
import flc.ast.adapter.IdiomPopAdapter;

import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;

/**
 * 飞行动画结束后将文字填入第一个空位
 */
public final class IdiomPopFlyListener extends ViewFlyAnimator.IListener {
    public final IdiomPopActivity activity;
    public final String word;

    public IdiomPopFlyListener(IdiomPopActivity activity, String word) {
        this.activity = activity;
        this.word = word;
    }

    @Override
    public void onAnimEnd() {
        IdiomPopAdapter adapter = IdiomPopActivity.getIdiomPopAdapter(activity);
        List<String> data = adapter.getData();
        if (data.size() != 0) {
            int i = 0;
            // Fills the first slot that TextUtils.isEmpty reports as empty (null or ""). An empty
            // list, or one with every slot filled, skips the fill entirely.
            while (i < data.size() && !TextUtils.isEmpty(data.get(i))) {
                i++;
            }
            if (i < data.size()) {
                data.set(i, word);
                adapter.notifyItemChanged(i);
            }
        }
        activity.mDataBinding.idiomXxView.postDelayed(new ActivityPostRunnable(this, 1), 100L);
    }
}

package runnable;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import app.ads.bridge.IdiomPopFlyListener;
import flc.ast.activity.IdiomPopActivity;
import flc.ast.activity.IdiomSolitaireActivity;

import stark.common.basic.anim.ViewFlyAnimator;

/**
 * Work that a game screen posts to run a little later. Type 1 (owner an IdiomPopFlyListener) runs
 * after an answer lands: when every answer slot is filled, the level is passed. Type 2 (owner an
 * IdiomSolitaireActivity) runs after the screen's first layout and gives it the animator that
 * flies the characters.
 */
public class ActivityPostRunnable implements Runnable {
    private final Object owner;
    private final int type;

    public ActivityPostRunnable(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 1: {
                IdiomPopActivity activity = ((IdiomPopFlyListener) owner).activity;
                for (String answer : IdiomPopActivity.getIdiomPopAdapter(activity).getData()) {
                    if (TextUtils.isEmpty(answer)) {
                        return;
                    }
                }
                // The pass dialog names the level just passed; its replay button goes one level
                // back from the level reached here.
                IdiomPopActivity.callShowPassDialog(activity);
                IdiomPopActivity.idiomPopLevel++;
                SPUtils sp = SPUtils.getInstance("");
                if (IdiomPopActivity.idiomPopLevel > sp.getInt("key_pop_level", 1)) {
                    sp.put("key_pop_level", IdiomPopActivity.idiomPopLevel);
                }
                break;
            }
            case 2: {
                IdiomSolitaireActivity activity = (IdiomSolitaireActivity) owner;
                IdiomSolitaireActivity.setFlyAnimator(activity, new ViewFlyAnimator(activity));
                break;
            }
        }
    }
}

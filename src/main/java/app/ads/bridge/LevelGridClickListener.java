/*
 * Handles taps on a level grid for two screens, chosen by type. Type 0 treats grid items as
 * solitaire puzzles and opens IdiomSolitaireActivity. Other types treat items as level numbers and
 * open IdiomPopActivity or GameActivity according to SelectLevelActivity.selectLevelType. A locked
 * level shows a toast and leaves the screen open; an opened level closes the chooser.
 */
package app.ads.bridge;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.util.IdiomPjPassUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.activity.ChooseLevelActivity;
import flc.ast.activity.GameActivity;
import flc.ast.activity.IdiomPopActivity;
import flc.ast.activity.IdiomSolitaireActivity;
import flc.ast.activity.SelectLevelActivity;

public final class LevelGridClickListener implements AdapterView.OnItemClickListener {
    /**
     * 类型标识
     * 0 - Activity类型为ChooseLevelActivity类型
     * 其它 - Activity类型为SelectLevelActivity类型
     */
    public final int type;
    /**
     * It is cast to ChooseLevelActivity or SelectLevelActivity according to type, so the
     * constructor must be given a matching pair.
     */
    public final BaseAc activity;
    public final GridView gridView;

    public LevelGridClickListener(BaseAc activity, GridView gridView, int type) {
        this.type = type;
        this.activity = activity;
        this.gridView = gridView;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (type) {
            case 0:
                Object itemAtPosition = gridView.getItemAtPosition(position);
                // Items that are not IdiomPj are ignored.
                if (itemAtPosition instanceof IdiomPj) {
                    IdiomPj idiomPj = (IdiomPj) itemAtPosition;
                    // Ids up to and including the pass id open the level. A higher id only shows
                    // the locked toast and stays on this screen.
                    if (idiomPj.getId() > IdiomPjPassUtil.getPassId()) {
                        ToastUtils.showShort(R.string.level_locked);
                    } else {
                        // The chosen id goes into the static level before the puzzle screen
                        // starts; for example, id 3 with pass id 5 sets level 3.
                        IdiomSolitaireActivity.idiomSolitaireLevel = idiomPj.getId();
                        ChooseLevelActivity chooseLevelActivity = (ChooseLevelActivity) activity;
                        chooseLevelActivity.startActivity(IdiomSolitaireActivity.class);
                        chooseLevelActivity.finish();
                    }
                }
                break;
            default:
                Object item = gridView.getItemAtPosition(position);
                // Items that are not Integer are ignored.
                if (item instanceof Integer) {
                    int level = (Integer) item;
                    SelectLevelActivity selectLevelActivity = (SelectLevelActivity) activity;
                    // Levels above getCurrentLevel are locked; with a current level of 4, level 5
                    // shows the toast and level 4 opens.
                    if (level > SelectLevelActivity.getCurrentLevel(selectLevelActivity)) {
                        ToastUtils.showShort(R.string.level_locked);
                    } else {
                        // Only types 1 and 2 start a screen; with any other value nothing starts,
                        // but the chooser still finishes.
                        switch (SelectLevelActivity.selectLevelType) {
                            case 1:
                                IdiomPopActivity.idiomPopLevel = level;
                                selectLevelActivity.startActivity(IdiomPopActivity.class);
                                break;
                            case 2:
                                GameActivity.currentLevels = level;
                                selectLevelActivity.startActivity(GameActivity.class);
                                break;
                        }
                        selectLevelActivity.finish();
                    }
                }
                break;
        }
    }
}

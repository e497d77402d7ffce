package click;

import android.view.View;

/**
 * Receives the clicks on a title bar: its left and right buttons and its title.
 */
public interface ClickCallback {
    void onLeftClick(View view);

    void onRightClick(View view);

    void onTitleClick(View view);
}

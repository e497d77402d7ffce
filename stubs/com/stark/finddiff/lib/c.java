package com.stark.finddiff.lib;

/**
 * Stands in for the find-the-difference library's listener of a {@link DiffImgContainer}: it hears of
 * each difference found and of each tap on a spot that is the same in both images.
 */
public interface c {
    void onFindOneDiff(DiffRect diffRect, boolean isAllDiffFound);

    void onTouchSame();
}

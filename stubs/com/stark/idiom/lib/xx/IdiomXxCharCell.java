package com.stark.idiom.lib.xx;

/**
 * Stands in for the idiom library's cell of an idiom pop board: one character at column x and
 * row y. The four cells of the k-th idiom (from 0) have the numbers 4k+1 to 4k+4 in reading
 * order. preX and preY keep the place the cell moves away from, and are -1 while it stays.
 */
public class IdiomXxCharCell {
    public int number;
    public int x;
    public int y;
    public int preX = -1;
    public int preY = -1;
    public String word;

    /**
     * Whether the cell has a new place that it has not yet moved to.
     */
    public boolean isCellPosChanged() {
        return preX != -1 && (preX != x || preY != y);
    }
}

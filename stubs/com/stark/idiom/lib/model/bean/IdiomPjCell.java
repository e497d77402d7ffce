package com.stark.idiom.lib.model.bean;

import stark.common.basic.bean.SelBean;

/**
 * Stands in for the idiom library's solitaire cell. A cell of a puzzle holds one character of an
 * idiom at a grid row and column; the same object is also that character in the pool, where being
 * selected means it has been used. A cell made with no arguments is a blank square of the grid.
 */
public class IdiomPjCell extends SelBean {
    private int row;
    private int col;
    private String answerWord;
    private boolean alwaysShow;
    private IdiomPjCell selWordCell;

    public IdiomPjCell() {
    }

    public IdiomPjCell(int row, int col, String answerWord, boolean alwaysShow) {
        this.row = row;
        this.col = col;
        this.answerWord = answerWord;
        this.alwaysShow = alwaysShow;
    }

    public int getGridPos(int colCount) {
        return row * colCount + col;
    }

    public String getAnswerWord() {
        return answerWord;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public boolean isEmptyCell() {
        return answerWord == null;
    }

    /** The pool character placed in this cell, or null. */
    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }

    /** A cell of the puzzle that is not shown and has no character placed yet. */
    public boolean isWait2FillWord() {
        return !isEmptyCell() && !alwaysShow && selWordCell == null;
    }

    /** The character the cell shows: its own when always shown, else the one placed, else none. */
    public String getSelWord() {
        if (alwaysShow) {
            return answerWord;
        }
        return selWordCell == null ? "" : selWordCell.getAnswerWord();
    }

    public boolean isAnswerRight() {
        return alwaysShow || selWordCell != null && answerWord.equals(selWordCell.getAnswerWord());
    }
}

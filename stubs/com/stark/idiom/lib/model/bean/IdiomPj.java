package com.stark.idiom.lib.model.bean;

import java.util.List;

/**
 * Stands in for the idiom library's solitaire puzzle: a level id and the cells it places on the
 * grid.
 */
public class IdiomPj {
    private final int id;
    private final List<IdiomPjCell> pjCells;

    public IdiomPj(int id, List<IdiomPjCell> pjCells) {
        this.id = id;
        this.pjCells = pjCells;
    }

    public int getId() {
        return id;
    }

    public List<IdiomPjCell> getPjCells() {
        return pjCells;
    }
}

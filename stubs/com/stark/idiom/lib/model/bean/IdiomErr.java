package com.stark.idiom.lib.model.bean;

/**
 * Stands in for the idiom library's "find the wrong character" level: its level id.
 */
public class IdiomErr {
    private final int id;

    public IdiomErr(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

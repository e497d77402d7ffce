package com.stark.idiom.lib.ui.bean;

/**
 * Stands in for the idiom library's character of a "find the wrong character" level: the
 * character and whether it is untouched, picked right or picked wrong.
 */
public class IdiomErrChar {
    public enum Status { NORMAL, RIGHT, WRONG }

    private final String word;
    private final Status status;

    public IdiomErrChar(String word, Status status) {
        this.word = word;
        this.status = status;
    }

    public String getWord() {
        return word;
    }

    public Status getStatus() {
        return status;
    }
}

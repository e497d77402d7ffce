package com.stark.finddiff.lib;

import android.graphics.Rect;

/**
 * Stands in for the find-the-difference library's difference area: a rectangle in image pixels
 * inside which the two images of a level differ.
 */
public class DiffRect {
    public final Rect rect;

    public DiffRect(int left, int top, int right, int bottom) {
        rect = new Rect(left, top, right, bottom);
    }
}

package com.stark.finddiff.lib;

import java.util.List;

/**
 * Stands in for the find-the-difference library's level: the asset paths of the image pair and the
 * differences between them. The id is the level's index in the list of levels.
 */
public class DiffImage {
    public int id;
    public String originPath;
    public String diffPath;
    public List<DiffRect> diffPoints;

    public DiffImage(int id, String originPath, String diffPath, List<DiffRect> diffPoints) {
        this.id = id;
        this.originPath = originPath;
        this.diffPath = diffPath;
        this.diffPoints = diffPoints;
    }
}

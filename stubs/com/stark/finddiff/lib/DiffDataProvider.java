package com.stark.finddiff.lib;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the find-the-difference library's level data: it reads the levels from
 * assets/finddiff/levels.json once, in file order, so each level's id is its index.
 */
public class DiffDataProvider {
    private static List<DiffImage> sDiffImages;

    /**
     * Returns the levels, or an empty list when the data file cannot be read.
     */
    public static synchronized List<DiffImage> getDiffImages() {
        if (sDiffImages != null) {
            return sDiffImages;
        }
        List<DiffImage> images = new ArrayList<>();
        try (InputStream in = Utils.getApp().getAssets().open("finddiff/levels.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray levels = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < levels.length(); i++) {
                JSONObject level = levels.getJSONObject(i);
                JSONArray diffs = level.getJSONArray("diffs");
                List<DiffRect> rects = new ArrayList<>();
                for (int j = 0; j < diffs.length(); j++) {
                    JSONArray r = diffs.getJSONArray(j);
                    rects.add(new DiffRect(r.getInt(0), r.getInt(1), r.getInt(2), r.getInt(3)));
                }
                images.add(new DiffImage(i, level.getString("origin"), level.getString("diff"), rects));
            }
        } catch (Exception e) {
            LogUtils.d("Find-the-difference levels cannot be read", e);
            return Collections.emptyList();
        }
        sDiffImages = Collections.unmodifiableList(images);
        return sDiffImages;
    }
}

package com.stark.idiom.lib.xx;

import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the idiom library's idiom pop levels. The boards are read from
 * assets/idiom/xx_levels.txt: one board per level, boards separated by a blank line, one idiom
 * a line as its four characters, the x and y of its first cell, and H (along a row) or V (down a
 * column).
 */
public class IdiomXxProvider {
    private static List<List<String>> boards;

    public static int getLevelCount() {
        return getBoards().size();
    }

    /**
     * Returns new cells for the level (from 1) on each call, or null when there is no such level.
     */
    public static List<IdiomXxCharCell> getCellList(int level) {
        if (level < 1 || level > getBoards().size()) {
            return null;
        }
        List<IdiomXxCharCell> cells = new ArrayList<>();
        for (String line : getBoards().get(level - 1)) {
            String[] parts = line.split("\\s+");
            int x = Integer.parseInt(parts[1]);
            int y = Integer.parseInt(parts[2]);
            boolean row = "H".equals(parts[3]);
            for (int i = 0; i < 4; i++) {
                IdiomXxCharCell cell = new IdiomXxCharCell();
                cell.number = cells.size() + 1;
                cell.word = parts[0].substring(i, i + 1);
                cell.x = row ? x + i : x;
                cell.y = row ? y : y + i;
                cells.add(cell);
            }
        }
        return cells;
    }

    private static synchronized List<List<String>> getBoards() {
        if (boards != null) {
            return boards;
        }
        List<List<String>> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open("idiom/xx_levels.txt"), StandardCharsets.UTF_8))) {
            List<String> board = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() && !board.isEmpty()) {
                    list.add(board);
                    board = new ArrayList<>();
                } else if (!line.isEmpty() && !line.startsWith("#")) {
                    board.add(line);
                }
            }
            if (!board.isEmpty()) {
                list.add(board);
            }
        } catch (IOException e) {
            // With no data file there are no levels.
        }
        boards = list;
        return boards;
    }
}

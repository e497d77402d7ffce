package config;

import com.blankj.utilcode.util.y_2;

import java.util.ArrayList;

public final class DifficultyConfig {
    public static DifficultyConfig instance;
    public int level;
    /**
     * The type of store depends on the constructor: int[] for mode 2, the y_2 preferences
     * otherwise, or the given list. The slot methods cast it to int[], so they need mode 2.
     */
    public final Object store;

    // Mode 2 holds ten int slots; any other mode reads the current level from preferences
    public DifficultyConfig(int mode) {
        switch (mode) {
            case 2:
                store = new int[10];
                return;
            default: {
                level = 0;
                y_2 prefs = y_2.b("diffLevel");
                store = prefs;
                level = prefs.a.getInt("key_cur_level", 0);
                return;
            }
        }
    }

    public DifficultyConfig(ArrayList sources) {
        store = sources;
    }

    /**
     * Built lazily in the default mode. The method is synchronized, so concurrent first calls
     * create only one instance.
     */
    public static synchronized DifficultyConfig getInstance() {
        if (instance == null) {
            instance = new DifficultyConfig(0);
        }
        return instance;
    }

    // Slot 7 when it has been set, otherwise 65535
    public int getCurrentValue() {
        return (level & 128) != 0 ? ((int[]) store)[7] : 65535;
    }

    public void setSlotValue(int index, int value) {
        if (index >= 0 && index < ((int[]) store).length) {
            // level doubles as a bitmask of the slots that were set. Index 7 sets bit 128, which
            // getCurrentValue checks. Indices out of range are ignored.
            level |= 1 << index;
            ((int[]) store)[index] = value;
        }
    }
}

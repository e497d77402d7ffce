package config;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;

public final class DifficultyConfig {
    public static DifficultyConfig instance;
    public int currentLevel;
    /**
     * The type of levelPrefs depends on the constructor: int[] for mode 2, the SPUtils preferences
     * otherwise, or the given list. The slot methods cast it to int[], so they need mode 2.
     */
    public final Object levelPrefs;

    // Mode 2 holds ten int slots; any other mode reads the current level from preferences
    public DifficultyConfig(int mode) {
        switch (mode) {
            case 2:
                levelPrefs = new int[10];
                return;
            default: {
                currentLevel = 0;
                SPUtils prefs = SPUtils.getInstance("diffLevel");
                levelPrefs = prefs;
                currentLevel = prefs.getInt("key_cur_level", 0);
                return;
            }
        }
    }

    public DifficultyConfig(ArrayList sources) {
        levelPrefs = sources;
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
        return (currentLevel & 128) != 0 ? ((int[]) levelPrefs)[7] : 65535;
    }

    public void setSlotValue(int index, int value) {
        if (index >= 0 && index < ((int[]) levelPrefs).length) {
            // currentLevel doubles as a bitmask of the slots that were set. Index 7 sets bit 128, which
            // getCurrentValue checks. Indices out of range are ignored.
            currentLevel |= 1 << index;
            ((int[]) levelPrefs)[index] = value;
        }
    }
}

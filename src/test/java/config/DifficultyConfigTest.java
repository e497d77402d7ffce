/*
 * Checks the slot mode of DifficultyConfig. setSlotValue stores slots 0 to 9 and marks each set
 * slot as a bit of currentLevel, ignoring slots out of range. getCurrentValue gives 65535 until
 * slot 7 is set.
 */
package config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DifficultyConfigTest {
    @Test
    public void slotModeStoresSlotsInRangeAndGivesSlotSevenOnceSet() {
        DifficultyConfig config = new DifficultyConfig(2);
        assertEquals(65535, config.getCurrentValue());
        config.setSlotValue(3, 9);
        assertEquals(65535, config.getCurrentValue());
        config.setSlotValue(7, 42);
        assertEquals(42, config.getCurrentValue());
        config.setSlotValue(-1, 5);
        config.setSlotValue(10, 5);
        // Bits 3 and 7 give 8 + 128 = 136.
        assertEquals((1 << 3) | (1 << 7), config.currentLevel);
        assertArrayEquals(new int[] {0, 0, 0, 9, 0, 0, 0, 42, 0, 0}, (int[]) config.levelPrefs);
    }
}

package com.pelrolio.judicature.exam.utils;

/**
 * Share of part in total as a whole percentage; a total of 0 or less gives 0.
 */
public class PercentageUtils {

    /** Rounded down, e.g. 2 of 3 gives 66. */
    public static int getPercent(int part, int total) {
        if (total <= 0) {
            return 0;
        }
        return (int) (part * 100L / total);
    }

    /** Rounded to the nearest whole percent, e.g. 2 of 3 gives 67. */
    public static int percentRounded(int part, int total) {
        if (total <= 0) {
            return 0;
        }
        return Math.round(part * 100f / total);
    }
}

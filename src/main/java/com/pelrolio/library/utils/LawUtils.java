package com.pelrolio.library.utils;

/**
 * Law ids the server uses (MF, XF ...) and the law names shown for them.
 */
public class LawUtils {
    private static final String[][] LAWS = {
            {"MF", "民法"}, {"XF", "刑法"}, {"XZF", "行政法"}, {"SGF", "三国法"},
            {"SJF", "商经法"}, {"XS", "刑诉"}, {"LLF", "理论法"}, {"MS", "民诉"}
    };

    /** Name of the law with this id, or "" for an unknown id. */
    public static String getLawName(String lawId) {
        for (String[] law : LAWS) {
            if (law[0].equals(lawId)) {
                return law[1];
            }
        }
        return "";
    }

    /** Id of the law with this name (a page or tab title), or "" for an unknown name. */
    public static String fromTitle(String title) {
        for (String[] law : LAWS) {
            if (law[1].equals(title)) {
                return law[0];
            }
        }
        return "";
    }
}

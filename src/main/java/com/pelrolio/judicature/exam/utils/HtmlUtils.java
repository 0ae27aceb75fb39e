package com.pelrolio.judicature.exam.utils;

/**
 * Wraps an HTML fragment from the server in a page that fits the screen width: the viewport is
 * the device width and images and tables are scaled down to it.
 */
public class HtmlUtils {

    public static String toAdaptiveHtml(String body) {
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}table{max-width:100%;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + (body == null ? "" : body) + "</body></html>";
    }
}

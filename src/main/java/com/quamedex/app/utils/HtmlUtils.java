package com.quamedex.app.utils;

/**
 * Wraps a page body from the server in a complete HTML document for a WebView.
 */
public class HtmlUtils {

    private static final String PAGE_START = "<!DOCTYPE html>"
            + "<html><head>"
            + "<meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>"
            + "body{margin:16px;font-family:sans-serif;color:#616161;line-height:1.4;}"
            + "img{max-width:100%;height:auto;}"
            + "a{color:#E4572E;}"
            + "</style>"
            + "</head><body>";
    private static final String PAGE_END = "</body></html>";

    private HtmlUtils() {
    }

    /**
     * A null body gives an empty page.
     */
    public static String getHtmlPage(String body) {
        return PAGE_START + (body != null ? body : "") + PAGE_END;
    }
}

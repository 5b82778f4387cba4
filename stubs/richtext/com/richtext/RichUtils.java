// Stand-in for com.richtext's RichUtils, which no registry here serves: the image-URL extraction
// from HTML that the app calls.
package com.richtext;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RichUtils {

    private static final Pattern IMG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern SRC = Pattern.compile("\\bsrc\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))",
            Pattern.CASE_INSENSITIVE);

    private RichUtils() {
    }

    /**
     * The src of every &lt;img&gt; in the HTML, in document order; empty for null HTML.
     */
    public static List<String> returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html == null) {
            return urls;
        }
        Matcher img = IMG.matcher(html);
        while (img.find()) {
            Matcher src = SRC.matcher(img.group());
            if (src.find()) {
                String url = src.group(2) != null ? src.group(2)
                        : src.group(3) != null ? src.group(3) : src.group(4);
                urls.add(url);
            }
        }
        return urls;
    }
}

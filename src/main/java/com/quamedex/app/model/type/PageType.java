/*
 * Six page kinds whose toString yields a lowercase key instead of the constant name; for example,
 * Terms gives "website-terms".
 */
package com.quamedex.app.model.type;

public enum PageType {

    ABOUT,
    BLOG,
    Privacy,
    Terms,
    SHIPPING,
    Faq,;

    @Override
    public String toString() {
        // Starts as null, but each of the six constants has a case, so every constant replaces it
        // with a string.
        String type = null;
        switch (this) {
            case ABOUT:
                type = "about";
                break;
            case BLOG:
                type = "blog";
                break;
            case Privacy:
                type = "privacy";
                break;
            case Terms:
                type = "website-terms";
                break;
            case Faq:
                type = "faq";
                break;
            case SHIPPING:
                type = "shipping";
                break;
        }
        return type;
    }
}

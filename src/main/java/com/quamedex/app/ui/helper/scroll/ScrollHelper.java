package com.quamedex.app.ui.helper.scroll;

/**
 * Helper for scroll coordinating.
 * This class scrolls view to top.
 */
public abstract class ScrollHelper {
    /**
     * Called on every attached helper each time the attached toolbar is clicked.
     */
    public abstract void scrollToTop();
}

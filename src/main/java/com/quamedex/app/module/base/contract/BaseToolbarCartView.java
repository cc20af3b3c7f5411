/*
 * View contract for screens that show the cart item count.
 */
package com.quamedex.app.module.base.contract;

public interface BaseToolbarCartView extends BaseView {
    /**
     * Receives the product count, or 0 after a failed load.
     */
    void updateCounter(int count);
}

/*
 * View contract for the HTML screen, adding showHtml to the base toolbar cart view.
 */
package com.quamedex.app.module.html.contract;

import com.quamedex.app.module.base.contract.BaseToolbarCartView;

public interface HtmlView extends BaseToolbarCartView {

    void showHtml(String content);

}

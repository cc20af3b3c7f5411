/*
 * Contract for the collection list's progress indicator and add-to-bag success message.
 */
package com.quamedex.app.module.home.contract;

import com.quamedex.app.module.base.contract.BaseView;

public interface CollectionListView extends BaseView {
    void showProgress();
    void dismissProgress();
    void showAddToBagSuccess();
}

/*
 * Screen contract that the presenter drives: besides the base toolbar and cart calls, it takes the
 * product list to show and the category and collection matched for the event.
 */
package com.quamedex.app.module.collection.contract;

import com.quamedex.app.model.Category;
import com.quamedex.app.model.Collection;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

import java.util.List;

public interface CollectionView extends BaseToolbarCartView {
    void showItems(List<Product> items);
    void showDeepLinkData(Category category, Collection collection);
}

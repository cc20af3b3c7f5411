/*
 * View contract the product presenter drives: show a product with its collection, toggle cart-add
 * progress, confirm a bag add.
 */
package com.quamedex.app.module.product.contract;

import com.quamedex.app.model.Collection;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

public interface ProductView extends BaseToolbarCartView {

    void showItem(Product product, Collection collection);

    void showProgress();

    void dismissProgress();

    void showAddToBagSuccess();

}

/*
 * Contract for a view that can list a category's products, on top of BaseView.
 */
package com.quamedex.app.module.home.contract;

import com.quamedex.app.model.Product;
import com.quamedex.app.module.base.contract.BaseView;

import java.util.List;

public interface CategoryView extends BaseView {
    void showItems(List<Product> products);
}

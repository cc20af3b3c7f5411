/*
 * Callback through which SearchPresenter passes the products it found to the screen.
 */
package com.quamedex.app.module.home.contract;

import com.quamedex.app.model.Product;
import com.quamedex.app.module.base.contract.BaseView;

import java.util.List;

public interface SearchView extends BaseView {

    void showItems(List<Product> products);

}

/*
 * Records which of three screens the category view last showed (loading, product list or
 * connection error) and the products for the list case. Callers switch state through the three
 * setters; saveInstanceState and restoreInstanceState carry the int code and the list through a
 * Bundle under fixed keys, and apply replays them onto a new view.
 */
package com.quamedex.app.module.home.state;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.home.contract.CategoryView;

import java.util.List;

import org.parceler.Parcels;

public class CategoryViewState implements RestorableViewState<CategoryView> {

    private final String KEY_STATE = "category_view_state";
    private final String KEY_PRODUCTS = "products";

    private final int STATE_SHOWING_LOADING = 0;
    private final int STATE_SHOWING_CONTENT = 1;
    private final int STATE_SHOWING_CONNECTION_ERROR = 2;

    /**
     * Holds one of the three STATE_ codes; products is non-null only after setStateShowContent,
     * since the other setters clear it.
     */
    private int currentState;
    private List<Product> products;

    public CategoryViewState() {
        currentState = STATE_SHOWING_LOADING;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        // restoreInstanceState reads these same two keys back, so a key changed here must change
        // there as well.
        out.putInt(KEY_STATE, currentState);
        out.putParcelable(KEY_PRODUCTS, Parcels.wrap(List.class, products));
    }

    @Override
    public RestorableViewState<CategoryView> restoreInstanceState(Bundle in) {
        // A Bundle lacking this key yields 0, which is the loading state.
        currentState = in.getInt(KEY_STATE);
        Parcelable parcelable = in.getParcelable(KEY_PRODUCTS);
        products = Parcels.unwrap(parcelable);
        return this;
    }

    @Override
    public void apply(CategoryView view, boolean retained) {
        // Any code other than 1 or 2, including 0, ends in the loading branch; retained is not
        // consulted. Items are handed over before the content view is made visible.
        if (currentState == STATE_SHOWING_CONTENT) {
            view.showItems(products);
            view.showContentView();
        } else if (currentState == STATE_SHOWING_CONNECTION_ERROR) {
            view.showConnectionErrorView();
        } else {
            view.showLoadingView();
        }
    }

    public void setStateShowLoading() {
        this.currentState = STATE_SHOWING_LOADING;
        this.products = null;
    }

    public void setStateShowContent(List<Product> products) {
        this.currentState = STATE_SHOWING_CONTENT;
        this.products = products;
    }

    public void setStateShowConnectionError() {
        this.currentState = STATE_SHOWING_CONNECTION_ERROR;
        this.products = null;
    }
}

/*
 * Keeps which of three screens a product view shows (loading, item, or connection error), plus the
 * product and collection for the item screen, so the screen can be rebuilt. The setters record a
 * state. saveInstanceState and restoreInstanceState carry it through a Bundle using Parceler
 * wrapping, and apply replays it onto a view.
 */
package com.quamedex.app.module.product.state;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.quamedex.app.model.Collection;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.product.contract.ProductView;

import org.parceler.Parcels;

public class ProductViewState implements RestorableViewState<ProductView> {

    private final String KEY_STATE = "product_view_state";
    private final String KEY_PRODUCT = "product";
    private final String KEY_COLLECTION = "collection";

    /**
     * These int codes are what gets saved, and apply treats any value other than 1 or 2 as
     * loading.
     */
    private final int STATE_SHOWING_LOADING = 0;
    private final int STATE_SHOWING_ITEM = 1;
    private final int STATE_SHOWING_CONNECTION_ERROR = 2;

    private int currentState = STATE_SHOWING_LOADING;

    private Product product;
    private Collection collection;

    @Override public void saveInstanceState(@NonNull Bundle out) {
        out.putInt(KEY_STATE, currentState);
        out.putParcelable(KEY_PRODUCT, Parcels.wrap(product));
        out.putParcelable(KEY_COLLECTION, Parcels.wrap(collection));
    }

    @Override public RestorableViewState<ProductView> restoreInstanceState(Bundle in) {
        // A Bundle without this key yields 0, which restores the loading state.
        currentState = in.getInt(KEY_STATE);
        Parcelable productParcelable = in.getParcelable(KEY_PRODUCT);
        product = Parcels.unwrap(productParcelable);
        Parcelable collectionParcelable = in.getParcelable(KEY_COLLECTION);
        collection = Parcels.unwrap(collectionParcelable);
        return this;
    }

    @Override public void apply(ProductView view, boolean retained) {
        // The item state passes the data to the view first, then switches to the content view.
        if (currentState == STATE_SHOWING_ITEM) {
            view.showItem(product, collection);
            view.showContentView();
        } else if (currentState == STATE_SHOWING_CONNECTION_ERROR) {
            view.showConnectionErrorView();
        } else {
            view.showLoadingView();
        }
    }

    public void setStateShowLoading() {
        currentState = STATE_SHOWING_LOADING;
        // Loading and error clear the data, so only the item state holds a product and collection.
        product = null;
        collection = null;
    }

    public void setStateShowItem(Product product, Collection collection) {
        currentState = STATE_SHOWING_ITEM;
        this.product = product;
        this.collection = collection;
    }

    public void setStateShowConnectionError() {
        currentState = STATE_SHOWING_CONNECTION_ERROR;
        product = null;
        collection = null;
    }

}

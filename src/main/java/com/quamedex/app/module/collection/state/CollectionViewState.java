/*
 * Records which of three screens the collection view shows, plus its products while it shows
 * items, so that the screen can be saved to a Bundle and replayed onto a view. The setters record
 * each change, and saveInstanceState and restoreInstanceState move the state through the Bundle
 * with the product list wrapped by Parceler. apply then redraws the view from the recorded state.
 */
package com.quamedex.app.module.collection.state;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.collection.contract.CollectionView;

import java.util.List;

import org.parceler.Parcels;

public class CollectionViewState implements RestorableViewState<CollectionView> {

    private final String KEY_STATE = "collection_view_state";
    private final String KEY_PRODUCTS = "products";
    private final int STATE_SHOWING_LOADING = 0;
    private final int STATE_SHOWING_ITEMS = 1;
    private final int STATE_SHOWING_CONNECTION_ERROR = 2;

    private int currentState = STATE_SHOWING_LOADING;
    private List<Product> products;

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt(KEY_STATE, currentState);
        out.putParcelable(KEY_PRODUCTS, Parcels.wrap(List.class, products));
    }

    @Override
    public RestorableViewState<CollectionView> restoreInstanceState(Bundle in) {
        // A Bundle without this key yields 0, which is the loading state.
        currentState = in.getInt(KEY_STATE);
        Parcelable productsParcelable = in.getParcelable(KEY_PRODUCTS);
        products = Parcels.unwrap(productsParcelable);

        return this;
    }

    @Override
    public void apply(CollectionView view, boolean retained) {
        // The retained flag is ignored, and any state other than items or connection error,
        // including an unknown number, shows the loading view.
        if (currentState == STATE_SHOWING_ITEMS) {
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
        // The products are cleared so that a saved loading state does not carry the last list.
        this.products = null;
    }

    public void setStateShowItems(List<Product> products) {
        this.currentState = STATE_SHOWING_ITEMS;
        this.products = products;
    }

    public void setStateShowConnectionError() {
        this.currentState = STATE_SHOWING_CONNECTION_ERROR;
        this.products = null;
    }
}

package com.quamedex.app.module.home.state;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.home.contract.SearchView;

import java.util.List;

import org.parceler.Parcels;

/**
 * Tracks the search screen's last shown state (loading, results or connection error) and the
 * product results, storing both in a Bundle and restoring them to redraw a new view. The setters
 * switch state, with only setStateShowContent keeping a list; the save and restore methods use
 * matching keys, and apply picks one view from the stored code.
 */
public class SearchViewState implements RestorableViewState<SearchView> {

    private final String KEY_STATE = "search_view_state";
    private final String KEY_PRODUCTS = "products";

    private final int STATE_SHOWING_LOADING = 0;
    private final int STATE_SHOWING_CONTENT = 1;
    private final int STATE_SHOWING_CONNECTION_ERROR = 2;

    /**
     * One of the three STATE_ codes; products is non-null only after setStateShowContent.
     */
    private int currentState;
    private List<Product> products;

    public SearchViewState() {
        currentState = STATE_SHOWING_LOADING;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt(KEY_STATE, currentState);
        // The same two keys are read in restoreInstanceState, so they must change together.
        out.putParcelable(KEY_PRODUCTS, Parcels.wrap(List.class, products));
    }

    @Override
    public RestorableViewState<SearchView> restoreInstanceState(Bundle in) {
        // getInt returns 0 when the key is absent, so a Bundle without it restores into loading.
        currentState = in.getInt(KEY_STATE);
        Parcelable parcelable = in.getParcelable(KEY_PRODUCTS);
        products = Parcels.unwrap(parcelable);
        return this;
    }

    @Override
    public void apply(SearchView view, boolean retained) {
        // Codes other than 1 and 2, including 0, show loading; retained is unused. Results are
        // passed in before the content view appears.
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

    /**
     * The previous results are discarded, so a later restore shows only the error view.
     */
    public void setStateShowConnectionError() {
        this.currentState = STATE_SHOWING_CONNECTION_ERROR;
        this.products = null;
    }
}

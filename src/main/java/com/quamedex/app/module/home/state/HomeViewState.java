package com.quamedex.app.module.home.state;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.quamedex.app.model.Banner;
import com.quamedex.app.model.Category;
import com.quamedex.app.module.home.contract.HomeView;

import java.util.List;

import org.parceler.Parcels;

/**
 * Keeps the home screen's last display state (loading, categories or connection error) along with
 * the category list and a banner, persists them to a Bundle, and replays them onto a view. Unlike
 * the category list, the banner survives every state change: each setter takes a banner and stores
 * it, while only setStateShowContent keeps categories. apply therefore shows the banner in every
 * branch before choosing which main view to reveal.
 */
public class HomeViewState implements RestorableViewState<HomeView> {

    private final String KEY_STATE = "home_view_state";
    private final String KEY_CATEGORIES = "categories";
    private final String KEY_BANNER = "banner";

    private final int STATE_SHOWING_LOADING = 0;
    private final int STATE_SHOWING_CONTENT = 1;
    private final int STATE_SHOWING_CONNECTION_ERROR = 2;

    /**
     * Holds one of the three STATE_ codes; a missing key on restore reads as 0, the loading state.
     */
    private int currentState;
    private List<Category> categories;
    private Banner banner;

    public HomeViewState() {
        currentState = STATE_SHOWING_LOADING;
    }

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        // The state code and both objects are written under three fixed keys that
        // restoreInstanceState reads back in the same form.
        out.putInt(KEY_STATE, currentState);
        out.putParcelable(KEY_CATEGORIES, Parcels.wrap(List.class, categories));
        // The banner is wrapped by its own type and the categories as a List, matching the types
        // read back in restoreInstanceState.
        out.putParcelable(KEY_BANNER, Parcels.wrap(banner));
    }

    @Override
    public RestorableViewState<HomeView> restoreInstanceState(Bundle in) {
        currentState = in.getInt(KEY_STATE);
        Parcelable categoriesParcelable = in.getParcelable(KEY_CATEGORIES);
        categories = Parcels.unwrap(categoriesParcelable);
        Parcelable bannerParcelable = in.getParcelable(KEY_BANNER);
        banner = Parcels.unwrap(bannerParcelable);
        return this;
    }

    @Override
    public void apply(HomeView view, boolean retained) {
        // The banner is shown first in every branch, so it stays visible while loading or after a
        // connection error. A code other than 1 or 2 falls to loading, and retained is ignored.
        if (currentState == STATE_SHOWING_CONTENT) {
            view.showBanner(banner);
            // The second argument is passed as true on every restore.
            view.showItems(categories, true);
            view.showContentView();
        } else if (currentState == STATE_SHOWING_CONNECTION_ERROR) {
            view.showBanner(banner);
            view.showConnectionErrorView();
        } else {
            view.showBanner(banner);
            view.showLoadingView();
        }
    }

    /**
     * Categories are dropped here but the banner is kept, so a reload still shows the last banner.
     */
    public void setStateShowLoading(Banner banner) {
        this.currentState = STATE_SHOWING_LOADING;
        this.categories = null;
        this.banner = banner;
    }

    public void setStateShowContent(List<Category> categories, Banner banner) {
        this.currentState = STATE_SHOWING_CONTENT;
        this.categories = categories;
        this.banner = banner;
    }

    /**
     * Same as loading: categories cleared, banner kept for display beside the error view.
     */
    public void setStateShowConnectionError(Banner banner) {
        this.currentState = STATE_SHOWING_CONNECTION_ERROR;
        this.categories = null;
        this.banner = banner;
    }
}

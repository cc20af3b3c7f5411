package com.quamedex.app.module.home.contract;

import com.quamedex.app.model.Banner;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

import java.util.List;

/**
 * Contract the home screen implements for HomePresenter.
 */
public interface HomeView extends BaseToolbarCartView {

    /**
     * HomePresenter always passes false for restored; HomeViewState passes true when it replays a
     * restored state.
     */
    void showItems(List<Category> categories, boolean restored);

    /**
     * Receives null when the banner id is 0.
     */
    void showBanner(Banner banner);

    /**
     * HomePresenter calls this only with a non-null banner.
     */
    void showBigBanner(BigBanner banner);

}

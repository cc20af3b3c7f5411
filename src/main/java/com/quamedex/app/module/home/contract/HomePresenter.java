/*
 * Drives the home screen. It loads a big banner first, then builds a two-menu category tree from
 * two API calls, and it can load a small banner on its own; every result reaches HomeView on the
 * main thread. The big-banner request calls loadData whether it succeeds or fails, so
 * onInternetConnected and loadBigBannerWithData both lead into the category load. loadData pairs a
 * main-categories request, gated by reachability, with a request for a categories map, then turns
 * the pair into a "home" menu and a "categories" menu whose nodes carry a type, a level and an
 * index. Every subscription goes into the inherited compositeSubscription.
 */
package com.quamedex.app.module.home.contract;

import android.content.Context;
import android.util.Pair;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.Banner;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.BannerResponse;
import com.quamedex.app.model.response.CategoriesResponse;
import com.quamedex.app.model.response.MainCategoriesResponse;
import com.quamedex.app.model.type.CategoryType;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ProductsProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class HomePresenter extends BaseToolbarCartPresenter<HomeView> {

    /**
     * Application context, used only to resolve the localized menu names for search, home and
     * categories.
     */
    @Inject
    @ApplicationContext
    Context context;
    @Inject
    ProductsProvider productsProvider;
    @Inject
    PrefsManager prefsManager;

    /**
     * The fields are filled through the application component with a fresh ProviderModule, so they
     * are set once the constructor returns; the context argument is used only to reach the
     * Application.
     */
    public HomePresenter(@ApplicationContext Context context) {
        Application.get(context).getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    @Override
    protected void onInternetConnected() {
        // A reconnect starts again from the big banner, which in turn calls loadData.
        loadBigBannerWithData();
    }

    /**
     * Shows the loading view, then emits one list with at most two menus: "home" when the
     * main-categories result is non-null, and "categories" when the categories map is non-null. If
     * both results are null, an empty list still reaches showItems and the content view.
     */
    public void loadData() {
        if (isViewAttached())
            getView().showLoadingView();

        // Reachability gates only the main-categories request. When offline, that request becomes
        // an InternetUnreachableException error, which ends the zip and reaches the error handler.
        // The auth token is read at that point, not when loadData is called.
        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<MainCategoriesResponse>>>() {
                    @Override
                    public Observable<APIResponse<MainCategoriesResponse>> call(Boolean isConnected) {
                        final Observable<APIResponse<MainCategoriesResponse>> result;
                        if (isConnected) {
                            String token = prefsManager.getAuthToken();
                            result = productsProvider.getMainCategories(token);
                        } else {
                            result = Observable.error(new InternetUnreachableException());
                        }
                        return result;
                    }
                }).zipWith(productsProvider.getCategories(), new Func2<APIResponse<MainCategoriesResponse>, APIResponse<CategoriesResponse>, Pair<APIResponse<MainCategoriesResponse>, APIResponse<CategoriesResponse>>>() {
                    // The categories request is not gated by the reachability check; zipWith
                    // subscribes to it alongside the first request and emits a pair only once both
                    // sides have produced an item.
                    @Override
                    public Pair<APIResponse<MainCategoriesResponse>, APIResponse<CategoriesResponse>> call(APIResponse<MainCategoriesResponse> mainCategoriesResponse, APIResponse<CategoriesResponse> categoriesResponse) {
                        return new Pair<>(mainCategoriesResponse, categoriesResponse);
                    }
                })
                .flatMap(new Func1<Pair<APIResponse<MainCategoriesResponse>, APIResponse<CategoriesResponse>>, Observable<List<Category>>>() {
                    @Override
                    public Observable<List<Category>> call(Pair<APIResponse<MainCategoriesResponse>, APIResponse<CategoriesResponse>> pair) {
                        List<Category> allCategories = new ArrayList<>();

                        MainCategoriesResponse mainCategoriesResponse = pair.first.getResult();
                        if (mainCategoriesResponse != null) {
                            // Each server main category is tagged Main before the Search entry is
                            // appended to the same list, so three categories become four entries
                            // with Search last.
                            for (int i = 0; i < mainCategoriesResponse.size(); i++) {
                                Category category = mainCategoriesResponse.get(i);
                                category.setType(CategoryType.Main);
                            }

                            Category searchCategory = new Category();
                            searchCategory.setName(context.getString(R.string.search));
                            searchCategory.setType(CategoryType.Search);
                            mainCategoriesResponse.add(searchCategory);
                        }

                        // Wraps the main list, Search included, in an expanded "home" menu;
                        // updateLevel puts the menu at level 0 and each child at level 1 with its
                        // list index.
                        if (mainCategoriesResponse != null) {
                            Category homeMenu = new Category();
                            homeMenu.setName(context.getString(R.string.home));
                            homeMenu.setSubcategories(mainCategoriesResponse);
                            homeMenu.setMenuExpanded(true);
                            updateLevel(0, homeMenu);
                            allCategories.add(homeMenu);
                        }

                        CategoriesResponse categoriesResponse = pair.second.getResult();
                        if (categoriesResponse != null) {
                            // The categories result maps a parent id to its children. Any child
                            // whose own id is also a key gets that list, sorted, as its
                            // subcategories, which links the map into a tree. Every child is
                            // tagged Regular whether or not it has children.
                            for (Map.Entry<Integer, List<Category>> parentEntry : categoriesResponse.entrySet()) {
                                List<Category> subcategories = parentEntry.getValue();
                                for (Category subcategory : subcategories) {
                                    int subcategoryId = subcategory.getCategoryId();
                                    if (categoriesResponse.containsKey(subcategoryId)) {
                                        List<Category> c = categoriesResponse.get(subcategoryId);
                                        sortSubcategories(c);
                                        subcategory.setSubcategories(c);
                                    }

                                    subcategory.setType(CategoryType.Regular);
                                }
                            }

                            Category categoriesMenu = new Category();
                            categoriesMenu.setName(context.getString(R.string.categories));
                            // Key 0 holds the top-level categories, which are sorted and placed
                            // under an expanded "categories" menu. updateLevel then numbers the
                            // whole linked tree, so a child of a top-level category gets level 2.
                            List<Category> c = categoriesResponse.get(0);
                            sortSubcategories(c);
                            categoriesMenu.setSubcategories(c);
                            categoriesMenu.setMenuExpanded(true);
                            updateLevel(0, categoriesMenu);
                            allCategories.add(categoriesMenu);
                        }

                        // The work above runs on the io scheduler set below, and the subscriber
                        // receives the list on the Android main thread.
                        return Observable.just(allCategories);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Category>>() {
                    @Override
                    public void call(List<Category> categories) {
                        // The view may have detached while the request ran, so each view call
                        // checks isViewAttached.
                        if (isViewAttached()) {
                            getView().showItems(categories, false);
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable throwable) {
                        throwable.printStackTrace();
                        // IOException failures show the connection error view and start
                        // connectivity observing without being reported; every other failure shows
                        // its localized message and goes to FirebaseCrash.
                        if (throwable instanceof IOException) {
                            if (isViewAttached())
                                getView().showConnectionErrorView();
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached())
                                getView().showError(throwable.getLocalizedMessage());

                            FirebaseCrash.report(throwable);
                        }
                    }
                });
        // Each call adds another subscription to the inherited compositeSubscription; nothing here
        // cancels an earlier loadData request.
        compositeSubscription.add(subscription);
    }

    /**
     * Loads the small banner separately from the category data. A null result or a null banner
     * leaves the view unchanged, and a failure is only reported to FirebaseCrash, with no change
     * to the view.
     */
    public void loadBanner() {
        Subscription subscription = productsProvider.getBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<BannerResponse>>() {
                    @Override
                    public void call(APIResponse<BannerResponse> response) {
                        if (isViewAttached()) {
                            Banner banner = response.getResult() == null ? null : response.getResult().getBanner();
                            if (banner != null) {
                                // A banner id of 0 means there is no banner to show
                                getView().showBanner(banner.getBannerId() == 0 ? null : banner);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        FirebaseCrash.report(throwable);
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * loadData runs first in both callbacks, before the big banner is shown, so categories load
     * whether or not the banner request succeeds, and they load even if the view has detached. A
     * null big-banner result is simply not shown.
     */
    public void loadBigBannerWithData() {
        Subscription subscription = productsProvider.getBigBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<BigBanner>>() {
                    @Override
                    public void call(APIResponse<BigBanner> response) {
                        loadData();
                        if (isViewAttached()) {
                            BigBanner bigBanner = response.getResult();
                            if (bigBanner != null) {
                                getView().showBigBanner(bigBanner);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        FirebaseCrash.report(throwable);
                        loadData();
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Recursively sets a level on parentCategory and, for each child, its list index and a level
     * of parentLevel + 1. Example: a home menu at level 0 with children [A, B, Search] gives A
     * index 0, B index 1 and Search index 2, all at level 1, and A's own children get level 2.
     */
    private void updateLevel(int parentLevel, Category parentCategory) {
        parentCategory.setLevel(parentLevel);

        List<Category> subcategories = parentCategory.getSubcategories();
        if (subcategories != null) {
            for (int i = 0; i < subcategories.size(); i++) {
                Category subcategory = subcategories.get(i);
                subcategory.setIndex(i);
                updateLevel(parentLevel + 1, subcategory);
            }
        }
    }

    /**
     * Sorts in place by position, highest first, so positions 1, 5, 3 become 5, 3, 1. Equal
     * positions compare as 0, and because Collections.sort is stable, tied entries keep their
     * order.
     */
    private void sortSubcategories(List<Category> subcategories) {
        Collections.sort(subcategories, new Comparator<Category>() {
            @Override
            public int compare(Category lhs, Category rhs) {
                return lhs.getPosition() == rhs.getPosition() ? 0 : lhs.getPosition() > rhs.getPosition() ? -1 : 1;
            }
        });
    }

}

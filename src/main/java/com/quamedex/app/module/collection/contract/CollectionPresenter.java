/*
 * Loads the products of one event for the collection screen, in one or two steps.
 * loadCollectionData fetches the main categories with the saved auth token, finds the collection
 * whose event id matches, and hands its category and collection to the view. It then calls
 * loadData, which can also run alone: it fetches that event's products, stamps each with the event
 * id and shows them as one list. Both chains check reachability first; IOException errors show the
 * connection error view and start connectivity observing, while other errors show their message
 * and are reported to Firebase Crash. setEventId must be called before either load, and each
 * subscription is added to the inherited compositeSubscription.
 */
package com.quamedex.app.module.collection.contract;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.Collection;
import com.quamedex.app.model.Product;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.MainCategoriesResponse;
import com.quamedex.app.model.response.ProductsResponse;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ProductsProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;
import java.util.List;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CollectionPresenter extends BaseToolbarCartPresenter<CollectionView> {

    @Inject
    ProductsProvider productsProvider;
    @Inject
    PrefsManager prefsManager;

    private int eventId;

    private final Context context;

    /**
     * Fields are injected here, so productsProvider and prefsManager are set before any load
     * method can run. The context also gives the generic error text.
     */
    public CollectionPresenter(@ApplicationContext Context context) {
        this.context = context;
        Application.get(context)
                .getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    /**
     * Call this before loadCollectionData or loadData; until then eventId is 0, which is matched
     * against collections and sent as the event id.
     */
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    /**
     * Only the product load runs again, so the categories are not fetched again and
     * showDeepLinkData is not called again.
     */
    @Override
    protected void onInternetConnected() {
        loadData();
    }

    public void loadCollectionData() {
        if (isViewAttached()) {
            getView().showLoadingView();
        }

        // Reachability is checked first; when offline, an InternetUnreachableException goes
        // straight to the error action below and no request is made.
        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<MainCategoriesResponse>>>() {
                    @Override
                    public Observable<APIResponse<MainCategoriesResponse>> call(Boolean isConnected) {
                        Observable<APIResponse<MainCategoriesResponse>> result;
                        if (isConnected) {
                            // Only this categories request carries the auth token; the product
                            // request in loadData sends the event id alone.
                            String token = prefsManager.getAuthToken();
                            result = productsProvider.getMainCategories(token);
                        } else {
                            result = Observable.error(new InternetUnreachableException());
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<APIResponse<MainCategoriesResponse>, Observable<Collection>>() {
                    @Override
                    public Observable<Collection> call(APIResponse<MainCategoriesResponse> response) {
                        // A failed answer has no result: its error, or the generic text, ends the load.
                        if (!response.isSuccess()) return Observable.error(new IllegalStateException(errorOf(context, response)));
                        // An empty category list leaves the loop without a match, so the
                        // NoSuchElementException below ends the load.
                        List<Category> categories = response.getResult();

                        // With no collection for the event, the generic error text is shown.
                        Observable<Collection> result = Observable.error(new NoSuchElementException(
                                context.getString(R.string.something_goes_wrong)));

                        // Find the first collection belonging to the current event
                        outerLoop:
                        for (Category category : categories) {
                            for (Collection collection : category.getCollections()) {
                                if (collection.getEventId() == eventId) {
                                    if (isViewAttached()) {
                                        getView().showDeepLinkData(category, collection);
                                    }
                                    result = Observable.just(collection);
                                    // The labeled break leaves both loops at the first match, so
                                    // the view gets only one showDeepLinkData call. For example,
                                    // if category A and category B each hold a collection for
                                    // event 5 and eventId is 5, A's collection is shown and
                                    // returned, and B is never reached.
                                    break outerLoop;
                                }
                            }
                        }

                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Collection>() {
                    @Override
                    public void call(Collection collection) {
                        // The matched collection itself is not used; success only starts the
                        // product load, which shows the loading view again.
                        loadData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A missing collection arrives here as a NoSuchElementException, so it
                        // shows the generic text and is reported, not treated as a connection
                        // error.
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) {
                                getView().showConnectionErrorView();
                            }
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached()) {
                                getView().showError(throwable.getLocalizedMessage());
                            }
                            FirebaseCrash.report(throwable);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches the current event's products. It runs after loadCollectionData finds a match, from
     * onInternetConnected, or when called directly.
     */
    public void loadData() {
        if (isViewAttached()) {
            getView().showLoadingView();
        }

        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<ProductsResponse>>>() {
                    @Override
                    public Observable<APIResponse<ProductsResponse>> call(Boolean isConnected) {
                        Observable<APIResponse<ProductsResponse>> result;
                        if (isConnected) {
                            result = productsProvider.getCollection(eventId);
                        } else {
                            result = Observable.error(new InternetUnreachableException());
                        }
                        return result;
                    }
                })
                .flatMap(new Func1<APIResponse<ProductsResponse>, Observable<Product>>() {
                    @Override
                    public Observable<Product> call(APIResponse<ProductsResponse> response) {
                        // A failed answer has no result: its error, or the generic text, ends the load.
                        if (!response.isSuccess()) return Observable.error(new IllegalStateException(errorOf(context, response)));
                        // Each product is emitted on its own so the map below can stamp it, and
                        // toList gathers them back; an empty product list still reaches the view
                        // as an empty list.
                        return Observable.from(response.getResult().getProducts());
                    }
                })
                .map(new Func1<Product, Product>() {
                    @Override
                    public Product call(Product product) {
                        // The product object from the response is changed in place, so every
                        // product in the shown list carries the current eventId.
                        product.setEventId(eventId);
                        return product;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<Product>>() {
                    // The items go to the view before the content view is shown, and both steps
                    // are skipped if the view has detached in the meantime.
                    @Override
                    public void call(List<Product> items) {
                        if (isViewAttached()) {
                            getView().showItems(items);
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) {
                                getView().showConnectionErrorView();
                            }
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached()) {
                                getView().showError(throwable.getLocalizedMessage());
                            }
                            FirebaseCrash.report(throwable);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
}

/*
 * Loads one product for its screen and adds products to the cart. `loadData` checks reachability,
 * fetches the app config and the product, and pairs the two answers. It fills the product's
 * shipping, availability and return-policy texts from the config lookup tables, then shows the
 * product with its collection. `setProductId` and `setEventId` must run before `loadData`, since
 * the product request reads both fields when the chain is built. Work runs on the io scheduler,
 * results arrive on the main thread, and each subscription joins the inherited
 * `compositeSubscription`.
 */
package com.quamedex.app.module.product.contract;

import android.content.Context;
import android.util.Pair;
import android.util.SparseIntArray;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.Collection;
import com.quamedex.app.model.Product;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CartResponse;
import com.quamedex.app.model.response.InitConfigResponse;
import com.quamedex.app.model.response.ProductResponse;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.ProductsProvider;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ProductPresenter extends BaseToolbarCartPresenter<ProductView> {

    /**
     * Filled by the `inject` call in the constructor; the constructor argument itself is only used
     * to reach the component.
     */
    @Inject
    @ApplicationContext
    Context context;
    @Inject
    ConfigProvider configProvider;
    @Inject
    ProductsProvider productsProvider;
    @Inject
    CartManager cartManager;

    /**
     * Both ids stay 0 until their setters are called.
     */
    private int eventId;
    private int productId;

    public ProductPresenter(
            @ApplicationContext Context context) {
        Application.get(context).getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    @Override
    protected void onInternetConnected() {
        loadData();
    }

    public void loadData() {
        if (isViewAttached()) {
            getView().showLoadingView();
        }
        // A false reachability result turns into an `InternetUnreachableException` error instead
        // of a config request.
        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<InitConfigResponse>>>() {
                    @Override
                    public Observable<APIResponse<InitConfigResponse>> call(Boolean isConnected) {
                        return isConnected ? configProvider.getConfig() : Observable.<APIResponse<InitConfigResponse>>error(new InternetUnreachableException());
                    }
                })
                .zipWith(
                        productsProvider.getProduct(productId, eventId),
                        new Func2<APIResponse<InitConfigResponse>, APIResponse<ProductResponse>, Pair<Product, Collection>>() {
                            // `zipWith` waits for one config answer and one product answer and
                            // combines them here; an error in either stream ends the load with
                            // that error.
                            @Override
                            public Pair<Product, Collection> call(APIResponse<InitConfigResponse> configResponse, APIResponse<ProductResponse> productResponse) {
                                // A failed answer has no result: its error, or the generic text, ends the load.
                                APIResponse<?> failed = productResponse.isSuccess() ? configResponse : productResponse;
                                // Example: if the product succeeded but the config failed, the
                                // config's error is thrown; if the product failed, its error wins
                                // whatever the config says. The `IllegalStateException` is not an
                                // `IOException`, so it reaches the error-message branch below.
                                if (!failed.isSuccess()) throw new IllegalStateException(errorOf(context, failed));
                                // Past the check, both results are read without null checks.
                                Product product = productResponse.getResult().getProduct();

                                HashMap<Integer, String> shippingTypes = configResponse.getResult().getShippingTypes();
                                // `HashMap.get` returns null for a code missing from the table,
                                // and that null is stored as the localization.
                                String shippingTypeLocalization = shippingTypes.get(product.getShippingType());
                                product.setShippingTypeLocalization(shippingTypeLocalization);

                                HashMap<Integer, String> shippingAvailability = configResponse.getResult().getShippingAvailability();
                                String shippingAvailabilityLocalization = shippingAvailability.get(product.getShippingAvailability());
                                product.setShippingAvailabilityLocalization(shippingAvailabilityLocalization);

                                HashMap<Integer, String> returnPolicy = configResponse.getResult().getReturnPolicy();
                                String returnPolicyLocalization = returnPolicy.get(product.getReturnPolicy());
                                product.setReturnPolicyLocalization(returnPolicyLocalization);


                                return new Pair<>(product, productResponse.getResult().getCollection());
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Pair<Product, Collection>>() {
                               @Override
                               public void call(Pair<Product, Collection> pair) {
                                   // The view may have detached while the request ran, so every
                                   // view call is guarded.
                                   if (isViewAttached()) {
                                       getView().showItem(pair.first, pair.second);
                                       getView().showContentView();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                // Network failures show the connection error view and start
                                // connectivity watching; `onInternetConnected`, overridden above,
                                // then calls `loadData` again.
                                if (throwable instanceof IOException) {
                                    if (isViewAttached()) {
                                        getView().showConnectionErrorView();
                                    }
                                    startInternetConnectivityObserving();
                                } else {
                                    // Any other failure, including a failed API answer thrown
                                    // above, shows the throwable's message and is reported to
                                    // Firebase Crash.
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
     * Shows progress, sends the product id, event id, quantity and chosen values to the cart
     * manager, and reports the outcome. The `eventId` here is the caller's argument, not the field
     * set by `setEventId`.
     */
    public void addToCart(Product product, int eventId, int quantity, SparseIntArray values) {
        if (isViewAttached()) {
            getView().showProgress();
        }

        Subscription subscription = cartManager.addToCart(product.getProductId(), eventId, quantity, values)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<CartResponse>>() {
                               @Override
                               public void call(APIResponse<CartResponse> response) {
                                   if (isViewAttached()) {
                                       // Success needs both the flag and a non-null result. For
                                       // example, `isSuccess` true with a null result still counts
                                       // as a failure: the server's error text is shown if
                                       // present, otherwise the generic string.
                                       if (response.isSuccess() && response.getResult() != null) {
                                           getView().showAddToBagSuccess();
                                       } else {
                                           if (response.getError() != null) {
                                               getView().showError(response.getError());
                                           } else {
                                               getView().showError(context.getResources().getString(R.string.something_goes_wrong));
                                           }

                                       }
                                       // Progress is dismissed after either outcome, but only
                                       // while a view is attached.
                                       getView().dismissProgress();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A thrown error shows the generic text, not the throwable's
                                // message, before being reported.
                                if (isViewAttached()) {
                                    getView().showError(context.getResources().getString(R.string.something_goes_wrong));
                                    getView().dismissProgress();
                                }
                                FirebaseCrash.report(throwable);

                            }
                        }

                );
        compositeSubscription.add(subscription);

    }
}

/*
 * Prepares a stored checkout for review and places the order. A caller must pass the checkout in
 * with setCheckout before getFilledCheckout runs, because that method reads it without a null
 * check. getFilledCheckout loads the app config, swaps each address's country and state for the
 * config's full objects, and shows the result. placeOrder sends the checkout given as its argument
 * and, on success, clears the cart and the stored checkout. Both requests check reachability, run
 * on an I/O thread, deliver on the main thread and register in compositeSubscription.
 */
package com.quamedex.app.module.order.checkout.contract;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.InitConfigResponse;
import com.quamedex.app.model.response.PlaceOrderResponse;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.PaymentProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CheckoutPresenter extends BaseToolbarCartPresenter<CheckoutView> {

    @ApplicationContext
    @Inject
    Context context;

    @Inject
    CartManager cartManager;

    @Inject
    ConfigProvider configProvider;

    @Inject
    PaymentProvider paymentProvider;

    @Inject
    PrefsManager prefsManager;

    /**
     * Set by setCheckout and changed in place by getFilledCheckout. The view is shown this same
     * object, so the view's edits and the presenter's share one instance.
     */
    private LocalCheckout checkout;

    @Inject
    public CheckoutPresenter(@ApplicationContext Context context) {
        Application.get(context)
                .getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    public void setCheckout(LocalCheckout checkout) {
        this.checkout = checkout;
    }

    @Override
    protected void onInternetConnected() {
        // Retry hook: after an IOException starts connectivity watching, the base presenter calls
        // this when the connection returns.
        getFilledCheckout();
    }

    /**
     * Expects checkout to be set, with shipping and billing addresses that each hold a country and
     * a state. A null anywhere in that chain throws inside the success callback.
     */
    public void getFilledCheckout() {
        if (isViewAttached()) getView().showLoadingView();
        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<InitConfigResponse>>>() {
                    public Observable<APIResponse<InitConfigResponse>> call(Boolean isConnected) {
                        return isConnected ? configProvider.getConfig()
                                : Observable.error(new InternetUnreachableException());
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<InitConfigResponse>>() {
                    @Override
                    public void call(APIResponse<InitConfigResponse> response) {
                        // A failed answer has no result: its error, or the generic text, shows.
                        if (isViewAttached() && !response.isSuccess()) {
                            getView().showError(errorOf(context, response));
                        } else if (isViewAttached()) {
                            List<Country> shippingCountries =
                                    response.getResult().getShippingCountries();
                            List<Country> billingCountries =
                                    response.getResult().getBillingCountries();
                            // An address is replaced only when both its country id and state id
                            // are non-zero and the config still lists the country. Otherwise the
                            // address stays as stored.
                            int shippingCountryId = checkout.getShippingAddress().getCountry()
                                    .getCountryId();
                            int shippingStateId = checkout.getShippingAddress().getState()
                                    .getStateId();
                            // Example: a stored shipping address with country 5 and state 12 is
                            // matched against a config shipping list that has country 5. It gets
                            // that Country object and the State with id 12 from its states. If
                            // country 5 has no state 12, getState returns null and the address's
                            // state becomes null. An id of 0 in either field leaves the address
                            // untouched.
                            if (shippingCountryId != 0 && shippingStateId != 0
                                    && getCountry(shippingCountryId, shippingCountries) != null) {
                                Country shippingCountry = getCountry(shippingCountryId,
                                        shippingCountries);
                                State shippingState = getState(shippingStateId,
                                        shippingCountry.getStates());
                                checkout.getShippingAddress().setCountry(shippingCountry);
                                checkout.getShippingAddress().setState(shippingState);
                            }
                            int billingCountryId = checkout.getBillingAddress().getCountry()
                                    .getCountryId();
                            int billingStateId = checkout.getBillingAddress().getState()
                                    .getStateId();
                            // Billing ids are looked up in the config's billing list, not the
                            // shipping list, so a country offered only for shipping leaves the
                            // billing address as stored.
                            if (billingCountryId != 0 && billingStateId != 0
                                    && getCountry(billingCountryId, billingCountries) != null) {
                                Country billingCountry = getCountry(billingCountryId,
                                        billingCountries);
                                State billingState = getState(billingStateId,
                                        billingCountry.getStates());
                                checkout.getBillingAddress().setCountry(billingCountry);
                                checkout.getBillingAddress().setState(billingState);
                            }
                            // The view receives the field only after both addresses are handled,
                            // and content then replaces the loading view.
                            getView().showCheckout(checkout);
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Network failures show the connection-error view and wait for
                        // connectivity, which reruns getFilledCheckout. Anything else shows its
                        // message and is reported.
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) getView().showConnectionErrorView();
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached())
                                getView().showError(throwable.getLocalizedMessage());
                            FirebaseCrash.report(throwable);
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the argument, not the field, with the current auth token. A false reachability result
     * becomes InternetUnreachableException and lands in the throwable branch.
     */
    public void placeOrder(final LocalCheckout checkout) {
        if (isViewAttached()) getView().showProgress();
        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<PlaceOrderResponse>>>() {
                    public Observable<APIResponse<PlaceOrderResponse>> call(Boolean isConnected) {
                        return isConnected ? paymentProvider.placeOrder(prefsManager.getAuthToken(),
                                checkout)
                                : Observable.error(new InternetUnreachableException());
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<PlaceOrderResponse>>() {
                    @Override
                    public void call(APIResponse<PlaceOrderResponse> response) {
                        // Progress closes before either outcome is handled, so it is gone before
                        // completeCheckout or showError runs.
                        if (isViewAttached()) getView().dismissProgress();
                        if (response.isSuccess()) {
                            // The cart and the saved checkout are cleared even when the view has
                            // detached, so a placed order is not offered again from stored state.
                            cartManager.clear();
                            prefsManager.setCheckout(null);
                            if (isViewAttached()) getView().completeCheckout();
                        } else {
                            if (isViewAttached()) {
                                // The message is the result's join message, then the response's
                                // error text, then the generic something_goes_wrong string. Null
                                // or empty text at each step passes on to the next.
                                String message = null;
                                if (response.getResult() != null) {
                                    message = response.getResult().getJoinMessage();
                                }
                                if (TextUtils.isEmpty(message)) {
                                    message = response.getError();
                                }
                                if (TextUtils.isEmpty(message)) {
                                    message = context.getString(R.string.something_goes_wrong);
                                }
                                getView().showError(message);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Throwables show only the generic text, not their own message, and every
                        // one is reported. This path has no connection retry.
                        if (isViewAttached()) {
                            getView().showError(context.getString(R.string.something_goes_wrong));
                            getView().dismissProgress();
                        }
                        FirebaseCrash.report(throwable);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * A linear scan returns the first country with a matching id. A null list or no match gives
     * null, which getFilledCheckout treats as the country no longer being offered.
     */
    private Country getCountry(int countryId, List<Country> countries) {
        if (countries != null) {
            for (Country country : countries) {
                if (country.getCountryId() == countryId) return country;
            }
        }
        return null;
    }

    /**
     * Uses the same scan for states. A null list or a missing id gives null, and the caller stores
     * that null as the address state.
     */
    private State getState(int stateId, List<State> states) {
        if (states != null) {
            for (State state : states) {
                if (state.getStateId() == stateId) return state;
            }
        }
        return null;
    }
}

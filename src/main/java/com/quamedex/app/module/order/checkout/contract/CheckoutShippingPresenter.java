/*
 * Drives the checkout shipping screen with two requests. getCountries checks reachability and then
 * loads the shipping countries from the config. updateCheckoutData posts the shipping address for
 * a cart and returns the resulting checkout. Both run on the io scheduler and deliver on the
 * Android main thread. Both add their subscription to the base class's compositeSubscription. When
 * getCountries fails with an IOException, it starts connectivity observing, and
 * onInternetConnected calls getCountries again once the network returns.
 */
package com.quamedex.app.module.order.checkout.contract;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.checkout.local.LocalCheckout;
import com.quamedex.app.model.checkout.local.LocalCheckoutAddress;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.CheckoutResponse;
import com.quamedex.app.model.response.InitConfigResponse;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.PaymentProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CheckoutShippingPresenter extends BaseToolbarCartPresenter<CheckoutShippingView> {

  /**
   * The application context, used to build the error texts shown to the user.
   */
  @ApplicationContext
  @Inject
  Context context;

  @Inject
  ConfigProvider configProvider;

  @Inject
  PaymentProvider paymentProvider;

  @Inject
  PrefsManager prefsManager;

  /**
   * The component injects the fields inside the constructor, so they are set before any method
   * runs. The factory then applies its members injector, which assigns the same fields again.
   */
  @Inject
  public CheckoutShippingPresenter(@ApplicationContext Context context) {
    Application.get(context)
      .getComponent()
      .attachProviderComponent(new ProviderModule())
      .inject(this);
  }

  /**
   * Called back once connectivity observing sees the network return, so a country load that failed
   * on IO is retried.
   */
  @Override
  protected void onInternetConnected() {
    getCountries();
  }

  public void getCountries() {
    // The loading view shows before the reachability check, so an offline start still ends in the
    // error handler.
    if (isViewAttached()) getView().showLoadingView();

    // A false reachability answer becomes an InternetUnreachableException error, which skips the
    // config call and lands in the throwable handler below.
    Subscription subscription = Reachability.isInternetAvailable()
      .flatMap(new Func1<Boolean, Observable<APIResponse<InitConfigResponse>>>() {
        @Override
        public Observable<APIResponse<InitConfigResponse>> call(Boolean isConnected) {
          if (isConnected) {
            return configProvider.getConfig();
          } else {
            return Observable.error(new InternetUnreachableException());
          }
        }
      })
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Action1<APIResponse<InitConfigResponse>>() {
        @Override
        public void call(APIResponse<InitConfigResponse> response) {
          // The view may have detached while the request was in flight, so every view call is
          // guarded.
          // A failed answer has no result: its error, or the generic text, shows.
          if (isViewAttached() && !response.isSuccess()) {
            getView().showError(errorOf(context, response));
          } else if (isViewAttached()) {
            // On success the result is read without a null check, so a successful response must
            // carry a result.
            getView().setCountries(response.getResult().getShippingCountries());
            getView().showContentView();
          }
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          throwable.printStackTrace();
          // IO failures get the connection error view and a retry through connectivity observing.
          // Any other throwable shows its localized message and is reported to FirebaseCrash.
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

    // Adding the request to the base's compositeSubscription ties its lifetime to the presenter's
    // subscription set.
    compositeSubscription.add(subscription);
  }

  /**
   * Sends the stored auth token, the cart id and the address. On success the server's checkout is
   * wrapped in a LocalCheckout and handed to showConfirm.
   */
  public void updateCheckoutData(int cartId, LocalCheckoutAddress shippingAddress) {
    if (isViewAttached()) getView().showProgress();

    Subscription subscription = paymentProvider.updateCheckoutData(prefsManager.getAuthToken(),
        cartId, shippingAddress)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new Action1<APIResponse<CheckoutResponse>>() {
        @Override
        public void call(APIResponse<CheckoutResponse> response) {
          if (response.isSuccess()) {
            if (isViewAttached()) {
              LocalCheckout checkout = new LocalCheckout(response.getResult().getCheckout());
              getView().showConfirm(checkout);
            }
          } else {
            if (isViewAttached()) {
              // The message falls back in two steps. A missing result or an empty join message,
              // for example "", leads to the generic something_goes_wrong string.
              String errorMessage = null;
              if (response.getResult() != null) {
                errorMessage = response.getResult().getJoinMessage();
              }
              if (TextUtils.isEmpty(errorMessage)) {
                errorMessage = context.getString(R.string.something_goes_wrong);
              }
              getView().showError(errorMessage);
            }
          }

          // Progress is dismissed after either branch, so it closes once the view has already
          // shown a confirm or an error.
          if (isViewAttached()) getView().dismissProgress();
        }
      }, new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
          // Unlike getCountries, this error path has no connectivity retry. It dismisses progress,
          // shows the message, and reports every throwable.
          if (isViewAttached()) {
            getView().dismissProgress();
            getView().showError(throwable.getLocalizedMessage());
          }

          FirebaseCrash.report(throwable);
        }
      });

    compositeSubscription.add(subscription);
  }
}

/*
 * Loads the user's email preferences from the profile service and sends changes back, driving an
 * attached EmailPreferencesView. A load first checks reachability and calls the service with the
 * stored auth token only when online. A network failure shows a connection error and starts
 * connectivity observing. An update calls the service directly, and on success records the new
 * state on the item, then tells the view to update or hide it. Both requests run on the io
 * scheduler, deliver on the main thread, check that the view is attached before touching it, and
 * are added to compositeSubscription.
 */
package com.quamedex.app.module.preference.contract;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.EmailPreference;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.EmailPreferencesResponse;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ProfileProvider;
import com.quamedex.app.persist.PrefsManager;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class EmailPreferencesPresenter extends BaseToolbarCartPresenter<EmailPreferencesView> {

    @Inject
    ProfileProvider profileProvider;

    @Inject
    PrefsManager prefsManager;

    @Inject
    @ApplicationContext
    Context context;

    public EmailPreferencesPresenter(@ApplicationContext Context context) {
        // Injection runs inside the constructor, so the injected fields are ready as soon as the
        // presenter exists. The context argument is used only to reach the application component.
        Application.get(context).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    @Override
    protected void onInternetConnected() {
        // Reloads the list when the base presenter reports a connection. This presenter starts
        // that observing after a network failure in getEmailPreferences.
        getEmailPreferences();
    }

    public void getEmailPreferences() {
        if (isViewAttached()) {
            getView().showLoadingView();
        }

        Subscription subscription = Reachability.isInternetAvailable()
                .flatMap(new Func1<Boolean, Observable<APIResponse<EmailPreferencesResponse>>>() {
                    @Override
                    public Observable<APIResponse<EmailPreferencesResponse>> call(Boolean isConnected) {
                        // When offline, no request is made: the chain fails with
                        // InternetUnreachableException and goes to the error callback below.
                        return isConnected ? profileProvider.getEmailPreferences(prefsManager.getAuthToken()) :
                                Observable.<APIResponse<EmailPreferencesResponse>>error(new InternetUnreachableException());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<EmailPreferencesResponse>>() {
                    @Override
                    public void call(APIResponse<EmailPreferencesResponse> response) {
                        // A failed answer has no result: its error, or the generic text, shows.
                        if (isViewAttached() && !response.isSuccess()) {
                            getView().showError(errorOf(context, response));
                        } else if (isViewAttached()) {
                            // Only successful responses reach here, and their result is read
                            // without a null check.
                            getView().showItems(response.getResult().getPreferences());
                            getView().showContentView();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An IOException counts as a network failure and gets the connection view
                        // and connectivity observing. Any other error shows its message and is
                        // reported.
                        if (throwable instanceof IOException) {
                            if (isViewAttached()) {
                                getView().showConnectionErrorView();
                            }
                            // Observing starts even when no view is attached, so the reload can
                            // still happen later.
                            startInternetConnectivityObserving();
                        } else {
                            if (isViewAttached()) {
                                getView().showError(throwable.getLocalizedMessage());
                            }
                            // Only errors other than IOException go to crash reporting.
                            FirebaseCrash.report(throwable);
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * The item's enabled flag changes only in the success branch below, so a rejected or failed
     * call leaves the model at its old state.
     */
    public void setEmailPreferences(final EmailPreference preference, final boolean isChecked) {
        if (isViewAttached()) {
            getView().showProgress();
        }

        Subscription subscription = profileProvider
                .setEmailPreferences(prefsManager.getAuthToken(), preference, isChecked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<EmailPreferencesResponse>>() {
                    @Override
                    public void call(APIResponse<EmailPreferencesResponse> response) {
                        if (response.isSuccess()) {
                            if (isViewAttached()) {
                                // The server's confirmation message is also shown through
                                // showError.
                                getView().showError(response.getResult().getMessage());
                                // This runs only while a view is attached; if the view is
                                // detached, the item keeps its old flag.
                                preference.setEnabled(isChecked);
                                getView().updatePreferences(preference);

                                // The server result can ask for this item to be removed from the
                                // list after the change.
                                if (response.getResult().isNeedHide()) {
                                    getView().hidePreference(preference);
                                }
                            }
                        } else {
                            if (isViewAttached()) {
                                String errorMessage = null;

                                // A failed response may carry no result. In that case, or when its
                                // message is empty, the generic something_goes_wrong text is
                                // shown.
                                if (response.getResult() != null) {
                                    errorMessage = response.getResult().getMessage();
                                }

                                if (TextUtils.isEmpty(errorMessage)) {
                                    errorMessage = context.getString(R.string.something_goes_wrong);
                                }

                                getView().showError(errorMessage);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showError(throwable.getLocalizedMessage());
                            // Progress is dismissed here as well, because RxJava does not call
                            // onCompleted after onError.
                            getView().dismissProgress();
                        }

                        FirebaseCrash.report(throwable);
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Runs after the response callback has handled success or a server-side
                        // failure, closing the progress shown at the start.
                        if (isViewAttached()) {
                            getView().dismissProgress();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }
}

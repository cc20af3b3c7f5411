/*
 * Loads the HTML content for one page type. It first checks reachability, then asks
 * ProfileProvider for the page on an IO thread and hands the result to the attached view on the
 * main thread. IO failures show a connection error and start connectivity observing, whose
 * onInternetConnected callback runs loadPage again. Other errors are shown to the user and
 * reported to crash reporting. setPageType must be called before loadPage, because the request
 * reads pageType when it runs.
 */
package com.quamedex.app.module.html.contract;

import android.content.Context;

import com.google.firebase.crash.FirebaseCrash;
import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.HtmlResponse;
import com.quamedex.app.model.type.PageType;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.network.observable.InternetUnreachableException;
import com.quamedex.app.network.observable.Reachability;
import com.quamedex.app.network.provider.ProfileProvider;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HtmlPresenter extends BaseToolbarCartPresenter<HtmlView> {

    @Inject
    ProfileProvider profileProvider;

    private PageType pageType;

    /**
     * Injects its own fields through the application component, so profileProvider is ready as
     * soon as the presenter exists.
     */
    public HtmlPresenter(@ApplicationContext Context context) {
        Application.get(context).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    public void setPageType(PageType pageType) {
        this.pageType = pageType;
    }

    @Override
    protected void onInternetConnected() {
        loadPage();
    }

    public void loadPage() {
        // Each view call is guarded because the view may be detached before or while the request
        // runs.
        if (isViewAttached()) {
            getView().showLoadingView();
        }

        Subscription subscription = Reachability.isInternetAvailable().flatMap(new Func1<Boolean, Observable<APIResponse<HtmlResponse>>>() {
            @Override
            public Observable<APIResponse<HtmlResponse>> call(Boolean isConnected) {
                // A false reachability result becomes an error instead of a request, so it reaches
                // the error handler below.
                return isConnected ? profileProvider.getPage(pageType) : Observable.<APIResponse<HtmlResponse>>error(new InternetUnreachableException());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<APIResponse<HtmlResponse>>() {
            @Override
            public void call(APIResponse<HtmlResponse> htmlResponseResponse) {
                if (isViewAttached()) {
                    // showHtml runs before showContentView, so the page is already loading when
                    // the content view appears.
                    getView().showHtml(htmlResponseResponse.getResult().getContent());
                    getView().showContentView();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // IO failures are treated as connectivity problems and retried once the connection
                // returns, not reported as crashes.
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

        // Kept in compositeSubscription together with the presenter's other subscriptions.
        compositeSubscription.add(subscription);
    }
}

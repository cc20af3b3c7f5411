package com.quamedex.app.module.base.contract;

import android.content.Context;
import android.text.TextUtils;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quamedex.app.R;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.network.observable.Reachability;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the screen presenters: holds their subscriptions and, after a connection error, waits
 * for the server to come back before calling onInternetConnected.
 */
public abstract class BasePresenter<V extends BaseView> extends MvpBasePresenter<V> {

    /**
     * Seconds between two reachability checks while waiting for the connection.
     */
    private static final long CONNECTIVITY_CHECK_PERIOD = 2;

    /**
     * Created with the presenter, so subclasses can add to it in attachView. Detaching unsubscribes
     * everything in it and puts a fresh one in its place.
     */
    protected CompositeSubscription compositeSubscription = new CompositeSubscription();

    private Subscription connectivitySubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        compositeSubscription.unsubscribe();
        compositeSubscription = new CompositeSubscription();
        connectivitySubscription = null;
    }

    /**
     * The error of an answer that failed, or the generic text when it gives none.
     */
    protected static String errorOf(Context context, APIResponse<?> response) {
        return TextUtils.isEmpty(response.getError())
                ? context.getString(R.string.something_goes_wrong) : response.getError();
    }

    /**
     * Called once on the main thread when the server is reachable again after
     * startInternetConnectivityObserving.
     */
    protected abstract void onInternetConnected();

    /**
     * Checks reachability every couple of seconds until it reports true, then calls
     * onInternetConnected once. A second call replaces a wait already running.
     */
    public void startInternetConnectivityObserving() {
        stopConnectivityObserving();

        connectivitySubscription = Observable.interval(CONNECTIVITY_CHECK_PERIOD, TimeUnit.SECONDS)
                // Ticks that come while a check is still running are dropped.
                .onBackpressureDrop()
                .concatMap(new Func1<Long, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(Long tick) {
                        return Reachability.isInternetAvailable()
                                .subscribeOn(Schedulers.io())
                                .onErrorReturn(new Func1<Throwable, Boolean>() {
                                    @Override
                                    public Boolean call(Throwable throwable) {
                                        return false;
                                    }
                                });
                    }
                })
                .takeFirst(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isAvailable) {
                        return isAvailable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isAvailable) {
                        stopConnectivityObserving();
                        onInternetConnected();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        stopConnectivityObserving();
                    }
                });
        compositeSubscription.add(connectivitySubscription);
    }

    private void stopConnectivityObserving() {
        if (connectivitySubscription != null) {
            // remove also unsubscribes it.
            compositeSubscription.remove(connectivitySubscription);
            connectivitySubscription = null;
        }
    }
}

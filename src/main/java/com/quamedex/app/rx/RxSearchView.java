package com.quamedex.app.rx;

import com.lapism.searchview.SearchView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Rx bindings for the search field.
 */
public final class RxSearchView {

    private RxSearchView() {
    }

    /**
     * Emits the current query on subscribe, then every change of the query text. The view's query
     * listener is replaced while subscribed and removed on unsubscribe. Subscribe on the main
     * thread.
     */
    public static Observable<CharSequence> queryTextChanges(final SearchView view) {
        return Observable.create(new Observable.OnSubscribe<CharSequence>() {
            @Override
            public void call(final Subscriber<? super CharSequence> subscriber) {
                MainThreadSubscription.verifyMainThread();

                view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String newText) {
                        if (!subscriber.isUnsubscribed()) {
                            subscriber.onNext(newText);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }
                });

                subscriber.add(new MainThreadSubscription() {
                    @Override
                    protected void onUnsubscribe() {
                        view.setOnQueryTextListener(null);
                    }
                });

                // A copy, so later edits of the field do not change the emitted value.
                CharSequence query = view.getQuery();
                subscriber.onNext(query != null ? query.toString() : "");
            }
        });
    }
}

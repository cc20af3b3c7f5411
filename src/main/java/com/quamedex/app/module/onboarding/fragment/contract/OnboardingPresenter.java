/*
 * Runs the onboarding authentication requests (login, register, password restore and access-token
 * login) and reports their outcome to an OnboardingView. Each public method gets an Observable
 * from AuthProvider and passes it to request, together with a success strategy. request shows
 * progress, does the network work on the io scheduler and delivers the result on the Android main
 * thread. On success, HomeRedirector saves the token (and names for login results) and navigates
 * home, while MessageDisplayer shows the server's message. Failures become an error text on the
 * view. The latest subscription is kept so detachView can cancel it.
 */
package com.quamedex.app.module.onboarding.fragment.contract;

import android.content.Context;
import android.text.TextUtils;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quamedex.app.Application;
import com.quamedex.app.R;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.ResultResponse;
import com.quamedex.app.model.response.auth.AbstractTokenResponse;
import com.quamedex.app.model.response.auth.LoginResponse;
import com.quamedex.app.model.response.auth.RegisterResponse;
import com.quamedex.app.model.response.auth.RestorePasswordResponse;
import com.quamedex.app.network.provider.AuthProvider;
import com.quamedex.app.persist.PrefsManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OnboardingPresenter extends MvpBasePresenter<OnboardingView> {

    /**
     * Used only to look up the fallback error string in the request callbacks.
     */
    @ApplicationContext
    @Inject
    Context context;

    @Inject
    AuthProvider authProvider;
    @Inject
    PrefsManager prefsManager;

    /**
     * Holds only the most recent request's subscription; detachView unsubscribes it.
     */
    private Subscription subscription;

    /**
     * The parameter is used only to reach the application component. The context, authProvider and
     * prefsManager fields are all filled by the inject call, so they are ready once the
     * constructor returns.
     */
    public OnboardingPresenter(@ApplicationContext Context context) {
        Application.get(context).getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }

    public void login(String email, String password) {
        Observable<APIResponse<LoginResponse>> observable = authProvider.login(email, password);
        request(observable, new HomeRedirector<>());
    }

    public void register(String email, String password) {
        Observable<APIResponse<RegisterResponse>> observable = authProvider.register(email, password);
        request(observable, new HomeRedirector<>());
    }

    /**
     * On success the server's message is shown through showError, and the user stays on the
     * screen.
     */
    public void restorePassword(String email) {
        Observable<APIResponse<RestorePasswordResponse>> observable = authProvider.restorePassword(email);
        request(observable, new MessageDisplayer());
    }

    /**
     * Takes the same success path as login: the token is stored, and names are stored only when
     * the result is a LoginResponse.
     */
    public void facebookLogin(String accessToken) {
        Observable<APIResponse<LoginResponse>> observable = authProvider.loginFacebook(accessToken);
        request(observable, new HomeRedirector<>());
    }


    /**
     * T is bounded by ResultResponse so the failure branch can call getJoinMessage on any result.
     * The progress indicator is shown and any old error is hidden before subscribing, so both are
     * in place before any callback runs.
     */
    private <T extends ResultResponse> void request(Observable<APIResponse<T>> observable, final OnRequestSuccess<T> callback) {
        if (isViewAttached()) {
            getView().showProgress();
            getView().hideError();
        }
        // subscribeOn(io) keeps the network call off the main thread; observeOn(mainThread) makes
        // every view call below run on the UI thread.
        subscription = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<APIResponse<T>>() {
                    @Override
                    public void call(APIResponse<T> response) {
                        // A response that arrives but is not successful is handled here rather
                        // than in the Throwable callback.
                        if (response.isSuccess()) {
                            callback.call(response);
                        } else {
                            if (isViewAttached()) {
                                String errorMessage = null;
                                // The message falls back in order. A null result, or a joined
                                // message that is null or empty, leads to the generic
                                // something_goes_wrong string.
                                if (response.getResult() != null)
                                    errorMessage = response.getResult().getJoinMessage();
                                if (TextUtils.isEmpty(errorMessage))
                                    errorMessage = context.getString(R.string.something_goes_wrong);
                                getView().showError(errorMessage);
                            }
                        }
                        // Progress is dismissed after either branch, which includes after goToHome
                        // has been called.
                        if (isViewAttached())
                            getView().dismissProgress();
                    }
                }, new Action1<Throwable>() {
                    // Exceptions from the observable skip the response checks and always show the
                    // generic message. The isViewAttached guard drops the UI work if the view has
                    // already gone.
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (isViewAttached()) {
                            getView().dismissProgress();
                            getView().showError(context.getString(R.string.something_goes_wrong));
                        }
                    }
                });
    }

    /**
     * Unsubscribing stops any further callbacks for the pending request once the view is detached.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }


    /**
     * Called only when response.isSuccess() is true.
     */
    private interface OnRequestSuccess<T extends ResultResponse> {
        void call(APIResponse<T> response);
    }

    /**
     * The bound to AbstractTokenResponse makes getToken available; login, register and token login
     * all share this class. The instanceof check means names are saved only for LoginResponse, so
     * a RegisterResponse stores just the token.
     */
    private class HomeRedirector<T extends AbstractTokenResponse> implements OnRequestSuccess<T> {
        @Override
        public void call(APIResponse<T> response) {
            // Relies on getResult() being non-null whenever isSuccess() is true.
            String token = response.getResult().getToken();
            prefsManager.setAuthToken(token);

            if (response.getResult() instanceof LoginResponse) {
                LoginResponse loginResponse = (LoginResponse) response.getResult();
                prefsManager.setUsername(loginResponse.getFirstName(), loginResponse.getLastName());
            }

            if (isViewAttached())
                getView().goToHome();
        }
    }

    /**
     * The restore message reaches the user through showError, because OnboardingView has no other
     * text output.
     */
    private class MessageDisplayer implements OnRequestSuccess<RestorePasswordResponse> {
        @Override
        public void call(APIResponse<RestorePasswordResponse> response) {
            if (isViewAttached()) {
                getView().showError(response.getResult().getMessage());
            }
        }
    }
}

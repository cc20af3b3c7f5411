/*
 * Exposes account operations as Observables from the shared API service: email login, Facebook
 * login, registration, password reset and token refresh. Each method wraps its arguments in a
 * request object and returns the service's Observable. It does not subscribe, schedule or handle
 * errors, so when and where the call runs is up to the subscriber.
 */
package com.quamedex.app.network.provider;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.model.request.EmailPasswordRequest;
import com.quamedex.app.model.request.EmailRequest;
import com.quamedex.app.model.request.FacebookTokenRequest;
import com.quamedex.app.model.request.TokenRequest;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.auth.LoginResponse;
import com.quamedex.app.model.response.auth.RefreshTokenResponse;
import com.quamedex.app.model.response.auth.RegisterResponse;
import com.quamedex.app.model.response.auth.RestorePasswordResponse;

import rx.Observable;

public class AuthProvider extends AbstractProvider {

    public AuthProvider(@ApplicationContext Context context) {
        super(context);
    }

    public Observable<APIResponse<LoginResponse>> login(String email, String password) {
        // login and register build the same EmailPasswordRequest and differ only in the service
        // method they call.
        EmailPasswordRequest request = new EmailPasswordRequest(email, password);
        return client.getService().login(request);
    }

    public Observable<APIResponse<LoginResponse>> loginFacebook(String facebookToken) {
        FacebookTokenRequest request = new FacebookTokenRequest(facebookToken);
        return client.getService().loginFacebook(request);
    }

    public Observable<APIResponse<RegisterResponse>> register(String email, String password) {
        EmailPasswordRequest request = new EmailPasswordRequest(email, password);
        return client.getService().register(request);
    }

    public Observable<APIResponse<RestorePasswordResponse>> restorePassword(String email) {
        EmailRequest request = new EmailRequest(email);
        return client.getService().restorePassword(request);
    }

    public Observable<APIResponse<RefreshTokenResponse>> refreshToken(String token) {
        // The token goes in a TokenRequest, the same request type the cart, product and profile
        // providers fill with a customer hash.
        TokenRequest request = new TokenRequest(token);
        return client.getService().refreshToken(request);
    }
}

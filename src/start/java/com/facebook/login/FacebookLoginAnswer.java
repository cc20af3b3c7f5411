// Stand-in for Facebook's login screen (its servers can't be reached here); see the class comment.
package com.facebook.login;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import java.util.Set;

/**
 * Stand-in for Facebook's login screen (the SDK's FacebookActivity), whose servers can't be reached
 * here: from the intent the SDK's LoginManager started, it makes the result that screen returns for
 * a successful login with the given access token. It sits in the SDK's package to build the SDK's
 * own result.
 */
public final class FacebookLoginAnswer {

    private FacebookLoginAnswer() {
    }

    private static LoginClient.Request request(Intent loginIntent) {
        return loginIntent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
    }

    /** The permissions the app asked Facebook for. */
    public static Set<String> permissions(Intent loginIntent) {
        return request(loginIntent).getPermissions();
    }

    /** The result intent of a successful login that grants the asked permissions. */
    public static Intent success(Intent loginIntent, String accessToken) {
        LoginClient.Request request = request(loginIntent);
        AccessToken token = new AccessToken(accessToken, request.getApplicationId(), "facebook-user",
                request.getPermissions(), null, AccessTokenSource.WEB_VIEW, null, null, null);
        Bundle extras = new Bundle();
        extras.putParcelable(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        return new Intent().putExtras(extras);
    }
}

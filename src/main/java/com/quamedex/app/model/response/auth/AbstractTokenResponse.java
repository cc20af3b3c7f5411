/*
 * Result response that also carries a "token" string, which Gson reads from the JSON; register
 * responses get it by extending this class.
 */
package com.quamedex.app.model.response.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.response.ResultResponse;

public class AbstractTokenResponse extends ResultResponse {

    @Expose
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

}

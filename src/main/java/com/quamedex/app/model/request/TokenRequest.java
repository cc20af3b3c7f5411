/*
 * Base request body holding one token; the token-bearing requests here extend it and pass the
 * token through super.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenRequest {

    @SerializedName("token")
    @Expose
    private final String token;

    public TokenRequest(String token) {
        this.token = token;
    }
}

/*
 * Token request that also sends a type field, set to "facebook" for every instance.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FacebookTokenRequest extends TokenRequest {

    @SerializedName("type")
    @Expose
    private final String type;

    public FacebookTokenRequest(String token) {
        super(token);
        type = "facebook";
    }
}

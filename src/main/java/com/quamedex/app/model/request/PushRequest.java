/*
 * Request body that sends a push id with the token, plus a platform field set to "android" for
 * every instance.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushRequest extends TokenRequest {

    @SerializedName("platform")
    @Expose
    private final String platform;

    @SerializedName("pushID")
    @Expose
    private final String pushId;

    public PushRequest(String token, String pushId) {
        super(token);
        this.platform = "android";
        this.pushId = pushId;
    }
}

/*
 * Request body holding an email, through EmailRequest, and a password, with no token.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailPasswordRequest extends EmailRequest {

    @SerializedName("password")
    @Expose
    private final String password;

    public EmailPasswordRequest(String email, String password) {
        super(email);
        this.password = password;
    }

}

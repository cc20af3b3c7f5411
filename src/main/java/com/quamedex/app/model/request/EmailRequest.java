/*
 * Request body with a single email field, which EmailPasswordRequest extends to add a password.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailRequest {

    @SerializedName("email")
    @Expose
    private final String email;

    public EmailRequest(String email) {
        this.email = email;
    }
}

/*
 * Generic response envelope with a success flag, a result of type T and an error message, filled
 * from the JSON keys status, result and error.
 */
package com.quamedex.app.model.response;

import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIResponse<T> {

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("result")
    @Expose
    private T result;

    @SerializedName("error")
    @Expose
    private String error;

    /**
     * Reads the "status" flag, which is false when the key is missing because a boolean field
     * defaults to false.
     */
    public boolean isSuccess() {
        return status;
    }

    @Nullable
    public T getResult() {
        return result;
    }

    @Nullable
    public String getError() {
        return error;
    }

}

/*
 * A result response that also carries the version value found under the JSON key "android".
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MinVersionResponse extends ResultResponse {

    @Expose
    @SerializedName("android")
    String version;

}

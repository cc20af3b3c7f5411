/*
 * ResultResponse carrying one string read from the "content" key and returned by getContent.
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HtmlResponse extends ResultResponse {

    @SerializedName("content")
    @Expose
    private String content;

    public String getContent() {
        return content;
    }
}

/*
 * Request body carrying the search text under the JSON key "term" rather than under the field's
 * name.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchRequest {

    @SerializedName("term")
    @Expose
    private final String query;

    public SearchRequest(String query) {
        this.query = query;
    }
}

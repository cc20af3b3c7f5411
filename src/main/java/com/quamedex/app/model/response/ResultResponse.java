/*
 * Base response carrying a status string and a map of per-field messages, both filled from JSON by
 * Gson and parcelled by Parceler.
 */
package com.quamedex.app.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class ResultResponse {
    @Expose
    @SerializedName("status")
    protected String status;
    @Expose
    @SerializedName("fields")
    protected Map<String, String> fields;

    public ResultResponse() {
    }

    public String getStatus() {
        return this.status;
    }

    public Map<String, String> getFields() {
        return this.fields;
    }

    /**
     * Joins only the map's values with ", " in the map's iteration order, ignoring the keys; null
     * or empty fields give "". For values "is required" and "too short" it returns "is required,
     * too short".
     */
    public String getJoinMessage() {
        List<String> messages = new ArrayList<>();
        if (getFields() != null) {
            for (Map.Entry<String, String> entry : getFields().entrySet()) {
                messages.add(entry.getValue());
            }
        }

        return messages.size() > 0?TextUtils.join(", ", messages):"";
    }
}

/*
 * Two events that Gson matches to the JSON strings "view" and "open".
 */
package com.quamedex.app.model.type;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum PushCampaignType {

    @Expose
    @SerializedName("view")
    View,

    @Expose
    @SerializedName("open")
    Open,;
}

/*
 * Request body that reports an action on a push campaign, identified by push id. It extends no
 * token class, so no token is sent.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.type.PushCampaignType;

public class PushCampaignRequest {

    @SerializedName("pushID")
    @Expose
    private final String pushId;

    @SerializedName("action")
    @Expose
    private final PushCampaignType action;

    public PushCampaignRequest(String pushId, PushCampaignType action) {
        this.pushId = pushId;
        this.action = action;
    }
}

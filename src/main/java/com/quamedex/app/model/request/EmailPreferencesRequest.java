/*
 * Request body that reports one email preference with the token. List, category, interest and name
 * are copied from an EmailPreference, and status records the chosen on or off state.
 */
package com.quamedex.app.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.EmailPreference;

public class EmailPreferencesRequest extends TokenRequest {

    @SerializedName("list_id")
    @Expose
    private String listId;

    @SerializedName("category_id")
    @Expose
    private String categoryId;

    @SerializedName("interest")
    @Expose
    private String interest;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("status")
    @Expose
    private boolean status;

    public EmailPreferencesRequest(String token, EmailPreference subscriptionModel, boolean checked) {
        super(token);
        this.listId = subscriptionModel.getListId();
        this.categoryId = subscriptionModel.getCategoryId();
        this.interest = subscriptionModel.getInterest();
        this.name = subscriptionModel.getName();
        // Status comes from the checked argument, not from the preference, so the same preference
        // can be sent as on or off.
        this.status = checked;
    }
}

/*
 * ResultResponse that lists email preferences read from the "options" key, together with a hide
 * flag and a message.
 */
package com.quamedex.app.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.EmailPreference;

import java.util.List;

public class EmailPreferencesResponse extends ResultResponse {

    @SerializedName("options")
    @Expose
    private List<EmailPreference> preferences;

    /**
     * Read from "hide"; false when the key is absent, as the boolean default.
     */
    @SerializedName("hide")
    @Expose
    private boolean needHide;

    @SerializedName("message")
    @Expose
    private String message;

    public List<EmailPreference> getPreferences() {
        return preferences;
    }

    public boolean isNeedHide() {
        return needHide;
    }

    public String getMessage() {
        return message;
    }
}

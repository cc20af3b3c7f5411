/*
 * Holds an email subscription preference read from JSON, where the status key fills isEnabled. It
 * is the only model among these files with a setter, so its enabled state can be changed in place
 * after loading.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EmailPreference {

    @SerializedName("list_id")
    @Expose
    String listId;

    @SerializedName("category_id")
    @Expose
    String categoryId;

    @SerializedName("interest")
    @Expose
    String interest;

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("status")
    @Expose
    boolean isEnabled;

    public String getListId() {
        return listId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getInterest() {
        return interest;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * This changes only the in-memory flag, and nothing in this class stores it anywhere else.
     */
    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}

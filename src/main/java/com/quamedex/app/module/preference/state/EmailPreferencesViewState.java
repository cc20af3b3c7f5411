/*
 * Remembers which of three screens the email preferences view last showed (loading, item list or
 * connection error) and the list itself, so both can be saved to a Bundle and replayed onto a new
 * view. The setState methods record each change as it happens. saveInstanceState and
 * restoreInstanceState carry both fields through a Bundle, using Parceler for the list. apply then
 * calls the view methods that match the state.
 */
package com.quamedex.app.module.preference.state;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.viewstate.RestorableViewState;
import com.quamedex.app.model.EmailPreference;
import com.quamedex.app.module.preference.contract.EmailPreferencesView;

import java.util.List;

import org.parceler.Parcels;

public class EmailPreferencesViewState implements RestorableViewState<EmailPreferencesView> {

    private final String KEY_STATE = "email_preferences_view_state";
    private final String KEY_EMAIL_PREFERENCES = "email_preferences";

    private final int STATE_SHOWING_LOADING = 0;
    private final int STATE_SHOWING_ITEMS = 1;
    private final int STATE_SHOWING_CONNECTION_ERROR = 2;
    /**
     * Starts at loading, so a state that was never set draws the loading view.
     */
    private int currentState = STATE_SHOWING_LOADING;

    private List<EmailPreference> preferences;

    @Override
    public void saveInstanceState(@NonNull Bundle out) {
        out.putInt(KEY_STATE, currentState);
        // Passing List.class makes Parceler pick its wrapper by the interface type rather than by
        // the list's concrete class.
        out.putParcelable(KEY_EMAIL_PREFERENCES, Parcels.wrap(List.class, preferences));
    }

    @Override
    public RestorableViewState<EmailPreferencesView> restoreInstanceState(Bundle in) {
        currentState = in.getInt(KEY_STATE);
        Parcelable preferencesParcelable = in.getParcelable(KEY_EMAIL_PREFERENCES);
        preferences = Parcels.unwrap(preferencesParcelable);

        return this;
    }

    @Override
    public void apply(EmailPreferencesView view, boolean retained) {
        // The items state fills the list before switching to the content view; any other value,
        // including an unknown one, falls through to loading.
        if (currentState == STATE_SHOWING_ITEMS) {
            view.showItems(preferences);
            view.showContentView();
        } else if (currentState == STATE_SHOWING_CONNECTION_ERROR) {
            view.showConnectionErrorView();
        } else {
            view.showLoadingView();
        }
    }

    public void setStateShowLoading() {
        currentState = STATE_SHOWING_LOADING;
        preferences = null;
    }

    public void setStateShowItems(List<EmailPreference> preferences) {
        currentState = STATE_SHOWING_ITEMS;
        this.preferences = preferences;
    }

    public void setStateShowConnectionError() {
        currentState = STATE_SHOWING_CONNECTION_ERROR;
        preferences = null;
    }
}

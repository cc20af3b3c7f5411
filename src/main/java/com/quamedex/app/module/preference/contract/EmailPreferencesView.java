/*
 * Adds the screen calls the email preference presenter makes on top of the toolbar and cart view:
 * showing the loaded list, a progress indicator around updates, and redrawing or removing one
 * changed preference.
 */
package com.quamedex.app.module.preference.contract;

import com.quamedex.app.model.EmailPreference;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

import java.util.List;

public interface EmailPreferencesView extends BaseToolbarCartView {

    void showItems(List<EmailPreference> preferences);

    void showProgress();

    void dismissProgress();

    void updatePreferences(EmailPreference preference);

    void hidePreference(EmailPreference preference);
}

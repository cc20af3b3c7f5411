/*
 * Shows the user's email subscription preferences in a RecyclerView and forwards each toggle to
 * the injected presenter. Dagger fills presenter and analyticsTracker in injectDependencies, and
 * createPresenter hands that same object to the Mosby base class. The presenter reports back
 * through the view methods: showItems stores the list that updatePreferences and hidePreference
 * later search by identity fields, and showContentView passes that list to the view state. The
 * scroll helper is attached to the coordinator only between onResume and onPause.
 */
package com.quamedex.app.module.preference;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.EmailPreference;
import com.quamedex.app.module.base.recycler.BaseToolbarCartRecyclerViewActivity;
import com.quamedex.app.module.preference.adapter.EmailPreferencesAdapter;
import com.quamedex.app.module.preference.contract.EmailPreferencesPresenter;
import com.quamedex.app.module.preference.contract.EmailPreferencesView;
import com.quamedex.app.module.preference.injection.EmailPreferencesModule;
import com.quamedex.app.module.preference.state.EmailPreferencesViewState;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.ui.helper.scroll.RecyclerViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollHelper;

import java.util.List;

import javax.inject.Inject;

public class EmailPreferencesActivity
        extends BaseToolbarCartRecyclerViewActivity<EmailPreferencesView, EmailPreferencesPresenter>
        implements EmailPreferencesView, EmailPreferencesAdapter.Listener {

    @Inject
    EmailPreferencesPresenter presenter;
    @Inject
    AnalyticsTracker analyticsTracker;

    private EmailPreferencesAdapter adapter;
    private ScrollHelper scrollHelper;
    private AlertDialog loadingDialog;

    /**
     * Stays null until showItems runs; the adapter, the view state and the update and hide methods
     * are all given or use this reference.
     */
    private List<EmailPreference> preferences;

    public static Intent getIntent(Context context) {
        return new Intent(context, EmailPreferencesActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_light_ultra));
        adapter = new EmailPreferencesAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        // Built once per activity instance around the recycler view; onResume attaches it to the
        // coordinator and onPause detaches it, so the pairing must stay symmetric.
        scrollHelper = new RecyclerViewScrollHelper(recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        coordinator.attachScrollHelper(scrollHelper);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start but logs nothing until a list has loaded; on a first launch the log
        // happens in showItems instead.
        trackAnalyticsIfNeeded();
    }

    @Override
    protected void onPause() {
        super.onPause();
        coordinator.detachScrollHelper(scrollHelper);
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        // Creates the preference subcomponent with a new module and injects this activity;
        // createPresenter returns the injected field, so it is null until this has run.
        component.attachEmailPreferencesComponent(new EmailPreferencesModule()).inject(this);
    }

    @NonNull
    @Override
    public EmailPreferencesPresenter createPresenter() {
        return presenter;
    }

    @Override
    public ViewState<EmailPreferencesView> createViewState() {
        return new EmailPreferencesViewState();
    }

    /**
     * Mosby calls this when it creates a fresh view state rather than restoring one, so the list
     * is requested from the presenter only in that case.
     */
    @Override
    public void onNewViewStateInstance() {
        presenter.getEmailPreferences();
    }

    @Override
    public void showItems(List<EmailPreference> preferences) {
        // Keeping the reference lets updatePreferences and hidePreference find items later; the
        // adapter receives the same list object.
        this.preferences = preferences;

        adapter.setPreferences(preferences);
        adapter.notifyDataSetChanged();

        trackAnalyticsIfNeeded();
    }

    @Override
    public void showProgress() {
        loadingDialog = DialogHelper.getLoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        // The null check makes a call with no dialog showing do nothing, and clearing the field
        // makes a second call a no-op.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void updatePreferences(EmailPreference preference) {
        // An item matches only when list id, category id and interest all agree; TextUtils.equals
        // treats two nulls as equal. For example local (L1, C1, news, on) and incoming (L1, C1,
        // news, off) match, and the local item becomes off.
        for (int i = 0; i < preferences.size(); i++) {
            EmailPreference localPreference = preferences.get(i);

            if (TextUtils.equals(localPreference.getListId(), preference.getListId())
                    && TextUtils.equals(localPreference.getCategoryId(), preference.getCategoryId())
                    && TextUtils.equals(localPreference.getInterest(), preference.getInterest())) {
                localPreference.setEnabled(preference.isEnabled());
            }
        }
    }

    @Override
    public void hidePreference(EmailPreference preference) {
        // Uses the same three-field match as updatePreferences; on a match the item is removed
        // from the list, the adapter is given the list again and is told that position i was
        // removed so it can animate it.
        for (int i = 0; i < preferences.size(); i++) {
            EmailPreference localPreference = preferences.get(i);

            if (TextUtils.equals(localPreference.getListId(), preference.getListId())
                    && TextUtils.equals(localPreference.getCategoryId(), preference.getCategoryId())
                    && TextUtils.equals(localPreference.getInterest(), preference.getInterest())) {
                preferences.remove(localPreference);
                adapter.setPreferences(preferences);
                adapter.notifyItemRemoved(i);
            }
        }
    }

    /**
     * Each state method also records the state in the view state so Mosby can restore it; the cast
     * holds because createViewState returns EmailPreferencesViewState.
     */
    @Override
    public void showLoadingView() {
        super.showLoadingView();
        ((EmailPreferencesViewState) viewState).setStateShowLoading();
    }

    @Override
    public void showContentView() {
        super.showContentView();
        ((EmailPreferencesViewState) viewState).setStateShowItems(preferences);
    }

    @Override
    public void showConnectionErrorView() {
        super.showConnectionErrorView();
        ((EmailPreferencesViewState) viewState).setStateShowConnectionError();
    }

    @Override
    public void onEmailPreferenceChanged(EmailPreference preference, boolean enabled) {
        presenter.setEmailPreferences(preference, enabled);
    }

    /**
     * Logs the screen view only once data is present, so starts before loading are not counted.
     */
    private void trackAnalyticsIfNeeded() {
        if (preferences != null) {
            analyticsTracker.trackGA("profile", "EmailOptions");
        }
    }
}

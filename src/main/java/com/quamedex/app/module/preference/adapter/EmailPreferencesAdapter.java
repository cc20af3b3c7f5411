/*
 * Shows email preferences as switch rows and reports each user toggle to a listener. The list and
 * the listener are both set from outside, and getItemCount treats a missing list as empty. Each
 * bind sets the switch text and checked state from its item, then attaches a fresh change listener
 * that forwards that item and the new state.
 */
package com.quamedex.app.module.preference.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;
import com.quamedex.app.model.EmailPreference;
import com.pixplicity.fontview.utils.FontUtil;

import java.util.List;

public class EmailPreferencesAdapter extends RecyclerView.Adapter<EmailPreferencesAdapter.ViewHolder> {

    private List<EmailPreference> preferences;
    private Listener listener;

    /**
     * The list is kept by reference. Nothing here notifies the RecyclerView, so the rows change
     * only when the caller triggers a refresh.
     */
    public void setPreferences(List<EmailPreference> preferences) {
        this.preferences = preferences;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_email_preference_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This needs preferences to be set: positions come from getItemCount, which is nonzero
        // only when the list is non-null.
        final EmailPreference preference = preferences.get(position);
        holder.preferenceSwitch.setText(preference.getName());
        // Detach the listener of a recycled row so setChecked doesn't report the previous item
        holder.preferenceSwitch.setOnCheckedChangeListener(null);
        holder.preferenceSwitch.setChecked(preference.isEnabled());

        // The listener field is read when the switch toggles, not when the row binds. A listener
        // set after binding still receives changes, and a null listener drops them.
        holder.preferenceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onEmailPreferenceChanged(preference, isChecked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return preferences != null ? preferences.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.preferenceSwitch)
        SwitchCompat preferenceSwitch;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must run before setFont, because preferenceSwitch stays null until
            // ButterKnife fills it.
            ButterKnife.bind(this, itemView);

            FontUtil.setFont(preferenceSwitch, "fonts/Texta-Book.ttf");
        }
    }

    public interface Listener {
        void onEmailPreferenceChanged(EmailPreference emailPreference, boolean isChecked);
    }
}

/*
 * Profile screen built on the MVP base fragment inside a loading/content/error layout. It asks the
 * presenter for the user name, and the presenter answers through showUsername. Each row opens
 * another screen, the phone dialer, an email app or a browser page, and several of them send
 * analytics events. Sign-out starts the push-unregister service with the stored auth token and
 * then asks the presenter to sign out; the presenter answers through onSignedOut, which tells the
 * optional Listener. Between onStart and onStop, the scroll helper is attached to the shared
 * scroll-to-top coordinator.
 */
package com.quamedex.app.module.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.fcm.FcmRegistrationService;
import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.type.PageType;
import com.quamedex.app.model.type.PushRegistrationType;
import com.quamedex.app.module.base.fragment.BaseMvpFragment;
import com.quamedex.app.module.home.contract.ProfilePresenter;
import com.quamedex.app.module.home.contract.ProfileView;
import com.quamedex.app.module.home.injection.HomeModule;
import com.quamedex.app.module.html.HtmlActivity;
import com.quamedex.app.module.order.OrdersActivity;
import com.quamedex.app.module.preference.EmailPreferencesActivity;
import com.quamedex.app.persist.PrefsManager;
import com.quamedex.app.ui.helper.scroll.NestedScrollViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;
import com.pixplicity.fontview.FontTextView;

import javax.inject.Inject;

@FragmentWithArgs
public class ProfileFragment extends BaseMvpFragment<ProfileView, ProfilePresenter> implements ProfileView {

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.welcomeTextView)
    FontTextView welcomeTextView;

    @Inject
    ProfilePresenter presenter;
    @Inject
    PrefsManager prefsManager;
    @ActivityScope
    @Inject
    ScrollToTopCoordinator coordinator;
    @Inject
    AnalyticsTracker analyticsTracker;

    private NestedScrollViewScrollHelper scrollHelper;
    /**
     * May stay null; onSignedOut checks for null before calling it.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public ProfilePresenter createPresenter() {
        // Returns the injected presenter rather than creating one, so injectDependencies must have
        // run before the base class asks for it.
        return presenter;
    }

    @Override
    protected int getLayoutResourceId() {
        // Outer loading/content/error layout; getContentResourceId gives the profile layout placed
        // inside it.
        return R.layout.view_lce;
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        component.attachHomeComponent(new HomeModule()).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because nestedScrollView is bound only once the view exists; each new view
        // gets a new helper.
        scrollHelper = new NestedScrollViewScrollHelper(nestedScrollView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The name arrives later through showUsername, and the content view is shown right away
        // without waiting for it.
        presenter.getUsername();
        showContentView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached only while the fragment is started and detached in onStop; the "profile" event
        // is sent on every start.
        coordinator.attachScrollHelper(scrollHelper);
        analyticsTracker.trackGA("profile");
    }

    @Override
    public void onStop() {
        super.onStop();
        coordinator.detachScrollHelper(scrollHelper);
    }

    @OnClick(R.id.ordersTextView)
    public void onOrdersClicked() {
        Intent intent = OrdersActivity.getIntent(getContext());
        startActivity(intent);
    }

    @OnClick(R.id.emailPreferencesTextView)
    public void onEmailPreferencesClicked() {
        Intent intent = EmailPreferencesActivity.getIntent(getContext());
        startActivity(intent);
    }

    @OnClick(R.id.callTextView)
    public void onCallClicked() {
        analyticsTracker.trackGA("profile", "PhoneCall");
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:+15555550100"));
        // If no installed app handles the intent, the click does nothing.
        if (callIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(callIntent);
        }
    }

    @OnClick(R.id.emailTextView)
    public void onEmailSupportClicked() {
        analyticsTracker.trackGA("profile", "SendEmail");
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // A bare mailto: target limits the chooser to email apps; the recipient goes in
        // EXTRA_EMAIL.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@shop.example"});
        if (emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(emailIntent);
        }
    }

    @OnClick(R.id.faqTextView)
    public void onFaqClicked() {
        Intent intent = HtmlActivity.getIntent(getContext(), PageType.Faq);
        startActivity(intent);
    }

    @OnClick(R.id.aboutTextView)
    public void onAboutClicked() {
        Intent intent = HtmlActivity.getIntent(getContext(), PageType.ABOUT);
        startActivity(intent);
    }

    @OnClick(R.id.blogTextView)
    public void onBlogClicked() {
        // The path is the base address followed by PageType.BLOG's string form.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.shop.example/api/v1.5/" + PageType.BLOG.toString()));
        startActivity(browserIntent);
    }

    @OnClick(R.id.shippingTextView)
    public void onShippingClicked() {
        Intent intent = HtmlActivity.getIntent(getContext(), PageType.SHIPPING);
        startActivity(intent);
    }

    @OnClick(R.id.termsTextView)
    public void onTermsClicked() {
        Intent intent = HtmlActivity.getIntent(getContext(), PageType.Terms);
        startActivity(intent);
    }

    @OnClick(R.id.privacyTextView)
    public void onPrivacyClicked() {
        Intent intent = HtmlActivity.getIntent(getContext(), PageType.Privacy);
        startActivity(intent);
    }

    @OnClick(R.id.signOutButton)
    public void onSignOutButtonClicked() {
        // The auth token is read and the unregister service started before presenter.signOut is
        // called.
        String token = prefsManager.getAuthToken();
        Intent unregisterIntent = FcmRegistrationService.getIntent(getContext(), token, PushRegistrationType.Unregister);
        getContext().startService(unregisterIntent);
        presenter.signOut();
    }

    @Override
    public void showUsername(String name) {
        // Fills the welcome_name format string with the given name.
        welcomeTextView.setText(getString(R.string.welcome_name, name));
    }

    @Override
    public void onSignedOut() {
        // The event is sent even when no listener is set.
        analyticsTracker.trackGA("profile", "logout");
        if (listener != null)
            listener.onSignedOut();
    }


    /**
     * Implemented by the host so it can react after the presenter reports a completed sign-out.
     */
    public interface Listener {
        void onSignedOut();
    }
}

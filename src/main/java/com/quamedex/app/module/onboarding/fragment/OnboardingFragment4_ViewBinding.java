/*
 * Connects the fragment's fields to views in its inflated layout and wires five views to the
 * fragment's click handlers. The constructor looks up each id, which throws if a required view is
 * missing or has the wrong type, and attaches a debouncing listener that calls the matching
 * handler. Clickable views are kept in the view2131558560-style fields so that unbind can null the
 * fragment's fields and then detach each listener.
 */
package com.quamedex.app.module.onboarding.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontAppCompatEditText;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

public class OnboardingFragment4_ViewBinding<T extends OnboardingFragment4> extends AbstractOnboardingFragment_ViewBinding<T> {
  /**
   * These fields hold the five clickable views only so unbind can remove their listeners; views
   * without a handler are not stored.
   */
  private View view2131558560;

  private View view2131558683;

  private View view2131558689;

  private View view2131558688;

  private View view2131558691;

  /**
   * Runs the base binding first, then binds the fields declared in OnboardingFragment4.
   */
  @UiThread
  public OnboardingFragment4_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // The description string appears in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onCloseButtonClicked'");
    target.closeButton = Utils.castView(view, R.id.closeButton, "field 'closeButton'", ImageButton.class);
    view2131558560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.joinButton, "field 'joinButton' and method 'onJoinButtonClicked'");
    target.joinButton = Utils.castView(view, R.id.joinButton, "field 'joinButton'", FontButton.class);
    view2131558683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinButtonClicked();
      }
    });
    // titleView has no click handler, so it is looked up and cast in one call and is not kept
    // here.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.forgotPasswordButton, "field 'forgotPasswordButton' and method 'onForgotPasswordButtonClicked'");
    target.forgotPasswordButton = Utils.castView(view, R.id.forgotPasswordButton, "field 'forgotPasswordButton'", FontButton.class);
    view2131558689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordButtonClicked();
      }
    });
    // The signInButton id fills the field named signButton; renaming either side would break this
    // lookup.
    view = Utils.findRequiredView(source, R.id.signInButton, "field 'signButton' and method 'onSignInButtonClicked'");
    target.signButton = Utils.castView(view, R.id.signInButton, "field 'signButton'", FontButton.class);
    view2131558688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebookButton, "field 'facebookButton' and method 'onFacebookButtonClicked'");
    target.facebookButton = Utils.castView(view, R.id.facebookButton, "field 'facebookButton'", FontButton.class);
    view2131558691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClicked();
      }
    });
    target.orTextView = Utils.findRequiredViewAsType(source, R.id.orTextView, "field 'orTextView'", FontTextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", FontAppCompatEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", FontAppCompatEditText.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", FontTextView.class);
  }

  /**
   * The target is read into a local before super.unbind runs, then every bound field of the
   * fragment is set to null.
   */
  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    target.closeButton = null;
    target.joinButton = null;
    target.titleView = null;
    target.forgotPasswordButton = null;
    target.signButton = null;
    target.facebookButton = null;
    target.orTextView = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.errorTextView = null;

    // Detaches each listener so the released views no longer point back at the fragment's
    // handlers.
    view2131558560.setOnClickListener(null);
    view2131558560 = null;
    view2131558683.setOnClickListener(null);
    view2131558683 = null;
    view2131558689.setOnClickListener(null);
    view2131558689 = null;
    view2131558688.setOnClickListener(null);
    view2131558688 = null;
    view2131558691.setOnClickListener(null);
    view2131558691 = null;
  }
}

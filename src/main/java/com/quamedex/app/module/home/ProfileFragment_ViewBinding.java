/*
 * Connects a ProfileFragment to its inflated layout once the base class has bound its own views.
 * Two views are stored in fields of the fragment, and eleven views get click listeners that
 * forward to handler methods on the fragment. Each clicked view is also kept in a private field of
 * this binding so that unbind can detach its listener and drop the reference. The constructor
 * fills everything in one pass. unbind undoes it after the base class has cleared its part.
 */
package com.quamedex.app.module.home;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.fragment.BaseMvpFragment_ViewBinding;
import com.pixplicity.fontview.FontTextView;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> extends BaseMvpFragment_ViewBinding<T> {
  /**
   * Each of these fields holds one view that received a click listener in the constructor, so
   * unbind can reach it again. All of them are null after unbind.
   */
  private View view2131624056;

  private View view2131624057;

  private View view2131624063;

  private View view2131624061;

  private View view2131624059;

  private View view2131624062;

  private View view2131624058;

  private View view2131624065;

  private View view2131624060;

  private View view2131624064;

  private View view2131624066;

  @UiThread
  public ProfileFragment_ViewBinding(final T target, View source) {
    // The base binding runs first, so the fields and listeners it owns are in place before this
    // class adds the profile-specific ones.
    super(target, source);

    // A required lookup fails with an exception naming the field if the layout has no view with
    // this id or it is not a FontTextView. A layout change therefore surfaces here rather than as
    // a null field later.
    target.welcomeTextView = Utils.findRequiredViewAsType(source, R.id.welcomeTextView, "field 'welcomeTextView'", FontTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // One local is reused for every lookup. Each result is copied into its own field before the
    // next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.ordersTextView, "method 'onOrdersClicked'");
    view2131624056 = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap calls onOrdersClicked only once. The clicked view argument is ignored because the
    // handlers take no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrdersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailPreferencesTextView, "method 'onEmailPreferencesClicked'");
    view2131624057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailPreferencesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.callTextView, "method 'onCallClicked'");
    view2131624063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailTextView, "method 'onEmailSupportClicked'");
    view2131624061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailSupportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.faqTextView, "method 'onFaqClicked'");
    view2131624059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutTextView, "method 'onAboutClicked'");
    view2131624062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.blogTextView, "method 'onBlogClicked'");
    view2131624058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlogClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shippingTextView, "method 'onShippingClicked'");
    view2131624065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShippingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.termsTextView, "method 'onTermsClicked'");
    view2131624060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyTextView, "method 'onPrivacyClicked'");
    view2131624064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClicked();
      }
    });
    // The sign-out button follows the same pattern as the text rows above. Its listener is the
    // last one detached in unbind.
    view = Utils.findRequiredView(source, R.id.signOutButton, "method 'onSignOutButtonClicked'");
    view2131624066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind(), so the fields below can still be
    // cleared no matter what the base class does with its own reference.
    T target = this.target;
    super.unbind();

    // Nulling these fields keeps the fragment from holding views after the binding is released.
    target.welcomeTextView = null;
    target.nestedScrollView = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listener holds the fragment. unbind must run only once per binding, since the fields are
    // null afterwards.
    view2131624056.setOnClickListener(null);
    view2131624056 = null;
    view2131624057.setOnClickListener(null);
    view2131624057 = null;
    view2131624063.setOnClickListener(null);
    view2131624063 = null;
    view2131624061.setOnClickListener(null);
    view2131624061 = null;
    view2131624059.setOnClickListener(null);
    view2131624059 = null;
    view2131624062.setOnClickListener(null);
    view2131624062 = null;
    view2131624058.setOnClickListener(null);
    view2131624058 = null;
    view2131624065.setOnClickListener(null);
    view2131624065 = null;
    view2131624060.setOnClickListener(null);
    view2131624060 = null;
    view2131624064.setOnClickListener(null);
    view2131624064 = null;
    view2131624066.setOnClickListener(null);
    view2131624066 = null;
  }
}

/*
 * ButterKnife binding for HomeActivity. The constructor looks up each required view by id, casts
 * it, and assigns it to the activity's fields after the base class binds its own. Click listeners
 * are wired for the banner image and the account button to call onBannerClicked and
 * onAccountButtonClicked. unbind reverses all of this by clearing the fields and detaching both
 * listeners.
 */
package com.quamedex.app.module.home;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lapism.searchview.SearchView;
import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartViewStateActivity_ViewBinding;
import com.pixplicity.fontview.FontTextView;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseToolbarCartViewStateActivity_ViewBinding<T> {
  /**
   * Both clickable views are kept here so unbind can detach their listeners. accountButton has no
   * field on the activity, so this is its only reference.
   */
  private View bannerImageView;

  private View accountButton;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.bannerContainer = Utils.findRequiredView(source, R.id.bannerContainer, "field 'bannerContainer'");
    // A single lookup serves both the bannerImageView field and the onBannerClicked listener, so
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.bannerImageView, "field 'bannerImageView' and method 'onBannerClicked'");
    target.bannerImageView = Utils.castView(view, R.id.bannerImageView, "field 'bannerImageView'", SimpleDraweeView.class);
    bannerImageView = view;
    // DebouncingOnClickListener ignores a click that comes in before the previous one has been
    // handled, so a double tap opens the banner URL once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBannerClicked();
      }
    });
    target.bannerTitleTextView = Utils.findRequiredViewAsType(source, R.id.bannerTitleTextView, "field 'bannerTitleTextView'", FontTextView.class);
    target.bannerSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.bannerSubtitleTextView, "field 'bannerSubtitleTextView'", FontTextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
    // The account button is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.accountButton, "method 'onAccountButtonClicked'");
    accountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind runs, so these fields can still be cleared if the
    // base unbind resets its own reference.
    T target = this.target;

    super.unbind();
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.bannerContainer = null;
    target.bannerImageView = null;
    target.bannerTitleTextView = null;
    target.bannerSubtitleTextView = null;
    target.searchView = null;
    target.menuRecyclerView = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous click handlers.
    bannerImageView.setOnClickListener(null);
    bannerImageView = null;
    accountButton.setOnClickListener(null);
    accountButton = null;
  }
}

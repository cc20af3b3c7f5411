/*
 * Wires the nine banner widgets of a header holder to views found by id in the inflated layout,
 * and later releases them. The constructor must run on the UI thread and throws if any id is
 * missing or of the wrong type; unbind reverses every assignment and drops the target, so it can
 * run only once.
 */
package com.quamedex.app.module.collection.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;

public class CollectionListAdapter$HeaderBannerViewHolder_ViewBinding<T extends CollectionListAdapter.HeaderBannerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionListAdapter$HeaderBannerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the field in its error message, so a layout missing an id reports which
    // holder field could not be filled.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.big_banner_tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.big_banner_tv_description, "field 'tvDescription'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.big_banner_iv_cover, "field 'ivCover'", SimpleDraweeView.class);
    target.tvRegularPrice = Utils.findRequiredViewAsType(source, R.id.big_banner_tv_regular_price, "field 'tvRegularPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.big_banner_tv_price, "field 'tvPrice'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.big_banner_tv_sale, "field 'tvSale'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.big_banner_tv_buy, "field 'tvBuy'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.big_banner_tv_more_details, "field 'tvDetails'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.big_banner_tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call is treated as misuse and throws rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescription = null;
    target.ivCover = null;
    target.tvRegularPrice = null;
    target.tvPrice = null;
    target.tvSale = null;
    target.tvBuy = null;
    target.tvDetails = null;
    target.tvRemainingTime = null;

    this.target = null;
  }
}

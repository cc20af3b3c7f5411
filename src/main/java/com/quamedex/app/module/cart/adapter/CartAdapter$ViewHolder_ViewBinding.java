/*
 * Wires a cart row's views into its holder. The constructor looks up each required view in the row
 * and stores it in the holder's fields. It also gives the minus, plus and remove buttons click
 * listeners that call the holder's matching handler. unbind reverses this: it nulls the holder's
 * fields, detaches the listeners and drops its own references, and it may run only once per
 * binding.
 */
package com.quamedex.app.module.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamedex.app.R;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

public class CartAdapter$ViewHolder_ViewBinding<T extends CartAdapter.ViewHolder> implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * The three button views are kept separately so unbind can still remove their listeners after
   * the holder's own fields are nulled.
   */
  private View minusButtonView;

  private View plusButtonView;

  private View removeButtonView;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is absent from the row or the view
    // has another type, so a layout change shows up on the first inflate rather than later as a
    // null field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", SimpleDraweeView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceTextView'", FontTextView.class);
    target.oldPriceTextView = Utils.findRequiredViewAsType(source, R.id.oldPriceView, "field 'oldPriceTextView'", FontTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", FontTextView.class);
    target.optionsTextView = Utils.findRequiredViewAsType(source, R.id.optionsTextView, "field 'optionsTextView'", FontTextView.class);
    target.quantityValueTextView = Utils.findRequiredViewAsType(source, R.id.quantityValueTextView, "field 'quantityValueTextView'", FontTextView.class);
    // Buttons are first found as plain views because the same view both fills a field and takes a
    // click listener; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.minusButton, "field 'minusButton' and method 'onMinusButtonClicked'");
    target.minusButton = Utils.castView(view, R.id.minusButton, "field 'minusButton'", FontButton.class);
    minusButtonView = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished
    // handling the current one, so a quick double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMinusButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.plusButton, "field 'plusButton' and method 'onPlusButtonClicked'");
    target.plusButton = Utils.castView(view, R.id.plusButton, "field 'plusButton'", FontButton.class);
    plusButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlusButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.removeButton, "field 'removeButton' and method 'onRemoveButtonClicked'");
    target.removeButton = Utils.castView(view, R.id.removeButton, "field 'removeButton'", FontButton.class);
    removeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.priceTextView = null;
    target.oldPriceTextView = null;
    target.titleTextView = null;
    target.optionsTextView = null;
    target.quantityValueTextView = null;
    target.minusButton = null;
    target.plusButton = null;
    target.removeButton = null;

    // Removing the listeners drops the anonymous classes that hold the holder, so the views no
    // longer keep it reachable.
    minusButtonView.setOnClickListener(null);
    minusButtonView = null;
    plusButtonView.setOnClickListener(null);
    plusButtonView = null;
    removeButtonView.setOnClickListener(null);
    removeButtonView = null;

    this.target = null;
  }
}

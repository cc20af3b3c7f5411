/*
 * Connects a product screen activity to its layout. After the base binding runs, the constructor
 * looks up each view in source by id and stores it in the matching field of target. It also
 * attaches debounced click listeners that call back into target. The six clickable views are also
 * kept in private fields, which is the state unbind relies on to detach those listeners. unbind
 * undoes the constructor: it clears the base bindings first, then every field set here, then the
 * listeners.
 */
package com.quamedex.app.module.product;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartViewStateActivity_ViewBinding;
import com.quamedex.app.ui.widget.DimensionsView;
import com.quamedex.app.ui.widget.ShippingView;
import com.quamedex.app.ui.widget.SquareViewPager;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

public class ProductActivity_ViewBinding<T extends ProductActivity> extends BaseToolbarCartViewStateActivity_ViewBinding<T> {
  /**
   * Each of these holds a view that got a click listener in the constructor, so unbind can set
   * that listener back to null. addButton is bound to no field of the activity, so addButtonView
   * is the only reference kept to it.
   */
  private View quantityButtonView;
  private View glanceHeaderView;
  private View notesHeaderView;
  private View detailsHeaderView;
  private View shippingHeaderView;
  private View addButtonView;

  @UiThread
  public ProductActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // view is reused for each clickable view, because those need the field assignment, the saved
    // reference and the listener from one lookup.
    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class.
    // The quoted text names the field in that error, so a layout that drops an id fails here
    // instead of leaving a null field.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageViewPager = Utils.findRequiredViewAsType(source, R.id.imageViewPager, "field 'imageViewPager'", SquareViewPager.class);
    target.leftArrowView = Utils.findRequiredViewAsType(source, R.id.leftArrowView, "field 'leftArrowView'", ImageView.class);
    target.rightArrowView = Utils.findRequiredViewAsType(source, R.id.rightArrowView, "field 'rightArrowView'", ImageView.class);
    target.collectionTextView = Utils.findRequiredViewAsType(source, R.id.collectionTextView, "field 'collectionTextView'", FontTextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", FontTextView.class);
    target.oldPriceView = Utils.findRequiredViewAsType(source, R.id.oldPriceView, "field 'oldPriceView'", FontTextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", FontTextView.class);
    target.optionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.optionsRecyclerView, "field 'optionsRecyclerView'", RecyclerView.class);
    // Clickable views are found untyped first, so the same reference can be cast into the field,
    // saved for unbind and given a listener. The description names both the field and the method
    // for the error text.
    view = Utils.findRequiredView(source, R.id.quantityButton, "field 'quantityButton' and method 'onQuantityButtonClicked'");
    target.quantityButton = Utils.castView(view, R.id.quantityButton, "field 'quantityButton'", FontButton.class);
    quantityButtonView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // it, so a quick double tap calls onQuantityButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuantityButtonClicked();
      }
    });
    target.thumbsRecyclerView = Utils.findRequiredViewAsType(source, R.id.thumbsRecyclerView, "field 'thumbsRecyclerView'", RecyclerView.class);
    target.glanceLineView = Utils.findRequiredView(source, R.id.glanceLineView, "field 'glanceLineView'");
    // The four section headers (glance, notes, details, shipping) all route to onHeaderClicked,
    // and the clicked view is passed along so the activity can tell which header fired.
    view = Utils.findRequiredView(source, R.id.glanceTextView, "field 'glanceTextView' and method 'onHeaderClicked'");
    target.glanceTextView = Utils.castView(view, R.id.glanceTextView, "field 'glanceTextView'", FontTextView.class);
    glanceHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView for the handler's parameter, and reports
        // the method and argument index if that cast fails.
        target.onHeaderClicked(Utils.<TextView>castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.glanceContainer = Utils.findRequiredView(source, R.id.glanceContainer, "field 'glanceContainer'");
    target.glanceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.glanceDescriptionTextView, "field 'glanceDescriptionTextView'", FontTextView.class);
    target.notesLineView = Utils.findRequiredView(source, R.id.notesLineView, "field 'notesLineView'");
    view = Utils.findRequiredView(source, R.id.notesTextView, "field 'notesTextView' and method 'onHeaderClicked'");
    target.notesTextView = Utils.castView(view, R.id.notesTextView, "field 'notesTextView'", FontTextView.class);
    notesHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked(Utils.<TextView>castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.notesContainer = Utils.findRequiredView(source, R.id.notesContainer, "field 'notesContainer'");
    target.notesDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.notesDescriptionTextView, "field 'notesDescriptionTextView'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.detailsTextView, "field 'detailsTextView' and method 'onHeaderClicked'");
    target.detailsTextView = Utils.castView(view, R.id.detailsTextView, "field 'detailsTextView'", FontTextView.class);
    detailsHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked(Utils.<TextView>castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.detailsContainer = Utils.findRequiredView(source, R.id.detailsContainer, "field 'detailsContainer'");
    target.dimensionsView = Utils.findRequiredViewAsType(source, R.id.dimensionsView, "field 'dimensionsView'", DimensionsView.class);
    view = Utils.findRequiredView(source, R.id.shippingTextView, "field 'shippingTextView' and method 'onHeaderClicked'");
    target.shippingTextView = Utils.castView(view, R.id.shippingTextView, "field 'shippingTextView'", FontTextView.class);
    shippingHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderClicked(Utils.<TextView>castParam(p0, "doClick", 0, "onHeaderClicked", 0));
      }
    });
    target.shippingContainer = Utils.findRequiredView(source, R.id.shippingContainer, "field 'shippingContainer'");
    target.shippingView = Utils.findRequiredViewAsType(source, R.id.shippingView, "field 'shippingView'", ShippingView.class);
    // addButton is looked up only to attach onAddButtonClicked, so its error text names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.addButton, "method 'onAddButtonClicked'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind, so the fields below can still be cleared
    // whatever the base class does with its own reference.
    T target = this.target;

    super.unbind();

    // Nulling these fields lets the activity drop its view references; activity code that touches
    // them after unbind sees null.
    target.nestedScrollView = null;
    target.imageViewPager = null;
    target.leftArrowView = null;
    target.rightArrowView = null;
    target.collectionTextView = null;
    target.titleTextView = null;
    target.oldPriceView = null;
    target.priceView = null;
    target.optionsRecyclerView = null;
    target.quantityButton = null;
    target.thumbsRecyclerView = null;
    target.glanceLineView = null;
    target.glanceTextView = null;
    target.glanceContainer = null;
    target.glanceDescriptionTextView = null;
    target.notesLineView = null;
    target.notesTextView = null;
    target.notesContainer = null;
    target.notesDescriptionTextView = null;
    target.detailsTextView = null;
    target.detailsContainer = null;
    target.dimensionsView = null;
    target.shippingTextView = null;
    target.shippingContainer = null;
    target.shippingView = null;

    // The saved references are the only way back to the views holding the anonymous listeners,
    // which in turn hold target.
    quantityButtonView.setOnClickListener(null);
    quantityButtonView = null;
    glanceHeaderView.setOnClickListener(null);
    glanceHeaderView = null;
    notesHeaderView.setOnClickListener(null);
    notesHeaderView = null;
    detailsHeaderView.setOnClickListener(null);
    detailsHeaderView = null;
    shippingHeaderView.setOnClickListener(null);
    shippingHeaderView = null;
    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}

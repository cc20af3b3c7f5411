/*
 * Connects DimensionsView's annotated fields to the views in an inflated layout, and later
 * releases them. The constructor looks up each id in source and assigns the match to the target's
 * field. This works because those fields are package-private and this class is in the same
 * package. unbind nulls the fields again, and a binding can be cleared only once.
 */
package com.quamedex.app.ui.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quamedex.app.R;
import com.pixplicity.fontview.FontTextView;

public class DimensionsView_ViewBinding<T extends DimensionsView> implements Unbinder {
  protected T target;

  @UiThread
  public DimensionsView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field when an id is missing. The AsType
    // variant also fails when the view it finds is not a FontTextView.
    target.colorsContainer = Utils.findRequiredView(source, R.id.colorsContainer, "field 'colorsContainer'");
    target.colorTextView = Utils.findRequiredViewAsType(source, R.id.colorTextView, "field 'colorTextView'", FontTextView.class);
    target.materialsContainer = Utils.findRequiredView(source, R.id.materialsContainer, "field 'materialsContainer'");
    target.materialsTextView = Utils.findRequiredViewAsType(source, R.id.materialsTextView, "field 'materialsTextView'", FontTextView.class);
    target.dimensionsContainer = Utils.findRequiredView(source, R.id.dimensionsContainer, "field 'dimensionsContainer'");
    target.dimensionsTextView = Utils.findRequiredViewAsType(source, R.id.dimensionsTextView, "field 'dimensionsTextView'", FontTextView.class);
    target.diameterContainer = Utils.findRequiredView(source, R.id.diameterContainer, "field 'diameterContainer'");
    target.diameterTextView = Utils.findRequiredViewAsType(source, R.id.diameterTextView, "field 'diameterTextView'", FontTextView.class);
    target.weightContainer = Utils.findRequiredView(source, R.id.weightContainer, "field 'weightContainer'");
    target.weightTextView = Utils.findRequiredViewAsType(source, R.id.weightTextView, "field 'weightTextView'", FontTextView.class);
    target.originContainer = Utils.findRequiredView(source, R.id.originContainer, "field 'originContainer'");
    target.originTextView = Utils.findRequiredViewAsType(source, R.id.originTextView, "field 'originTextView'", FontTextView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.colorsContainer = null;
    target.colorTextView = null;
    target.materialsContainer = null;
    target.materialsTextView = null;
    target.dimensionsContainer = null;
    target.dimensionsTextView = null;
    target.diameterContainer = null;
    target.diameterTextView = null;
    target.weightContainer = null;
    target.weightTextView = null;
    target.originContainer = null;
    target.originTextView = null;

    // Dropping the target reference lets the view be collected and marks this binding as cleared.
    this.target = null;
  }
}

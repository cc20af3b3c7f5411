/*
 * Compound LinearLayout that shows a product's colours, materials, dimensions, diameter, weight
 * and origin as optional rows. Each constructor runs init, which inflates the row layout into this
 * view and then binds the row fields. setProduct then shows each row with its text, or hides that
 * row's whole container when the value is empty.
 */
package com.quamedex.app.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;
import com.quamedex.app.model.Product;
import com.quamedex.app.ui.helper.DimensionsFormatter;
import com.pixplicity.fontview.FontTextView;

public class DimensionsView extends LinearLayout {

    @BindView(R.id.colorTextView) FontTextView colorTextView;
    @BindView(R.id.colorsContainer) View colorsContainer;
    @BindView(R.id.materialsTextView) FontTextView materialsTextView;
    @BindView(R.id.materialsContainer) View materialsContainer;
    @BindView(R.id.dimensionsTextView) FontTextView dimensionsTextView;
    @BindView(R.id.dimensionsContainer) View dimensionsContainer;
    @BindView(R.id.diameterTextView) FontTextView diameterTextView;
    @BindView(R.id.diameterContainer) View diameterContainer;
    @BindView(R.id.weightTextView) FontTextView weightTextView;
    @BindView(R.id.weightContainer) View weightContainer;
    @BindView(R.id.originTextView) FontTextView originTextView;
    @BindView(R.id.originContainer) View originContainer;

    public DimensionsView(Context context) {
        super(context);
        init();
    }

    public DimensionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DimensionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DimensionsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflation must come before binding, because binding looks up the child views by id and
        // fails if they are absent.
        inflate(getContext(), R.layout.view_dimensions, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Product must not be null. Every row is set one way or the other, VISIBLE or GONE, so reusing
     * the view for another product clears rows left over from the previous one.
     */
    public void setProduct(final Product product) {
        final String colors = product.getColors();
        // TextUtils.isEmpty is true for both null and "". For example, a null colour list and an
        // empty one both hide the colours container.
        if (!TextUtils.isEmpty(colors)) {
            colorsContainer.setVisibility(View.VISIBLE);
            colorTextView.setText(colors);
        } else {
            colorsContainer.setVisibility(View.GONE);
        }

        final String materials = product.getMaterials();
        if (!TextUtils.isEmpty(materials)) {
            materialsContainer.setVisibility(View.VISIBLE);
            materialsTextView.setText(materials);
        } else {
            materialsContainer.setVisibility(View.GONE);
        }

        // Dimensions, diameter and weight are raw product values that DimensionsFormatter turns
        // into display text. An empty or null result hides the row, just as it does for the plain
        // string fields.
        final String dimensions = DimensionsFormatter.formatDimensions(getContext(), product.getDimensions());
        if (!TextUtils.isEmpty(dimensions)) {
            dimensionsContainer.setVisibility(View.VISIBLE);
            dimensionsTextView.setText(dimensions);
        } else {
            dimensionsContainer.setVisibility(View.GONE);
        }

        final String diameter = DimensionsFormatter.formatDiameter(getContext(), product.getDiameter());
        if (!TextUtils.isEmpty(diameter)) {
            diameterContainer.setVisibility(View.VISIBLE);
            diameterTextView.setText(diameter);
        } else {
            diameterContainer.setVisibility(View.GONE);
        }

        final String weight = DimensionsFormatter.formatWeight(getContext(), product.getWeight());

        if (!TextUtils.isEmpty(weight)) {
            weightContainer.setVisibility(View.VISIBLE);
            weightTextView.setText(weight);
        } else {
            weightContainer.setVisibility(View.GONE);
        }

        final String origin = product.getOrigin();
        // Origin has one extra case: the literal string "0" counts as empty. So an origin of "0"
        // hides the row, while any other non-empty text is shown.
        if (!TextUtils.isEmpty(origin) && !TextUtils.equals(origin, "0")) {
            originContainer.setVisibility(View.VISIBLE);
            originTextView.setText(origin);
        } else {
            originContainer.setVisibility(View.GONE);
        }
    }
}

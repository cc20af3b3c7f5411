/*
 * Product adapter whose header title shows a category's name when the header holder is bound; the
 * category must be non-null because binding reads its name with no check.
 */
package com.quamedex.app.module.collection.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quamedex.app.model.Category;

public class CategoryProductListAdapter extends AbstractHeaderProductListAdapter {

    private Category category;

    public CategoryProductListAdapter(Context context, @NonNull Category category) {
        super(context);
        this.category = category;
    }

    @Override
    protected void onBindHeaderViewHolder(HeaderViewHolder holder) {
        holder.titleView.setText(category.getName());
    }
}

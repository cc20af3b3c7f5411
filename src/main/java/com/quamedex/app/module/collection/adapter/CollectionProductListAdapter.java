/*
 * Supplies the header row of an inherited product list: it holds one collection, given at
 * construction and required non-null, and binds that collection's image URL and name into the
 * header holder's image and title views.
 */
package com.quamedex.app.module.collection.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quamedex.app.model.Collection;

public class CollectionProductListAdapter extends AbstractHeaderProductListAdapter {

    private Collection collection;

    public CollectionProductListAdapter(Context context, @NonNull Collection collection) {
        super(context);
        this.collection = collection;
    }

    @Override
    protected void onBindHeaderViewHolder(HeaderViewHolder viewHolder) {
        viewHolder.imageView.setImageURI(collection.getImageUrl());
        viewHolder.titleView.setText(collection.getName());
    }
}

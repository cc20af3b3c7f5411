/*
 * Builds a search category whose name comes from the given Context's search string resource and
 * whose type is CategoryType.Search.
 */
package com.quamedex.app.model;

import android.content.Context;

import com.quamedex.app.R;
import com.quamedex.app.model.type.CategoryType;

public class CategoryFactory {

    public static Category create(Context context) {

        Category category = new Category();
        category.setName(context.getString(R.string.search));
        category.setType(CategoryType.Search);

        return category;

    }

}

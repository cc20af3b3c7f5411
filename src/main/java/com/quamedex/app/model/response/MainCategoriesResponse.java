/*
 * A list of categories that Parceler carries as a count followed by each category.
 */
package com.quamedex.app.model.response;

import com.quamedex.app.model.Category;

import java.util.ArrayList;

import org.parceler.Parcel;

@Parcel
public class MainCategoriesResponse extends ArrayList<Category> {
}

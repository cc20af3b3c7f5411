/*
 * Response that is itself a map from Integer keys to category lists, so a JSON object body fills
 * it directly.
 */
package com.quamedex.app.model.response;

import com.quamedex.app.model.Category;

import java.util.HashMap;
import java.util.List;

public class CategoriesResponse extends HashMap<Integer, List<Category>> {
}

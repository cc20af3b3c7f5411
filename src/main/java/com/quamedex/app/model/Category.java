/*
 * Holds one category as Gson reads it from JSON (id, name, position and its collections), plus
 * tree and menu state that the app fills in afterwards through the setters. @Parcel lets Parceler
 * pass the whole object between Android components.
 */
package com.quamedex.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quamedex.app.model.type.CategoryType;

import java.util.List;

import org.parceler.Parcel;

/**
 * Fields stay package-private so Category$$Parcelable can create the object and set them
 * directly. type, level, index, menuExpanded and subcategories are set by the app, not read from
 * JSON.
 */
@Parcel
public class Category {

    @SerializedName("category_id")
    @Expose
    int categoryId;

    @SerializedName("name")
    @Expose
    String name;

    @SerializedName("position")
    @Expose
    int position;

    @SerializedName("collections")
    @Expose
    List<Collection> collections;

    /**
     * Null until setSubcategories is called, because Gson does not read this field.
     */
    List<Category> subcategories;

    CategoryType type;

    /**
     * Stays 0 until setLevel is called.
     */
    int level;

    int index;

    boolean menuExpanded;

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this category. It is null when
     * the JSON had no "collections" key.
     */
    public List<Collection> getCollections() {
        return collections;
    }

    public List<Category> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    public CategoryType getType() {
        return type;
    }

    public void setType(CategoryType type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Starts false, so a new category shows collapsed until setMenuExpanded(true).
     */
    public boolean isMenuExpanded() {
        return menuExpanded;
    }

    public void setMenuExpanded(boolean menuExpanded) {
        this.menuExpanded = menuExpanded;
    }
}

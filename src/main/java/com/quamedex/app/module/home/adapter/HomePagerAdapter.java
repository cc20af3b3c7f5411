/*
 * Builds one pager page per category, after the constructor drops every category whose type is
 * Search. Positions, the page count and the titles all index that filtered list. Each page is a
 * collection-list fragment that gets its own category, the following category as its footer, and
 * the one banner shared by all pages.
 */
package com.quamedex.app.module.home.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.type.CategoryType;
import com.quamedex.app.module.home.CollectionListFragmentBuilder;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private final BigBanner bigBanner;
    private final List<Category> categories;

    public HomePagerAdapter(FragmentManager fm, List<Category> categories, BigBanner bigBanner) {
        super(fm);
        this.bigBanner = bigBanner;

        // filter out Search category
        this.categories = Observable.from(categories)
                .filter(new Func1<Category, Boolean>() {
                    @Override
                    public Boolean call(Category category) {
                        return category.getType() != CategoryType.Search;
                    }
                })
                .toList()
                .toBlocking()
                .first();
    }

    @Override
    public Fragment getItem(int position) {
        Category category = categories.get(position);

        // The footer wraps around to the first category. With 4 categories, position 3 gives 4,
        // which is past the last index 3, so the footer becomes index 0.
        int footerCategoryPosition = position + 1;
        if (footerCategoryPosition > categories.size() - 1) footerCategoryPosition = 0;

        Category footerCategory = categories.get(footerCategoryPosition);

        // The same bigBanner instance goes to every page the adapter builds.
        return new CollectionListFragmentBuilder(category, footerCategory)
                .bigBanner(bigBanner)
                .build();
    }

    @Override
    public int getCount() {
        return categories != null ? categories.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Category category = categories.get(position);
        return category.getName();
    }
}

/*
 * Shows shop categories as swipeable pages with a tab strip, sets a font on the tab that gains or
 * loses selection, and sends an analytics event naming the category of the page being viewed. The
 * arguments (a required category list, plus an optional start index and big banner) are read into
 * fields in onCreate. When the fragment is recreated, onActivityCreated replaces them with the
 * saved values, and then builds the page adapter from whatever results. selectedItem is the shared
 * state: selectItem and onPageSelected write it, onSaveInstanceState stores it, and onStart
 * re-tracks it. Listeners added in onCreateView are removed in onDestroyView.
 */
package com.quamedex.app.module.home;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;
import com.quamedex.app.module.base.fragment.BaseFragment;
import com.quamedex.app.module.home.adapter.HomePagerAdapter;
import com.quamedex.app.module.home.injection.HomeModule;
import com.quamedex.app.ui.widget.FontTabLayout;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

@FragmentWithArgs
public class HomeFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    /**
     * Keys for the saved-state bundle only; the arguments bundle uses its own keys, set by
     * HomeFragmentBuilder.
     */
    private static final String CATEGORIES = "categories";
    private static final String SELECTED_ITEM = "selected_item";
    private static final String BIG_BANNER = "big_banner";
    /**
     * Required argument: reading the arguments throws IllegalStateException if the builder never
     * set it.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    List<Category> categories;
    /**
     * Optional; it stays 0, the first page, when no value was supplied.
     */
    @Arg(required = false)
    int selectedItem;
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    BigBanner bigBanner;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    FontTabLayout tabLayout;
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * False until the first onStart, which only flips it. So the opening page is tracked through
     * onActivityCreated or onPageSelected, and each later onStart re-tracks the current page.
     */
    private boolean isLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills categories, selectedItem and bigBanner from the arguments; onActivityCreated reads
        // these fields, so this must run first.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, v);
        // The fragment listens to its own views; onDestroyView undoes both registrations, so a
        // discarded view no longer calls into it.
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the saved values win over the arguments, so the page the user swiped to
        // comes back instead of the original start index.
        if (savedInstanceState != null) {
            Parcelable categoriesParcelable = savedInstanceState.getParcelable(CATEGORIES);
            categories = Parcels.unwrap(categoriesParcelable);
            Parcelable bigBannerParcelable = savedInstanceState.getParcelable(BIG_BANNER);
            bigBanner = Parcels.unwrap(bigBannerParcelable);
            selectedItem = savedInstanceState.getInt(SELECTED_ITEM);
        }
        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than to the activity.
        HomePagerAdapter adapter = new HomePagerAdapter(
                getChildFragmentManager(),
                categories,
                bigBanner
        );
        viewPager.setAdapter(adapter);
        // False jumps straight to the page with no scroll animation.
        selectItem(selectedItem, false);
        // Only page 0 is tracked here. For example, with selectedItem 2 nothing is sent from this
        // method.
        if (selectedItem == 0)
            trackAnalyticsIfNeeded(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isLoaded)
            trackAnalyticsIfNeeded(selectedItem);
        else
            isLoaded = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is wrapped with List.class as its declared type so that Parceler can wrap it;
        // onActivityCreated unwraps it under the same key.
        outState.putParcelable(CATEGORIES, Parcels.wrap(List.class, categories));
        outState.putInt(SELECTED_ITEM, selectedItem);
        outState.putParcelable(BIG_BANNER, Parcels.wrap(BigBanner.class, bigBanner));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabLayout.removeOnTabSelectedListener(this);
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        component.attachHomeComponent(new HomeModule()).inject(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The cast assumes every custom tab view is a FontTextView; tabs without a custom view are
        // skipped.
        FontTextView customView = (FontTextView) tab.getCustomView();
        if (customView != null)
            customView.setFont("fonts/Texta-Heavy.ttf");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        FontTextView customView = (FontTextView) tab.getCustomView();
        if (customView != null)
            customView.setFont("fonts/Texta-Book.ttf");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        //do nothing
    }

    /**
     * Records the position itself, so selectedItem is correct even when the pager reports no page
     * change.
     */
    public void selectItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
        selectedItem = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Tracks the new page before storing it as the current selection.
        trackAnalyticsIfNeeded(position);
        selectedItem = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void trackAnalyticsIfNeeded(int position) {
        // Does nothing for a null or empty list; otherwise position must be a valid index. For
        // example, with categories [A, B, C] and position 1 it sends the event "Shop" with B's
        // name.
        if (categories != null && categories.size() > 0) {
            Category category = categories.get(position);
            analyticsTracker.trackGA("Shop", category.getName());
        }
    }
}

/*
 * Runs the main screen, which shows one of four fragments (home, profile, category, search) in a
 * single content container. The presenter fills in the banner, the big banner and the category
 * list through showBanner, showBigBanner and showItems. The activity stores that data in fields,
 * and later fragment builds and banner or toolbar visibility are decided from those fields.
 * Content can change from the side-menu adapter, the account button, a debounced search box that
 * is subscribed only between onStart and onStop, and the toolbar home button. The loading, content
 * and error methods record the current data into HomeViewState. They also flip
 * isMenuButtonsVisible, which onPrepareOptionsMenu uses to lock the drawers and hide the cart
 * until content is shown.
 */
package com.quamedex.app.module.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.firebase.crash.FirebaseCrash;
import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.lapism.searchview.SearchView;
import com.quamedex.app.R;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.Banner;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.CategoryFactory;
import com.quamedex.app.model.type.CategoryType;
import com.quamedex.app.module.base.BaseToolbarCartViewStateActivity;
import com.quamedex.app.module.home.adapter.MenuAdapter;
import com.quamedex.app.module.home.contract.HomePresenter;
import com.quamedex.app.module.home.contract.HomeView;
import com.quamedex.app.module.home.injection.HomeModule;
import com.quamedex.app.module.home.state.HomeViewState;
import com.quamedex.app.module.onboarding.OnboardingActivity;
import com.quamedex.app.rx.RxSearchView;
import com.pixplicity.fontview.FontTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class HomeActivity extends BaseToolbarCartViewStateActivity<HomeView, HomePresenter>
        implements HomeView,
        MenuAdapter.Listener,
        ProfileFragment.Listener {

    /**
     * These tags are how the fragment now in the container is found again, so each handler can
     * decide whether to reuse that fragment or replace it.
     */
    private static final String HOME_FRAGMENT_TAG = "home_fragment_tag";
    private static final String PROFILE_FRAGMENT_TAG = "profile_fragment_tag";
    private static final String CATEGORY_FRAGMENT_TAG = "category_fragment_tag";
    private static final String SEARCH_FRAGMENT_TAG = "search_fragment_tag";

    /**
     * This field is package-private because the generated members injector assigns it directly,
     * and createPresenter returns it as is.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    HomePresenter presenter;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.bannerContainer)
    View bannerContainer;

    @BindView(R.id.bannerImageView)
    SimpleDraweeView bannerImageView;

    @BindView(R.id.bannerTitleTextView)
    FontTextView bannerTitleTextView;

    @BindView(R.id.bannerSubtitleTextView)
    FontTextView bannerSubtitleTextView;

    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.menuRecyclerView)
    RecyclerView menuRecyclerView;

    private MenuAdapter menuAdapter;
    /**
     * This flag is true only after showContentView runs. Loading and connection-error states reset
     * it to false.
     */
    private boolean isMenuButtonsVisible = false;

    /**
     * The subscription is held so onStop can end the search stream that onStart opened.
     */
    private Subscription searchSubscription;

    //
    // Data
    //
    private Banner banner;
    /**
     * This value is only stored here and passed to a HomeFragment when one is built. It stays null
     * until showBigBanner is called.
     */
    private BigBanner bigBanner;
    /**
     * showItems sets this list. showHomeFragment reads element 0, so the list must be loaded and
     * non-empty before any home fragment is built.
     */
    private List<Category> categories;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getContentResourceId() {
        return 0;
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // createPresenter returns the injected field, so it gives a non-null presenter only after
        // this injection has run.
        activityComponent.attachHomeComponent(new HomeModule()).inject(this);
    }

    @NonNull
    @Override
    public HomePresenter createPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    public ViewState<HomeView> createViewState() {
        return new HomeViewState();
    }

    /**
     * Mosby calls this only when no view state is restored, so a fresh start triggers the two
     * banner loads and a restored one does not.
     */
    @Override
    public void onNewViewStateInstance() {
        presenter.loadBigBannerWithData();
        presenter.loadBanner();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDefaultDisplayHomeAsUpEnabled(false);
        }

        // The drawer's own indicator is turned off and a fixed menu icon is shown instead. Home
        // clicks then reach onOptionsItemSelected, which calls toggleMenu.
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle.setHomeAsUpIndicator(R.drawable.ico_menu);

        menuAdapter = new MenuAdapter(this, this);
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        menuRecyclerView.setAdapter(menuAdapter);
        // A zero change duration stops the item-change animation when notifyDataSetChanged
        // refreshes the menu rows.
        menuRecyclerView.getItemAnimator().setChangeDuration(0);

        // Everything starts collapsed and hidden. showItems and showBanner reveal parts once the
        // data says they apply.
        setToolbarExpanded(false);
        setBannerVisible(false);
        setSearchViewVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // update listener
        ProfileFragment profileFragment = (ProfileFragment) getSupportFragmentManager()
                .findFragmentByTag(PROFILE_FRAGMENT_TAG);
        // A ProfileFragment restored by the fragment manager was not built through
        // showProfileFragment, so its listener is set again here. Without it, onSignedOut would
        // never reach this activity.
        if (null != profileFragment) {
            profileFragment.setListener(this);
        }
    }

    @Override
    public void onStart() {
        // The stream below drops its first emission with skip(1) and waits for 500 ms of quiet
        // before passing text on. For example, typing "abc" quickly gives one onNext with "abc"
        // half a second after the last keystroke.
        super.onStart();

        // subscribe
        searchSubscription = RxSearchView.queryTextChanges(searchView)
                .skip(1)
                .debounce(500L, TimeUnit.MILLISECONDS,
                        AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CharSequence>() {
                    @Override
                    public void onCompleted() {
                        /* This is empty */
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In Rx an error ends the subscription, so queries are ignored after this
                        // until the next onStart subscribes again.
                        FirebaseCrash.report(e);
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Non-empty text either refines an existing SearchFragment or creates one.
                        // Cleared text replaces the content with the home fragment at item 0,
                        // which needs categories to be loaded.
                        if (!TextUtils.isEmpty(charSequence)) {
                            SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager()
                                    .findFragmentByTag(SEARCH_FRAGMENT_TAG);
                            if (null != searchFragment) {
                                searchFragment.performSearch(charSequence.toString());
                            }
                            else {
                                // A new SearchFragment gets its category from CategoryFactory
                                // rather than from the menu.
                                Category category = CategoryFactory.create(HomeActivity.this);
                                showSearchFragment(category, charSequence.toString());
                            }
                        }
                        else {
                            showHomeFragment(0);
                        }
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();

        // unsubscribe
        if (null != searchSubscription && !searchSubscription.isUnsubscribed()) {
            searchSubscription.unsubscribe();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The base result is kept and returned unchanged. This method only adjusts the menu and
        // the drawers.
        boolean result = super.onPrepareOptionsMenu(menu);

        // toggle home button
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setHomeButtonEnabled(isMenuButtonsVisible);
            actionBar.setDisplayShowHomeEnabled(isMenuButtonsVisible);
            actionBar.setDisplayHomeAsUpEnabled(isMenuButtonsVisible);
        }

        // lock drawers closed while menu buttons are hidden
        if (isMenuButtonsVisible) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.END);
        }
        else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
        }

        // cart
        MenuItem cartItem = menu.findItem(R.id.menu_cart);
        // The cart item shows only while content is shown.
        cartItem.setVisible(isMenuButtonsVisible);

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // The home button opens or closes the start drawer and consumes the event. Every other
        // item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                toggleMenu();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    // ================================================================================
    // Methods
    // ================================================================================

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the existing task, so this activity becomes
        // its root and Back leaves the app rather than returning to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Only the start drawer is opened or closed here. The end drawer is handled only by the lock
     * modes in onPrepareOptionsMenu.
     */
    private void toggleMenu() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
        else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    private void showHomeFragment(int index) {
        // The first category is treated as home, and its subcategories become HomeFragment's
        // items. The index picks one of them, so an index of 2 selects the third subcategory.
        Category homeCategory = categories.get(0);
        HomeFragment fragment = new HomeFragmentBuilder(homeCategory.getSubcategories())
                .selectedItem(index)
                .bigBanner(bigBanner)
                .build();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentView, fragment, HOME_FRAGMENT_TAG);
        // commitAllowingStateLoss lets the swap run even after the state is saved, for example
        // from a debounced search or a drawer-idle callback, without an IllegalStateException. The
        // cost is that the change may be lost if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    private void showProfileFragment() {
        final ProfileFragment fragment = new ProfileFragmentBuilder().build();
        // The listener is set so that onSignedOut reaches this activity.
        fragment.setListener(this);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentView, fragment, PROFILE_FRAGMENT_TAG);
        ft.commitAllowingStateLoss();
    }

    private void showCategoryFragment(Category category) {
        CategoryFragment fragment = new CategoryFragmentBuilder(category).build();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentView, fragment, CATEGORY_FRAGMENT_TAG);
        ft.commitAllowingStateLoss();
    }

    private void showSearchFragment(Category category, String query) {
        SearchFragment fragment = new SearchFragmentBuilder(category, query).build();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.contentView, fragment, SEARCH_FRAGMENT_TAG);
        ft.commitAllowingStateLoss();
    }

    // ================================================================================
    // Listener
    // ================================================================================

    @Override
    public void onMenuItemClicked(final Category category) {
        // handleCategory is queued on the drawer toggle before toggleMenu starts moving the
        // drawer, so the content swap waits for the drawer to go idle.
        drawerToggle.runWhenIdle(new Runnable() {
            @Override
            public void run() {
                handleCategory(category);
            }
        });
        toggleMenu();
    }

    /**
     * Main categories reuse a present HomeFragment by selecting its item, or build a new one at
     * that index. Search keeps an existing SearchFragment, or else falls back to home item 0. Any
     * other type gets a CategoryFragment. After that, each branch sets the banner, search box and
     * toolbar for its screen.
     */
    private void handleCategory(Category category) {
        CategoryType categoryType = category.getType();

        if (categoryType == CategoryType.Main) {
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
                    .findFragmentByTag(HOME_FRAGMENT_TAG);
            if (null != homeFragment) {
                homeFragment.selectItem(category.getIndex(), true);
            }
            else {
                showHomeFragment(category.getIndex());
            }

            setBannerVisible(null != banner);
            setSearchViewVisible(true);
            // The toolbar expands for Main only when a banner has been loaded.
            setToolbarExpanded(null != banner);
        }
        else if (categoryType == CategoryType.Search) {
            SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager()
                    .findFragmentByTag(SEARCH_FRAGMENT_TAG);
            if (null == searchFragment) {
                showHomeFragment(0);
            }

            setBannerVisible(null != banner);
            setSearchViewVisible(true);
            // Unlike Main, Search expands the toolbar even when there is no banner to show.
            setToolbarExpanded(true);
        }
        else {
            CategoryFragment categoryFragment = (CategoryFragment) getSupportFragmentManager()
                    .findFragmentByTag(CATEGORY_FRAGMENT_TAG);
            // A CategoryFragment is rebuilt only when the category id differs. Picking id 7 twice
            // keeps the current fragment, and picking 8 next replaces it.
            if (categoryFragment == null ||
                    categoryFragment.category.getCategoryId() != category.getCategoryId()) {
                showCategoryFragment(category);
            }

            setToolbarExpanded(false);
            setBannerVisible(false);
            setSearchViewVisible(false);
        }
    }

    @OnClick(R.id.accountButton)
    public void onAccountButtonClicked() {
        // Unlike onMenuItemClicked, this swaps the content right away instead of waiting for the
        // drawer to go idle.
        toggleMenu();

        ProfileFragment profileFragment = (ProfileFragment) getSupportFragmentManager()
                .findFragmentByTag(PROFILE_FRAGMENT_TAG);
        // A profile fragment that is already shown is kept rather than rebuilt.
        if (null == profileFragment) {
            showProfileFragment();
        }

        setToolbarExpanded(false);
        setBannerVisible(false);
        setSearchViewVisible(false);
    }

    @Override
    public void onSignedOut() {
        Intent intent = OnboardingActivity.getIntent(this);
        startActivity(intent);
        // finish removes this screen so Back from onboarding does not return to it.
        finish();
    }

    private void updateBannerViewRatio(ImageInfo imageInfo) {
        if (null != imageInfo) {
            // The float cast avoids integer division. A 1000x400 image gives 2.5 rather than 2.
            float ratio = imageInfo.getWidth() / (float) imageInfo.getHeight();
            bannerImageView.setAspectRatio(ratio);
        }
    }

    @OnClick(R.id.bannerImageView)
    @SuppressWarnings("WeakerAccess")
    public void onBannerClicked() {
        // The banner opens only when it has a URL and some app can handle it. resolveActivity
        // returns null when no app can, and that case is skipped to avoid an
        // ActivityNotFoundException.
        if (null != banner && !TextUtils.isEmpty(banner.getUrl())) {
            Uri uri = Uri.parse(banner.getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    // ================================================================================
    // Utilities
    // ================================================================================

    @SuppressWarnings("SameParameterValue")
    private void setToolbarExpanded(boolean expanded) {
        appBarLayout.setExpanded(expanded);
    }

    @SuppressWarnings("SameParameterValue")
    private void setBannerVisible(boolean visible) {
        // GONE also removes the container from layout, so the collapsing toolbar takes no space
        // for it.
        bannerContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @SuppressWarnings("SameParameterValue")
    private void setSearchViewVisible(boolean visible) {
        searchView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ================================================================================
    // HomeView implementation
    // ================================================================================


    @Override
    public void showItems(List<Category> categories, boolean restored) {
        // The list is stored because showHomeFragment and the search stream read it later.
        this.categories = categories;
        menuAdapter.setCategories(categories);
        menuAdapter.notifyDataSetChanged();

        // A restored view keeps the content fragment the fragment manager brings back. Only a
        // fresh load replaces it with home item 0.
        if (!restored) {
            showHomeFragment(0);
        }

        // These reflect the banner as known right now. A later showBanner call sets them again.
        setToolbarExpanded(null != banner);
        setBannerVisible(null != banner);
        setSearchViewVisible(true);
    }

    @Override
    public void showBanner(Banner banner) {
        this.banner = banner;

        if (null != banner) {
            // The aspect ratio is updated for both the intermediate and the final image, so the
            // view's height follows whichever image is on screen.
            ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                    updateBannerViewRatio(imageInfo);
                }

                @Override
                public void onFinalImageSet(String id,
                                            ImageInfo imageInfo,
                                            Animatable animatable) {
                    updateBannerViewRatio(imageInfo);
                }
            };
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setControllerListener(controllerListener)
                    .setUri(banner.getImageUrl())
                    .build();
            bannerImageView.setController(controller);

            bannerTitleTextView.setText(banner.getName());
            String subtitle = banner.getPromotionText();
            // The subtitle is hidden when it is empty or is the literal text "0".
            if (!TextUtils.isEmpty(subtitle) && !TextUtils.equals(subtitle, "0")) {
                bannerSubtitleTextView.setText(subtitle);
                bannerSubtitleTextView.setVisibility(View.VISIBLE);
            }
            else {
                bannerSubtitleTextView.setVisibility(View.GONE);
            }

            // These run whatever fragment is current, so a banner that arrives late expands the
            // toolbar even over a category or profile screen.
            setToolbarExpanded(true);
            setBannerVisible(true);
        }
        else {
            setToolbarExpanded(false);
            setBannerVisible(false);
        }
    }

    @Override
    public void showBigBanner(BigBanner bigBanner) {
        // The new big banner takes effect only the next time showHomeFragment builds a fragment.
        this.bigBanner = bigBanner;
    }

    @Override
    public void showLoadingView() {
        super.showLoadingView();

        isMenuButtonsVisible = false;
        // supportInvalidateOptionsMenu makes onPrepareOptionsMenu run again, which hides the menu
        // buttons and locks the drawers. The banner is saved with the loading state.
        supportInvalidateOptionsMenu();

        ((HomeViewState) viewState).setStateShowLoading(banner);
    }

    @Override
    public void showContentView() {
        super.showContentView();

        isMenuButtonsVisible = true;
        // The menu is refreshed to unlock the drawers and show the cart. Categories and banner are
        // saved so a restore can call showItems with restored set to true.
        supportInvalidateOptionsMenu();

        ((HomeViewState) viewState).setStateShowContent(categories, banner);
    }

    @Override
    public void showConnectionErrorView() {
        super.showConnectionErrorView();

        isMenuButtonsVisible = false;
        // As with loading, the buttons are hidden and the drawers locked. Only the banner is kept
        // in the saved error state.
        supportInvalidateOptionsMenu();

        ((HomeViewState) viewState).setStateShowConnectionError(banner);
    }


}

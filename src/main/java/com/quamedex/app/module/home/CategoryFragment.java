/*
 * Shows one category's products in a two-column grid whose first item spans the full width, and
 * records each display state in a CategoryViewState. The category arrives as a fragment argument
 * bound in onCreate. It reaches the presenter as an id in createPresenter and the adapter in
 * onViewCreated. Results come back through showItems and the show*View methods, which update the
 * adapter and the stored state. A scroll helper wrapping the list is registered with the
 * activity-scoped scroll-to-top coordinator only between onStart and onStop. Clicking a product
 * opens the product screen for this category.
 */
package com.quamedex.app.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.base.fragment.recycler.BaseMvpRecyclerViewFragment;
import com.quamedex.app.module.collection.adapter.CategoryProductListAdapter;
import com.quamedex.app.module.collection.adapter.ProductListAdapter;
import com.quamedex.app.module.home.contract.CategoryPresenter;
import com.quamedex.app.module.home.contract.CategoryView;
import com.quamedex.app.module.home.injection.HomeModule;
import com.quamedex.app.module.home.state.CategoryViewState;
import com.quamedex.app.module.product.ProductActivity;
import com.quamedex.app.ui.decoration.GridHeaderProductsItemDecoration;
import com.quamedex.app.ui.helper.scroll.RecyclerViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import java.util.List;

import javax.inject.Inject;

@FragmentWithArgs
public class CategoryFragment extends BaseMvpRecyclerViewFragment<CategoryView, CategoryPresenter>
        implements CategoryView, ProductListAdapter.Listener {
    // Adapter
    private CategoryProductListAdapter adapter;

    // Data
    @Arg(bundler = ParcelerArgsBundler.class)
    Category category;
    /**
     * Last list passed to showItems, null until then; showContentView saves it into the view state
     * and analytics require it to be non-null.
     */
    private List<Product> products;

    // Analytics
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Built in onViewCreated, which runs before onStart attaches it to the coordinator.
     */
    private RecyclerViewScrollHelper scrollHelper;

    @Inject
    CategoryPresenter presenter;
    @Inject
    @ActivityScope
    ScrollToTopCoordinator coordinator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills category from the argument bundle through CategoryFragmentBuilder.injectArguments,
        // which throws IllegalStateException when the bundle or the category flag is missing.
        FragmentArgs.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item 0 takes both of the 2 spans, so it sits alone on the first row; items 1 and
                // 2 share the next row, 3 and 4 the one after.
                return position == 0 ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_light_ultra));
        recyclerView.addItemDecoration(new GridHeaderProductsItemDecoration(getContext()));

        // Create adapter
        adapter = new CategoryProductListAdapter(getContext(), category);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        scrollHelper = new RecyclerViewScrollHelper(recyclerView);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Paired with the detach in onStop, so the coordinator only holds this helper while the
        // fragment is started.
        coordinator.attachScrollHelper(scrollHelper);
    }

    @Override
    public void onStop() {
        super.onStop();

        coordinator.detachScrollHelper(scrollHelper);
    }

    @NonNull
    @Override
    public CategoryPresenter createPresenter() {
        // With a null category the presenter gets no id at all.
        if (category != null) {
            presenter.setCategoryId(category.getCategoryId());
        }

        return presenter;
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // Builds the home subcomponent and fills the @Inject fields; presenter must be set this
        // way before createPresenter returns it.
        activityComponent.attachHomeComponent(new HomeModule())
                .inject(CategoryFragment.this);
    }


    @NonNull
    @Override
    public CategoryViewState createViewState() {
        return new CategoryViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // Data is requested only when a new view state is created, not when an existing one is
        // reused.
        presenter.loadData();
    }

    @Override
    public void onProductClicked(Product product) {
        Intent intent = ProductActivity.getIntent(getContext(), category, product);

        startActivity(intent);
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // CategoryView
    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void showItems(List<Product> products) {
        // Stored before the adapter update so showContentView and trackAnalyticsIfNeeded see the
        // same list.
        this.products = products;

        adapter.setProducts(products);
        // Redraws every row, since the whole list may have changed.
        adapter.notifyDataSetChanged();

        // Runs on every showItems call, so each load with a non-null list sends one analytics
        // event.
        trackAnalyticsIfNeeded();
    }

    @Override
    public void showLoadingView(){
        // Records the loading state so it can be shown again when the view state is reused.
        super.showLoadingView();

        ((CategoryViewState)viewState).setStateShowLoading();
    }

    @Override
    public void showContentView(){
        // Saves the products with the content state; if showItems has not run yet, null is saved.
        super.showContentView();

        ((CategoryViewState)viewState).setStateShowContent(products);
    }

    @Override
    public void showConnectionErrorView() {
        // Records the connection-error state alongside the base class's error view.
        super.showConnectionErrorView();
        ((CategoryViewState)viewState).setStateShowConnectionError();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // Private
    /////////////////////////////////////////////////////////////////////////////////////////////

    private void trackAnalyticsIfNeeded() {
        if (category != null && products != null) {
            // Sends the category "Shop" with this category's name as the action; nothing is sent
            // if either the category or the list is null.
            analyticsTracker.trackGA("Shop", category.getName());
        }
    }
}

/*
 * Shows products matching a search query within a category as a two-column grid, driven by an
 * injected presenter with a saved view state. The category and query arrive as fragment arguments,
 * and the query is handed to the presenter when it is created. The presenter reports back through
 * showItems and the show*View methods, which also record what is shown in SearchViewState so it
 * can be restored. performSearch changes the query later, and the scroll helper is registered with
 * the shared coordinator only between onStart and onStop. Tapping a product opens the product
 * screen for that category.
 */
package com.quamedex.app.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.quamedex.app.R;
import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.base.fragment.recycler.BaseMvpRecyclerViewFragment;
import com.quamedex.app.module.collection.adapter.ProductListAdapter;
import com.quamedex.app.module.home.contract.SearchPresenter;
import com.quamedex.app.module.home.contract.SearchView;
import com.quamedex.app.module.home.injection.HomeModule;
import com.quamedex.app.module.home.state.SearchViewState;
import com.quamedex.app.module.product.ProductActivity;
import com.quamedex.app.ui.decoration.GridProductsItemDecoration;
import com.quamedex.app.ui.helper.scroll.RecyclerViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

import javax.inject.Inject;

@FragmentWithArgs
public class SearchFragment extends BaseMvpRecyclerViewFragment<SearchView, SearchPresenter>
        implements SearchView, ProductListAdapter.Listener {

    /**
     * createPresenter returns this injected instance, so injection has to have happened before the
     * presenter is requested.
     */
    @Inject
    SearchPresenter presenter;

    @ActivityScope
    @Inject ScrollToTopCoordinator coordinator;

    /**
     * Holds the last list passed to showItems so showContentView can store it in the view state.
     * It stays null until showItems is called.
     */
    private List<Product> products;
    private ProductListAdapter adapter;

    @BindView(R.id.emptyTextView)
    FontTextView emptyTextView;

    /**
     * The category is stored in the arguments through the Parceler bundler. It is only passed on
     * to the product screen here.
     */
    @Arg(bundler = ParcelerArgsBundler.class)
    Category category;

    @Arg
    String query;

    private RecyclerViewScrollHelper scrollHelper;

    /**
     * The new query is always stored here and in the presenter. A search starts immediately only
     * while the fragment is resumed; otherwise only the stored query changes and no search is
     * started by this call.
     */
    public void performSearch(String query) {
        this.query = query;
        presenter.setQuery(query);

        if(isResumed()) {
            presenter.search();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills category and query from the arguments bundle that SearchFragmentBuilder set up. A
        // missing argument fails with an IllegalStateException there.
        FragmentArgs.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_light_ultra));
        recyclerView.addItemDecoration(new GridProductsItemDecoration(getContext()));

        adapter = new ProductListAdapter(getContext());
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // The helper is created with the view, so it already exists when onStart hands it to the
        // coordinator.
        scrollHelper = new RecyclerViewScrollHelper(recyclerView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached in onStart and detached in onStop, so the coordinator only scrolls this list
        // while the fragment is started.
        coordinator.attachScrollHelper(scrollHelper);
    }

    @Override
    public void onStop() {
        super.onStop();
        coordinator.detachScrollHelper(scrollHelper);
    }

    @Override
    public @NonNull SearchPresenter createPresenter() {
        // The presenter receives the query before it is returned, so its first search uses the
        // argument value.
        presenter.setQuery(query);
        return presenter;
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent
                .attachHomeComponent(new HomeModule())
                .inject(this);
    }

    @Override
    public @NonNull
    SearchViewState createViewState() {
        return new SearchViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // A search runs only when a fresh view state is created. A restored state shows what was
        // saved instead.
        presenter.search();
    }

    @Override
    public void showItems(List<Product> products) {
        this.products = products;

        // A null or empty list shows the empty message and hides the grid. The adapter is not
        // updated in that case and keeps its previous products.
        if(products != null && products.size() > 0) {
            adapter.setProducts(products);
            adapter.notifyDataSetChanged();
            emptyTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadingView() {
        // Each of these calls lets the base class switch the visible view first, then records the
        // same state. The casts rely on createViewState returning a SearchViewState.
        super.showLoadingView();
        ((SearchViewState) viewState).setStateShowLoading();
    }

    @Override
    public void showContentView() {
        super.showContentView();
        ((SearchViewState) viewState).setStateShowContent(products);
    }

    @Override
    public void showConnectionErrorView() {
        super.showConnectionErrorView();
        ((SearchViewState) viewState).setStateShowConnectionError();
    }

    @Override
    public void onProductClicked(Product product) {
        // The fragment's category is passed along with the tapped product.
        Intent intent = ProductActivity.getIntent(getContext(), category, product);
        startActivity(intent);
    }
}

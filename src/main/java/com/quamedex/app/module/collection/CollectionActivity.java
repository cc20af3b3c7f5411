/*
 * Lists a collection's products in a two-column grid under a full-width header row and opens the
 * product screen on tap. It is started either with a wrapped category and collection or with only
 * an event id; createPresenter gives the presenter the event id in both cases, and
 * onNewViewStateInstance calls loadData or loadCollectionData depending on which extra exists.
 * Results come back through showDeepLinkData and showItems, which fill the category and collection
 * fields read by analytics and product clicks, while the show*View overrides record each display
 * state in CollectionViewState.
 */
package com.quamedex.app.module.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.Collection;
import com.quamedex.app.model.Product;
import com.quamedex.app.module.base.recycler.BaseToolbarCartRecyclerViewActivity;
import com.quamedex.app.module.collection.adapter.CollectionProductListAdapter;
import com.quamedex.app.module.collection.adapter.ProductListAdapter;
import com.quamedex.app.module.collection.contract.CollectionPresenter;
import com.quamedex.app.module.collection.contract.CollectionView;
import com.quamedex.app.module.collection.injection.CollectionModule;
import com.quamedex.app.module.collection.state.CollectionViewState;
import com.quamedex.app.module.product.ProductActivity;
import com.quamedex.app.ui.decoration.GridHeaderProductsItemDecoration;
import com.quamedex.app.ui.helper.scroll.RecyclerViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollHelper;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class CollectionActivity extends BaseToolbarCartRecyclerViewActivity<CollectionView, CollectionPresenter>
		implements CollectionView, ProductListAdapter.Listener {

	/**
	 * Normal launch path; both objects are wrapped with Parceler under the keys that onCreate,
	 * createPresenter, onNewViewStateInstance and showItems read back.
	 */
	public static Intent getIntent(Context context, Category category, Collection collection) {
		Intent intent = new Intent(context, CollectionActivity.class);
		intent.putExtra("category", Parcels.wrap(category));
		intent.putExtra("collection", Parcels.wrap(collection));

		return intent;
	}

	/**
	 * Launch with only an event id; with no collection extra, onNewViewStateInstance calls
	 * loadCollectionData instead of loadData.
	 */
	public static Intent getIntent(Context context, int eventId) {
		Intent intent = new Intent(context, CollectionActivity.class);
		intent.putExtra("eventID", eventId);

		return intent;
	}

	@Inject
	CollectionPresenter presenter;

	@Inject
	AnalyticsTracker analyticsTracker;

	private ScrollHelper scrollHelper;

	/**
	 * Filled from the intent in showItems or from showDeepLinkData; both must be non-null before
	 * analytics are sent, and category is passed on to the product screen.
	 */
	private Category category;
	private Collection collection;
	/**
	 * Last list shown, kept so showContentView can store it in the view state.
	 */
	private List<Product> products;

	private CollectionProductListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Position 0 spans both columns so the header is full width; each later position takes one
		// column, e.g. positions 1 and 2 share the first product row.
		final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return position == 0 ? 2 : 1;
			}
		});

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_light_ultra));
		recyclerView.addItemDecoration(new GridHeaderProductsItemDecoration(this));

		// In an event-id launch there is no collection extra here; showDeepLinkData later swaps in
		// an adapter built for the loaded collection.
		Parcelable collectionParcelable = getIntent().getParcelableExtra("collection");
		Collection collection = Parcels.unwrap(collectionParcelable);
		adapter = new CollectionProductListAdapter(this, collection);
		adapter.setListener(this);
		recyclerView.setAdapter(adapter);
		scrollHelper = new RecyclerViewScrollHelper(recyclerView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Attached only between onResume and onPause, so the coordinator does not keep this
		// screen's helper while it is paused.
		coordinator.attachScrollHelper(scrollHelper);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Sends only when category and collection are already set, e.g. when the screen returns to
		// the foreground after showItems; otherwise showItems sends it later.
		trackAnalyticsIfNeeded();
	}

	@Override
	protected void onPause() {
		super.onPause();
		coordinator.detachScrollHelper(scrollHelper);
	}

	@Override
	protected void injectDependencies(ActivityComponent activityComponent) {
		// Creates the collection subcomponent from the activity component and fills the presenter
		// and analyticsTracker fields.
		activityComponent
				.attachCollectionComponent(new CollectionModule())
				.inject(this);
	}

	@Override
	protected int getContentResourceId() {
		return R.layout.layout_recycler_view;
	}

	@Override
	@NonNull
	public CollectionPresenter createPresenter() {
		// The presenter always comes from injection; this only sets its event id, from the
		// collection when one was passed or from the eventID extra otherwise. If neither is
		// present the event id is left untouched.
		Parcelable collectionParcelable = getIntent().getParcelableExtra("collection");
		Collection collection = Parcels.unwrap(collectionParcelable);
		if (collection != null) {
			presenter.setEventId(collection.getEventId());
		}
		else {
			Intent intent = getIntent();
			if (intent != null && intent.hasExtra("eventID")) {
				// The -1 default is never used in practice because hasExtra was checked above.
				int eventId = intent.getIntExtra("eventID", -1);
				presenter.setEventId(eventId);
			}
		}

		return presenter;
	}

	@Override
	@NonNull
	public ViewState<CollectionView> createViewState() {
		return new CollectionViewState();
	}

	@Override
	public void onNewViewStateInstance() {
		// Runs only when no saved view state exists, so loading starts here and not after a
		// restore.
		Parcelable collectionParcelable = getIntent().getParcelableExtra("collection");
		Collection collection = Parcels.unwrap(collectionParcelable);
		if (collection != null) {
			presenter.loadData();
		}
		else {
			presenter.loadCollectionData();
		}
	}

	@Override
	public void showDeepLinkData(Category pCategory, Collection pCollection) {
		// Stores the objects used by analytics and onProductClicked, then builds a new adapter for
		// this collection in place of the one made in onCreate.
		category = pCategory;
		collection = pCollection;
		adapter = new CollectionProductListAdapter(this, collection);
		adapter.setListener(this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void showItems(List<Product> products) {
		this.products = products;
		// Intent extras overwrite the fields only when present, so in an event-id launch the
		// values set by showDeepLinkData stay in place.
		Parcelable categoryParcelable = getIntent().getParcelableExtra("category");
		if (categoryParcelable != null) {
			category = Parcels.unwrap(categoryParcelable);
		}

		Parcelable collectionParcelable = getIntent().getParcelableExtra("collection");

		if (collectionParcelable != null) {
			collection = Parcels.unwrap(collectionParcelable);
		}
		// Goes to whichever adapter is current, so after showDeepLinkData the products land in the
		// adapter built for the loaded collection.
		adapter.setProducts(products);
		adapter.notifyDataSetChanged();

		// Does nothing while category or collection is still null.
		trackAnalyticsIfNeeded();
	}

	@Override
	public void showLoadingView() {
		// The cast below relies on createViewState returning a CollectionViewState; recording the
		// state lets Mosby restore it after recreation.
		super.showLoadingView();
		((CollectionViewState) viewState).setStateShowLoading();
	}

	@Override
	public void showContentView() {
		// Stores the products field, so it holds whatever showItems last set, or null if showItems
		// has not run.
		super.showContentView();
		((CollectionViewState) viewState).setStateShowItems(products);
	}

	@Override
	public void showConnectionErrorView() {
		super.showConnectionErrorView();
		((CollectionViewState) viewState).setStateShowConnectionError();
	}

	@Override
	public void onProductClicked(Product product) {
		// Category may be null here if neither the intent nor showDeepLinkData supplied one.
		Intent intent = ProductActivity.getIntent(this, category, product);
		startActivity(intent);
	}

	private void trackAnalyticsIfNeeded() {
		if (category != null && collection != null) {
			analyticsTracker.trackGA("Shop", category.getName(), "collection", collection.getName());
		}
	}
}

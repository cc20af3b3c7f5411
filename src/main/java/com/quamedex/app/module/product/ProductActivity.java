/*
 * Shows one product's detail screen. It takes the product and event IDs from the launching Intent
 * and gives them to the presenter; the Intent can carry a parcelled product, a deep-link URI or
 * int extras. When the ProductView callback showItem runs, it fills the media pager, the
 * thumbnails, the options, the price, the quantity and the collapsible text sections. One shared
 * map from option ID to value ID, selectedValues, drives the price, the quantity limit, the image
 * shown in the pager and the add-to-cart request. Each show* call is recorded in ProductViewState
 * so the screen can be restored. Analytics fires only once the category, collection and product
 * are all set.
 */
package com.quamedex.app.module.product;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.Collection;
import com.quamedex.app.model.Image;
import com.quamedex.app.model.Option;
import com.quamedex.app.model.OptionValue;
import com.quamedex.app.model.Product;
import com.quamedex.app.model.Video;
import com.quamedex.app.module.base.BaseToolbarCartViewStateActivity;
import com.quamedex.app.module.product.adapter.OnMediaClickListener;
import com.quamedex.app.module.product.adapter.OnOptionValueClickListener;
import com.quamedex.app.module.product.adapter.OptionsAdapter;
import com.quamedex.app.module.product.adapter.ThumbMediaAdapter;
import com.quamedex.app.module.product.adapter.TopMediaAdapter;
import com.quamedex.app.module.product.contract.ProductPresenter;
import com.quamedex.app.module.product.contract.ProductView;
import com.quamedex.app.module.product.injection.ProductModule;
import com.quamedex.app.module.product.state.ProductViewState;
import com.quamedex.app.ui.decoration.GridThumbsItemDecoration;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.ui.helper.scroll.NestedScrollViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollHelper;
import com.quamedex.app.ui.html.ListTagHandler;
import com.quamedex.app.ui.widget.DimensionsView;
import com.quamedex.app.ui.widget.ShippingView;
import com.quamedex.app.ui.widget.SquareViewPager;
import com.quamedex.app.ui.widget.dialog.BottomSheetListDialogListener;
import com.quamedex.app.ui.widget.dialog.QuantityBottomSheetDialog;
import com.quamedex.app.utils.ProductUtils;
import com.quamedex.app.utils.ViewUtils;
import com.pixplicity.fontview.FontButton;
import com.pixplicity.fontview.FontTextView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

/**
 * Serves as its own view contract and as the listener for pager pages, media clicks, the quantity
 * sheet and option clicks, so the adapters and dialogs call back straight into this activity.
 */
public class ProductActivity extends BaseToolbarCartViewStateActivity<ProductView, ProductPresenter> implements ProductView,
        ViewPager.OnPageChangeListener, OnMediaClickListener, BottomSheetListDialogListener<Integer>, OnOptionValueClickListener {

    /**
     * createPresenter configures and returns this injected instance rather than building a new
     * presenter.
     */
    @Inject
    ProductPresenter presenter;

    @BindView(R.id.collectionTextView)
    FontTextView collectionTextView;
    @BindView(R.id.titleTextView)
    FontTextView titleTextView;

    @BindView(R.id.imageViewPager)
    SquareViewPager imageViewPager;
    @BindView(R.id.leftArrowView)
    ImageView leftArrowView;
    @BindView(R.id.rightArrowView)
    ImageView rightArrowView;
    @BindView(R.id.thumbsRecyclerView)
    RecyclerView thumbsRecyclerView;

    @BindView(R.id.priceView)
    FontTextView priceView;
    @BindView(R.id.oldPriceView)
    FontTextView oldPriceView;

    @BindView(R.id.optionsRecyclerView)
    RecyclerView optionsRecyclerView;
    @BindView(R.id.quantityButton)
    FontButton quantityButton;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Built over nestedScrollView in onCreate, attached to the coordinator in onResume and
     * detached in onPause.
     */
    private ScrollHelper scrollHelper;

    @BindView(R.id.glanceLineView)
    View glanceLineView;
    @BindView(R.id.glanceTextView)
    FontTextView glanceTextView;
    @BindView(R.id.glanceContainer)
    View glanceContainer;
    @BindView(R.id.glanceDescriptionTextView)
    FontTextView glanceDescriptionTextView;

    @BindView(R.id.notesLineView)
    View notesLineView;
    @BindView(R.id.notesTextView)
    FontTextView notesTextView;
    @BindView(R.id.notesContainer)
    View notesContainer;
    @BindView(R.id.notesDescriptionTextView)
    FontTextView notesDescriptionTextView;

    @BindView(R.id.dimensionsView)
    DimensionsView dimensionsView;

    @BindView(R.id.shippingTextView)
    FontTextView shippingTextView;
    @BindView(R.id.shippingContainer)
    View shippingContainer;
    @BindView(R.id.shippingView)
    ShippingView shippingView;

    @BindView(R.id.detailsTextView)
    FontTextView detailsTextView;
    @BindView(R.id.detailsContainer)
    View detailsContainer;

    /**
     * Holds only the dialog from the latest showProgress call, and is null again after
     * dismissProgress.
     */
    private AlertDialog loadingDialog;

    /**
     * Stays null until showItem runs; the share item and the analytics calls check it before using
     * it.
     */
    private Product product;
    /**
     * Starts at 1 and goes back to 1 whenever an option value is picked.
     */
    private int selectedQuantity = 1;
    /**
     * Maps option ID to the selected value ID; put replaces any existing entry, so each option
     * holds at most one selection.
     */
    private SparseIntArray selectedValues = new SparseIntArray();

    private Collection collection;
    /**
     * Both fields are set in showItem; category comes from the "category" extra, so it is null
     * when the screen is opened by IDs or a deep link, which turns off the analytics calls.
     */
    private Category category;

    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Parcels the category and product with Parceler; createPresenter reads the IDs from the
     * "product" extra, and showItem reads "category".
     */
    public static Intent getIntent(Context context, Category category, Product product) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("category", Parcels.wrap(category));
        intent.putExtra("product", Parcels.wrap(product));
        return intent;
    }

    /**
     * Passes plain int extras; createPresenter reads them only when both are present and the
     * Intent has no data URI.
     */
    public static Intent getIntent(Context context, int eventID, int productID) {
        Intent intent = new Intent(context, ProductActivity.class);
        intent.putExtra("eventID", eventID);
        intent.putExtra("productID", productID);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Configure thumbnail recycler view
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        thumbsRecyclerView.setLayoutManager(layoutManager);
        GridThumbsItemDecoration itemDecoration = new GridThumbsItemDecoration(this, R.dimen.thumb_media_margin);
        thumbsRecyclerView.addItemDecoration(itemDecoration);
        // disable scrolling for thumbnails recycler view
        thumbsRecyclerView.setNestedScrollingEnabled(false);

        // OR-ing in the strike-through flag keeps the view's other paint flags, so the old price
        // is drawn crossed out.
        oldPriceView.setPaintFlags(oldPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        scrollHelper = new NestedScrollViewScrollHelper(nestedScrollView);
    }

    @Override
    public void onStart() {
        super.onStart();

        // On the first start the product is still null and nothing is sent; on later starts, such
        // as returning from media playback, the view is tracked again.
        trackAnalyticsIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the removal in onPause, so the arrows are updated only while the screen is
        // in the foreground.
        imageViewPager.addOnPageChangeListener(this);
        coordinator.attachScrollHelper(scrollHelper);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.options_product, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // showItem calls supportInvalidateOptionsMenu, which runs this again, so the share item
        // appears once the product has loaded.
        MenuItem shareItem = menu.findItem(R.id.menu_share);

        // hide Share item if Product is null or share URL string is null or empty
        if (product != null && !TextUtils.isEmpty(product.getShareUrl())) {
            shareItem.setVisible(true);
        } else {
            shareItem.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        int id = item.getItemId();
        // Only share is handled here; every other item goes to the base toolbar and cart handling.
        switch (id) {
            case R.id.menu_share:
                shareProduct();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        imageViewPager.removeOnPageChangeListener(this);
        coordinator.detachScrollHelper(scrollHelper);
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // Attaches the product subcomponent, whose members injector fills the presenter, the
        // analytics tracker and the scroll coordinator.
        activityComponent.attachProductComponent(new ProductModule()).inject(this);
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.activity_product;
    }

    @NonNull
    @Override
    public ProductPresenter createPresenter() {
        // IDs are applied in order, with later sources winning: the parcelled product, then the
        // deep-link query parameters, and failing a URI, the int extras. For example, a URI
        // carrying ?productID=345 replaces only the product ID and keeps the event ID taken from
        // the parcel.
        Parcelable productParcel = getIntent().getParcelableExtra("product");
        Product product = Parcels.unwrap(productParcel);
        if (product != null) {
            presenter.setProductId(product.getProductId());
            presenter.setEventId(product.getEventId());
        }
        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                String eventId = data.getQueryParameter("eventID");
                if (!TextUtils.isEmpty(eventId)) {
                    // A value that is not numeric makes Integer.parseInt throw a
                    // NumberFormatException.
                    presenter.setEventId(Integer.parseInt(eventId));
                }
                String productId = data.getQueryParameter("productID");
                if (!TextUtils.isEmpty(productId)) {
                    presenter.setProductId(Integer.parseInt(productId));
                }
            } else if (intent.hasExtra("eventID") && intent.hasExtra("productID")) {
                int eventId = intent.getIntExtra("eventID", -1);
                presenter.setEventId(eventId);
                int productId = intent.getIntExtra("productID", -1);
                presenter.setProductId(productId);
            }
        }
        return presenter;
    }

    @NonNull
    @Override
    public ViewState<ProductView> createViewState() {
        return new ProductViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        // Loading starts only for a fresh view state; a restored ProductViewState is replayed
        // instead.
        presenter.loadData();
    }

    @Override
    public void showItem(Product product, Collection collection) {
        // The category is read from the Intent each time, not from the presenter's data.
        Parcelable categoryParcel = getIntent().getParcelableExtra("category");
        this.category = Parcels.unwrap(categoryParcel);
        this.product = product;
        this.collection = collection;

        collectionTextView.setText(product.getCompanyName());
        titleTextView.setText(product.getName());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // tighter line spacing for the title
            titleTextView.setLineSpacing(0, 0.5f);
        }

        // The pager is filled before the options, which select the default value's image in it.
        TopMediaAdapter adapter = new TopMediaAdapter(getSupportFragmentManager(), product);
        adapter.setListener(this);
        imageViewPager.setAdapter(adapter);
        // Sets the arrows for the initial page; later page changes update them through
        // onPageSelected.
        setArrowsVisible();

        // configureOptions must run first because it fills selectedValues, which the price and
        // quantity steps read; the current quantity, 1 on a first show, is then written to the
        // button.
        configureOptions();
        configurePrice();
        configureQuantity();
        setSelectedQuantity(selectedQuantity);

        // configure glance description section
        String glance = product.getDescription();
        if (glance != null) {
            Spanned htmlText;
            // Only on API level N is the four-argument fromHtml used with legacy mode; every other
            // level uses the three-argument form. Both forms pass ListTagHandler to render list
            // tags.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                htmlText = Html.fromHtml(glance, Html.FROM_HTML_MODE_LEGACY, null, new ListTagHandler(this));
            } else {
                htmlText = Html.fromHtml(glance, null, new ListTagHandler(this));
            }
            glanceDescriptionTextView.setText(htmlText);
            glanceLineView.setVisibility(View.VISIBLE);
            glanceTextView.setVisibility(View.VISIBLE);
        } else {
            glanceLineView.setVisibility(View.GONE);
            glanceTextView.setVisibility(View.GONE);
        }

        //  configure notes description section
        List<String> notes = product.getNotes();
        // Shown only when the first entry is non-empty; the entries are joined with no separator,
        // so ["A", "B"] becomes "AB".
        if (notes != null && notes.size() > 0 && !TextUtils.isEmpty(notes.get(0))) {
            String notesJoined = TextUtils.join("", notes);
            notesDescriptionTextView.setText(notesJoined);
            notesLineView.setVisibility(View.VISIBLE);
            notesTextView.setVisibility(View.VISIBLE);
        } else {
            notesLineView.setVisibility(View.GONE);
            notesTextView.setVisibility(View.GONE);
        }

        dimensionsView.setProduct(product);

        shippingView.setProduct(product);

        ThumbMediaAdapter thumbAdapter = new ThumbMediaAdapter(product);
        thumbAdapter.setListener(this);
        thumbsRecyclerView.setAdapter(thumbAdapter);

        // Runs onPrepareOptionsMenu again so the share item reflects the product that is now set.
        supportInvalidateOptionsMenu();

        // Covers the first load, because onStart ran before the product existed.
        trackAnalyticsIfNeeded();
    }

    @Override
    public void showLoadingView() {
        // After the base class shows loading, the state is stored so a recreated screen shows
        // loading again.
        super.showLoadingView();
        ((ProductViewState) viewState).setStateShowLoading();
    }

    @Override
    public void showContentView() {
        // Stores the current product and collection, which are still null if this runs before
        // showItem.
        super.showContentView();
        ((ProductViewState) viewState).setStateShowItem(product, collection);
    }

    @Override
    public void showConnectionErrorView() {
        super.showConnectionErrorView();
        ((ProductViewState) viewState).setStateShowConnectionError();
    }

    @Override
    public void showAddToBagSuccess() {
        Toast.makeText(this, R.string.successfully_added, Toast.LENGTH_SHORT).show();

        // The cart event is sent only when all three are known, so launches without a category
        // extra send nothing.
        if (category != null && collection != null && product != null) {
            analyticsTracker.addToCart(collection.getEventId(), product.getProductId());
            analyticsTracker.trackGA("Shop",
                    category.getName(),
                    "collection", collection.getName(),
                    "item", product.getName(),
                    "addToCart");
        }
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog; only the latest is kept for dismissProgress to close.
        loadingDialog = DialogHelper.getLoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        // The null check lets this run safely with no dialog open, and clearing the field keeps a
        // second call from dismissing the same dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void configurePrice() {
        // ProductUtils works out a pair from the product and the current selections; the first
        // value goes to the price view and the second to the old-price view.
        Pair<Double, Double> prices = ProductUtils.getPrices(product, selectedValues);
        ViewUtils.configurePriceViews(this, priceView, oldPriceView, prices.first, prices.second);
    }

    private void configureOptions() {
        // For each option with values, the first value is selected and the pager moves to that
        // value's image. When several options have images, the last one processed decides the
        // page. A null or empty option list hides the options list.
        List<Option> options = product.getOptions();
        if (options != null && options.size() > 0) {

            for (Option option : options) {
                List<OptionValue> values = option.getValues();
                if (values != null && values.size() > 0) {
                    selectedValues.put(option.getOptionId(), values.get(0).getValueId());
                    showImageForOptionValue(values.get(0).getImageId());
                }
            }

            // Configure options list
            optionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Gets selectedValues and this activity as the click listener; taps come back through
            // onOptionValueClicked.
            OptionsAdapter adapter = new OptionsAdapter(this, options, selectedValues, this);
            optionsRecyclerView.setAdapter(adapter);
            // disable scrolling for options recycler view
            optionsRecyclerView.setNestedScrollingEnabled(false);

            optionsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            optionsRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOptionValueClicked(Option option, OptionValue optionValue) {
        // Replaces this option's entry, then works out the price and the quantity button's
        // visibility again from the new selection.
        selectedValues.put(option.getOptionId(), optionValue.getValueId());
        configurePrice();
        configureQuantity();

        // as new options are selected, reset quantity to 1
        setSelectedQuantity(1);

        // An image ID of 0 leaves the pager where it is.
        showImageForOptionValue(optionValue.getImageId());
    }

    private void configureQuantity() {
        // Only the visibility flag is used here; the maximum is read when the button is tapped.
        Pair<Boolean, Integer> pair = ProductUtils.getQuantityVisibleAndMax(product, selectedValues);
        quantityButton.setVisibility(pair.first ? View.VISIBLE : View.GONE);
    }

    private void setSelectedQuantity(int quantity) {
        selectedQuantity = quantity;
        quantityButton.setText(String.valueOf(selectedQuantity));
    }

    @OnClick(R.id.quantityButton)
    public void onQuantityButtonClicked() {
        // Works the pair out again on each tap so the sheet's maximum matches the current option
        // selections.
        Pair<Boolean, Integer> pair = ProductUtils.getQuantityVisibleAndMax(product, selectedValues);

        // The sheet reports the chosen quantity back through onBottomSheetItemSelected.
        QuantityBottomSheetDialog dialog = new QuantityBottomSheetDialog(this, pair.second, this);
        dialog.show();
    }

    @Override
    public void onBottomSheetItemSelected(Integer quantity) {
        setSelectedQuantity(quantity);
    }

    @OnClick({R.id.glanceTextView, R.id.notesTextView, R.id.detailsTextView, R.id.shippingTextView})
    public void onHeaderClicked(TextView textView) {
        // The final else handles the only remaining bound header, shippingTextView.
        if (textView.getId() == R.id.glanceTextView) {
            ViewUtils.toggleContainer(glanceTextView, glanceContainer);
        } else if (textView.getId() == R.id.notesTextView) {
            ViewUtils.toggleContainer(notesTextView, notesContainer);
        } else if (textView.getId() == R.id.detailsTextView) {
            ViewUtils.toggleContainer(detailsTextView, detailsContainer);
        } else {
            ViewUtils.toggleContainer(shippingTextView, shippingContainer);
        }
    }

    //region ProductActivity.ViewPager.OnPageChangeListener
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setArrowsVisible();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    //endregion

    /**
     * Loops through every page within View Pager and if item in page is Image and Image ID equals
     * to passed value, selects that page within View Pager
     *
     * @param imageId Image ID of option value
     */
    private void showImageForOptionValue(int imageId) {
        // An image ID of 0 means the option value has no image.
        if (imageId == 0) {
            return;
        }

        TopMediaAdapter adapter = (TopMediaAdapter) imageViewPager.getAdapter();
        // Returns when there is no adapter yet or it has no pages.
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }

        // The first matching page wins; for example, if image 7 sits on page 3, the pager scrolls
        // smoothly to page 3 and the loop stops. Pages that are not images are skipped.
        for (int i = 0; i < adapter.getCount(); ++i) {
            Object item = adapter.getRawItem(i);
            if (item instanceof Image) {
                Image image = (Image) item;

                if (image.getImageId() == imageId) {
                    imageViewPager.setCurrentItem(i, true);
                    break;
                }
            }
        }
    }

    /**
     * With 4 pages, page 0 shows only the right arrow and page 3 only the left; with 1 or 0 pages,
     * both stay hidden because neither position > 0 nor position < count - 1 holds.
     */
    private void setArrowsVisible() {
        PagerAdapter adapter = imageViewPager.getAdapter();
        if (adapter != null) {
            int position = imageViewPager.getCurrentItem();
            int count = adapter.getCount();

            leftArrowView.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
            rightArrowView.setVisibility(position < count - 1 ? View.VISIBLE : View.GONE);
        } else {
            leftArrowView.setVisibility(View.GONE);
            rightArrowView.setVisibility(View.GONE);
        }
    }

    //region OnMediaClickListener
    @Override
    public void onImageClicked(Image image) {
        // Opens the media screen at the tapped image.
        Intent intent = MediaActivity.getIntent(this, product, image);
        startActivity(intent);
    }

    @Override
    public void onVideoClicked(Video video) {
        VideoPlaybackStarter.startVideoPlayback(this, video);
    }
    //endregion

    @OnClick(R.id.addButton)
    public void onAddButtonClicked() {
        // Sends the product's own event ID, the chosen quantity and the current option selections
        // to the presenter.
        presenter.addToCart(product, product.getEventId(), selectedQuantity, selectedValues);
    }

    //region Share product
    private void shareProduct() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);

        // Puts the share URL into the share_text format string; the menu item is shown only when
        // that URL is non-empty.
        String text = getString(R.string.share_text, product.getShareUrl());
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");

        // The chooser lets the user pick a target app every time, even if a default exists.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
    }
    //endregion

    private void trackAnalyticsIfNeeded() {
        // This is called from both onStart and showItem, so one instance can record the screen
        // view more than once.
        if (category != null && collection != null && product != null) {
            analyticsTracker.trackGA("Shop",
                    category.getName(),
                    "collection", collection.getName(),
                    "item", product.getName());
        }
    }
}

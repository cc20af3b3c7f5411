/*
 * Lists a category's collections vertically with a footer category and an optional countdown
 * banner, and lets the banner's product be added to the bag. Arguments are bound in onCreate. The
 * adapter is built in onActivityCreated, which also starts a one-second timer that refreshes the
 * banner until its end time passes. The scroll helper is registered with the activity-scoped
 * coordinator only while the fragment is started and visible to the user, tracked through
 * setUserVisibleHint as well as onStart and onStop. Clicks open collection or product screens, or
 * ask the parent HomeFragment to select the footer category's index.
 */
package com.quamedex.app.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.quamedex.app.R;
import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.Category;
import com.quamedex.app.model.Collection;
import com.quamedex.app.module.base.fragment.BaseMvpFragment;
import com.quamedex.app.module.collection.CollectionActivity;
import com.quamedex.app.module.collection.adapter.CollectionListAdapter;
import com.quamedex.app.module.home.contract.CollectionListPresenter;
import com.quamedex.app.module.home.contract.CollectionListView;
import com.quamedex.app.module.home.injection.HomeModule;
import com.quamedex.app.module.product.ProductActivity;
import com.quamedex.app.ui.helper.DialogHelper;
import com.quamedex.app.ui.helper.scroll.RecyclerViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

@FragmentWithArgs
public class CollectionListFragment extends BaseMvpFragment<CollectionListView, CollectionListPresenter>
        implements CollectionListView, CollectionListAdapter.Listener {
    /**
     * Both the first delay and the period of the banner timer, in milliseconds; each tick
     * subtracts this from the remaining time.
     */
    public static final int BANNER_TIMER_DELAY = 1000;

    // Views
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    // Adapter
    private CollectionListAdapter adapter;

    // Data
    @Arg(bundler = ParcelerArgsBundler.class)
    Category category;
    @Arg(bundler = ParcelerArgsBundler.class)
    Category footerCategory;
    /**
     * Optional; when absent startBannerTimer does nothing and the adapter gets a null banner.
     */
    @Arg(bundler = ParcelerArgsBundler.class, required = false)
    BigBanner bigBanner;

    private RecyclerViewScrollHelper scrollHelper;

    @Inject
    CollectionListPresenter presenter;
    @Inject
    @ActivityScope
    ScrollToTopCoordinator coordinator;

    /**
     * Non-null only while a countdown is scheduled; startBannerTimer checks it so a second timer
     * is never scheduled on top of a running one.
     */
    private Timer bannerTimer;
    /**
     * Dialog from showProgress, kept so dismissProgress can close it.
     */
    private AlertDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.view_lce;
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.layout_recycler_view;
    }

    @NonNull
    @Override
    public CollectionListPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        scrollHelper = new RecyclerViewScrollHelper(recyclerView);

        // Content is shown at once with no loading phase, since the collections come from the
        // arguments.
        showContentView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Create adapter
        adapter = new CollectionListAdapter(getContext(), category.getCollections(), footerCategory);
        adapter.setBanner(bigBanner);
        adapter.setListener(this);

        // Zero change duration so the once-a-second notifyItemChanged(0) redraws the banner
        // without a change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // onStart runs after this and calls startBannerTimer again; the bannerTimer null check
        // makes that second call do nothing.
        startBannerTimer();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // This can be called before injection has filled coordinator, hence the null check.
        if (coordinator != null) {
            if (isVisibleToUser) {
                coordinator.attachScrollHelper(scrollHelper);
            } else {
                coordinator.detachScrollHelper(scrollHelper);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching only when visible mirrors the check in onStop, so each attach is matched by a
        // detach.
        if (getUserVisibleHint()) {
            coordinator.attachScrollHelper(scrollHelper);
        }

        startBannerTimer();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (getUserVisibleHint()) {
            coordinator.detachScrollHelper(scrollHelper);
        }

        stopBannerTimer();
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.attachHomeComponent(new HomeModule())
                .inject(CollectionListFragment.this);
    }

    @Override
    public void onCollectionClicked(Collection collection) {
        Intent intent = CollectionActivity.getIntent(getContext(), category, collection);

        startActivity(intent);
    }

    @Override
    public void onFooterCategoryClicked(Category category) {
        HomeFragment homeFragment = (HomeFragment) getParentFragment();
        if (homeFragment != null) {
            // Asks the parent to select the footer category's index, passing true as the second
            // argument.
            homeFragment.selectItem(category.getIndex(), true);
        }
    }

    @Override
    public void onBannerBuyClicked(BigBanner banner) {
        // Adds a quantity of 1 for the banner's product and event, with null as the last argument.
        presenter.addToCart(banner.getProductId(), banner.getEventId(), 1, null);
    }

    @Override
    public void onBannerDetailsClicked(BigBanner banner) {
        Intent intent = ProductActivity.getIntent(getActivity(), banner.getEventId(), banner.getProductId());

        startActivity(intent);
    }

    private void startBannerTimer() {
        if (bigBanner != null && bannerTimer == null) {
            Calendar calendar = Calendar.getInstance();
            // The banner value is treated as an end time in seconds since the epoch: if it lies 90
            // seconds after now, remainingTime is 90,000 ms. The long cast before multiplying
            // keeps the product from overflowing int.
            final long remainingTime = (long) bigBanner.getTimeRemaining() * 1000 - calendar.getTimeInMillis();
            if (remainingTime < 0) {
                // An expired banner is removed without scheduling a timer.
                adapter.setBanner(null);
            } else {
                bannerTimer = new Timer();
                bannerTimer.schedule(new TimerTask() {
                    // Per-task copy of the countdown, decremented once per tick.
                    long time = remainingTime;

                    @Override
                    public void run() {
                        // Timer tasks run on the timer's own thread, so the adapter is only
                        // touched from the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (adapter != null) {
                                    // With 2,500 ms remaining, the ticks leave 1,500, then 500,
                                    // then -500; the third tick removes the banner.
                                    time -= BANNER_TIMER_DELAY;
                                    if (time < 0) {
                                        adapter.setBanner(null);

                                        // The countdown stops itself; clearing bannerTimer lets a
                                        // later start schedule again.
                                        stopBannerTimer();
                                    } else {
                                        // Update changed data only
                                        adapter.notifyItemChanged(0);
                                    }
                                }
                            }
                        });
                    }
                }, BANNER_TIMER_DELAY, BANNER_TIMER_DELAY);
            }
        }
    }

    /**
     * Called from onStop, so the countdown halts while the fragment is stopped and is recomputed
     * from the clock when onStart starts it again.
     */
    private void stopBannerTimer() {
        if (bannerTimer != null) {
            bannerTimer.cancel();
            // Drops the cancelled task from the timer's queue before the reference is cleared.
            bannerTimer.purge();
            bannerTimer = null;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    // CollectionListView
    /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void showAddToBagSuccess() {
        Toast.makeText(getActivity(), R.string.successfully_added, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog and overwrites the stored reference.
        loadingDialog = DialogHelper.getLoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void dismissProgress() {
        // The null check and reset make repeated dismiss calls harmless.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}

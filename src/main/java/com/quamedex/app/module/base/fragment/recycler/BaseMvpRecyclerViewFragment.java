/*
 * MVP fragment base class that shows a RecyclerView inside the loading/content/error layout. It
 * registers its RecyclerViewScrollHelper with a shared ScrollToTopCoordinator only while the
 * fragment counts as visible to the user. Registration follows both the start/stop lifecycle and
 * setUserVisibleHint() changes, so only the visible page's list is connected to the coordinator.
 */
package com.quamedex.app.module.base.fragment.recycler;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quamedex.app.R;
import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;
import com.quamedex.app.module.base.fragment.BaseMvpViewStateFragment;
import com.quamedex.app.ui.helper.scroll.RecyclerViewScrollHelper;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import javax.inject.Inject;

public abstract class BaseMvpRecyclerViewFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpViewStateFragment<V, P> {
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;

    @ActivityScope
    @Inject
    ScrollToTopCoordinator coordinator;

    /**
     * Built in onViewCreated(), so it is null until the view exists.
     */
    private RecyclerViewScrollHelper scrollHelper;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created after super.onViewCreated(), because recyclerView must already be bound at that
        // point.
        scrollHelper = new RecyclerViewScrollHelper(recyclerView);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fragment's user-visible hint is true unless a caller sets it to false, so fragments that
        // are not paged register on every start.
        if (getUserVisibleHint()) {
            coordinator.attachScrollHelper(scrollHelper);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Uses the same condition as onStart(), so only a helper that was registered there is
        // detached here.
        if (getUserVisibleHint()) {
            coordinator.detachScrollHelper(scrollHelper);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A pager can call this before injection has run, when coordinator is still null; the
        // coordinator is then skipped.
        if (coordinator != null) {
            if (isVisibleToUser) {
                coordinator.attachScrollHelper(scrollHelper);
            } else {
                coordinator.detachScrollHelper(scrollHelper);
            }
        }
    }

    @Override
    protected int getLayoutResourceId() {
        // The shared loading/content/error layout; the content below is placed inside it.
        return R.layout.view_lce;
    }

    @Override
    protected int getContentResourceId() {
        return R.layout.layout_recycler_view;
    }
}

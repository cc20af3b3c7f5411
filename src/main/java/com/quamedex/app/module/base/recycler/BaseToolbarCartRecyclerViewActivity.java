/*
 * Base for toolbar-and-cart activities whose content is one list: it supplies the recycler layout
 * and hands the bound RecyclerView to subclasses, which choose their own view and presenter types.
 */
package com.quamedex.app.module.base.recycler;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quamedex.app.R;
import com.quamedex.app.module.base.BaseToolbarCartViewStateActivity;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;
import com.quamedex.app.module.base.contract.BaseToolbarCartView;

public abstract class BaseToolbarCartRecyclerViewActivity<V extends BaseToolbarCartView, P extends BaseToolbarCartPresenter<V>>
        extends BaseToolbarCartViewStateActivity<V, P> {


    /**
     * Bound by ButterKnife from the layout returned below, so that layout must contain this id.
     */
    @BindView(R.id.recyclerView)
    protected RecyclerView recyclerView;


    @Override
    protected int getContentResourceId() {
        return R.layout.layout_recycler_view;
    }
}

/*
 * Presenter for an order's billing screen; the shown code only fills its injected members from the
 * application component when it is constructed.
 */
package com.quamedex.app.module.order.detail.contract;

import android.content.Context;

import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;

public class OrderBillingPresenter extends BaseToolbarCartPresenter<OrderBillingView> {
    public OrderBillingPresenter(@ApplicationContext Context context) {
        // Injecting through a component built with a new ProviderModule sets the inherited cart
        // manager before any other method can run.
        Application.get(context).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    @Override
    protected void onInternetConnected() {

    }
}

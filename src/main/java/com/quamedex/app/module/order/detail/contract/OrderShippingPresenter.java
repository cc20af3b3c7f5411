/*
 * Presenter for an order's shipping screen; the shown code only injects its members, the inherited
 * cart manager and an application Context, when it is constructed.
 */
package com.quamedex.app.module.order.detail.contract;

import android.content.Context;

import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.module.base.contract.BaseToolbarCartPresenter;

import javax.inject.Inject;

public class OrderShippingPresenter extends BaseToolbarCartPresenter<OrderShippingView> {
    /**
     * This field is filled by injection; the constructor argument is used only to reach the
     * application component.
     */
    @ApplicationContext
    @Inject
    Context context;

    public OrderShippingPresenter(@ApplicationContext Context context) {
        Application.get(context).getComponent().attachProviderComponent(new ProviderModule()).inject(this);
    }

    @Override
    protected void onInternetConnected() {

    }
}

/*
 * Supplies the seven order-flow presenters to OrderComponent, building each one from the Context
 * qualified with @ApplicationContext and nothing else. Dagger calls the matching method through a
 * small factory whenever an activity asks for that presenter type.
 */
package com.quamedex.app.module.order.injection;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.module.order.checkout.contract.CheckoutBillingPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutShippingPresenter;
import com.quamedex.app.module.order.contract.OrdersPresenter;
import com.quamedex.app.module.order.detail.contract.OrderBillingPresenter;
import com.quamedex.app.module.order.detail.contract.OrderPresenter;
import com.quamedex.app.module.order.detail.contract.OrderShippingPresenter;

import dagger.Provides;

/**
 * No method has a scope annotation, so every injection calls the method again and yields a fresh
 * presenter; two activities never share one through this module.
 */
@dagger.Module
public class OrderModule {

    /**
     * The application Context outlives any single activity, so a presenter holding it does not
     * keep a destroyed screen reachable through that reference.
     */
    @Provides
    public OrdersPresenter provideOrdersPresenter(@ApplicationContext Context context) {
        return new OrdersPresenter(context);
    }

    @Provides
    public OrderPresenter provideOrderPresenter(@ApplicationContext Context context) {
        return new OrderPresenter(context);
    }

    @Provides
    public OrderShippingPresenter provideOrderShippingPresenter(@ApplicationContext Context context) {
        return new OrderShippingPresenter(context);
    }

    @Provides
    public OrderBillingPresenter provideOrderBillingPresenter(@ApplicationContext Context context) {
        return new OrderBillingPresenter(context);
    }

    /**
     * A presenter that needs more than a Context would take an extra parameter here, which Dagger
     * then resolves from the component graph.
     */
    @Provides
    public CheckoutPresenter provideCheckoutPresenter(@ApplicationContext Context context) {
        return new CheckoutPresenter(context);
    }

    @Provides
    public CheckoutShippingPresenter provideCheckoutShippingPresenter(@ApplicationContext Context context) {
        return new CheckoutShippingPresenter(context);
    }

    @Provides
    public CheckoutBillingPresenter provideCheckoutBillingPresenter(@ApplicationContext Context context) {
        return new CheckoutBillingPresenter(context);
    }
}

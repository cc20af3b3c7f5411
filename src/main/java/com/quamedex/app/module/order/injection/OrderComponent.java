/*
 * Declares an activity-scoped Dagger subcomponent that, configured with OrderModule, fills the
 * @Inject members of the order list, checkout and order detail activities.
 */
package com.quamedex.app.module.order.injection;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.module.order.OrdersActivity;
import com.quamedex.app.module.order.checkout.CheckoutActivity;
import com.quamedex.app.module.order.checkout.CheckoutBillingActivity;
import com.quamedex.app.module.order.checkout.CheckoutShippingActivity;
import com.quamedex.app.module.order.detail.OrderActivity;
import com.quamedex.app.module.order.detail.OrderBillingActivity;
import com.quamedex.app.module.order.detail.OrderShippingActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {OrderModule.class})
public interface OrderComponent {
    // Each overload names a concrete activity type because Dagger injects the members declared on
    // the parameter's static type and its supertypes.
    void inject(OrdersActivity target);

    void inject(CheckoutActivity target);
    void inject(CheckoutBillingActivity target);
    void inject(CheckoutShippingActivity target);

    void inject(OrderActivity target);
    void inject(OrderBillingActivity target);
    void inject(OrderShippingActivity target);
}

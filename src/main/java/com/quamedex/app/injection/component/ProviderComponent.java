/*
 * Declares a Dagger subcomponent, created from ApplicationComponent with a ProviderModule, that
 * performs member injection into objects the app or framework constructs itself: the
 * push-messaging services, the screen presenters and AbstractProvider. Each inject overload fills
 * the target's @Inject members from ProviderModule's bindings plus those of the parent application
 * component. Callers must hold a ProviderComponent and call inject on the target before any
 * injected field is read. Java picks the overload from the argument's static type.
 */
package com.quamedex.app.injection.component;

import com.quamedex.app.fcm.FcmInstanceIDService;
import com.quamedex.app.fcm.FcmMessagingService;
import com.quamedex.app.fcm.FcmRegistrationService;
import com.quamedex.app.fcm.FcmTrackNotificationService;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.module.cart.contract.CartPresenter;
import com.quamedex.app.module.checkout.contract.CheckoutPresenter;
import com.quamedex.app.module.collection.contract.CollectionPresenter;
import com.quamedex.app.module.home.contract.CategoryPresenter;
import com.quamedex.app.module.home.contract.CollectionListPresenter;
import com.quamedex.app.module.home.contract.HomePresenter;
import com.quamedex.app.module.home.contract.ProfilePresenter;
import com.quamedex.app.module.home.contract.SearchPresenter;
import com.quamedex.app.module.html.contract.HtmlPresenter;
import com.quamedex.app.module.onboarding.fragment.contract.OnboardingPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutBillingPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutShippingPresenter;
import com.quamedex.app.module.order.contract.OrdersPresenter;
import com.quamedex.app.module.order.detail.contract.OrderBillingPresenter;
import com.quamedex.app.module.order.detail.contract.OrderPresenter;
import com.quamedex.app.module.order.detail.contract.OrderShippingPresenter;
import com.quamedex.app.module.preference.contract.EmailPreferencesPresenter;
import com.quamedex.app.module.product.contract.ProductPresenter;
import com.quamedex.app.module.splash.contract.SplashPresenter;
import com.quamedex.app.network.provider.AbstractProvider;

import dagger.Subcomponent;

import javax.inject.Singleton;

@Singleton
@Subcomponent(modules = ProviderModule.class)
public interface ProviderComponent {

    void inject(FcmInstanceIDService service);
    void inject(FcmMessagingService service);
    void inject(FcmRegistrationService service);
    void inject(FcmTrackNotificationService service);
    void inject(CartPresenter presenter);
    void inject(CheckoutPresenter presenter);
    void inject(CollectionPresenter presenter);
    void inject(CategoryPresenter presenter);
    void inject(CollectionListPresenter presenter);
    void inject(HomePresenter presenter);
    void inject(ProfilePresenter presenter);
    void inject(SearchPresenter presenter);
    void inject(HtmlPresenter presenter);
    void inject(OnboardingPresenter presenter);
    void inject(CheckoutBillingPresenter presenter);
    /**
     * Fully qualified because a different CheckoutPresenter, from the checkout module, is already
     * imported; the two overloads coexist as separate parameter types.
     */
    void inject(com.quamedex.app.module.order.checkout.contract.CheckoutPresenter presenter);
    void inject(CheckoutShippingPresenter presenter);
    void inject(OrdersPresenter presenter);
    void inject(OrderBillingPresenter presenter);
    void inject(OrderPresenter presenter);
    void inject(OrderShippingPresenter presenter);
    void inject(EmailPreferencesPresenter presenter);
    void inject(ProductPresenter presenter);
    void inject(SplashPresenter presenter);
    void inject(AbstractProvider provider);
}

/*
 * Declares the activity-level Dagger subcomponent, which is created through
 * ApplicationComponent.attachActivityComponent and in turn creates one child component per screen
 * module. Each attach method takes that screen's module instance and returns a child that can see
 * this component's bindings, such as the activity-scoped ScrollToTopCoordinator from
 * ActivityModule, plus everything bound in the application component. A screen therefore has to
 * obtain an ActivityComponent first and then attach its own component from it.
 */
package com.quamedex.app.injection.component;

import com.quamedex.app.injection.ActivityScope;
import com.quamedex.app.injection.module.ActivityModule;
import com.quamedex.app.module.cart.injection.CartComponent;
import com.quamedex.app.module.cart.injection.CartModule;
import com.quamedex.app.module.checkout.injection.CheckoutComponent;
import com.quamedex.app.module.checkout.injection.CheckoutModule;
import com.quamedex.app.module.collection.injection.CollectionComponent;
import com.quamedex.app.module.collection.injection.CollectionModule;
import com.quamedex.app.module.home.injection.HomeComponent;
import com.quamedex.app.module.home.injection.HomeModule;
import com.quamedex.app.module.html.injection.HtmlComponent;
import com.quamedex.app.module.html.injection.HtmlModule;
import com.quamedex.app.module.onboarding.injection.OnboardingComponent;
import com.quamedex.app.module.onboarding.injection.OnboardingModule;
import com.quamedex.app.module.order.injection.OrderComponent;
import com.quamedex.app.module.order.injection.OrderModule;
import com.quamedex.app.module.preference.injection.EmailPreferencesComponent;
import com.quamedex.app.module.preference.injection.EmailPreferencesModule;
import com.quamedex.app.module.product.injection.ProductComponent;
import com.quamedex.app.module.product.injection.ProductModule;
import com.quamedex.app.module.splash.injection.SplashComponent;
import com.quamedex.app.module.splash.injection.SplashModule;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    // Generic activity usages
    CartComponent attachCartComponent(CartModule module);
    /**
     * Returns a CheckoutComponent whose extra bindings come from the given CheckoutModule; each
     * call builds a new child.
     */
    CheckoutComponent attachPaymentComponent(CheckoutModule module);
    CollectionComponent attachCollectionComponent(CollectionModule module);
    EmailPreferencesComponent attachEmailPreferencesComponent(EmailPreferencesModule module);
    HomeComponent attachHomeComponent(HomeModule module);
    HtmlComponent attachHtmlComponent(HtmlModule module);
    OnboardingComponent attachOnboardingComponent(OnboardingModule module);
    OrderComponent attachOrderComponent(OrderModule module);
    ProductComponent attachProductComponent(ProductModule module);
    SplashComponent attachSplashComponent(SplashModule module);
}

/*
 * Builds the app's object graph with Dagger. A root component, created from an ApplicationModule,
 * holds a few application-wide providers, and two kinds of child components are created on demand
 * from it. ActivityComponentImpl adds a per-activity scroll coordinator and, through its attach
 * methods, creates one feature component per group of screens; each feature component fills the
 * fields of activities and fragments. ProviderComponentImpl adds cached network providers and
 * fills the fields of presenters, FCM services and AbstractProvider. All children are non-static
 * inner classes, so they read the outer providers directly, and a child's initialize must finish
 * before any of its inject calls.
 */
package com.quamedex.app.injection.component;

import android.content.Context;

import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.fcm.FcmInstanceIDService;
import com.quamedex.app.fcm.FcmInstanceIDService_MembersInjector;
import com.quamedex.app.fcm.FcmMessagingService;
import com.quamedex.app.fcm.FcmMessagingService_MembersInjector;
import com.quamedex.app.fcm.FcmRegistrationService;
import com.quamedex.app.fcm.FcmRegistrationService_MembersInjector;
import com.quamedex.app.fcm.FcmTrackNotificationService;
import com.quamedex.app.fcm.FcmTrackNotificationService_MembersInjector;
import com.quamedex.app.injection.module.ActivityModule;
import com.quamedex.app.injection.module.ActivityModule_ProvideScrollToTopCoordinatorFactory;
import com.quamedex.app.injection.module.ApplicationModule;
import com.quamedex.app.injection.module.ApplicationModule_ProvideAPIClientFactory;
import com.quamedex.app.injection.module.ApplicationModule_ProvideAnalyticsTrackerFactory;
import com.quamedex.app.injection.module.ApplicationModule_ProvideApplicationContextFactory;
import com.quamedex.app.injection.module.ApplicationModule_ProvideCartManagerFactory;
import com.quamedex.app.injection.module.ApplicationModule_ProvideCartProviderFactory;
import com.quamedex.app.injection.module.ApplicationModule_ProvidePrefsManagerFactory;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.injection.module.ProviderModule_ProvideConfigProviderFactory;
import com.quamedex.app.injection.module.ProviderModule_ProvideLoginProviderFactory;
import com.quamedex.app.injection.module.ProviderModule_ProvidePaymentProviderFactory;
import com.quamedex.app.injection.module.ProviderModule_ProvideProductsProviderFactory;
import com.quamedex.app.injection.module.ProviderModule_ProvideProfileProviderFactory;
import com.quamedex.app.injection.module.ProviderModule_ProvidePushProviderFactory;
import com.quamedex.app.module.cart.CartFragment;
import com.quamedex.app.module.cart.CartFragment_MembersInjector;
import com.quamedex.app.module.cart.contract.CartPresenter;
import com.quamedex.app.module.cart.contract.CartPresenter_MembersInjector;
import com.quamedex.app.module.cart.injection.CartComponent;
import com.quamedex.app.module.cart.injection.CartModule;
import com.quamedex.app.module.cart.injection.CartModule_ProvideCartPresenterFactory;
import com.quamedex.app.module.checkout.CheckoutActivity;
import com.quamedex.app.module.checkout.CheckoutActivity_MembersInjector;
import com.quamedex.app.module.checkout.contract.CheckoutPresenter;
import com.quamedex.app.module.checkout.contract.CheckoutPresenter_MembersInjector;
import com.quamedex.app.module.checkout.injection.CheckoutComponent;
import com.quamedex.app.module.checkout.injection.CheckoutModule;
import com.quamedex.app.module.checkout.injection.CheckoutModule_ProvidePaymentPresenterFactory;
import com.quamedex.app.module.collection.CollectionActivity;
import com.quamedex.app.module.collection.CollectionActivity_MembersInjector;
import com.quamedex.app.module.collection.contract.CollectionPresenter;
import com.quamedex.app.module.collection.contract.CollectionPresenter_MembersInjector;
import com.quamedex.app.module.collection.injection.CollectionComponent;
import com.quamedex.app.module.collection.injection.CollectionModule;
import com.quamedex.app.module.collection.injection.CollectionModule_ProvideCollectionPresenterFactory;
import com.quamedex.app.module.home.CategoryFragment;
import com.quamedex.app.module.home.CategoryFragment_MembersInjector;
import com.quamedex.app.module.home.CollectionListFragment;
import com.quamedex.app.module.home.CollectionListFragment_MembersInjector;
import com.quamedex.app.module.home.HomeActivity;
import com.quamedex.app.module.home.HomeActivity_MembersInjector;
import com.quamedex.app.module.home.HomeFragment;
import com.quamedex.app.module.home.HomeFragment_MembersInjector;
import com.quamedex.app.module.home.ProfileFragment;
import com.quamedex.app.module.home.ProfileFragment_MembersInjector;
import com.quamedex.app.module.home.SearchFragment;
import com.quamedex.app.module.home.SearchFragment_MembersInjector;
import com.quamedex.app.module.home.contract.CategoryPresenter;
import com.quamedex.app.module.home.contract.CategoryPresenter_MembersInjector;
import com.quamedex.app.module.home.contract.CollectionListPresenter;
import com.quamedex.app.module.home.contract.CollectionListPresenter_MembersInjector;
import com.quamedex.app.module.home.contract.HomePresenter;
import com.quamedex.app.module.home.contract.HomePresenter_MembersInjector;
import com.quamedex.app.module.home.contract.ProfilePresenter;
import com.quamedex.app.module.home.contract.ProfilePresenter_MembersInjector;
import com.quamedex.app.module.home.contract.SearchPresenter;
import com.quamedex.app.module.home.contract.SearchPresenter_MembersInjector;
import com.quamedex.app.module.home.injection.HomeComponent;
import com.quamedex.app.module.home.injection.HomeModule;
import com.quamedex.app.module.home.injection.HomeModule_ProvideCategoryPresenterFactory;
import com.quamedex.app.module.home.injection.HomeModule_ProvideCollectionListPresenterFactory;
import com.quamedex.app.module.home.injection.HomeModule_ProvideHomePresenterFactory;
import com.quamedex.app.module.home.injection.HomeModule_ProvideProfilePresenterFactory;
import com.quamedex.app.module.home.injection.HomeModule_ProvideSearchPresenterFactory;
import com.quamedex.app.module.html.HtmlActivity;
import com.quamedex.app.module.html.HtmlActivity_MembersInjector;
import com.quamedex.app.module.html.contract.HtmlPresenter;
import com.quamedex.app.module.html.contract.HtmlPresenter_MembersInjector;
import com.quamedex.app.module.html.injection.HtmlComponent;
import com.quamedex.app.module.html.injection.HtmlModule;
import com.quamedex.app.module.html.injection.HtmlModule_ProvideHtmlPresenterFactory;
import com.quamedex.app.module.onboarding.OnboardingActivity;
import com.quamedex.app.module.onboarding.OnboardingActivity_MembersInjector;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment1;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment1_MembersInjector;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment2;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment2_MembersInjector;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment3;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment3_MembersInjector;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment4;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment4_MembersInjector;
import com.quamedex.app.module.onboarding.fragment.contract.OnboardingPresenter;
import com.quamedex.app.module.onboarding.fragment.contract.OnboardingPresenter_MembersInjector;
import com.quamedex.app.module.onboarding.injection.OnboardingComponent;
import com.quamedex.app.module.onboarding.injection.OnboardingModule;
import com.quamedex.app.module.onboarding.injection.OnboardingModule_ProvideOnboardingPresenterFactory;
import com.quamedex.app.module.order.OrdersActivity;
import com.quamedex.app.module.order.OrdersActivity_MembersInjector;
import com.quamedex.app.module.order.checkout.CheckoutBillingActivity;
import com.quamedex.app.module.order.checkout.CheckoutBillingActivity_MembersInjector;
import com.quamedex.app.module.order.checkout.CheckoutShippingActivity;
import com.quamedex.app.module.order.checkout.CheckoutShippingActivity_MembersInjector;
import com.quamedex.app.module.order.checkout.contract.CheckoutBillingPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutBillingPresenter_MembersInjector;
import com.quamedex.app.module.order.checkout.contract.CheckoutShippingPresenter;
import com.quamedex.app.module.order.checkout.contract.CheckoutShippingPresenter_MembersInjector;
import com.quamedex.app.module.order.contract.OrdersPresenter;
import com.quamedex.app.module.order.contract.OrdersPresenter_MembersInjector;
import com.quamedex.app.module.order.detail.OrderActivity;
import com.quamedex.app.module.order.detail.OrderActivity_MembersInjector;
import com.quamedex.app.module.order.detail.OrderBillingActivity;
import com.quamedex.app.module.order.detail.OrderBillingActivity_MembersInjector;
import com.quamedex.app.module.order.detail.OrderShippingActivity;
import com.quamedex.app.module.order.detail.OrderShippingActivity_MembersInjector;
import com.quamedex.app.module.order.detail.contract.OrderBillingPresenter;
import com.quamedex.app.module.order.detail.contract.OrderBillingPresenter_MembersInjector;
import com.quamedex.app.module.order.detail.contract.OrderPresenter;
import com.quamedex.app.module.order.detail.contract.OrderPresenter_MembersInjector;
import com.quamedex.app.module.order.detail.contract.OrderShippingPresenter;
import com.quamedex.app.module.order.detail.contract.OrderShippingPresenter_MembersInjector;
import com.quamedex.app.module.order.injection.OrderComponent;
import com.quamedex.app.module.order.injection.OrderModule;
import com.quamedex.app.module.order.injection.OrderModule_ProvideCheckoutBillingPresenterFactory;
import com.quamedex.app.module.order.injection.OrderModule_ProvideCheckoutPresenterFactory;
import com.quamedex.app.module.order.injection.OrderModule_ProvideCheckoutShippingPresenterFactory;
import com.quamedex.app.module.order.injection.OrderModule_ProvideOrderBillingPresenterFactory;
import com.quamedex.app.module.order.injection.OrderModule_ProvideOrderPresenterFactory;
import com.quamedex.app.module.order.injection.OrderModule_ProvideOrderShippingPresenterFactory;
import com.quamedex.app.module.order.injection.OrderModule_ProvideOrdersPresenterFactory;
import com.quamedex.app.module.preference.EmailPreferencesActivity;
import com.quamedex.app.module.preference.EmailPreferencesActivity_MembersInjector;
import com.quamedex.app.module.preference.contract.EmailPreferencesPresenter;
import com.quamedex.app.module.preference.contract.EmailPreferencesPresenter_MembersInjector;
import com.quamedex.app.module.preference.injection.EmailPreferencesComponent;
import com.quamedex.app.module.preference.injection.EmailPreferencesModule;
import com.quamedex.app.module.preference.injection.EmailPreferencesModule_ProvideEmailPreferencesPresenterFactory;
import com.quamedex.app.module.product.ProductActivity;
import com.quamedex.app.module.product.ProductActivity_MembersInjector;
import com.quamedex.app.module.product.contract.ProductPresenter;
import com.quamedex.app.module.product.contract.ProductPresenter_MembersInjector;
import com.quamedex.app.module.product.injection.ProductComponent;
import com.quamedex.app.module.product.injection.ProductModule;
import com.quamedex.app.module.product.injection.ProductModule_ProvideProductPresenterFactory;
import com.quamedex.app.module.splash.SplashActivity;
import com.quamedex.app.module.splash.SplashActivity_MembersInjector;
import com.quamedex.app.module.splash.contract.SplashPresenter;
import com.quamedex.app.module.splash.contract.SplashPresenter_MembersInjector;
import com.quamedex.app.module.splash.injection.SplashComponent;
import com.quamedex.app.module.splash.injection.SplashModule;
import com.quamedex.app.module.splash.injection.SplashModule_ProvideSplashPresenterFactory;
import com.quamedex.app.network.APIClient;
import com.quamedex.app.network.cart.CartManager;
import com.quamedex.app.network.provider.AbstractProvider;
import com.quamedex.app.network.provider.AbstractProvider_MembersInjector;
import com.quamedex.app.network.provider.AuthProvider;
import com.quamedex.app.network.provider.CartProvider;
import com.quamedex.app.network.provider.ConfigProvider;
import com.quamedex.app.network.provider.PaymentProvider;
import com.quamedex.app.network.provider.ProductsProvider;
import com.quamedex.app.network.provider.ProfileProvider;
import com.quamedex.app.network.provider.PushProvider;
import com.quamedex.app.persist.PrefsManager;
import com.quamedex.app.ui.helper.scroll.ScrollToTopCoordinator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its six providers are assigned once in initialize and then only read by the
 * inner child components. A second component built from a builder gets its own set of providers,
 * so cached objects are not shared between component instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Unscoped: every get() calls the ApplicationModule method again instead of returning a stored
   * value. Most presenter factories and several injectors below use it as their Context source.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Cached through DoubleCheck. The first get() creates the tracker, and later calls on this
   * component return that same object.
   */
  private Provider<AnalyticsTracker> provideAnalyticsTrackerProvider;

  private Provider<PrefsManager> providePrefsManagerProvider;

  /**
   * Cached. It is built from the prefs manager provider, so the client receives whatever
   * PrefsManager that cached provider holds.
   */
  private Provider<APIClient> provideAPIClientProvider;

  /**
   * Cached provider of CartProvider. In this file its only consumer is the cart manager factory.
   */
  private Provider<CartProvider> provideCartProvider;

  /**
   * Cached. It is the dependency that the presenter injectors in ProviderComponentImpl share most
   * widely.
   */
  private Provider<CartManager> provideCartManagerProvider;

  /**
   * Private, so the only way to create the component is Builder.build, which has already checked
   * that the module is set.
   */
  private DaggerApplicationComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. In a normal run a null builder would
    // instead fail with a NullPointerException inside initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: call applicationModule(...) and then build(). If the module step is skipped,
   * build throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory's create receives the current value of the provider fields
   * passed to it, so a field must be assigned before it is passed on. For example, if the
   * APIClient step came before the PrefsManager step, the APIClient factory would receive null in
   * place of the prefs provider.
   */
  private void initialize(final Builder builder) {

    // Not wrapped in DoubleCheck, so this is the only application-level dependency the component
    // does not cache. Any reuse of the returned context is up to the module method.
    this.provideApplicationContextProvider =
        ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule);

    // DoubleCheck.provider turns the plain factory into a lazily created, thread-safe single
    // instance for this component. The tracker is built from the context provider on first use,
    // not at this point.
    this.provideAnalyticsTrackerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAnalyticsTrackerFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // Cached the same way as the tracker. PrefsManager feeds the API client, the cart manager and
    // many injectors, so it must be set up before them.
    this.providePrefsManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePrefsManagerFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // Depends on providePrefsManagerProvider, which is assigned just above. The client is built on
    // its first get(), and that call also creates the prefs manager if nothing has requested it
    // yet.
    this.provideAPIClientProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAPIClientFactory.create(
                builder.applicationModule, providePrefsManagerProvider));

    // Needs only the context. It has to be assigned before the cart manager step, which reads it.
    this.provideCartProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCartProviderFactory.create(
                builder.applicationModule, provideApplicationContextProvider));

    // Comes last because it depends on two earlier fields, the prefs manager and the cart
    // provider. Its first get() resolves both cached dependencies and keeps the resulting
    // CartManager for the life of this component.
    this.provideCartManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCartManagerFactory.create(
                builder.applicationModule, providePrefsManagerProvider, provideCartProvider));
  }

  /**
   * Each call builds a fresh ProviderComponentImpl, so its cached network providers belong to that
   * call only. Callers that want shared providers must keep and reuse the returned component. A
   * null module fails with a NullPointerException from Preconditions.checkNotNull.
   */
  @Override
  public ProviderComponent attachProviderComponent(ProviderModule providerModule) {
  return new ProviderComponentImpl(providerModule);
}

  /**
   * Each call builds a new ActivityComponentImpl with its own cached ScrollToTopCoordinator. Two
   * separate attachments therefore get separate coordinators, while both still share the
   * application-level singletons.
   */
  @Override
  public ActivityComponent attachActivityComponent(ActivityModule activityModule) {
  return new ActivityComponentImpl(activityModule);
}

  /**
   * Holds the one required module. A builder can be used again, and each build() call produces a
   * separate component with its own caches over the same module.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule is called; build checks for that.
     */
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails at once with an IllegalStateException that names the module class when no module was
     * supplied.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException. Calling it again replaces the earlier
     * module. Returns this so calls can be chained.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Child component for one activity. It holds the activity-scoped coordinator and creates feature
   * components. Each feature component is itself an inner class, so it can read both this
   * coordinator and the root's providers.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * Cached per ActivityComponentImpl. Every feature component attached to this instance, and
     * every activity or fragment injected through them, receives the same coordinator.
     */
    private Provider<ScrollToTopCoordinator> provideScrollToTopCoordinatorProvider;

    /**
     * The module is null-checked before initialize runs, because the coordinator factory captures
     * it.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {

      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize();
    }

    private void initialize() {

      // Created lazily on the first get(), which happens at the first inject call of a screen that
      // needs a coordinator.
      this.provideScrollToTopCoordinatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideScrollToTopCoordinatorFactory.create(activityModule));
    }

    /**
     * Each attach method below returns a new feature component and none of them is cached. Calling
     * one twice gives two independent components, and their presenter providers are unscoped
     * either way.
     */
    @Override
    public OnboardingComponent attachOnboardingComponent(OnboardingModule onboardingModule) {
    return new OnboardingComponentImpl(onboardingModule);
  }

    @Override
    public SplashComponent attachSplashComponent(SplashModule splashModule) {
    return new SplashComponentImpl(splashModule);
  }

    @Override
    public HtmlComponent attachHtmlComponent(HtmlModule htmlModule) {
    return new HtmlComponentImpl(htmlModule);
  }

    @Override
    public EmailPreferencesComponent attachEmailPreferencesComponent(EmailPreferencesModule emailPreferencesModule) {
    return new EmailPreferencesComponentImpl(emailPreferencesModule);
  }

    @Override
    public OrderComponent attachOrderComponent(OrderModule orderModule) {
    return new OrderComponentImpl(orderModule);
  }

    /**
     * Builds CheckoutComponentImpl from the CheckoutModule. That component serves
     * com.quamedex.app.module.checkout.CheckoutActivity; the activity of the same name in the
     * order.checkout package is served by OrderComponentImpl instead.
     */
    @Override
    public CheckoutComponent attachPaymentComponent(CheckoutModule checkoutModule) {
    return new CheckoutComponentImpl(checkoutModule);
  }

    @Override
    public HomeComponent attachHomeComponent(HomeModule homeModule) {
    return new HomeComponentImpl(homeModule);
  }

    @Override
    public CartComponent attachCartComponent(CartModule cartModule) {
    return new CartComponentImpl(cartModule);
  }

    @Override
    public ProductComponent attachProductComponent(ProductModule productModule) {
    return new ProductComponentImpl(productModule);
  }

    @Override
    public CollectionComponent attachCollectionComponent(CollectionModule collectionModule) {
    return new CollectionComponentImpl(collectionModule);
  }

    /**
     * Serves the onboarding activity and its four fragments. Only the fourth fragment receives a
     * presenter; the activity and the first three fragments get just the analytics tracker.
     */
    private final class OnboardingComponentImpl implements OnboardingComponent {
      private final OnboardingModule onboardingModule;

      private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

      private MembersInjector<OnboardingFragment1> onboardingFragment1MembersInjector;

      private MembersInjector<OnboardingFragment2> onboardingFragment2MembersInjector;

      private MembersInjector<OnboardingFragment3> onboardingFragment3MembersInjector;

      /**
       * Unscoped: each get() calls the module method again, so two injections of
       * OnboardingFragment4 do not share a presenter cached by this provider.
       */
      private Provider<OnboardingPresenter> provideOnboardingPresenterProvider;

      private MembersInjector<OnboardingFragment4> onboardingFragment4MembersInjector;

      private OnboardingComponentImpl(OnboardingModule onboardingModule) {

      this.onboardingModule = Preconditions.checkNotNull(onboardingModule);
      initialize();
    }

      /**
       * The presenter provider is assigned before the fragment-4 injector, which captures it. The
       * other injectors use only root fields, which are set before any child exists.
       */
      private void initialize() {

        // provideAnalyticsTrackerProvider is the root's cached tracker, reached through this inner
        // class's implicit reference to the outer instance.
        this.onboardingActivityMembersInjector =
            OnboardingActivity_MembersInjector.create(provideAnalyticsTrackerProvider);

        this.onboardingFragment1MembersInjector =
            OnboardingFragment1_MembersInjector.create(provideAnalyticsTrackerProvider);

        this.onboardingFragment2MembersInjector =
            OnboardingFragment2_MembersInjector.create(provideAnalyticsTrackerProvider);

        this.onboardingFragment3MembersInjector =
            OnboardingFragment3_MembersInjector.create(provideAnalyticsTrackerProvider);

        // Passes the root's unscoped context provider into the module factory. No presenter is
        // created until a fragment is injected.
        this.provideOnboardingPresenterProvider =
            OnboardingModule_ProvideOnboardingPresenterFactory.create(
                onboardingModule, provideApplicationContextProvider);

        // Each injection takes a presenter from the unscoped provider plus the two cached root
        // objects. Separate fragment instances therefore share the tracker and the prefs manager,
        // but not a cached presenter.
        this.onboardingFragment4MembersInjector =
            OnboardingFragment4_MembersInjector.create(
                provideOnboardingPresenterProvider,
                provideAnalyticsTrackerProvider,
                providePrefsManagerProvider);
      }

      /**
       * Java picks the overload from the static type of the argument. An object passed here as
       * OnboardingActivity receives only the fields this injector sets.
       */
      @Override
      public void inject(OnboardingActivity activity) {
      onboardingActivityMembersInjector.injectMembers(activity);
    }

      @Override
      public void inject(OnboardingFragment1 fragment) {
      onboardingFragment1MembersInjector.injectMembers(fragment);
    }

      @Override
      public void inject(OnboardingFragment2 fragment) {
      onboardingFragment2MembersInjector.injectMembers(fragment);
    }

      @Override
      public void inject(OnboardingFragment3 fragment) {
      onboardingFragment3MembersInjector.injectMembers(fragment);
    }

      /**
       * The only overload in this component whose injection also calls get() on a presenter
       * provider.
       */
      @Override
      public void inject(OnboardingFragment4 fragment) {
      onboardingFragment4MembersInjector.injectMembers(fragment);
    }
    }

    /**
     * Serves SplashActivity only. The activity receives a presenter and the root's cached
     * PrefsManager.
     */
    private final class SplashComponentImpl implements SplashComponent {
      private final SplashModule splashModule;

      private Provider<SplashPresenter> provideSplashPresenterProvider;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      private SplashComponentImpl(SplashModule splashModule) {

      this.splashModule = Preconditions.checkNotNull(splashModule);
      initialize();
    }

      /**
       * Presenter provider first, then the injector that captures it.
       */
      private void initialize() {

        // Passes the root's unscoped context provider to the presenter factory. The presenter
        // itself is not built until the activity is injected.
        this.provideSplashPresenterProvider =
            SplashModule_ProvideSplashPresenterFactory.create(splashModule, provideApplicationContextProvider);

        this.splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(
                provideSplashPresenterProvider, providePrefsManagerProvider);
      }

      /**
       * Each call fetches a presenter through the unscoped provider. Injecting the same activity
       * again overwrites its presenter field with whatever the module returns next.
       */
      @Override
      public void inject(SplashActivity activity) {
      splashActivityMembersInjector.injectMembers(activity);
    }
    }

    /**
     * Serves HtmlActivity with the activity-level coordinator, the root tracker and an unscoped
     * presenter.
     */
    private final class HtmlComponentImpl implements HtmlComponent {
      private final HtmlModule htmlModule;

      private Provider<HtmlPresenter> provideHtmlPresenterProvider;

      private MembersInjector<HtmlActivity> htmlActivityMembersInjector;

      private HtmlComponentImpl(HtmlModule htmlModule) {

      this.htmlModule = Preconditions.checkNotNull(htmlModule);
      initialize();
    }

      /**
       * Same two-step order as the other feature components: the provider is assigned before the
       * injector that reads it.
       */
      private void initialize() {

        this.provideHtmlPresenterProvider =
            HtmlModule_ProvideHtmlPresenterFactory.create(htmlModule, provideApplicationContextProvider);

        // provideScrollToTopCoordinatorProvider belongs to the enclosing ActivityComponentImpl.
        // The coordinator is therefore the one cached for the activity component this
        // HtmlComponentImpl was attached to.
        this.htmlActivityMembersInjector =
            HtmlActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideHtmlPresenterProvider);
      }

      @Override
      public void inject(HtmlActivity activity) {
      htmlActivityMembersInjector.injectMembers(activity);
    }
    }

    /**
     * Same shape as HtmlComponentImpl: coordinator, tracker and an unscoped presenter, here for
     * EmailPreferencesActivity.
     */
    private final class EmailPreferencesComponentImpl implements EmailPreferencesComponent {
      private final EmailPreferencesModule emailPreferencesModule;

      private Provider<EmailPreferencesPresenter> provideEmailPreferencesPresenterProvider;

      private MembersInjector<EmailPreferencesActivity> emailPreferencesActivityMembersInjector;

      private EmailPreferencesComponentImpl(EmailPreferencesModule emailPreferencesModule) {

      this.emailPreferencesModule = Preconditions.checkNotNull(emailPreferencesModule);
      initialize();
    }

      /**
       * The presenter provider must be set before the injector that captures it.
       */
      private void initialize() {

        this.provideEmailPreferencesPresenterProvider =
            EmailPreferencesModule_ProvideEmailPreferencesPresenterFactory.create(
                emailPreferencesModule, provideApplicationContextProvider);

        // Each injection reuses the activity component's coordinator and the root tracker, and
        // asks the module for a new presenter.
        this.emailPreferencesActivityMembersInjector =
            EmailPreferencesActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideEmailPreferencesPresenterProvider);
      }

      @Override
      public void inject(EmailPreferencesActivity activity) {
      emailPreferencesActivityMembersInjector.injectMembers(activity);
    }
    }

    /**
     * Serves OrdersActivity, OrderActivity, OrderShippingActivity, OrderBillingActivity and the
     * three activities in the order.checkout package. Every presenter provider here is unscoped,
     * and every activity also gets the shared coordinator and tracker.
     */
    private final class OrderComponentImpl implements OrderComponent {
      private final OrderModule orderModule;

      private Provider<OrdersPresenter> provideOrdersPresenterProvider;

      private MembersInjector<OrdersActivity> ordersActivityMembersInjector;

      private Provider<OrderPresenter> provideOrderPresenterProvider;

      private MembersInjector<OrderActivity> orderActivityMembersInjector;

      private Provider<OrderShippingPresenter> provideOrderShippingPresenterProvider;

      private MembersInjector<OrderShippingActivity> orderShippingActivityMembersInjector;

      private Provider<OrderBillingPresenter> provideOrderBillingPresenterProvider;

      private MembersInjector<OrderBillingActivity> orderBillingActivityMembersInjector;

      /**
       * Fully qualified because the imported CheckoutPresenter is the checkout.contract type used
       * by CheckoutComponentImpl. The two are distinct types.
       */
      private Provider<com.quamedex.app.module.order.checkout.contract.CheckoutPresenter> provideCheckoutPresenterProvider;

      /**
       * Likewise distinct from the imported checkout.CheckoutActivity.
       */
      private MembersInjector<com.quamedex.app.module.order.checkout.CheckoutActivity> checkoutActivityMembersInjector;

      private Provider<CheckoutShippingPresenter> provideCheckoutShippingPresenterProvider;

      private MembersInjector<CheckoutShippingActivity> checkoutShippingActivityMembersInjector;

      private Provider<CheckoutBillingPresenter> provideCheckoutBillingPresenterProvider;

      private MembersInjector<CheckoutBillingActivity> checkoutBillingActivityMembersInjector;

      private OrderComponentImpl(OrderModule orderModule) {

      this.orderModule = Preconditions.checkNotNull(orderModule);
      initialize();
    }

      /**
       * Seven independent pairs. Within each pair the presenter provider must be assigned before
       * the injector that captures it, but the pairs can be reordered among themselves.
       */
      private void initialize() {

        // Every OrderModule factory here takes only the module and the root context provider.
        this.provideOrdersPresenterProvider =
            OrderModule_ProvideOrdersPresenterFactory.create(
                orderModule, provideApplicationContextProvider);

        this.ordersActivityMembersInjector =
            OrdersActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideOrdersPresenterProvider);

        this.provideOrderPresenterProvider =
            OrderModule_ProvideOrderPresenterFactory.create(
                orderModule, provideApplicationContextProvider);

        this.orderActivityMembersInjector =
            OrderActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideOrderPresenterProvider);

        this.provideOrderShippingPresenterProvider =
            OrderModule_ProvideOrderShippingPresenterFactory.create(
                orderModule, provideApplicationContextProvider);

        this.orderShippingActivityMembersInjector =
            OrderShippingActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideOrderShippingPresenterProvider);

        this.provideOrderBillingPresenterProvider =
            OrderModule_ProvideOrderBillingPresenterFactory.create(
                orderModule, provideApplicationContextProvider);

        this.orderBillingActivityMembersInjector =
            OrderBillingActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideOrderBillingPresenterProvider);

        // Produces the order.checkout CheckoutPresenter, not the imported checkout.contract one.
        this.provideCheckoutPresenterProvider =
            OrderModule_ProvideCheckoutPresenterFactory.create(
                orderModule, provideApplicationContextProvider);

        // Fully qualified injector for the order.checkout CheckoutActivity. It is a different
        // class from the imported CheckoutActivity_MembersInjector used in CheckoutComponentImpl.
        this.checkoutActivityMembersInjector =
            com.quamedex.app.module.order.checkout.CheckoutActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideCheckoutPresenterProvider);

        this.provideCheckoutShippingPresenterProvider =
            OrderModule_ProvideCheckoutShippingPresenterFactory.create(
                orderModule, provideApplicationContextProvider);

        this.checkoutShippingActivityMembersInjector =
            CheckoutShippingActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideCheckoutShippingPresenterProvider);

        this.provideCheckoutBillingPresenterProvider =
            OrderModule_ProvideCheckoutBillingPresenterFactory.create(
                orderModule, provideApplicationContextProvider);

        this.checkoutBillingActivityMembersInjector =
            CheckoutBillingActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideCheckoutBillingPresenterProvider);
      }

      /**
       * An activity and any others injected through the same OrderComponentImpl share one
       * coordinator but each gets its own presenter lookup.
       */
      @Override
      public void inject(OrdersActivity activity) {
      ordersActivityMembersInjector.injectMembers(activity);
    }

      @Override
      public void inject(OrderActivity activity) {
      orderActivityMembersInjector.injectMembers(activity);
    }

      @Override
      public void inject(OrderShippingActivity activity) {
      orderShippingActivityMembersInjector.injectMembers(activity);
    }

      @Override
      public void inject(OrderBillingActivity activity) {
      orderBillingActivityMembersInjector.injectMembers(activity);
    }

      /**
       * Accepts only the order.checkout activity type. The other CheckoutActivity cannot be passed
       * here; it must go through the component returned by attachPaymentComponent.
       */
      @Override
      public void inject(com.quamedex.app.module.order.checkout.CheckoutActivity activity) {
      checkoutActivityMembersInjector.injectMembers(activity);
    }

      @Override
      public void inject(CheckoutShippingActivity activity) {
      checkoutShippingActivityMembersInjector.injectMembers(activity);
    }

      @Override
      public void inject(CheckoutBillingActivity activity) {
      checkoutBillingActivityMembersInjector.injectMembers(activity);
    }
    }

    /**
     * Serves the imported checkout.CheckoutActivity. Unlike the order screens, this activity also
     * receives the root's cached PrefsManager.
     */
    private final class CheckoutComponentImpl implements CheckoutComponent {
      private final CheckoutModule checkoutModule;

      /**
       * Unscoped: each injection asks the module for a presenter again.
       */
      private Provider<CheckoutPresenter> providePaymentPresenterProvider;

      private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

      private CheckoutComponentImpl(CheckoutModule checkoutModule) {

      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      initialize();
    }

      /**
       * The presenter provider is created first because the activity injector below captures it.
       */
      private void initialize() {

        this.providePaymentPresenterProvider =
            CheckoutModule_ProvidePaymentPresenterFactory.create(checkoutModule, provideApplicationContextProvider);

        // Four dependencies: the coordinator from the enclosing activity component, this
        // component's presenter provider, and the root's tracker and prefs manager.
        this.checkoutActivityMembersInjector =
            CheckoutActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                providePaymentPresenterProvider,
                provideAnalyticsTrackerProvider,
                providePrefsManagerProvider);
      }

      @Override
      public void inject(CheckoutActivity activity) {
      checkoutActivityMembersInjector.injectMembers(activity);
    }
    }

    /**
     * Serves HomeActivity and five fragments, each with a different set of dependencies.
     * HomeFragment gets only the tracker, while ProfileFragment gets a presenter, the tracker, the
     * prefs manager and the coordinator.
     */
    private final class HomeComponentImpl implements HomeComponent {
      private final HomeModule homeModule;

      private Provider<HomePresenter> provideHomePresenterProvider;

      private MembersInjector<HomeActivity> homeActivityMembersInjector;

      private MembersInjector<HomeFragment> homeFragmentMembersInjector;

      private Provider<CollectionListPresenter> provideCollectionListPresenterProvider;

      private MembersInjector<CollectionListFragment> collectionListFragmentMembersInjector;

      private Provider<ProfilePresenter> provideProfilePresenterProvider;

      private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

      private Provider<CategoryPresenter> provideCategoryPresenterProvider;

      private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

      private Provider<SearchPresenter> provideSearchPresenterProvider;

      private MembersInjector<SearchFragment> searchFragmentMembersInjector;

      private HomeComponentImpl(HomeModule homeModule) {

      this.homeModule = Preconditions.checkNotNull(homeModule);
      initialize();
    }

      /**
       * Five presenter providers, one per screen, each assigned just before the injector that uses
       * it. HomeFragment's injector needs no presenter.
       */
      private void initialize() {

        this.provideHomePresenterProvider =
            HomeModule_ProvideHomePresenterFactory.create(
                homeModule, provideApplicationContextProvider);

        this.homeActivityMembersInjector =
            HomeActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideHomePresenterProvider);

        // Only the root's cached tracker, so no presenter is created when a HomeFragment is
        // injected.
        this.homeFragmentMembersInjector =
            HomeFragment_MembersInjector.create(provideAnalyticsTrackerProvider);

        this.provideCollectionListPresenterProvider =
            HomeModule_ProvideCollectionListPresenterFactory.create(
                homeModule, provideApplicationContextProvider);

        // Presenter and coordinator only; unlike most screens here, this fragment gets no
        // analytics tracker.
        this.collectionListFragmentMembersInjector =
            CollectionListFragment_MembersInjector.create(
                provideCollectionListPresenterProvider, provideScrollToTopCoordinatorProvider);

        this.provideProfilePresenterProvider =
            HomeModule_ProvideProfilePresenterFactory.create(
                homeModule, provideApplicationContextProvider);

        // The largest injector in this component: presenter, tracker, prefs manager and
        // coordinator. The last three are the same objects given to every other screen on the same
        // activity component.
        this.profileFragmentMembersInjector =
            ProfileFragment_MembersInjector.create(
                provideProfilePresenterProvider,
                provideAnalyticsTrackerProvider,
                providePrefsManagerProvider,
                provideScrollToTopCoordinatorProvider);

        this.provideCategoryPresenterProvider =
            HomeModule_ProvideCategoryPresenterFactory.create(
                homeModule, provideApplicationContextProvider);

        this.categoryFragmentMembersInjector =
            CategoryFragment_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideCategoryPresenterProvider,
                provideAnalyticsTrackerProvider);

        this.provideSearchPresenterProvider =
            HomeModule_ProvideSearchPresenterFactory.create(
                homeModule, provideApplicationContextProvider);

        // Coordinator and presenter only, with no tracker.
        this.searchFragmentMembersInjector =
            SearchFragment_MembersInjector.create(
                provideScrollToTopCoordinatorProvider, provideSearchPresenterProvider);
      }

      /**
       * A fragment and its host activity injected through one HomeComponentImpl share the
       * coordinator, because that field belongs to the enclosing activity component.
       */
      @Override
      public void inject(HomeActivity activity) {
      homeActivityMembersInjector.injectMembers(activity);
    }

      @Override
      public void inject(HomeFragment fragment) {
      homeFragmentMembersInjector.injectMembers(fragment);
    }

      @Override
      public void inject(CollectionListFragment fragment) {
      collectionListFragmentMembersInjector.injectMembers(fragment);
    }

      @Override
      public void inject(ProfileFragment fragment) {
      profileFragmentMembersInjector.injectMembers(fragment);
    }

      @Override
      public void inject(CategoryFragment fragment) {
      categoryFragmentMembersInjector.injectMembers(fragment);
    }

      @Override
      public void inject(SearchFragment fragment) {
      searchFragmentMembersInjector.injectMembers(fragment);
    }
    }

    /**
     * Serves CartFragment, whose injector takes only the presenter provider; it gets neither
     * coordinator nor tracker.
     */
    private final class CartComponentImpl implements CartComponent {
      private final CartModule cartModule;

      private Provider<CartPresenter> provideCartPresenterProvider;

      private MembersInjector<CartFragment> cartFragmentMembersInjector;

      private CartComponentImpl(CartModule cartModule) {

      this.cartModule = Preconditions.checkNotNull(cartModule);
      initialize();
    }

      /**
       * A single provider and a single injector, in dependency order.
       */
      private void initialize() {

        this.provideCartPresenterProvider =
            CartModule_ProvideCartPresenterFactory.create(cartModule, provideApplicationContextProvider);

        // Each CartFragment injection asks the module for a presenter through the unscoped
        // provider.
        this.cartFragmentMembersInjector =
            CartFragment_MembersInjector.create(provideCartPresenterProvider);
      }

      @Override
      public void inject(CartFragment fragment) {
      cartFragmentMembersInjector.injectMembers(fragment);
    }
    }

    /**
     * Serves ProductActivity with the coordinator, the tracker and an unscoped presenter.
     */
    private final class ProductComponentImpl implements ProductComponent {
      private final ProductModule productModule;

      private Provider<ProductPresenter> provideProductPresenterProvider;

      private MembersInjector<ProductActivity> productActivityMembersInjector;

      private ProductComponentImpl(ProductModule productModule) {

      this.productModule = Preconditions.checkNotNull(productModule);
      initialize();
    }

      /**
       * The presenter provider comes before the injector that captures it.
       */
      private void initialize() {

        this.provideProductPresenterProvider =
            ProductModule_ProvideProductPresenterFactory.create(
                productModule, provideApplicationContextProvider);

        this.productActivityMembersInjector =
            ProductActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideProductPresenterProvider);
      }

      @Override
      public void inject(ProductActivity activity) {
      productActivityMembersInjector.injectMembers(activity);
    }
    }

    /**
     * Same shape as ProductComponentImpl, here for CollectionActivity.
     */
    private final class CollectionComponentImpl implements CollectionComponent {
      private final CollectionModule collectionModule;

      private Provider<CollectionPresenter> provideCollectionPresenterProvider;

      private MembersInjector<CollectionActivity> collectionActivityMembersInjector;

      private CollectionComponentImpl(CollectionModule collectionModule) {

      this.collectionModule = Preconditions.checkNotNull(collectionModule);
      initialize();
    }

      /**
       * The presenter provider must be set before the activity injector reads it.
       */
      private void initialize() {

        this.provideCollectionPresenterProvider =
            CollectionModule_ProvideCollectionPresenterFactory.create(
                collectionModule, provideApplicationContextProvider);

        this.collectionActivityMembersInjector =
            CollectionActivity_MembersInjector.create(
                provideScrollToTopCoordinatorProvider,
                provideAnalyticsTrackerProvider,
                provideCollectionPresenterProvider);
      }

      @Override
      public void inject(CollectionActivity activity) {
      collectionActivityMembersInjector.injectMembers(activity);
    }
    }
  }

  /**
   * Child component for non-UI objects: FCM services, AbstractProvider and the presenters. It
   * caches six network providers of its own and combines them with the root's context, prefs
   * manager, API client and cart manager.
   */
  private final class ProviderComponentImpl implements ProviderComponent {
    private final ProviderModule providerModule;

    /**
     * Cached per ProviderComponentImpl instance and shared by all four FCM service injectors
     * below.
     */
    private Provider<PushProvider> providePushProvider;

    private MembersInjector<FcmInstanceIDService> fcmInstanceIDServiceMembersInjector;

    private MembersInjector<FcmRegistrationService> fcmRegistrationServiceMembersInjector;

    private MembersInjector<FcmMessagingService> fcmMessagingServiceMembersInjector;

    private MembersInjector<FcmTrackNotificationService> fcmTrackNotificationServiceMembersInjector;

    /**
     * Fills an AbstractProvider with the root's cached APIClient. It is the only injector in this
     * file that uses that client.
     */
    private MembersInjector<AbstractProvider> abstractProviderMembersInjector;

    private Provider<AuthProvider> provideLoginProvider;

    private MembersInjector<OnboardingPresenter> onboardingPresenterMembersInjector;

    private Provider<ConfigProvider> provideConfigProvider;

    private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

    private Provider<ProductsProvider> provideProductsProvider;

    private MembersInjector<HomePresenter> homePresenterMembersInjector;

    private MembersInjector<CollectionPresenter> collectionPresenterMembersInjector;

    private MembersInjector<ProductPresenter> productPresenterMembersInjector;

    private Provider<ProfileProvider> provideProfileProvider;

    private MembersInjector<ProfilePresenter> profilePresenterMembersInjector;

    private MembersInjector<HtmlPresenter> htmlPresenterMembersInjector;

    private MembersInjector<EmailPreferencesPresenter> emailPreferencesPresenterMembersInjector;

    private MembersInjector<OrdersPresenter> ordersPresenterMembersInjector;

    private MembersInjector<CartPresenter> cartPresenterMembersInjector;

    private Provider<PaymentProvider> providePaymentProvider;

    private MembersInjector<CheckoutPresenter> checkoutPresenterMembersInjector;

    private MembersInjector<OrderPresenter> orderPresenterMembersInjector;

    private MembersInjector<OrderShippingPresenter> orderShippingPresenterMembersInjector;

    private MembersInjector<OrderBillingPresenter> orderBillingPresenterMembersInjector;

    /**
     * The suffix 2 keeps it apart from checkoutPresenterMembersInjector, which fills the other
     * CheckoutPresenter type.
     */
    private MembersInjector<com.quamedex.app.module.order.checkout.contract.CheckoutPresenter> checkoutPresenterMembersInjector2;

    private MembersInjector<CheckoutShippingPresenter> checkoutShippingPresenterMembersInjector;

    private MembersInjector<CheckoutBillingPresenter> checkoutBillingPresenterMembersInjector;

    private MembersInjector<CategoryPresenter> categoryPresenterMembersInjector;

    private MembersInjector<SearchPresenter> searchPresenterMembersInjector;

    private MembersInjector<CollectionListPresenter> collectionListPresenterMembersInjector;

    /**
     * The module is null-checked before initialize because every ProviderModule factory below
     * captures it.
     */
    private ProviderComponentImpl(ProviderModule providerModule) {

      this.providerModule = Preconditions.checkNotNull(providerModule);
      initialize();
    }

    /**
     * Each cached provider is assigned before the first injector that uses it: the push provider
     * before the FCM injectors, and the config provider before the splash presenter injector. The
     * cached objects themselves are created only on the first injection that needs them.
     */
    private void initialize() {

      // DoubleCheck gives one PushProvider per ProviderComponentImpl, created when the first FCM
      // service is injected.
      this.providePushProvider =
          DoubleCheck.provider(
              ProviderModule_ProvidePushProviderFactory.create(
                  providerModule, provideApplicationContextProvider));

      // Combines the root's prefs manager with this component's push provider.
      this.fcmInstanceIDServiceMembersInjector =
          FcmInstanceIDService_MembersInjector.create(providePrefsManagerProvider, providePushProvider);

      this.fcmRegistrationServiceMembersInjector =
          FcmRegistrationService_MembersInjector.create(providePushProvider);

      this.fcmMessagingServiceMembersInjector =
          FcmMessagingService_MembersInjector.create(providePrefsManagerProvider, providePushProvider);

      this.fcmTrackNotificationServiceMembersInjector =
          FcmTrackNotificationService_MembersInjector.create(providePushProvider);

      // The root's APIClient was cached at the top level, so every ProviderComponentImpl hands
      // AbstractProvider instances the same client.
      this.abstractProviderMembersInjector =
          AbstractProvider_MembersInjector.create(provideAPIClientProvider);

      // Cached AuthProvider, shared by the onboarding and splash presenter injectors.
      this.provideLoginProvider =
          DoubleCheck.provider(
              ProviderModule_ProvideLoginProviderFactory.create(
                  providerModule, provideApplicationContextProvider));

      // Uses the root's unscoped context provider, so each injection asks the application module
      // for a context again; the login provider and prefs manager come from caches.
      this.onboardingPresenterMembersInjector =
          OnboardingPresenter_MembersInjector.create(
              provideApplicationContextProvider, provideLoginProvider, providePrefsManagerProvider);

      this.provideConfigProvider =
          DoubleCheck.provider(
              ProviderModule_ProvideConfigProviderFactory.create(
                  providerModule, provideApplicationContextProvider));

      // Combines four providers. The config provider is cached and also feeds the product,
      // checkout and order presenters, so all of them see one ConfigProvider per
      // ProviderComponentImpl.
      this.splashPresenterMembersInjector =
          SplashPresenter_MembersInjector.create(
              provideApplicationContextProvider,
              providePrefsManagerProvider,
              provideLoginProvider,
              provideConfigProvider);

      // Cached ProductsProvider, used by the home, collection, product, category and search
      // presenter injectors.
      this.provideProductsProvider =
          DoubleCheck.provider(
              ProviderModule_ProvideProductsProviderFactory.create(
                  providerModule, provideApplicationContextProvider));

      // Cart manager and prefs manager from the root, plus this component's products provider.
      // These are the same objects that the other presenters injected through this component
      // receive.
      this.homePresenterMembersInjector =
          HomePresenter_MembersInjector.create(
              provideCartManagerProvider,
              provideApplicationContextProvider,
              provideProductsProvider,
              providePrefsManagerProvider);

      this.collectionPresenterMembersInjector =
          CollectionPresenter_MembersInjector.create(
              provideCartManagerProvider, provideProductsProvider, providePrefsManagerProvider);

      this.productPresenterMembersInjector =
          ProductPresenter_MembersInjector.create(
              provideCartManagerProvider,
              provideApplicationContextProvider,
              provideConfigProvider,
              provideProductsProvider);

      // No provider of this component is used here: the profile presenter gets only the root's
      // prefs manager and cart manager.
      this.profilePresenterMembersInjector =
          ProfilePresenter_MembersInjector.create(
              providePrefsManagerProvider, provideCartManagerProvider);

      // Cached ProfileProvider, used by the html, email preferences, orders and order presenter
      // injectors.
      this.provideProfileProvider =
          DoubleCheck.provider(
              ProviderModule_ProvideProfileProviderFactory.create(
                  providerModule, provideApplicationContextProvider));

      // Only two dependencies: the root cart manager and the cached profile provider.
      this.htmlPresenterMembersInjector =
          HtmlPresenter_MembersInjector.create(provideCartManagerProvider, provideProfileProvider);

      this.emailPreferencesPresenterMembersInjector =
          EmailPreferencesPresenter_MembersInjector.create(
              provideCartManagerProvider,
              provideApplicationContextProvider,
              provideProfileProvider,
              providePrefsManagerProvider);

      this.ordersPresenterMembersInjector =
          OrdersPresenter_MembersInjector.create(
              provideCartManagerProvider, providePrefsManagerProvider, provideProfileProvider);

      // Context and cart manager only.
      this.cartPresenterMembersInjector =
          CartPresenter_MembersInjector.create(
              provideApplicationContextProvider, provideCartManagerProvider);

      // Cached PaymentProvider, created on the first injection of any of the four checkout
      // presenters that use it.
      this.providePaymentProvider =
          DoubleCheck.provider(
              ProviderModule_ProvidePaymentProviderFactory.create(
                  providerModule, provideApplicationContextProvider));

      // Fills the imported checkout.contract CheckoutPresenter. Unlike the order.checkout
      // presenters, it gets no cart manager.
      this.checkoutPresenterMembersInjector =
          CheckoutPresenter_MembersInjector.create(
              provideApplicationContextProvider,
              providePrefsManagerProvider,
              provideConfigProvider,
              providePaymentProvider);

      // Uses both the profile provider and the config provider, together with the root cart
      // manager and prefs manager.
      this.orderPresenterMembersInjector =
          OrderPresenter_MembersInjector.create(
              provideCartManagerProvider,
              providePrefsManagerProvider,
              provideProfileProvider,
              provideConfigProvider);

      this.orderShippingPresenterMembersInjector =
          OrderShippingPresenter_MembersInjector.create(
              provideCartManagerProvider, provideApplicationContextProvider);

      // The smallest presenter injector: only the cart manager.
      this.orderBillingPresenterMembersInjector =
          OrderBillingPresenter_MembersInjector.create(provideCartManagerProvider);

      // The three order.checkout presenters receive the same five dependencies, so they share one
      // cart manager, config provider, payment provider and prefs manager.
      this.checkoutPresenterMembersInjector2 =
          com.quamedex.app.module.order.checkout.contract.CheckoutPresenter_MembersInjector.create(
              provideCartManagerProvider,
              provideApplicationContextProvider,
              provideConfigProvider,
              providePaymentProvider,
              providePrefsManagerProvider);

      this.checkoutShippingPresenterMembersInjector =
          CheckoutShippingPresenter_MembersInjector.create(
              provideCartManagerProvider,
              provideApplicationContextProvider,
              provideConfigProvider,
              providePaymentProvider,
              providePrefsManagerProvider);

      this.checkoutBillingPresenterMembersInjector =
          CheckoutBillingPresenter_MembersInjector.create(
              provideCartManagerProvider,
              provideApplicationContextProvider,
              provideConfigProvider,
              providePaymentProvider,
              providePrefsManagerProvider);

      // Category and search presenters get only the cached products provider.
      this.categoryPresenterMembersInjector =
          CategoryPresenter_MembersInjector.create(provideProductsProvider);

      this.searchPresenterMembersInjector =
          SearchPresenter_MembersInjector.create(provideProductsProvider);

      // Last step. It depends only on root providers, so it could sit anywhere in this method.
      this.collectionListPresenterMembersInjector =
          CollectionListPresenter_MembersInjector.create(
              provideApplicationContextProvider, provideCartManagerProvider);
    }

    /**
     * Each overload delegates to its matching injector, which reads the providers at call time.
     * Cached objects are therefore created lazily, on the first inject that needs them.
     */
    @Override
    public void inject(FcmInstanceIDService service) {
    fcmInstanceIDServiceMembersInjector.injectMembers(service);
  }

    @Override
    public void inject(FcmRegistrationService service) {
    fcmRegistrationServiceMembersInjector.injectMembers(service);
  }

    @Override
    public void inject(FcmMessagingService service) {
    fcmMessagingServiceMembersInjector.injectMembers(service);
  }

    @Override
    public void inject(FcmTrackNotificationService service) {
    fcmTrackNotificationServiceMembersInjector.injectMembers(service);
  }

    /**
     * Overload choice follows the static type, so any subclass passed here is filled only with the
     * fields AbstractProvider declares.
     */
    @Override
    public void inject(AbstractProvider provider) {
    abstractProviderMembersInjector.injectMembers(provider);
  }

    @Override
    public void inject(OnboardingPresenter presenter) {
    onboardingPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(SplashPresenter presenter) {
    splashPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(HomePresenter presenter) {
    homePresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(CollectionPresenter presenter) {
    collectionPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(ProductPresenter presenter) {
    productPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(ProfilePresenter presenter) {
    profilePresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(HtmlPresenter presenter) {
    htmlPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(EmailPreferencesPresenter presenter) {
    emailPreferencesPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(OrdersPresenter presenter) {
    ordersPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(CartPresenter presenter) {
    cartPresenterMembersInjector.injectMembers(presenter);
  }

    /**
     * Takes the imported checkout.contract type; the order.checkout presenter goes to the separate
     * overload further down.
     */
    @Override
    public void inject(CheckoutPresenter presenter) {
    checkoutPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(OrderPresenter presenter) {
    orderPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(OrderShippingPresenter presenter) {
    orderShippingPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(OrderBillingPresenter presenter) {
    orderBillingPresenterMembersInjector.injectMembers(presenter);
  }

    /**
     * Separate overload for the order.checkout CheckoutPresenter, backed by the injector with the
     * suffix 2.
     */
    @Override
    public void inject(com.quamedex.app.module.order.checkout.contract.CheckoutPresenter presenter) {
    checkoutPresenterMembersInjector2.injectMembers(presenter);
  }

    @Override
    public void inject(CheckoutShippingPresenter presenter) {
    checkoutShippingPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(CheckoutBillingPresenter presenter) {
    checkoutBillingPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(CategoryPresenter presenter) {
    categoryPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(SearchPresenter presenter) {
    searchPresenterMembersInjector.injectMembers(presenter);
  }

    @Override
    public void inject(CollectionListPresenter presenter) {
    // Every presenter overload draws on the same cached objects, so all presenters injected
    // through one ProviderComponentImpl share its network providers.
    collectionListPresenterMembersInjector.injectMembers(presenter);
  }
  }
}

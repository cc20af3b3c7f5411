/*
 * Declares every request the app sends to the store server as a Retrofit method. Each returns a
 * cold RxJava Observable: Retrofit issues the call on subscription, again on every new
 * subscription, and emits one APIResponse. Bodies are serialized and responses parsed with the
 * Gson set up in APIClient, so only @Expose fields are sent.
 */
package com.quamedex.app.network;

import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.request.CartProductRequest;
import com.quamedex.app.model.request.CheckoutRequest;
import com.quamedex.app.model.request.EmailPasswordRequest;
import com.quamedex.app.model.request.EmailPreferencesRequest;
import com.quamedex.app.model.request.EmailRequest;
import com.quamedex.app.model.request.FacebookTokenRequest;
import com.quamedex.app.model.request.OrderRequest;
import com.quamedex.app.model.request.PlaceOrderRequest;
import com.quamedex.app.model.request.PushCampaignRequest;
import com.quamedex.app.model.request.PushRequest;
import com.quamedex.app.model.request.SearchRequest;
import com.quamedex.app.model.request.TokenRequest;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.BannerResponse;
import com.quamedex.app.model.response.CartResponse;
import com.quamedex.app.model.response.CategoriesResponse;
import com.quamedex.app.model.response.CheckoutResponse;
import com.quamedex.app.model.response.EmailPreferencesResponse;
import com.quamedex.app.model.response.HtmlResponse;
import com.quamedex.app.model.response.InitConfigResponse;
import com.quamedex.app.model.response.MainCategoriesResponse;
import com.quamedex.app.model.response.MinVersionResponse;
import com.quamedex.app.model.response.OrderResponse;
import com.quamedex.app.model.response.OrdersResponse;
import com.quamedex.app.model.response.PlaceOrderResponse;
import com.quamedex.app.model.response.ProductResponse;
import com.quamedex.app.model.response.ProductsResponse;
import com.quamedex.app.model.response.PushResponse;
import com.quamedex.app.model.response.auth.LoginResponse;
import com.quamedex.app.model.response.auth.RefreshTokenResponse;
import com.quamedex.app.model.response.auth.RegisterResponse;
import com.quamedex.app.model.response.auth.RestorePasswordResponse;
import com.quamedex.app.model.type.PageType;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The store's HTTP API. Paths are relative to the base URL; customer data travels as the token in
 * a POST body, catalog reads are GETs.
 */
public interface APIService {

    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path; a leading
     * slash would drop that path.
     */
    @POST("auth/login")
    Observable<APIResponse<LoginResponse>> login(@Body EmailPasswordRequest request);

    @POST("auth/facebook")
    Observable<APIResponse<LoginResponse>> loginFacebook(@Body FacebookTokenRequest request);

    /**
     * Uses the same email and password body as login.
     */
    @POST("auth/register")
    Observable<APIResponse<RegisterResponse>> register(@Body EmailPasswordRequest request);

    @POST("auth/restore-password")
    Observable<APIResponse<RestorePasswordResponse>> restorePassword(@Body EmailRequest request);

    @POST("auth/refresh-token")
    Observable<APIResponse<RefreshTokenResponse>> refreshToken(@Body TokenRequest request);

    /**
     * POST rather than GET because the auth token travels in the body; the same holds for the
     * other calls taking TokenRequest.
     */
    @POST("cart")
    Observable<APIResponse<CartResponse>> getCart(@Body TokenRequest request);

    /**
     * CartProductRequest's options, a SparseIntArray, go out as a JSON object of option id to
     * value id, e.g. keys 3 and 7 with values 12 and 40 give {"3":12,"7":40}.
     */
    @POST("cart/add")
    Observable<APIResponse<CartResponse>> addCartProduct(@Body CartProductRequest request);

    @POST("cart/update")
    Observable<APIResponse<CartResponse>> updateCartProduct(@Body CartProductRequest request);

    /**
     * No body and no query, so no token is sent.
     */
    @GET("config/min-version")
    Observable<APIResponse<MinVersionResponse>> getMinVersion();

    @GET("config/init")
    Observable<APIResponse<InitConfigResponse>> initConfig();

    /**
     * Set and update take the same body and return the same checkout data.
     */
    @POST("checkout/set")
    Observable<APIResponse<CheckoutResponse>> setCheckoutData(@Body CheckoutRequest request);

    @POST("checkout/update")
    Observable<APIResponse<CheckoutResponse>> updateCheckoutData(@Body CheckoutRequest request);

    @POST("checkout/place-order")
    Observable<APIResponse<PlaceOrderResponse>> placeOrder(@Body PlaceOrderRequest request);

    @GET("banner")
    Observable<APIResponse<BannerResponse>> getBanner();

    /**
     * The result is the BigBanner model itself, not a wrapper response type.
     */
    @GET("big-banner")
    Observable<APIResponse<BigBanner>> getBigBanner();

    /**
     * Main categories are fetched with the token, unlike the full list below.
     */
    @POST("categories/main")
    Observable<APIResponse<MainCategoriesResponse>> getMainCategories(@Body TokenRequest request);

    @GET("categories")
    Observable<APIResponse<CategoriesResponse>> getCategories();

    /**
     * eventId fills {eventId}, e.g. 5 gives collections/5/products.
     */
    @GET("collections/{eventId}/products")
    Observable<APIResponse<ProductsResponse>> getCollection(@Path("eventId") int eventId);

    @GET("categories/{id}/products")
    Observable<APIResponse<ProductsResponse>> getCategoryProducts(@Path("id") int id);

    /**
     * event_id is an int, so the query is always present: id 12 with eventId 0 requests
     * products/12?event_id=0.
     */
    @GET("products/{id}")
    Observable<APIResponse<ProductResponse>> getProduct(@Path("id") int id, @Query("event_id") int eventId);

    @POST("search")
    Observable<APIResponse<ProductsResponse>> search(@Body SearchRequest request);

    /**
     * The page key is PageType.toString(), e.g. "website-terms".
     */
    @GET("pages/{type}")
    Observable<APIResponse<HtmlResponse>> getPage(@Path("type") PageType type);

    /**
     * Reading preferences is a POST with the token; setting them goes to the /set path with the
     * full preference body.
     */
    @POST("profile/email-preferences")
    Observable<APIResponse<EmailPreferencesResponse>> getEmailPreferences(@Body TokenRequest request);

    @POST("profile/email-preferences/set")
    Observable<APIResponse<EmailPreferencesResponse>> setEmailPreferences(@Body EmailPreferencesRequest request);

    @POST("orders")
    Observable<APIResponse<OrdersResponse>> getOrders(@Body TokenRequest request);

    /**
     * Order detail names the order in the body, not in the path as products do.
     */
    @POST("orders/detail")
    Observable<APIResponse<OrderResponse>> getOrder(@Body OrderRequest request);

    /**
     * Register and unregister share PushRequest and differ only in path.
     */
    @POST("push/register")
    Observable<APIResponse<PushResponse>> setPushToken(@Body PushRequest request);

    @POST("push/unregister")
    Observable<APIResponse<PushResponse>> unsetPushToken(@Body PushRequest request);

    /**
     * Campaign statistics go to their own path with a PushCampaignRequest and return the same
     * PushResponse as registration.
     */
    @POST("push/statistics")
    Observable<APIResponse<PushResponse>> collectPushCampaignStatistics(@Body PushCampaignRequest request);
}

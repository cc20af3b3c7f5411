/*
 * Reads catalog data from the API service: banners, categories, event collections, category
 * product lists, single products and text search. Most calls pass their ids straight to the
 * service as arguments, while the main-category and search calls wrap their input in request
 * objects. Every method returns the service's Observable without further handling.
 */
package com.quamedex.app.network.provider;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.model.BigBanner;
import com.quamedex.app.model.request.SearchRequest;
import com.quamedex.app.model.request.TokenRequest;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.BannerResponse;
import com.quamedex.app.model.response.CategoriesResponse;
import com.quamedex.app.model.response.MainCategoriesResponse;
import com.quamedex.app.model.response.ProductResponse;
import com.quamedex.app.model.response.ProductsResponse;

import rx.Observable;

public class ProductsProvider extends AbstractProvider {

    public ProductsProvider(@ApplicationContext Context context) {
        super(context);
    }

    public Observable<APIResponse<BannerResponse>> getBanner() {
        return client.getService().getBanner();
    }

    public Observable<APIResponse<BigBanner>> getBigBanner() {
        return client.getService().getBigBanner();
    }

    public Observable<APIResponse<MainCategoriesResponse>> getMainCategories(final String customerId) {
        // The customerId goes in a TokenRequest, the same request type the other providers fill
        // with a customer hash or token.
        TokenRequest request = new TokenRequest(customerId);
        return client.getService().getMainCategories(request);
    }

    public Observable<APIResponse<CategoriesResponse>> getCategories() {
        return client.getService().getCategories();
    }

    /**
     * getCollection and getCategoryProducts both yield ProductsResponse. The first is keyed by
     * event id, the second by category id.
     */
    public Observable<APIResponse<ProductsResponse>> getCollection(int eventId) {
        return client.getService().getCollection(eventId);
    }

    public Observable<APIResponse<ProductsResponse>> getCategoryProducts(int id) {
        return client.getService().getCategoryProducts(id);
    }

    public Observable<APIResponse<ProductResponse>> getProduct(int id, int eventID) {
        // Both the product id and the event id are passed through as given.
        return client.getService().getProduct(id, eventID);
    }

    public Observable<APIResponse<ProductsResponse>> search(String query) {
        SearchRequest request = new SearchRequest(query);
        // The query is wrapped in a SearchRequest. The result type is the same ProductsResponse
        // used by the collection and category listings.
        return client.getService().search(request);
    }
}

/*
 * Reads and writes account data through the API service: pages chosen by PageType, email
 * preferences and their toggles, and the order list with single-order details. Customer-specific
 * calls carry the customer hash in a request object, while getPage sends only the page type. Every
 * method returns the service's Observable as is.
 */
package com.quamedex.app.network.provider;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.model.EmailPreference;
import com.quamedex.app.model.request.EmailPreferencesRequest;
import com.quamedex.app.model.request.OrderRequest;
import com.quamedex.app.model.request.TokenRequest;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.EmailPreferencesResponse;
import com.quamedex.app.model.response.HtmlResponse;
import com.quamedex.app.model.response.OrderResponse;
import com.quamedex.app.model.response.OrdersResponse;
import com.quamedex.app.model.type.PageType;

import rx.Observable;

public class ProfileProvider extends AbstractProvider {

    public ProfileProvider(@ApplicationContext Context context) {
        super(context);
    }

    public Observable<APIResponse<HtmlResponse>> getPage(PageType type) {
        return client.getService().getPage(type);
    }

    public Observable<APIResponse<EmailPreferencesResponse>> getEmailPreferences(String customerHash) {
        TokenRequest request = new TokenRequest(customerHash);
        return client.getService().getEmailPreferences(request);
    }

    public Observable<APIResponse<EmailPreferencesResponse>> setEmailPreferences(String customerHash, EmailPreference emailPreference, boolean isChecked) {
        // Each call changes one preference, sending that preference and its new checked state. The
        // response type is the same one getEmailPreferences returns.
        EmailPreferencesRequest request = new EmailPreferencesRequest(customerHash, emailPreference, isChecked);
        return  client.getService().setEmailPreferences(request);
    }

    public Observable<APIResponse<OrdersResponse>> getOrders(String customerHash) {
        TokenRequest request = new TokenRequest(customerHash);
        return client.getService().getOrders(request);
    }

    public Observable<APIResponse<OrderResponse>> getOrder(String customerHash, int id) {
        // OrderRequest pairs the customer hash with the order id, so the order is requested under
        // that customer.
        OrderRequest request = new OrderRequest(customerHash, id);
        return client.getService().getOrder(request);
    }
}

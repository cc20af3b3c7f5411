/*
 * Sends push-related calls to the API service: registering and unregistering a push id for a
 * customer, and reporting campaign view and open events for a push id. The register and unregister
 * pair share one PushRequest shape. The two tracking calls share one statistics method and differ
 * only in PushCampaignType.
 */
package com.quamedex.app.network.provider;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.model.request.PushCampaignRequest;
import com.quamedex.app.model.request.PushRequest;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.PushResponse;
import com.quamedex.app.model.type.PushCampaignType;

import rx.Observable;

public class PushProvider extends AbstractProvider {

    public PushProvider(@ApplicationContext Context context) {
        super(context);
    }

    public Observable<APIResponse<PushResponse>> setPushId(String customerHash, String pushId) {
        PushRequest request = new PushRequest(customerHash, pushId);
        return client.getService().setPushToken(request);
    }

    public Observable<APIResponse<PushResponse>> unsetPushId(String customerHash, String pushId) {
        // Unregistering sends the same PushRequest shape as setPushId; only the service method
        // differs.
        PushRequest request = new PushRequest(customerHash, pushId);
        return client.getService().unsetPushToken(request);
    }

    public Observable<APIResponse<PushResponse>> trackViewAction(String pushId) {
        PushCampaignRequest request = new PushCampaignRequest(pushId, PushCampaignType.View);
        // The tracking calls take no customer hash; the request carries only the push id and the
        // event type.
        return client.getService().collectPushCampaignStatistics(request);
    }

    public Observable<APIResponse<PushResponse>> trackOpenAction(String pushId) {
        PushCampaignRequest request = new PushCampaignRequest(pushId, PushCampaignType.Open);
        return client.getService().collectPushCampaignStatistics(request);
    }
}

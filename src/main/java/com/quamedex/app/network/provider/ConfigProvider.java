/*
 * Fetches startup data from the API service, namely the minimum-version response and the initial
 * configuration. Neither call sends a request object, and both return the service's Observable for
 * the caller to subscribe to.
 */
package com.quamedex.app.network.provider;

import android.content.Context;

import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.model.response.APIResponse;
import com.quamedex.app.model.response.InitConfigResponse;
import com.quamedex.app.model.response.MinVersionResponse;

import rx.Observable;

public class ConfigProvider extends AbstractProvider {

    public ConfigProvider(@ApplicationContext Context context) {
        super(context);
    }

    public Observable<APIResponse<MinVersionResponse>> getMinVersion() {
        return client.getService().getMinVersion();
    }

    public Observable<APIResponse<InitConfigResponse>> getConfig() {
        // Named getConfig here, but it forwards to the service's initConfig method.
        return client.getService().initConfig();
    }
}

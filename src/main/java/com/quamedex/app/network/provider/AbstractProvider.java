/*
 * Base for the network providers. Its constructor injects the shared APIClient into the client
 * field through the application component, so every subclass method can use client.
 */
package com.quamedex.app.network.provider;

import android.content.Context;

import com.quamedex.app.Application;
import com.quamedex.app.injection.ApplicationContext;
import com.quamedex.app.injection.module.ProviderModule;
import com.quamedex.app.network.APIClient;

import javax.inject.Inject;

public abstract class AbstractProvider {

    @Inject APIClient client;

    public AbstractProvider(@ApplicationContext Context context) {
        // Injection runs inside this constructor, so client is already set when a subclass
        // constructor body runs.
        Application.get(context).getComponent()
                .attachProviderComponent(new ProviderModule())
                .inject(this);
    }
}

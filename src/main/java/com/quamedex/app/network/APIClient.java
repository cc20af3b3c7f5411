package com.quamedex.app.network;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.quamedex.app.R;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;
import com.quamedex.app.model.order.OrderOptions;
import com.quamedex.app.network.converter.CountryConverter;
import com.quamedex.app.network.converter.OrderOptionsDeserializer;
import com.quamedex.app.network.converter.StateConverter;
import com.quamedex.app.network.converter.StringConverter;
import com.quamedex.app.persist.PrefsManager;

import java.lang.reflect.Type;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service once. The base URL is the api_base_url resource; the last one built
 * is kept for Reachability.
 */
public class APIClient {

    private static volatile String baseUrl;

    private final APIService service;

    public APIClient(PrefsManager prefsManager) {
        Context context = prefsManager.getContext();
        baseUrl = context.getString(R.string.api_base_url);

        // Only @Expose fields travel, so @Expose(serialize = false) keeps option values out of
        // request bodies.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Country.class, new CountryConverter())
                .registerTypeAdapter(State.class, new StateConverter())
                .registerTypeAdapter(String.class, new StringConverter())
                .registerTypeAdapter(OrderOptions.class, new OrderOptionsDeserializer())
                .registerTypeAdapter(SparseIntArray.class, new JsonSerializer<SparseIntArray>() {
                    @Override
                    public JsonElement serialize(SparseIntArray src, Type typeOfSrc, JsonSerializationContext context) {
                        // Chosen options go out as an object of option id to value id.
                        JsonObject jsonObject = new JsonObject();
                        for (int i = 0; i < src.size(); i++) {
                            jsonObject.addProperty(String.valueOf(src.keyAt(i)), src.valueAt(i));
                        }
                        return jsonObject;
                    }
                })
                .create();

        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(APIService.class);
    }

    /**
     * The server address of the last client built, or null before any client exists.
     */
    public static String getBaseUrl() {
        return baseUrl;
    }

    public APIService getService() {
        return service;
    }
}

/*
 * Converts Country to and from JSON for Gson. Reading accepts either a bare number, taken as the
 * country id, or an object with id, name and an optional states array. Writing emits only id and
 * name. States are passed back to the Gson context as a List of State, so each entry is built by
 * whatever adapter that context has for State, such as StateConverter.
 */
package com.quamedex.app.network.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;

import java.lang.reflect.Type;
import java.util.List;

public class CountryConverter implements JsonSerializer<Country>, JsonDeserializer<Country> {

    @Override
    public Country deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Country country = null;
        // A bare primitive yields a Country with only its id set, so 42 gives id 42 with no name
        // or states. Any other element kind falls through, and the method returns null.
        if (json.isJsonPrimitive()) {
            country = new Country();
            country.setCountryId(json.getAsInt());
        } else if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            country = new Country();
            // Both id and name must be present. A missing key makes get return null, and the next
            // call throws NullPointerException.
            country.setCountryId(jsonObject.get("id").getAsInt());
            country.setName(jsonObject.get("name").getAsString());
            JsonElement states = json.getAsJsonObject().get("states");
            // Without a states key, states stays unset rather than becoming an empty list. A
            // states value that is not an array makes getAsJsonArray throw.
            if (states != null) {
                // The anonymous TypeToken subclass keeps the element type, so the context
                // deserializes a List of State rather than a raw list.
                Type listType = new TypeToken<List<State>>() {
                }.getType();
                List<State> stateList = context.deserialize(states.getAsJsonArray(), listType);
                country.setStates(stateList);
            }
        }
        return country;
    }

    @Override
    public JsonElement serialize(Country src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // Serializing drops states, so a write-then-read round trip loses them.
        jsonObject.addProperty("id", src.getCountryId());
        jsonObject.addProperty("name", src.getName());
        return jsonObject;
    }
}

/*
 * Converts State to and from JSON for Gson, with the same pattern as the country converter.
 * Reading takes a bare number as the state id, or an object with id and name. Writing emits an
 * object holding id and name only.
 */
package com.quamedex.app.network.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.quamedex.app.model.State;

import java.lang.reflect.Type;

public class StateConverter implements JsonSerializer<State>, JsonDeserializer<State> {

    @Override
    public State deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        State state = null;
        // A number such as 7 produces a State with id 7 and no name. Arrays and other non-object,
        // non-primitive elements return null.
        if (json.isJsonPrimitive()) {
            state = new State();
            state.setStateId(json.getAsInt());
        } else if (json.isJsonObject()) {
            state = new State();
            // Both keys are required; a missing one makes get return null and the chained call
            // throw NullPointerException.
            state.setStateId(json.getAsJsonObject().get("id").getAsInt());
            state.setName(json.getAsJsonObject().get("name").getAsString());
        }
        return state;
    }

    @Override
    public JsonElement serialize(State src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", src.getStateId());
        jsonObject.addProperty("name", src.getName());
        return jsonObject;
    }
}

/*
 * Turns a JSON object into an OrderOptions key/value pair. The member's name becomes the key and
 * its value, read as a string, becomes the value. Input that is not an object returns null.
 */
package com.quamedex.app.network.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.quamedex.app.model.order.OrderOptions;

import java.lang.reflect.Type;
import java.util.Map;

public class OrderOptionsDeserializer implements JsonDeserializer<OrderOptions> {
    @Override
    public OrderOptions deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        OrderOptions option = null;
        if (json.isJsonObject()) {

            option = new OrderOptions();
            // Only the first member in iteration order is read. For example,
            // {"color":"red","size":"M"} gives key color and value red, and size is ignored. An
            // empty object makes next() throw NoSuchElementException.
            Map.Entry<String, JsonElement> entry =
            json.
            getAsJsonObject().
            entrySet().
            iterator().
            next();

            option.setKey(entry.getKey());
            option.setValue(entry.getValue().getAsString());
        }
        return option;
    }
}

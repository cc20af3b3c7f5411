/*
 * Makes the text "false" and the JSON boolean false interchangeable for Strings handled by Gson,
 * reading that value back as an empty string.
 */
package com.quamedex.app.network.converter;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        // Only the exact Java string "false" is written as the JSON boolean false; any other text
        // is written as a JSON string.
        return TextUtils.equals(src, "false") ? new JsonPrimitive(false) : new JsonPrimitive(src);
    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Both the JSON boolean false and the string "false" give "false" from getAsString, so
        // both become "". Other primitives pass through as text, so 12 becomes "12".
        return TextUtils.equals(json.getAsString(), "false") ? "" : json.getAsString();
    }
}

/*
 * Gson serializer for strings that writes the exact text "false" as an empty JSON string and
 * passes every other value through unchanged.
 */
package com.quamedex.app.persist.converter;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class StringSerializer implements JsonSerializer<String> {

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        return TextUtils.equals(src, "false") ? new JsonPrimitive("") : new JsonPrimitive(src);
    }
}

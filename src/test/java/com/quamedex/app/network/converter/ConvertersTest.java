/*
 * Builds a Gson with the four converters and checks each one in both directions where it writes.
 * Country and State read from either a bare id or an object. String turns false into the empty
 * string on input and writes "false" as a bare boolean. OrderOptions reads only the first key and
 * value of an object.
 */
package com.quamedex.app.network.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quamedex.app.model.Country;
import com.quamedex.app.model.State;
import com.quamedex.app.model.order.OrderOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Gson converters the network client registers. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Country.class, new CountryConverter())
            .registerTypeAdapter(State.class, new StateConverter())
            .registerTypeAdapter(String.class, new StringConverter())
            .registerTypeAdapter(OrderOptions.class, new OrderOptionsDeserializer())
            .create();

    @Test
    public void countryReadsFromABareIdOrAnObjectWithStates() {
        Country bare = gson.fromJson("7", Country.class);
        assertEquals(7, bare.getCountryId());
        assertNull(bare.getName());

        // States may mix objects and bare ids; the bare 3 gives a state with only its id set.
        Country full = gson.fromJson("{\"id\":1,\"name\":\"United States\",\"states\":[{\"id\":5,\"name\":\"Ohio\"},3]}", Country.class);
        assertEquals("United States", full.getName());
        assertEquals(2, full.getStates().size());
        assertEquals("Ohio", full.getStates().get(0).getName());
        assertEquals(3, full.getStates().get(1).getStateId());
        // Serialising writes only id and name, so the states are dropped.
        assertEquals("{\"id\":1,\"name\":\"United States\"}", gson.toJson(full));
        // An array is neither accepted form, so it reads as null instead of throwing.
        assertNull(gson.fromJson("[1]", Country.class));
    }

    @Test
    public void stateReadsFromABareIdOrAnObject() {
        assertEquals(4, gson.fromJson("4", State.class).getStateId());
        State state = gson.fromJson("{\"id\":5,\"name\":\"Ohio\"}", State.class);
        assertEquals("{\"id\":5,\"name\":\"Ohio\"}", gson.toJson(state));
    }

    @Test
    public void stringFalseIsEmptyOnTheWayInAndBooleanOnTheWayOut() {
        assertEquals("", gson.fromJson("false", String.class));
        // Both the literal false and the string "false" read as empty, while other strings pass
        // through unchanged.
        assertEquals("", gson.fromJson("\"false\"", String.class));
        assertEquals("Ohio", gson.fromJson("\"Ohio\"", String.class));
        // The string "false" is written as JSON false without quotes; any other string keeps its
        // quotes.
        assertEquals("false", gson.toJson("false"));
        assertEquals("\"no\"", gson.toJson("no"));
    }

    @Test
    public void orderOptionsTakeTheFirstEntry() {
        OrderOptions options = gson.fromJson("{\"size\":\"M\",\"color\":\"red\"}", OrderOptions.class);
        assertEquals("size", options.getKey());
        assertEquals("M", options.getValue());
        // A bare string is not an object, so nothing is read and the result is null.
        assertNull(gson.fromJson("\"M\"", OrderOptions.class));
    }
}

/*
 * Formats models parsed from JSON and compares the exact text. The text is a label line, the
 * stored value with its unit, and the metric equivalent rounded to one decimal. The metric line
 * switches from centimeters to meters above one meter, and from grams to kilograms for heavier
 * weights. Zero, null and unsupported units give null.
 */
package com.quamedex.app.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.quamedex.app.model.Diameter;
import com.quamedex.app.model.Dimensions;
import com.quamedex.app.model.Weight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The dimensions, diameter and weight texts: the stored value, then its metric equivalent. */
@RunWith(RobolectricTestRunner.class)
public class DimensionsFormatterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    private String dimensions(String json) {
        return DimensionsFormatter.formatDimensions(context, gson.fromJson(json, Dimensions.class));
    }

    @Test
    public void lengthsGoToCentimetersBelowOneMeterAndToMetersAbove() {
        // 24 in × 2.54 = 60.96 cm, shown as 61.0 cm.
        assertEquals("Length\n24.0 in\n61.0 cm", dimensions("{\"type\":\"1d\",\"unit\":\"in\",\"length\":24}"));
        // 50 in is 127 cm, and the whole metric line is in meters: 1.27 → 1.3, 25.4 cm → 0.3, 5.08
        // cm → 0.1.
        assertEquals("Length × Width × Height\n50.0 × 10.0 × 2.0 in\n1.3 × 0.3 × 0.1 m",
                dimensions("{\"type\":\"3d\",\"unit\":\"in\",\"length\":50,\"width\":10,\"height\":2}"));
        // Values already in centimeters still get a metric line: 250 cm becomes 2.5 m.
        assertEquals("Length\n250.0 cm\n2.5 m", dimensions("{\"type\":\"1d\",\"unit\":\"cm\",\"length\":250}"));
        // 2 ft = 60.96 cm → 61.0 and 3 ft = 91.44 cm → 91.4, both under a meter.
        assertEquals("Length × Width\n2.0 × 3.0 ft\n61.0 × 91.4 cm",
                dimensions("{\"type\":\"2d\",\"unit\":\"ft\",\"length\":2,\"width\":3}"));
    }

    @Test
    public void customAndEmptyDimensions() {
        // The custom type returns only its custom text, with no label or unit lines, even though a
        // length is present.
        assertEquals("fits a queen bed", dimensions("{\"type\":\"custom\",\"length\":1,\"custom\":\"fits a queen bed\"}"));
        // A zero length gives null instead of a zero-sized text.
        assertNull(dimensions("{\"type\":\"1d\",\"unit\":\"in\",\"length\":0}"));
        assertNull(DimensionsFormatter.formatDimensions(context, null));
    }

    @Test
    public void diameterAndOunceWeights() {
        // 4 in = 10.16 cm → 10.2.
        assertEquals("4.0 in\n10.2 cm", DimensionsFormatter.formatDiameter(context,
                gson.fromJson("{\"value\":4,\"unit\":\"in\"}", Diameter.class)));
        // 16 oz ≈ 453.59 g → 453.6 g. 40 oz ≈ 1133.98 g is over a kilogram and shows as 1.1 kg.
        assertEquals("16.0 oz\n453.6 g", DimensionsFormatter.formatWeight(context,
                gson.fromJson("{\"value\":16,\"unit\":\"oz\"}", Weight.class)));
        assertEquals("40.0 oz\n1.1 kg", DimensionsFormatter.formatWeight(context,
                gson.fromJson("{\"value\":40,\"unit\":\"oz\"}", Weight.class)));
        // Pounds are not converted and give null.
        assertNull(DimensionsFormatter.formatWeight(context, gson.fromJson("{\"value\":2,\"unit\":\"lb\"}", Weight.class)));
    }
}

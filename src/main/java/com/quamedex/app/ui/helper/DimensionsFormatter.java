/*
 * Turns product dimensions, diameters and weights into two-line display text: the stored value in
 * its own unit, then the same value converted to centimeters or meters, or to grams or kilograms.
 * The public format methods return null when there is nothing to show. Each converts through the
 * private convertUnit overloads, which scale by the per-meter or per-gram factors from getMod,
 * then labels units with the getUnit overloads. Dimensions also get a title line chosen by their
 * type, and custom dimensions are returned as their own text.
 */
package com.quamedex.app.ui.helper;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.quamedex.app.R;
import com.quamedex.app.model.Diameter;
import com.quamedex.app.model.Dimensions;
import com.quamedex.app.model.Weight;
import com.quamedex.app.model.type.LengthUnit;
import com.quamedex.app.model.type.WeightUnit;

public class DimensionsFormatter {
    public static String formatDimensions(Context context, Dimensions dimensions) {
        // Text is built only when dimensions exist and at least one of length, width or height is
        // non-null and non-zero; all other input, and any type not matched below, ends in the null
        // return.
        if(dimensions != null && (dimensions.getLength() != null && dimensions.getLength().floatValue() != 0 || dimensions.getWidth() != null && dimensions.getWidth().floatValue() != 0 || dimensions.getHeight() != null && dimensions.getHeight().floatValue() != 0)) {
            switch (dimensions.getType()) {
                case OneDimensional:
                    String dimensionText1d = context.getString(R.string.dimensions_1d_title) + "\n";
                    // A null target lets convertUnit pick centimeters or meters by size.
                    Pair<Float, LengthUnit> converted1d = convertUnit(dimensions.getLength().floatValue(), dimensions.getUnit(), null);
                    dimensionText1d += context.getString(R.string.dimensions_1d_format, dimensions.getLength(), getUnit(context, dimensions.getUnit())) + "\n";
                    dimensionText1d += context.getString(R.string.dimensions_1d_format, converted1d.first, getUnit(context, converted1d.second));
                    return dimensionText1d;

                case TwoDimensional:
                    String dimensionText2d = context.getString(R.string.dimensions_2d_title) + "\n";
                    Pair<Float, LengthUnit> converted2dLength = convertUnit(dimensions.getLength().floatValue(), dimensions.getUnit(), null);
                    // Width reuses the unit picked for length so the converted line has one unit,
                    // e.g. 150 by 50 centimeters converts as 1.5 by 0.5 meters.
                    Pair<Float, LengthUnit> converted2dWidth = convertUnit(dimensions.getWidth().floatValue(), dimensions.getUnit(), converted2dLength.second);
                    dimensionText2d += context.getString(R.string.dimensions_2d_format, dimensions.getLength(), dimensions.getWidth(), getUnit(context, dimensions.getUnit())) + "\n";
                    dimensionText2d += context.getString(R.string.dimensions_2d_format, converted2dLength.first, converted2dWidth.first, getUnit(context, converted2dLength.second));
                    return dimensionText2d;

                case ThreeDimensional:
                    String dimensionText3d = context.getString(R.string.dimensions_3d_title) + "\n";
                    Pair<Float, LengthUnit> converted3dLength = convertUnit(dimensions.getLength().floatValue(), dimensions.getUnit(), null);
                    Pair<Float, LengthUnit> converted3dWidth = convertUnit(dimensions.getWidth().floatValue(), dimensions.getUnit(), converted3dLength.second);
                    // Height follows the length's unit too.
                    Pair<Float, LengthUnit> converted3dHeight = convertUnit(dimensions.getHeight().floatValue(), dimensions.getUnit(), converted3dLength.second);
                    dimensionText3d += context.getString(R.string.dimensions_3d_format, dimensions.getLength(), dimensions.getWidth(), dimensions.getHeight(), getUnit(context, dimensions.getUnit())) + "\n";
                    dimensionText3d += context.getString(R.string.dimensions_3d_format, converted3dLength.first, converted3dWidth.first, converted3dHeight.first, getUnit(context, converted3dLength.second));
                    return dimensionText3d;

                case Custom:
                    // Custom text is returned alone, without title or conversion.
                    return dimensions.getCustom();

            }
        }

        return null;
    }

    public static String formatDiameter(Context context, Diameter diameter) {
        // A missing or zero diameter gives null; otherwise the two lines match the one-dimensional
        // format without its title.
        if(diameter != null && diameter.getValue() != null && diameter.getValue().floatValue() != 0) {
            Pair<Float, LengthUnit> converted = convertUnit(diameter.getValue().floatValue(), diameter.getUnit(), null);
            String length = context.getString(R.string.dimensions_1d_format, diameter.getValue(), getUnit(context, diameter.getUnit())) + "\n";
            length += context.getString(R.string.dimensions_1d_format, converted.first, getUnit(context, converted.second));

            return length;
        }

        return null;
    }

    public static String formatWeight(Context context, Weight weight) {
        // Only ounce weights are formatted; any other unit, a missing value or zero gives null.
        if(weight != null && weight.getValue() != null && weight.getValue().floatValue() != 0 && weight.getUnit() == WeightUnit.Ounce) {
            Pair<Float, WeightUnit> converted = convertUnit(weight.getValue().floatValue(), weight.getUnit());
            String text = context.getString(R.string.dimensions_1d_format, weight.getValue(), getUnit(context, weight.getUnit())) + "\n";
            text += context.getString(R.string.dimensions_1d_format, converted.first, getUnit(context, converted.second));

            return text;
        }

        return null;
    }

    /**
     * getMod gives units per meter, so value / mod is meters and value * 100 / mod is centimeters.
     */
    private static Pair<Float, LengthUnit> convertUnit(float value, LengthUnit fromUnit, @Nullable LengthUnit toUnit) {
        float modificator = getMod(fromUnit);
        Pair<Float, LengthUnit> result;

        // An explicit centimeter or meter target forces that unit; any other target, null
        // included, chooses by size.
        if (toUnit == LengthUnit.Centimeter || toUnit == LengthUnit.Meter) {
            if(toUnit == LengthUnit.Centimeter) {
                result = new Pair<Float, LengthUnit>(value * 100 / modificator, LengthUnit.Centimeter);

            } else {
                result = new Pair<Float, LengthUnit>(value / modificator, LengthUnit.Meter);
            }
        } else {
            // Values under 100 centimeters stay in centimeters and larger ones become meters: 20
            // inches is 20*100/39.37 ≈ 50.8 cm, while 60 inches is about 152.4 cm and so shows as
            // 1.524 m.
            result = new Pair<Float, LengthUnit>(value * 100 / modificator < 100 ? value * 100 / modificator : value / modificator, value * 100/ modificator < 100 ? LengthUnit.Centimeter : LengthUnit.Meter);
        }

        return result;
    }

    private static Pair<Float, WeightUnit> convertUnit(float value, WeightUnit fromUnit) {
        // The factor is units per gram, so value / modificator is grams.
        float modificator = getMod(fromUnit);
        // Results over 1000 grams switch to kilograms: 16 ounces is 16/0.035274 ≈ 453.6 g, and 40
        // ounces is about 1134 g, shown as 1.134 kg.
        return new Pair<Float, WeightUnit>(value / modificator > 1000 ? value/1000/modificator : value/modificator, value / modificator > 1000 ? WeightUnit.Kilogram : WeightUnit.Gram);
    }

    private static String getUnit(Context context, LengthUnit type) {
        String unit;

        // Unlisted length units get an empty label.
        switch (type) {
            case Centimeter:
                unit = context.getString(R.string.centimeters);
                break;

            case Meter:
                unit = context.getString(R.string.meters);
                break;

            case Inch:
                unit = context.getString(R.string.inches);
                break;

            case Foot:
                unit = context.getString(R.string.feets);
                break;

            default:
                unit = "";
                break;
        }

        return unit;
    }

    private static String getUnit(Context context, WeightUnit type) {
        String unit;

        // Unlisted weight units get an empty label.
        switch (type) {
            case Ounce:
                unit = context.getString(R.string.ounce);
                break;

            case Pound:
                unit = context.getString(R.string.pound);
                break;

            case Kilogram:
                unit = context.getString(R.string.kilogram);
                break;

            case Gram:
                unit = context.getString(R.string.gram);
                break;

            default:
                unit = "";
                break;
        }

        return unit;
    }

    /**
     * Returns how many of the unit make one meter; meters and any unlisted unit use 1, so their
     * value is taken as meters.
     */
    private static float getMod(LengthUnit type) {
        float mod;

        switch (type) {
            case Inch:
                mod = 39.37f;
                break;

            case Foot:
                mod = 3.2808f;
                break;

            case Centimeter:
                // Centimeters per meter.
                mod = 100;
                break;

            default:
                mod = 1;
                break;
        }

        return mod;
    }

    /**
     * Returns how many of the unit make one gram, e.g. 0.035274 ounces; grams and any other unit
     * use 1.
     */
    private static float getMod(WeightUnit type) {
        float mod;

        switch (type) {
            case Ounce:
                mod = 0.035274f;
                break;

            case Pound:
                mod = 0.0022046f;
                break;

            default:
                mod = 1;
                break;
        }

        return mod;
    }
}

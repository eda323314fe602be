/*
 * Reads points, lists of points, colors and floats from a streaming JSON reader, scaling point
 * coordinates by a factor the caller gives. parsePoints depends on parsePoint's bare-number
 * branch, parsePoint's object branch depends on parseFloat, and unsupported token kinds are
 * rejected through MixedFunctionAdapter.throwIllegalArgument.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class JsonValueParser {

    public static final FlowBinder POINT_NAMES = FlowBinder.of("x", "y");

    /**
     * Accepts an array whose first two numbers are x and y, an object with x and y keys, or two
     * bare numbers when the caller has already opened an array. With factor 2, [3, 4, 9] gives (6,
     * 8) and the 9 is skipped.
     */
    public static PointF parsePoint(JsonReader jsonReader, float f) {
        int token = ParcelUtils.indexOf(jsonReader.peek());
        if (token != 0) {
            if (token != 2) {
                if (token == 6) {
                    float f2 = (float) jsonReader.nextDouble();
                    float n2 = (float) jsonReader.nextDouble();
                    while (jsonReader.hasNext()) {
                        jsonReader.skipValue();
                    }
                    return new PointF(f2 * f, n2 * f);
                }
                MixedFunctionAdapter.throwIllegalArgument(
                    "Unknown point starts with "
                    + HashUtils.getJsonTokenName(jsonReader.peek()));
                return null;
            }

            jsonReader.beginObject();

            float f2 = 0.0f;
            float n2 = 0.0f;

            // Keys other than x and y are skipped with their values; a missing key leaves its
            // coordinate at 0, so {"y": 5} with factor 1 gives (0, 5).
            while (jsonReader.hasNext()) {
                int i = jsonReader.selectName(POINT_NAMES);
                if (i != 0) {
                    if (i != 1) {
                        jsonReader.skipName();
                        jsonReader.skipValue();
                    } else {
                        n2 = parseFloat(jsonReader);
                    }
                } else {
                    f2 = parseFloat(jsonReader);
                }
            }

            jsonReader.endObject();
            return new PointF(f2 * f, n2 * f);
        }

        jsonReader.beginArray();

        float f3 = (float) jsonReader.nextDouble();
        float f4 = (float) jsonReader.nextDouble();

        while (jsonReader.peek() != 2) {
            jsonReader.skipValue();
        }

        jsonReader.endArray();
        return new PointF(f3 * f, f4 * f);
    }

    public static ArrayList parsePoints(JsonReader jsonReader, float f) {
        ArrayList arrayList = new ArrayList();

        jsonReader.beginArray();

        // Each inner array is opened here, so parsePoint takes its bare-number branch, reads two
        // doubles and skips the rest, and this loop closes the array.
        while (jsonReader.peek() == 1) {
            jsonReader.beginArray();

            PointF point = parsePoint(jsonReader, f);
            arrayList.add(point);

            jsonReader.endArray();
        }

        jsonReader.endArray();
        return arrayList;
    }

    public static int parseColor(JsonReader jsonReader) {
        jsonReader.beginArray();

        double red = jsonReader.nextDouble();
        double green = jsonReader.nextDouble();
        double blue = jsonReader.nextDouble();

        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }

        jsonReader.endArray();
        // Components are scaled from the 0 to 1 range and truncated, so [1, 0.5, 0] gives
        // argb(255, 255, 127, 0); alpha is always 255 and any fourth element is skipped.
        return Color.argb(255, (int) (red * 255.0), (int) (green * 255.0), (int) (blue * 255.0));
    }

    public static float parseFloat(JsonReader jsonReader) {
        int token = jsonReader.peek();
        // An array yields its first number with the rest skipped, and a bare number is read
        // directly.
        switch (ParcelUtils.indexOf(token)) {
            case 0:
                jsonReader.beginArray();
                float value = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                return value;
            case 6:
                return (float) jsonReader.nextDouble();
            default:
                MixedFunctionAdapter.throwIllegalArgument(
                    "Unknown value for token of type "
                    + HashUtils.getJsonTokenName(token));
                return 0.0f;
        }
    }
}

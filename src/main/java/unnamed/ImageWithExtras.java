/*
 * Value pairing a SizedDrawable with a map of extras, compared field by field.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class ImageWithExtras {
	public final SizedDrawable image;
	public final Map extras;

	@Override public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		return object instanceof ImageWithExtras && Intrinsics.areEqual(this.image, ((ImageWithExtras)object).image) && Intrinsics.areEqual(this.extras, ((ImageWithExtras)object).extras);
	}

	@Override public final int hashCode() {
		// Combines as 31 * image hash + extras hash, over the same two fields that equals
		// compares.
		return this.extras.hashCode() + this.image.hashCode() * 0x1F;
	}

	@Override public final String toString() {
		return "Value(image=" + this.image + ", extras=" + this.extras + ")";
	}

	public ImageWithExtras(SizedDrawable image, Map extras) {
		this.image = image;
		// toMap copies the map, so later edits to the caller's map don't reach this value.
		this.extras = MapsKt.toMap(extras);
	}
}

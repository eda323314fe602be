/*
 * Consumer that writes its float, as a decimal string such as "1.5", into the mediaRatio of each
 * feed entity it receives.
 */
package unnamed;

import java.util.function.Consumer;

public final class FloatStringSetter implements Consumer {
	public final float scale;

	public FloatStringSetter(float f) {
		scale = f;
	}

	@Override
	public final void accept(Object object) {
		FakeFeedEntity feed = (FakeFeedEntity) object;
		feed.getClass();
		feed.mediaRatio = String.valueOf(scale);
	}
}

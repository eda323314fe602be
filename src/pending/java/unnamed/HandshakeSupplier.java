/*
 * Zero-argument function whose result depends on kind: 0 and 1 pass args to two Handshake
 * companion helpers, and any other kind returns the value of the first element, cast to
 * ValueSource.
 */
package unnamed;

import java.util.List;

import okhttp3.Handshake;
import kotlin.jvm.functions.Function0;

public final class HandshakeSupplier implements Function0 {
	
	public final int kind;
	public final List args;
	
	public HandshakeSupplier(List args, int kind) {
		this.kind = kind;
		this.args = args;
	}
	
	@Override
	public final Object invoke() {
		int kind = this.kind;
		List args = this.args;
		switch (kind) {

			case 0:
				return Handshake.Companion.b(args);
			case 1:
				return Handshake.Companion.a(args);
			case 2:
				// Needs a non-empty list whose first element is a ValueSource, or get or the cast
				// throws.
				return ((ValueSource) args.get(0)).getValue();
			default:
				return ((ValueSource) args.get(0)).getValue();
		}
		
	}
	
}

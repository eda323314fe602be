/*
 * Builds a table that maps each Corner ordinal to a case number for switches over Corner.
 */
package unnamed;

import com.ixlefen.fakemessages.models.Corner;

public abstract class CornerSwitchMapping {
	
	public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$Corner;
	
	static {
		// Unset entries stay 0, so only TOP_RIGHT (1) and BOTTOM_RIGHT (2) get cases; a constant
		// missing at run time is skipped.
		int[] mapping = new int[Corner.values().length];
		try {
			mapping[Corner.TOP_RIGHT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[Corner.BOTTOM_RIGHT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$ixlefen$fakemessages$models$Corner = mapping;
	}
	
}

/*
 * Defines the forward entry as a value type whose identity is its class alone.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

/**
 * The "Forward" item of Messenger's message menu, shown for received messages.
 */
public final class ForwardMenuItem extends MenuItemType {
    public static final ForwardMenuItem FORWARD = new ForwardMenuItem(Integer.valueOf(R.string.forward), R.drawable.ic_arrowshape_turn_up_forward, 0, 0, 0, 60, 0);

    /**
     * Any two ForwardMenuItem objects are equal whatever arguments built them, so hashCode returns
     * one fixed value to stay consistent with equals.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ForwardMenuItem);
    }

    public final int hashCode() {
        return 1147716133;
    }

    public final String toString() {
        return "Forward";
    }

    public ForwardMenuItem(Integer titleRes, int iconRes, int firstExtra, int secondExtra, int thirdExtra, int mask, int marker) {
        super(titleRes, iconRes, firstExtra, secondExtra, thirdExtra, mask, marker);
    }
}

/*
 * A static table that maps NotificationsLayout ordinals to switch case numbers: TOP maps to 1,
 * BOTTOM maps to 2, and any other constant stays 0. Each store sits in its own try block, so a
 * constant missing at run time is skipped instead of failing class loading.
 */
package unnamed;

import com.ixlefen.fakemessages.models.NotificationsLayout;

public abstract class NotificationLayoutSwitchMap {
    public static final int[] $SwitchMap$com$ixlefen$fakemessages$models$NotificationsLayout;

    static {
        int[] modeMap = new int[LayoutMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] layoutMap = new int[NotificationsLayout.values().length];
        try {
            layoutMap[NotificationsLayout.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutMap[NotificationsLayout.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ixlefen$fakemessages$models$NotificationsLayout = layoutMap;
    }
}

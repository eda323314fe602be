package unnamed;

import java.util.ArrayList;

public final class ItemHolder2 {
    public final ScreenshotSession source;
    public final ArrayList items;

    /**
     * Starts with an empty item list bound to the given session.
     */
    public ItemHolder2(ScreenshotSession screenshotSession) {
        this.source = screenshotSession;
        this.items = new ArrayList();
    }
}

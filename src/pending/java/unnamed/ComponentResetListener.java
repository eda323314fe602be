/*
 * On any device-info change, resets the header, body, footer and overlay parts held by its
 * HeaderViews, ignoring the event flags passed in.
 */
package unnamed;

public final class ComponentResetListener implements PlayerListener {
    public final HeaderViews owner;

    public ComponentResetListener(HeaderViews headerViews) {
        this.owner = headerViews;
    }

    @Override
    public final void onDeviceInfoChanged(FlagSet events) {
        HeaderViews headerViews = this.owner;
        ((HeaderPart) headerViews.headerPart).reset();
        ((BodyPart) headerViews.bodyPart).reset();
        ((FooterPart) headerViews.footerPart).reset();
        ((OverlayPart) headerViews.overlayPart).reset();
    }
}

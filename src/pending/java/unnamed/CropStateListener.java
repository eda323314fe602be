/*
 * Passes page-change and page-selection callbacks to the owner, which is also handed to the parent
 * handler.
 */
package unnamed;

public class CropStateListener extends CacheCallbackHandler {
    public final CropOverlayOwner owner;

    public CropStateListener(CropOverlayOwner owner) {
        super((Object) owner);
        this.owner = owner;
    }

    @Override
    public final void onPageChanged(int i) {
        this.owner.onPageChanged(i);
    }

    @Override
    public final void onPageSelected(int i) {
        this.owner.onPageSelected(i);
    }
}

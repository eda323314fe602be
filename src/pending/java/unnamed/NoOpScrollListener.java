/*
 * Implements the wheel view's scrolling listener with a scroll-start callback that does nothing.
 * The scroll and scroll-end callbacks throw NotImplementedException, so a view using this listener
 * fails once a scroll moves or ends.
 */
package unnamed;

import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class NoOpScrollListener implements HorizontalProgressWheelView.ScrollingListener {
    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScroll(float delta, float total) {
        throw new NotImplementedException("An operation is not implemented: Not yet implemented");
    }

    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScrollEnd() {
        throw new NotImplementedException("An operation is not implemented: Not yet implemented");
    }

    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScrollStart() {
    }
}

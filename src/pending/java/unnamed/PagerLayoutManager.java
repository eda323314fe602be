/*
 * Keeps a ViewPager2's pages laid out and reported in page terms. It refuses to scroll a child
 * rectangle into view. It reports each page's accessibility position along the pager's
 * orientation. It sizes the off-screen layout space from the offscreen page limit.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutManager extends LinearLayoutManager {

    public PagerLayoutManager(ViewPager2 viewPager, Context context) {
        super(context);
        this.pager = viewPager;
    }

    public final ViewPager2 pager;

    @Override
    public final boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate,
                                                       boolean focusedChildVisible) {
        // Returning false stops focus or rectangle requests from scrolling the pager between
        // pages.
        return false;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(androidx.recyclerview.widget.k recycler, RecyclerViewState state,
                                                        AccessibilityNodeInfoHolder info) {
        super.onInitializeAccessibilityNodeInfo(recycler, state, info);
        pager.t.getClass();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfoForItem(androidx.recyclerview.widget.k recycler,
                                                               RecyclerViewState state, View host,
                                                               AccessibilityNodeInfoHolder infoCompat) {
        ViewPager2 viewPager = (ViewPager2) pager.t.b;
        int xPosition = 0;
        int yPosition = 0;
        // Orientation 1 is vertical, so the page index goes in the first position argument;
        // horizontal pagers put it in the third, e.g. page 3 gives 0 and 3, both with span 1.
        if (viewPager.getOrientation() == 1) {
            yPosition = viewPager.g.getPosition(host);
        } else {
            xPosition = viewPager.g.getPosition(host);
        }
        infoCompat.setCollectionItemInfo(
                CollectionItemInfoHolder.obtain(
                        yPosition,
                        1,
                        xPosition,
                        1,
                        false,
                        false));
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerViewState state, int[] extraLayoutSpace) {
        final int offscreenPageLimit = pager.getOffscreenPageLimit();
        // A limit of -1 keeps the default extra space.
        if (offscreenPageLimit == -1) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace);
            return;
        }
        // Extra space is one page size per offscreen page on each side; e.g. limit 2 with
        // 1080-pixel pages gives 2160 before and after.
        final int extraSpace = offscreenPageLimit * pager.getPageSize();
        extraLayoutSpace[0] = extraSpace;
        extraLayoutSpace[1] = extraSpace;
    }

    @Override
    public final boolean performAccessibilityAction(androidx.recyclerview.widget.k recycler, RecyclerViewState state,
                                                    int action, Bundle args) {
        pager.t.getClass();
        return super.performAccessibilityAction(recycler, state, action, args);
    }
}

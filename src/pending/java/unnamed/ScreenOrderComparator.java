package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Comparator;

/**
 * Orders nodes top to bottom, then by reading direction; the shared Rects make one instance unfit
 * for concurrent sorts.
 */
public final class ScreenOrderComparator implements Comparator {
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();
    public final boolean rightToLeft;
    public final NodeBoundsAdapter host;

    // Hàm khởi tạo, nhận vào rightToLeft và host
    public ScreenOrderComparator(boolean rightToLeft, NodeBoundsAdapter host) {
        this.rightToLeft = rightToLeft;
        this.host = host;
    }

    /**
     * Hàm compare, so sánh hai đối tượng dựa trên vị trí trên màn hình
     * @param obj1: đối tượng đầu tiên cần so sánh
     * @param obj2: đối tượng thứ hai cần so sánh
     * @return Int, giá trị so sánh
     */
    @Override
    public final int compare(Object obj1, Object obj2) {
        // The bounds Rects are reused on every call to avoid allocating during a sort.
        Rect bounds1 = firstBounds;
        // Lấy node từ đối tượng đầu tiên và lấy vị trí trên màn hình
        host.getClass();
        // Each argument must be an AccessibilityNodeWrapper, otherwise a ClassCastException is
        // thrown.
        AccessibilityNodeInfo node1 = ((AccessibilityNodeWrapper) obj1).info;
        node1.getBoundsInScreen(bounds1);
        // Tương tự cho đối tượng thứ hai
        host.getClass();
        AccessibilityNodeInfo node2 = ((AccessibilityNodeWrapper) obj2).info;
        Rect bounds2 = secondBounds;
        node2.getBoundsInScreen(bounds2);

        // So sánh dựa trên vị trí top
        if (bounds1.top < bounds2.top) {
            return -1; // bounds1 ở trên bounds2
        } else if (bounds1.top > bounds2.top) {
            return 1; // bounds1 ở dưới bounds2
        } else {
            // Nếu top bằng nhau, so sánh left
            if (bounds1.left < bounds2.left) {
                // When rightToLeft is set, a larger left edge comes first, so left 0 versus left
                // 50 returns 1.
                return rightToLeft ? 1 : -1;
            } else if (bounds1.left > bounds2.left) {
                return rightToLeft ? -1 : 1;
            } else {
                // Nếu left bằng nhau, so sánh bottom
                if (bounds1.bottom < bounds2.bottom) {
                    return -1; // đáy bounds1 ở trên đáy bounds2
                } else if (bounds1.bottom > bounds2.bottom) {
                    return 1; // đáy bounds1 ở dưới đáy bounds2
                } else {
                    // Nếu bottom cũng bằng nhau, so sánh right
                    if (bounds1.right < bounds2.right) {
                        return rightToLeft ? 1 : -1;
                    } else if (bounds1.right > bounds2.right) {
                        return rightToLeft ? -1 : 1;
                    } else {
                        return 0; // Hoàn toàn bằng nhau
                    }
                }
            }
        }
    }
}

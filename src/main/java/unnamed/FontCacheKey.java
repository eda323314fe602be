package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class FontCacheKey {
    public final Typeface typeface;
    public final String familyName;
    public final int style;

    public FontCacheKey(Typeface typeface, String familyName, int style) {
        this.typeface = typeface;
        this.familyName = familyName;
        this.style = style;
    }

    /**
     * Kiểm tra xem đối tượng bên ngoài (other) có bằng với FontCacheKey hiện tại không.
     * <p>
     * Cách hoạt động:
     * - Kiểm tra xem other có là instance của FontCacheKey không.
     * - Nếu có, so sánh đồng thời: typeface, familyName, và style.
     * - Sử dụng Objects.equals để xử lý null an toàn.
     * <p>
     * Kết quả: Trả về true nếu tất cả các thuộc tính bằng nhau, ngược lại là false.
     */
    @Override
    public final boolean equals(Object obj) {
        // Also rejects null, because instanceof is false for null.
        if (!(obj instanceof FontCacheKey)) {
            return false;
        }
        FontCacheKey other = (FontCacheKey) obj;
        // The ints are compared first; the Objects.equals calls then handle null typeface or
        // family name.
        return style == other.style
                && Objects.equals(typeface, other.typeface)
                && Objects.equals(familyName, other.familyName);
    }

    /**
     * Tính toán mã hash cho đối tượng FontCacheKey hiện tại.
     * <p>
     * Cách hoạt động:
     * - Sử dụng Objects.hash để tạo hash từ các thuộc tính: typeface, familyName, và style.
     * <p>
     * Kết quả: Trả về một int đại diện cho mã hash của đối tượng.
     */
    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal keys always hash alike.
        return Objects.hash(typeface, familyName, style);
    }
}

package unnamed;

/**
 * Unchecked, so callers need not declare it.
 */
public final class UnexpectedStateException extends RuntimeException {

    /**
     * Khởi tạo exception với thông điệp lỗi.
     *
     * @param message Thông điệp lỗi.
     */
    public UnexpectedStateException(String message) {
        super(message);
    }
}

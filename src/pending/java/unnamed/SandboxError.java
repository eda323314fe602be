/*
 * Pairs an error code with a message and turns them into readable text and a NamedCode. toString
 * maps codes 1, 2 and 3 to fixed descriptions, uses a numbered fallback for any other code, then
 * appends ": " and the message. For example, code 3 with message "x" gives "memory limit exceeded:
 * x".
 */
package unnamed;

public final class SandboxError {
    public final int errorCode;
    public final String message;

    public SandboxError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public final NamedCode createException() {
        int code = this.errorCode;
        // Codes 2 and 3 get their own NamedCode subtypes, and every other code, 1 included, falls
        // back to a plain NamedCode. All of them receive toString() and 3.
        if (code == 2) {
            return new PlainEnumValue(toString(), 3);
        }
        if (code != 3) {
            return new NamedCode(toString(), 3);
        }
        return new MemoryLimitCode(toString(), 3);
    }

    @Override
    public final String toString() {
        String description;
        int code = this.errorCode;
        if (code == 1) {
            description = "unknown error";
        } else if (code != 2) {
            if (code != 3) {
                description = MixedUtils.joinIntWithString(code, "unknown error code ");
            } else {
                description = "memory limit exceeded";
            }
        } else {
            description = "sandbox dead";
        }
        return new StringBuilder(description).append(": ").append(this.message).toString();
    }
}

/*
 * Acts as a Gson object constructor that makes an instance for a stored Type by calling one of two
 * ConstructorConstructor helpers, chosen by kind.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public final class TypeObjectConstructor implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public TypeObjectConstructor(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        int kind = this.kind;
        Type type = this.type;

        // Kind 0 calls b. Any other kind, including negative values, calls a.
        switch (kind) {
            case 0:
                return ConstructorConstructor.b(type);
            default:
                return ConstructorConstructor.a(type);
        }
    }
}

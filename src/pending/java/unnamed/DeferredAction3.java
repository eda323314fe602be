/*
 * A deferred call whose invoke does one of two jobs, chosen by the constructor used. Kind 0 builds
 * count object-kind serial descriptors with no children, each named as the prefix, a dot and the
 * element name at that index. Kind 1 forwards the connection, count and list to Http2Connection.e.
 */
package unnamed;

import java.util.List;

import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0 {
    public final int kind;
    public final int count;
    public final Object source;
    public final Object target;

    public DeferredAction3(int n, String str, TupleType tupleType) {
        this.kind = 0;
        this.count = n;
        this.source = str;
        this.target = tupleType;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        int count = this.count;
        Object source = this.source;
        switch (kind) {
            case 0: {
                String string = (String) source;
                ArrayDequeLike descriptor = (TupleType) target;
                SerialDescriptor[] anArray = new SerialDescriptor[count];
                // elementNames must hold at least count entries. For example, prefix "a" with
                // names x and y and count 2 gives "a.x" and "a.y".
                for (int j = 0; j < count; j++) {
                    anArray[j] = ColorUtils2.buildSerialDescriptor(
                            new StringBuilder(string).append('.').append(descriptor.elementNames[j]).toString(),
                            StructureKinds.OBJECT,
                            new SerialDescriptor[0]);
                }
                return anArray;
            }
            default:
                return Http2Connection.e((Http2Connection) source, count, (List) target);
        }
    }

    public DeferredAction3(Http2Connection http2Connection, int n, List list) {
        this.kind = 1;
        this.source = http2Connection;
        this.count = n;
        this.target = list;
    }
}

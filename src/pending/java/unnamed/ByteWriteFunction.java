/*
 * Guava Function that passes its byte-array input to target.a with a new qe4, using true when mode
 * is 0 and false otherwise; it returns null.
 */
package unnamed;

import dramerex.qe4;
import dramerex.sn3;

import com.google.common.base.Function;

public final class ByteWriteFunction implements Function {
    public final int mode;
    public final sn3 target;

    public ByteWriteFunction(sn3 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.mode;
        sn3 target = this.target;
        byte[] data = (byte[]) obj;
        switch (mode) {
            case 0:
                target.a(new qe4(), data, true);
                return null;
            default:
                target.a(new qe4(), data, false);
                return null;
        }
    }
}

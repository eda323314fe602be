/*
 * Holds an atom type, a size and a minimum header size, and describes them as text. The kind field
 * records which constructor ran, and toString formats the fields only for kind 0.
 */
package unnamed;

import com.google.common.primitives.Ints;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AtomSizeTooSmall implements Describable {

    /**
     * Set to 0 by the three-argument constructor and to 1 by the no-argument one, whose toString
     * falls back to Object's.
     */
    public final int kind;
    public int type;
    public long size;
    public int minHeaderSize;

    public AtomSizeTooSmall() {
        this.kind = 1;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("AtomSizeTooSmall{type=");
                int type = this.type;
                String info = Dispatcher.info;
                // Ints.toByteArray gives the type's four bytes, most significant first, and these
                // are read as US-ASCII, so the type prints as a four-character code.
                byte[] bytes = Ints.toByteArray(type);
                Charset charset = StandardCharsets.US_ASCII;


                StringBuilder builder = sb.append(new String(bytes, charset)).append(", size=").append(this.size).append(", minHeaderSize=");
                return StringBuilderUtil.appendAndFinish(this.minHeaderSize, "}", builder);
            default:
                return super.toString();

        }
    }

    public AtomSizeTooSmall(int type, long size, int minHeaderSize) {
        this.kind = 0;
        this.type = type;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }
}

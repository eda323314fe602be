/*
 * Decodes AMF0 values from a ParsableByteArray, choosing the decoder from a type marker: number,
 * boolean, string, object, ECMA array, strict array or date. Objects and arrays call readValue
 * again for each element, so nesting is handled by recursion. Unknown markers return null, and
 * containers leave such entries out.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf0Reader extends ModifierSet {
    public long timestamp;
    public long[] doubles;
    public long[] longs;

    public static Serializable readValue(int type, ParsableByteArray data) {
        switch (type) {
            case 0:
                // The eight bytes are reinterpreted as the bits of a double, not converted from an
                // integer.
                return Double.valueOf(Double.longBitsToDouble(data.readLong()));
            case 1:
                // Only a byte of 1 is true.
                boolean flag_bit = data.readUnsignedByte() == 1;
                return Boolean.valueOf(flag_bit);
            case 2:
                return readString(data);
            case 3:
                HashMap hashMap = new HashMap();
                // Pairs repeat until a type byte of 9, the object-end marker, follows a key; that
                // last key is read and discarded.
                while (true) {
                    String string = readString(data);
                    int unsignedByte = data.readUnsignedByte();
                    if (unsignedByte == 9) {
                        return hashMap;
                    }
                    Serializable value = readValue(unsignedByte, data);
                    if (value != null) {
                        hashMap.put(string, value);
                    }
                }
            case 8:
                return readMap(data);
            case 10:
                // Strict array: a 32-bit count, then that many values, each preceded by its own
                // type marker.
                int unsignedInt = data.readUnsignedInt();
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < unsignedInt; i++) {
                    Serializable value2 = readValue(data.readUnsignedByte(), data);
                    if (value2 != null) {
                        arrayList.add(value2);
                    }
                }
                return arrayList;
            case 11:
                // Date: milliseconds stored as a double and truncated toward zero, followed by a
                // 2-byte time-zone field that is skipped.
                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                data.skipBytes(2);
                return date;
            default:
                return null;
        }
    }

    public static HashMap readMap(ParsableByteArray parsableByteArray) {
        int unsignedInt = parsableByteArray.readUnsignedInt();
        HashMap hashMap = new HashMap();
        for (int i = 0; i < unsignedInt; i++) {
            String readString = readString(parsableByteArray);
            Serializable value = readValue(parsableByteArray.readUnsignedByte(), parsableByteArray);
            if (value != null) {
                hashMap.put(readString, value);
            }
        }
        return hashMap;
    }

    public static String readString(ParsableByteArray parsableByteArray) {
        // A 16-bit length prefix comes first, then that many bytes decoded with the platform
        // default charset; the read position moves past them.
        int readUnsignedShort = parsableByteArray.readUnsignedShort();
        int i = parsableByteArray.position;
        parsableByteArray.skipBytes(readUnsignedShort);
        return new String(parsableByteArray.data, i, readUnsignedShort);
    }

    public Amf0Reader(int id, Object obj) {
        super(id, obj);
    }
}

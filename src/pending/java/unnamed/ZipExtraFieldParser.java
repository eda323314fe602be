/*
 * Decodes file times from one ZIP extra field into the three caller-owned Ref.ObjectRef holders,
 * reading bytes from the shared ByteSource, which must sit at the start of the field's data. The
 * constructor used fixes parserType, and invoke dispatches on it for every call. invoke takes the
 * tag id and the field length, logs and returns null for a malformed field, and returns the
 * UnitValue instance otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Parses one ZIP extra field; parserType 0 handles the extended timestamp tag 0x5455, type 1 the
 * NTFS attribute tag 0x0001.
 */
public final class ZipExtraFieldParser implements Function2 {
    public final Ref.ObjectRef modifiedTime;
    public final ByteSource source;
    public final Ref.ObjectRef accessTime;
    public final Ref.ObjectRef createTime;

    public final int parserType;

    /**
     * Source-first argument order selects the extended timestamp mode, parserType 0.
     */
    public ZipExtraFieldParser(ByteSource source, Ref.ObjectRef lastModTimeRef, Ref.ObjectRef aTimeRef, Ref.ObjectRef cTimeRef) {
        this.parserType = 0;

        this.source = source;
        this.modifiedTime = lastModTimeRef;
        this.accessTime = aTimeRef;
        this.createTime = cTimeRef;

    }

    /**
     * Ref-first argument order selects the NTFS mode, parserType 1; the two constructors differ
     * only in this order.
     */
    public ZipExtraFieldParser(Ref.ObjectRef lastModTimeRef, ByteSource source, Ref.ObjectRef aTimeRef, Ref.ObjectRef cTimeRef) {
        this.parserType = 1;

        this.modifiedTime = lastModTimeRef;
        this.source = source;
        this.accessTime = aTimeRef;
        this.createTime = cTimeRef;

    }

    @Override
    public final Object invoke(Object o, Object o2) {
        UnitValue unit = UnitValue.instance;
        Ref.ObjectRef cTime = this.createTime;
        Ref.ObjectRef atime = this.accessTime;
        ByteSource source = this.source;
        Ref.ObjectRef localModifiedTime = this.modifiedTime;
        // Any parserType other than 0 is handled by the NTFS branch.
        switch (parserType) {
            case 0: {

                // The casts expect an Integer tag and a Long length; other argument types throw
                // ClassCastException.
                int tagId = (Integer) o;
                long length = (Long) o2;

                if (tagId == 0x5455) {
                    // At least the flags byte must be present.
                    boolean hasFlags = length >= 1;
                    if (!hasFlags) {
                        ZipLogger.error("bad zip: extended timestamp extra too short");
                        return null;
                    }

                    // The flags byte is consumed before the full length check, since the required
                    // size depends on it; bits 0, 1 and 2 mark mtime, atime and ctime.
                    byte flags = source.readByte();
                    boolean hasMtime = (flags & 1) == 1;
                    boolean hasAtime = (flags & 2) == 2;
                    boolean hasCtime = (flags & 4) == 4;

                    // One flags byte plus 4 bytes per present time, e.g. flags 0b101 need 9 bytes.
                    long need = (hasMtime ? 4 : 0) + (hasAtime ? 4 : 0) + (hasCtime ? 4 : 0) + 1;
                    if (length < need) {
                        ZipLogger.error("bad zip: extended timestamp extra too short");

                        return null;
                    }


                    if (hasMtime) {
                        // Times are read in little-endian byte order, in the order mtime, atime,
                        // ctime.
                        localModifiedTime.value = source.readIntLe();
                    }

                    if (hasAtime) {
                        atime.value = source.readIntLe();
                    }

                    if (hasCtime) {
                        cTime.value = source.readIntLe();
                    }
                }

                // Tags other than 0x5455 return here without reading any bytes.
                return unit;
            }
            default: {
                int tag = (Integer) o;
                long sz = (Long) o2;

                if (tag == 1) {
                    // A modified time already set means the tag appeared twice.
                    boolean missingTags = localModifiedTime.value == null;
                    if (!missingTags) {
                        ZipLogger.error("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        return null;
                    }
                    // The NTFS block must hold exactly three 8-byte times.
                    if (sz != 24) {
                        ZipLogger.error("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        return null;
                    }



                    // The three little-endian 64-bit values fill modified, access and create time
                    // in that order, consuming exactly the 24 checked bytes.
                    localModifiedTime.value = source.readLongLe();
                    atime.value = source.readLongLe();
                    cTime.value = source.readLongLe();


                }
            }
        }


        // The NTFS branch ends here both after a successful read and for tags other than 1, which
        // consume nothing.
        return unit;
    }
}

/*
 * Acts as a per-record callback, called with a header id and a data size for each extra-field
 * record of a zip entry. It writes its results into shared refs. A Zip64 record is accepted only
 * once and must be at least minExtraLength bytes long. It replaces only those 32-bit values that
 * hold the 0xffffffff marker, in the order uncompressed size, compressed size, then local header
 * offset. An NTFS record has its 4 reserved bytes skipped, and the rest goes to
 * NtfsAttributeParser, which fills the time, date and disk refs. Other ids are ignored. A reported
 * failure returns null; otherwise the result is UnitValue.instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Decodes the Zip64 (0x0001) and NTFS (0x000a) extra fields of a zip entry.
 */
public final class ZipExtraParser implements Function2 {
    public final BooleanRef zip64Flag;
    public final long minExtraLength;
    public final LongValue uncompressedSize;
    public final ByteReader source;
    public final LongValue compressedSize;
    public final LongValue localHeaderOffset;
    public final Ref.ObjectRef timeField;
    public final Ref.ObjectRef dateField;
    public final Ref.ObjectRef diskStartField;

    public ZipExtraParser(BooleanRef zip64Flag, long minExtraLength,
                   LongValue uncompressedSize, ByteReader source,
                   LongValue compressedSize, LongValue localHeaderOffset,
                   Ref.ObjectRef timeField, Ref.ObjectRef dateField,
                   Ref.ObjectRef diskStartField) {
        this.zip64Flag = zip64Flag;
        this.minExtraLength = minExtraLength;
        this.uncompressedSize = uncompressedSize;
        this.source = source;
        this.compressedSize = compressedSize;
        this.localHeaderOffset = localHeaderOffset;
        this.timeField = timeField;
        this.dateField = dateField;
        this.diskStartField = diskStartField;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        long size;
        size = (Long) dataSize;
        ByteReader s;
        s = source;
        long csize = 0;

        switch ((Integer) headerId) {
            case 0x0001:
                // zip64Flag is shared across calls for the same entry, so a second Zip64 record is
                // rejected.
                if (zip64Flag.value) {
                    Failures.report("bad zip: zip64 extra repeated");
                    return null;
                }
                // The flag is set before the length check, so a too-short record still counts as
                // the one Zip64 record.
                zip64Flag.value = true;
                if (size < minExtraLength) {
                    Failures.report("bad zip: zip64 extra too short");
                    return null;
                }

                // The reads must follow this order because only marked fields are present in the
                // record. For example, if only the compressed size is 0xffffffff, the single
                // 8-byte value read becomes the compressed size.
                csize = uncompressedSize.value;
                if (csize == 0xffffffffL) csize = s.readLongLe();
                uncompressedSize.value = csize;

                csize = compressedSize.value;
                if (csize == 0xffffffffL) csize = s.readLongLe();
                compressedSize.value = csize;

                csize = localHeaderOffset.value;
                if (csize == 0xffffffffL) csize = s.readLongLe();
                localHeaderOffset.value = csize;
                break;

            case 0x000a:
                if (size < 4L) {
                    Failures.report("bad zip: NTFS extra too short");
                    return null;
                }
                // Skip the reserved field before the NTFS attributes.
                s.skip(4);

                final Ref.ObjectRef tf = timeField;
                final ByteReader ss = s;
                final Ref.ObjectRef df = dateField;
                final Ref.ObjectRef dsf = diskStartField;
                // The attribute parser gets only the bytes left after the reserved field; for
                // example, a 32-byte record leaves 28.
                ExtraFieldReader.read(ss, (int) (size - 4), new NtfsAttributeParser(tf, ss, df, dsf));
                break;

            default:
        }
        return UnitValue.instance;
    }
}

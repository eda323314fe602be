/*
 * Parses the naming data of a TrueType or OpenType font held fully in memory, and separately reads
 * length-prefixed varints from a ReadableInput. parseFile loads the whole file into data, reads
 * the table directory into a map keyed by FontTableType, seeks to the name table and decodes each
 * Macintosh or Windows name record into a FooterViewBinding. Integer reads go through readByte,
 * which advances position and stops at size. readVarintFromStream reuses the same fields
 * differently, with data as an 8-byte scratch buffer, size as a pending-byte flag and position as
 * the varint length, so the two uses need separate instances.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;

public final class TtfReader {
    /**
     * The varint length is one plus the index of the first mask, scanning from 128 down, that is
     * set in the first byte; for example 0x4A fails 128 and matches 64 at index 1, so the varint
     * is 2 bytes.
     */
    public static final long[] VARINT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public byte[] data;
    public int position;
    public int size;

    public TtfReader() {
        data = new byte[8];
    }

    // Leaves the buffer unset; parseFile fills it with the whole file.
    public TtfReader(int ignored) {
    }

    /**
     * Joins the first length bytes big-endian, and removeMask clears the length marker from the
     * first byte. Example: length 2, bytes 0x41 0x23, removeMask true gives 0x41 & ~0x40 = 0x01,
     * then (0x01 << 8) | 0x23 = 0x123 = 291.
     */
    public static long assembleVarint(int length, boolean removeMask, byte[] bytes) {
        long value = bytes[0] & 255;
        if (removeMask) {
            value &= ~VARINT_MASKS[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (bytes[index] & 255);
        }
        return value;
    }

    /**
     * The whole file is read into memory in 4 KB chunks, so later steps can jump to table offsets
     * with seek; size then bounds every read and seek.
     */
    public static FooterViewBinding parseFile(String path) throws IOException {
        FooterViewBinding footerViewBinding = new FooterViewBinding();
        TtfReader ttfReader = new TtfReader(0);
        File file = new File(path);
        InputStream fileInputStream = new FileInputStream(file);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (-1 == read) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            ttfReader.data = byteArray;
            ttfReader.size = byteArray.length;
            ttfReader.position = 0;
        } finally {
            fileInputStream.close();
        }
        footerViewBinding.reader = ttfReader;
        // Skip the 4-byte sfnt version.
        ttfReader.readUnsignedByte();
        ttfReader.readUnsignedByte();
        ttfReader.readUnsignedByte();
        ttfReader.readUnsignedByte();
        // The 6 bytes after numTables are searchRange, entrySelector and rangeShift, which are
        // skipped.
        int numTables = ((TtfReader) footerViewBinding.reader).readUint16();
        ((TtfReader) footerViewBinding.reader).seek(((TtfReader) footerViewBinding.reader).position + 6L);
        footerViewBinding.tables = new HashMap<>();
        TableRecord[] tableRecordArr = new TableRecord[numTables];
        for (int i = 0; i < numTables; i++) {
            tableRecordArr[i] = new TableRecord();
            // Each 16-byte directory record holds a 4-byte tag, checksum, offset and length; the
            // tag, read as ISO-8859-1, keys the map.
            byte[] tag = tableRecordArr[i].tag;
            TtfReader recordReader = (TtfReader) footerViewBinding.reader;
            tag[0] = recordReader.readByte();
            tag[1] = recordReader.readByte();
            tag[2] = recordReader.readByte();
            tag[3] = recordReader.readByte();
            // Skip the checksum.
            recordReader.seek(recordReader.position + 4L);
            tableRecordArr[i].offset = recordReader.readUint32();
            tableRecordArr[i].length = recordReader.readUint32();
            ((HashMap) footerViewBinding.tables).put(new FontTableType(new String(tag, "ISO-8859-1")), tableRecordArr[i]);
        }
        ((HashMap) footerViewBinding.tables).put(FontTableType.TABLE_DIRECTORY, new TableRecord(((TtfReader) footerViewBinding.reader).position));
        // The TABLE_DIRECTORY entry records the position just past the directory; without a name
        // table the reader stays there, and the name header below is read from that position.
        TtfReader nameTableReader = (TtfReader) footerViewBinding.reader;
        TableRecord tableRecord = (TableRecord) ((HashMap) footerViewBinding.tables).get(FontTableType.NAME);
        if (tableRecord != null) {
            // Skips the 2-byte format field, so position now points at the record count.
            nameTableReader.seek(tableRecord.offset + 2L);
        }
        TtfReader countReader = (TtfReader) footerViewBinding.reader;
        // The stored stringOffset counts from the table start, two bytes before tableStart, hence
        // the -2. Example: a name table at 1000 gives tableStart 1002, a stored value of 78 puts
        // strings at 1078, and records start at 1006.
        int tableStart = countReader.position;
        int count = countReader.readUint16();
        int stringOffset = ((TtfReader) footerViewBinding.reader).readUint16() + tableStart - 2;
        int recordOffset = tableStart + 4;
        for (int index = 0; index < count; index++) {
            ((TtfReader) footerViewBinding.reader).seek(recordOffset);
            int platformId = ((TtfReader) footerViewBinding.reader).readUint16();
            int encodingId = ((TtfReader) footerViewBinding.reader).readUint16();
            int languageId = ((TtfReader) footerViewBinding.reader).readUint16();
            int nameId = ((TtfReader) footerViewBinding.reader).readUint16();
            int length = ((TtfReader) footerViewBinding.reader).readUint16();
            // Only Macintosh (1) and Windows (3) records with encoding 0 or 1 are decoded; others
            // are skipped, but recordOffset still advances by the 12-byte record size.
            if ((platformId == 1 || platformId == 3) && (encodingId == 0 || encodingId == 1)) {
                TtfReader offsetReader = (TtfReader) footerViewBinding.reader;
                offsetReader.seek(offsetReader.readUint16() + stringOffset);
                TtfReader stringReader = (TtfReader) footerViewBinding.reader;
                String charset = "UTF-16BE";
                String name;
                if (platformId == 3) {
                    int start = stringReader.position;
                    if (length + start > stringReader.size) {
                        throw new EOFException("Reached EOF, file size=" + stringReader.size);
                    }
                    byte[] bytes = new byte[length];
                    System.arraycopy(stringReader.data, start, bytes, 0, length);
                    stringReader.position += length;
                    name = new String(bytes, "UTF-16BE");
                } else {
                    int start = stringReader.position;
                    if (length + start > stringReader.size) {
                        throw new EOFException("Reached EOF, file size=" + stringReader.size);
                    }
                    byte[] bytes = new byte[length];
                    System.arraycopy(stringReader.data, start, bytes, 0, length);
                    stringReader.position += length;
                    // Decoded as UTF-16BE only when the string starts with a zero byte.
                    if (length <= 0 || bytes[0] != 0) {
                        charset = "ISO-8859-1";
                    }
                    name = new String(bytes, charset);
                }
                switch (nameId) {
                    case 0:
                        if (((String) footerViewBinding.copyright).length() == 0) {
                            footerViewBinding.copyright = name;
                            break;
                        } else {
                            break;
                        }
                    case 1:
                        ((HashSet) footerViewBinding.familyNames).add(name);
                        break;
                    case 2:
                        if (((String) footerViewBinding.subfamily).length() == 0) {
                            footerViewBinding.subfamily = name;
                            break;
                        } else {
                            break;
                        }
                    case 4:
                        if (((String) footerViewBinding.fullName).length() == 0 || (platformId == 3 && languageId == 1033)) {
                            footerViewBinding.fullName = name;
                            break;
                        }
                        break;
                    case 6:
                        if (((String) footerViewBinding.postScriptName).length() == 0) {
                            footerViewBinding.postScriptName = name;
                            break;
                        } else {
                            break;
                        }
                    case 16:
                        ((HashSet) footerViewBinding.familyNames).add(name);
                        break;
                }
            }
            recordOffset += 12;
        }
        return footerViewBinding;
    }

    public byte readByte() throws EOFException {
        if (this.position >= this.size) {
            throw new EOFException("Reached EOF, file size=" + this.size);
        }
        byte[] buffer = this.data;
        int index = this.position;
        this.position = index + 1;
        return buffer[index];
    }

    public int readUnsignedByte() throws EOFException {
        int readByte = readByte();
        return readByte < 0 ? readByte + 256 : readByte;
    }

    /**
     * Big-endian 32-bit read into a long so values above Integer.MAX_VALUE stay positive; FF FF FF
     * FF gives 4294967295.
     */
    public long readUint32() throws EOFException {
        return (((((long) readUnsignedByte() << 8) + readUnsignedByte()) << 8) + readUnsignedByte() << 8) + readUnsignedByte();
    }

    public int readUint16() throws EOFException {
        return (readUnsignedByte() << 8) + readUnsignedByte();
    }

    /**
     * Returns -1 when peekFullyOrEnd reports no byte, -2 when the length exceeds maxLength,
     * otherwise the assembled value. size is 0 when the first byte must still be read and is set
     * to 1 once buffer[0] and position hold it. It goes back to 0 before a value is returned, so
     * if the later readFully throws, the next call resumes with the stored first byte.
     */
    public long readVarintFromStream(ReadableInput input, boolean allowEnd, boolean removeMask, int maxLength) {
        int index = 0;
        byte[] buffer = this.data;
        if (this.size == 0) {
            if (!input.peekFullyOrEnd(buffer, 0, 1, allowEnd)) {
                return -1L;
            }
            input.readFully(buffer, 0, 1);
            int firstByte = buffer[0] & 255;
            while (true) {
                if (index >= 8) {
                    this.position = -1;
                    break;
                }
                if ((VARINT_MASKS[index] & firstByte) != 0) {
                    this.position = index + 1;
                    break;
                }
                index++;
            }
            // A zero first byte has no marker bit, so reportError is called and 0 is returned
            // without setting size.
            if (this.position == -1) {
                CoroutineErrors.reportError("No valid varint length mask found");
                return 0L;
            }
            this.size = 1;
        }
        // The first byte is already consumed here; resetting size makes the next call start a
        // fresh varint.
        if (this.position > maxLength) {
            this.size = 0;
            return -2L;
        }
        if (this.position != 1) {
            input.readFully(buffer, 1, this.position - 1);
        }
        this.size = 0;
        return assembleVarint(this.position, removeMask, buffer);
    }

    /**
     * An offset equal to size is allowed and places the reader at the end; negative or larger
     * offsets throw. The int cast is exact because offset is at most size.
     */
    public void seek(long offset) throws EOFException {
        if (offset > this.size || offset < 0) {
            throw new EOFException("Reached EOF, file size=" + this.size + " offset=" + offset);
        }
        this.position = (int) offset;
    }
}

/*
 * Turns one metadata buffer into a TimedMetadata in one of two formats, chosen by kind. The table
 * path reads a bit-packed section with BitReader: a header carrying a section length, then
 * entries. Each entry has a control code and a run of tag-length descriptors, from which a base
 * URL and a path are gathered and joined. The event path reads two strings, two longs and a
 * trailing payload with ByteReader.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/** Kind 0 decodes a table section with id 116 into entries; any other kind decodes a single event entry. */
public final class MetadataDecoder extends FloatRounding {
    public final int kind;

    @Override
    public final TimedMetadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        switch (kind) {
            case 0:
                {
                    // get() advances only the ByteBuffer. BitReader below works on the backing
                    // array and keeps its own position.
                    byte tableId = buffer.get();
                    TimedMetadata metadata = null;
                    if (tableId == 116) {
                        byte[] data = buffer.array();
                        int limit = buffer.limit();
                        BitReader reader = new BitReader(data, limit);
                        reader.skipBits(12);
                        int sectionLength = reader.readBits(12);
                        // Example: if the length field ends at byte 3 and reads 40, sectionEnd is
                        // 3 + 40 − 4 = 39. Entries are read only up to byte 39, so the section's
                        // last 4 bytes are never parsed as entries.
                        int sectionEnd = reader.getBytePosition() + sectionLength - 4;
                        reader.skipBits(44);
                        // A variable block is skipped whose byte length comes from the next 12
                        // bits, so the first entry begins right after it.
                        reader.skipBytes(reader.readBits(12));
                        reader.skipBits(16);
                        ArrayList list = new ArrayList<>();
                        // Each pass reads one entry. An entry that lacks either a base URL or a
                        // path is consumed but not added.
                        while (reader.getBytePosition() < sectionEnd) {
                            reader.skipBits(48);
                            int controlCode = reader.readBits(8);
                            reader.skipBits(4);
                            int loopLength = reader.readBits(12);
                            // The end is measured from just after the 12-bit length field, so that
                            // length counts only descriptor bytes.
                            int loopEnd = reader.getBytePosition() + loopLength;
                            String baseUrl = null;
                            String path = null;
                            while (reader.getBytePosition() < loopEnd) {
                                int tag = reader.readBits(8);
                                int length = reader.readBits(8);
                                int descriptorEnd = reader.getBytePosition() + length;
                                if (tag == 2) {
                                    int protocolId = reader.readBits(16);
                                    reader.skipBits(8);
                                    if (protocolId == 3) {
                                        // One descriptor may hold several URL records, and each
                                        // one replaces baseUrl, so only the last is kept. A record
                                        // is a length byte, that many ASCII bytes, then a count of
                                        // length-prefixed extensions, which are skipped.
                                        while (reader.getBytePosition() < descriptorEnd) {
                                            int urlLength = reader.readBits(8);
                                            Charset charset = StandardCharsets.US_ASCII;
                                            byte[] bytes = new byte[urlLength];
                                            reader.readBytes(urlLength, bytes);
                                            baseUrl = new String(bytes, charset);
                                            int extensionCount = reader.readBits(8);
                                            for (int i = 0; i < extensionCount; i++) {
                                                reader.skipBytes(reader.readBits(8));
                                            }
                                        }
                                    }
                                } else if (tag == 21) {
                                    Charset charset = StandardCharsets.US_ASCII;
                                    byte[] bytes = new byte[length];
                                    reader.readBytes(length, bytes);
                                    path = new String(bytes, charset);
                                }
                                // Seeking to descriptorEnd (a byte position times 8) realigns the
                                // reader whatever the tag was, even if the descriptor's contents
                                // were read only partly or not at all.
                                reader.setPosition(descriptorEnd * 8);
                            }
                            // The same realignment applies at entry level, so descriptor bytes
                            // left over never spill into the next entry.
                            reader.setPosition(loopEnd * 8);
                            if (baseUrl != null && path != null) {
                                // Nothing is inserted between the parts. For example, base "a/"
                                // and path "b.html" give "a/b.html".
                                String url = baseUrl.concat(path);
                                list.add(new AppInfoEntry(controlCode, url));
                            }
                        }
                        // A wrong first byte, or a section with no complete entry, yields null
                        // rather than an empty TimedMetadata.
                        if (!list.isEmpty()) {
                            metadata = new TimedMetadata(list);
                        }
                    }
                    return metadata;
                }
            default:
                {
                    ByteReader reader = new ByteReader(buffer.array(), buffer.limit());
                    // checkNotNull throws NullPointerException if either string cannot be read.
                    String scheme = Preconditions.checkNotNull(reader.readNullTerminatedString());
                    String value = Preconditions.checkNotNull(reader.readNullTerminatedString());
                    long durationMs = reader.readLong();
                    long id = reader.readLong();
                    // Every byte from the reader's position to its limit is copied as the message
                    // data. These are the bytes after the two strings and two longs, and there may
                    // be none.
                    byte[] messageData = Arrays.copyOfRange(reader.data, reader.position, reader.limit);
                    // The event path always returns exactly one entry.
                    MetadataEntry[] entries = {new EventEntry(scheme, value, durationMs, id, messageData)};
                    return new TimedMetadata(entries);
                }
        }
    }

    public MetadataDecoder(int i) {
        this.kind = i;
    }
}

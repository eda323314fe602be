/*
 * Reads a codec string from a configuration record: a four-letter prefix chosen by profile, then
 * the profile and the level as two-digit numbers.
 */
package unnamed;

public final class CodecInfo
{
    public String codecString;
    
    public static CodecInfo parse(final ParsableByteArray parsableByteArray) {
        // Two leading bytes are skipped, and the profile is the top seven bits of the next byte.
        parsableByteArray.skipBytes(2);
        final int first = parsableByteArray.readUnsignedByte();
        final int profile = first >> 1;
        // level: low bit of the first byte followed by the top five bits of the next one
        final int level = (first & 0x1) << 5 | ((parsableByteArray.readUnsignedByte() & 0xF8) >> 3);
        String s2;
        // Profiles 4, 5, 7 and 8 give dvhe, 9 gives dvav, 10 gives dav1, and any other profile
        // returns null.
        if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
            if (profile == 9) {
                s2 = "dvav";
            }
            else {
                if (profile != 10) {
                    return null;
                }
                s2 = "dav1";
            }
        }
        else {
            s2 = "dvhe";
        }
        // Numbers below 10 get a leading zero: bytes 0x0A then 0x30 give profile 5 and level 6, so
        // the string is dvhe.05.06.
        final String codecs = TextFormat.appendNumber(level, (level < 10) ? ".0" : ".", new StringBuilder(s2).append((profile < 10) ? ".0" : ".").append(profile));
        final CodecInfo codecInfo = new CodecInfo();
        codecInfo.codecString = codecs;
        return codecInfo;
    }
}

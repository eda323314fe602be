/*
 * Parses ICY stream metadata from a byte buffer into exactly one IcyStreamInfo entry. The bytes
 * are decoded as UTF-8 first, then as ISO-8859-1 if that fails. After every attempt, success or
 * failure, the decoder is reset and the buffer rewound, so the raw bytes can still be copied out
 * and both decoders can be reused on the next call. From the decoded text, the StreamTitle and
 * StreamUrl values are taken, with keys matched case-insensitively. The raw bytes are always
 * attached, and title and URL stay null when neither charset decodes.
 */
package unnamed;

import com.google.common.base.Ascii;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends FloatRounding {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span line breaks. The lazy groups stop at the first
     * "';", so StreamTitle='A';StreamUrl='b'; gives two matches.
     */
    public static final Pattern icyMetadataPattern = Pattern.compile("(.+?)='(.*?)';", 32);
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();

    @Override
    public final MetadataResult parse(TimedBuffer timedBuffer, ByteBuffer byteBuffer) {
        CharsetDecoder charsetDecoder = this.latin1Decoder;
        CharsetDecoder charsetDecoder2 = this.utf8Decoder;
        String title = null;
        String text;
        decode:
        {
            try {
                text = charsetDecoder2.decode(byteBuffer).toString();
            } catch (CharacterCodingException e) {
                // A failed decode may have moved the buffer position and left state in the
                // decoder, so both are reset before the ISO-8859-1 attempt.
                charsetDecoder2.reset();
                ((Buffer) byteBuffer).rewind();
                // Not valid UTF-8: fall back to ISO-8859-1
                try {
                    text = charsetDecoder.decode(byteBuffer).toString();
                } catch (CharacterCodingException e2) {
                    charsetDecoder.reset();
                    ((Buffer) byteBuffer).rewind();
                    text = null;
                    break decode;
                } catch (Throwable th) {
                    charsetDecoder.reset();
                    ((Buffer) byteBuffer).rewind();
                    throw th;
                }
                charsetDecoder.reset();
                ((Buffer) byteBuffer).rewind();
                break decode;
            } catch (Throwable th2) {
                charsetDecoder2.reset();
                ((Buffer) byteBuffer).rewind();
                throw th2;
            }
            charsetDecoder2.reset();
            ((Buffer) byteBuffer).rewind();
        }
        // The rewinds set the position back to 0, so this copies every byte from 0 up to limit
        // into the entry.
        byte[] bArr = new byte[byteBuffer.limit()];
        byteBuffer.get(bArr);
        if (text == null) {
            MetadataEntry[] entries = {new IcyStreamInfo(null, null, bArr)};
            return new MetadataResult(entries);
        }
        Matcher matcher = icyMetadataPattern.matcher(text);
        String url = null;
        // Each search starts where the previous match ended, and a later duplicate key overwrites
        // the value of an earlier one.
        for (int i = 0; matcher.find(i); i = matcher.end()) {
            String key = matcher.group(1);
            String group = matcher.group(2);
            if (key != null) {
                String lowerKey = Ascii.toLowerCase(key);
                if (!lowerKey.equals("streamurl")) {
                    if (lowerKey.equals("streamtitle")) {
                        title = group;
                    }
                } else {
                    url = group;
                }
            }
        }
        MetadataEntry[] entries = {new IcyStreamInfo(title, url, bArr)};
        return new MetadataResult(entries);
    }
}

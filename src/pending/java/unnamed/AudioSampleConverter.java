/*
 * Converts a block of PCM samples in the input encoding into a buffer from newOutputBuffer, either
 * 32-bit floats or signed 16-bit integers written low byte first, depending on mode.
 * transformFormat decides the output format: it rejects non-PCM input, keeps sample rate and
 * channel count, and returns PcmFormat.NOT_SET when the input already has the target encoding.
 * convertSamples reads inputFormat.encoding to pick the sample width and byte order, converts
 * every remaining input byte, moves the input position to its limit and flips the output so it
 * reads from the start.
 */
package unnamed;

import com.google.common.primitives.Ints;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Converts PCM input to 32-bit float in mode 0, or to 16-bit little-endian PCM in any other mode. */
public final class AudioSampleConverter extends AudioBufferProcessor {
    /**
     * Fixed at construction: 0 targets floats and every other value targets 16-bit integers.
     */
    public final int mode;

    public AudioSampleConverter(int mode) {
        this.mode = mode;
    }

    // Scales a full-range 32-bit integer sample to [-1, 1] and writes it as float bits.
    public static void writeFloatSample(int sample, ByteBuffer buffer) {
        // The factor is 1 / 2147483647, so Integer.MAX_VALUE becomes 1.0 and 2^30 becomes 0.5 once
        // rounded to float.
        float value = (float) (sample * 4.656612875245797e-10);
        // A NaN result is written as zero bits, which read back as 0.0f; other values go out as
        // raw float bits through putInt, in the output buffer's byte order.
        buffer.putInt(Float.isNaN(value) ? 0 : Float.floatToIntBits(value));
    }

    @Override
    public final void convertSamples(ByteBuffer buffer) {
        // Both branches end the same way, but an encoding with no branch calls ErrorUtil.fail and
        // returns before the input position or any output is touched.
        switch (mode) {
            case 0: {
                int position = buffer.position();
                int limit = buffer.limit();
                // size starts as the input byte count; each branch scales it to the output byte
                // count before asking for the buffer.
                int size = limit - position;
                int encoding = inputFormat.encoding;
                ByteBuffer output;
                // One-byte unsigned samples: subtracting 128 centres them on zero and the shift,
                // applied after the subtraction, moves them to the top byte, so 0xFF gives 127 <<
                // 24, about 0.99, and 0x80 gives 0.0; each input byte becomes four output bytes.
                if (encoding == 3) {
                    output = newOutputBuffer(size * 4);
                    for (; position < limit; position++) {
                        writeFloatSample((buffer.get(position) & 0xff) - 128 << 24, output);
                    }
                } else if (encoding == 2) {
                    output = newOutputBuffer(size * 2);
                    for (; position < limit; position += 2) {
                        writeFloatSample(buffer.getShort(position) << 16, output);
                    }
                } else if (encoding == 21) {
                    output = newOutputBuffer(size / 3 * 4);
                    for (; position < limit; position += 3) {
                        writeFloatSample(Ints.fromBytes(buffer.get(position + 2), buffer.get(position + 1),
                                buffer.get(position), (byte) 0), output);
                    }
                } else if (encoding == 22) {
                    output = newOutputBuffer(size);
                    for (; position < limit; position += 4) {
                        writeFloatSample(buffer.getInt(position), output);
                    }
                } else if (encoding == 268435456) {
                    output = newOutputBuffer(size * 2);
                    for (; position < limit; position += 2) {
                        writeFloatSample(Short.reverseBytes(buffer.getShort(position)) << 16, output);
                    }
                } else if (encoding == 1342177280) {
                    output = newOutputBuffer(size / 3 * 4);
                    for (; position < limit; position += 3) {
                        writeFloatSample(Ints.fromBytes(buffer.get(position), buffer.get(position + 1),
                                buffer.get(position + 2), (byte) 0), output);
                    }
                } else if (encoding == 1610612736) {
                    output = newOutputBuffer(size);
                    for (; position < limit; position += 4) {
                        writeFloatSample(Integer.reverseBytes(buffer.getInt(position)), output);
                    }
                } else if (encoding == 1879048192) {
                    output = newOutputBuffer(size / 2);
                    for (; position < limit; position += 8) {
                        output.putFloat((float) buffer.getDouble(position));
                    }
                } else if (encoding == 1895825408) {
                    output = newOutputBuffer(size);
                    for (; position < limit; position += 4) {
                        output.putFloat(Float.intBitsToFloat(Integer.reverseBytes(buffer.getInt(position))));
                    }
                } else {
                    // Reversed-byte doubles are the last handled layout; encoding 4, which
                    // transformFormat maps to PcmFormat.NOT_SET in this mode, also ends in this
                    // fail.
                    if (encoding != 1912602624) {
                        ErrorUtil.fail();
                        return;
                    }
                    output = newOutputBuffer(size / 2);
                    for (; position < limit; position += 8) {
                        output.putFloat((float) Double.longBitsToDouble(Long.reverseBytes(buffer.getLong(position))));
                    }
                }

                ((Buffer) buffer).position(buffer.limit());
                ((Buffer) output).flip();
                return;
            }
            // Output samples are two bytes each; the first pass below only sizes the buffer and
            // the second fills it.
            default: {
                int position = buffer.position();
                int limit = buffer.limit();
                int size = limit - position;
                int encoding = inputFormat.encoding;
                // The byte count changes by sample width: one-byte input doubles, two-byte input
                // keeps its size, three-byte input becomes two thirds, four-byte input halves and
                // eight-byte input is quartered; e.g. 600 bytes of three-byte samples give 400.
                if (encoding != 3) {
                    if (encoding != 4) {
                        if (encoding != 21) {
                            if (encoding == 22) {
                                size /= 2;
                            } else if (encoding != 268435456) {
                                if (encoding != 1342177280) {
                                    if (encoding != 1610612736) {
                                        if (encoding != 1879048192) {
                                            if (encoding == 1895825408) {
                                                size /= 2;
                                            } else {
                                                // Encoding 2, which transformFormat maps to
                                                // PcmFormat.NOT_SET in this mode, falls through
                                                // every test to this fail as well.
                                                if (encoding != 1912602624) {
                                                    ErrorUtil.fail();
                                                    return;
                                                }
                                                size /= 4;
                                            }
                                        } else {
                                            size /= 4;
                                        }
                                    } else {
                                        size /= 2;
                                    }
                                } else {
                                    size = size / 3 * 2;
                                }
                            }
                        } else {
                            size = size / 3 * 2;
                        }
                    } else {
                        size /= 2;
                    }
                } else {
                    size *= 2;
                }

                ByteBuffer output = newOutputBuffer(size);
                // The encoding is tested again to pick the loop that fills the buffer sized above;
                // any encoding that fails here has already failed in the first pass.
                int sourceEncoding = inputFormat.encoding;
                if (sourceEncoding != 3) {
                    if (sourceEncoding != 4) {
                        if (sourceEncoding != 21) {
                            if (sourceEncoding != 22) {
                                if (sourceEncoding != 268435456) {
                                    if (sourceEncoding != 1342177280) {
                                        if (sourceEncoding != 1610612736) {
                                            if (sourceEncoding != 1879048192) {
                                                if (sourceEncoding != 1895825408) {
                                                    if (sourceEncoding != 1912602624) {
                                                        ErrorUtil.fail();
                                                        return;
                                                    }

                                                    // Reversed-byte doubles are clamped to [-1, 1],
                                                    // scaled by 32767 and truncated toward zero: 0.5
                                                    // gives 16383 and 2.0 is clamped to 32767.
                                                    for (; position < limit; position += 8) {
                                                        short sample = (short) (int) (Math.max(-1.0,
                                                                Math.min(Double.longBitsToDouble(Long.reverseBytes(buffer.getLong(position))),
                                                                1.0)) * 32767.0);
                                                        // Low byte first, then the high byte through an
                                                        // arithmetic shift, so -1 is written as FF FF.
                                                        output.put((byte) (sample & 0xff));
                                                        output.put((byte) (sample >> 8 & 0xff));
                                                    }
                                                } else {
                                                    // Reversed-byte floats go through MediaUtil.clamp
                                                    // with the same bounds and the same scale.
                                                    for (; position < limit; position += 4) {
                                                        short sample = (short) (int) (MediaUtil.clamp(Float.intBitsToFloat(Integer.reverseBytes(buffer.getInt(position))),
                                                                -1.0F, 1.0F) * 32767.0F);
                                                        output.put((byte) (sample & 0xff));
                                                        output.put((byte) (sample >> 8 & 0xff));
                                                    }
                                                }
                                            } else {
                                                // Doubles in stored order, clamped and scaled the
                                                // same way as above.
                                                for (; position < limit; position += 8) {
                                                    short sample = (short) (int) (Math.max(-1.0,
                                                            Math.min(buffer.getDouble(position), 1.0)) * 32767.0);
                                                    output.put((byte) (sample & 0xff));
                                                    output.put((byte) (sample >> 8 & 0xff));
                                                }
                                            }
                                        } else {
                                            // Integer layouts keep only their two most significant
                                            // bytes and drop the rest, truncating rather than
                                            // rounding; for four-byte samples read as big-endian
                                            // those are bytes p and p+1, written swapped so the
                                            // low byte comes first.
                                            for (; position < limit; position += 4) {
                                                output.put(buffer.get(position + 1));
                                                output.put(buffer.get(position));
                                            }
                                        }
                                    } else {
                                        // Three-byte samples read as big-endian: p and p+1 are the
                                        // high pair, written low byte first.
                                        for (; position < limit; position += 3) {
                                            output.put(buffer.get(position + 1));
                                            output.put(buffer.get(position));
                                        }
                                    }
                                } else {
                                    // Two-byte samples read as big-endian only need their two
                                    // bytes swapped.
                                    for (; position < limit; position += 2) {
                                        output.put(buffer.get(position + 1));
                                        output.put(buffer.get(position));
                                    }
                                }
                            } else {
                                // Four-byte samples read as little-endian: bytes p+2 and p+3 are
                                // already the high pair in low-first order.
                                for (; position < limit; position += 4) {
                                    output.put(buffer.get(position + 2));
                                    output.put(buffer.get(position + 3));
                                }
                            }
                        } else {
                            // Three-byte samples read as little-endian: bytes p+1 and p+2 hold the
                            // high pair.
                            for (; position < limit; position += 3) {
                                output.put(buffer.get(position + 1));
                                output.put(buffer.get(position + 2));
                            }
                        }
                    } else {
                        // Floats in stored order are clamped to [-1, 1] and multiplied by 32767,
                        // so -1.0 gives -32767 and -32768 is never produced.
                        for (; position < limit; position += 4) {
                            short sample = (short) (int) (MediaUtil.clamp(buffer.getFloat(position), -1.0F, 1.0F) * 32767.0F);
                            output.put((byte) (sample & 0xff));
                            output.put((byte) (sample >> 8 & 0xff));
                        }
                    }
                } else {
                    // One-byte unsigned input becomes a zero low byte with the re-centred value as
                    // the high byte, so 0x80 gives 0 and 0xFF gives 127 * 256 = 32512.
                    for (; position < limit; position++) {
                        output.put((byte) 0);
                        output.put((byte) ((buffer.get(position) & 0xff) - 128));
                    }
                }

                ((Buffer) buffer).position(buffer.limit());
                ((Buffer) output).flip();
                return;
            }
        }
    }

    @Override
    public final PcmFormat transformFormat(PcmFormat format) throws UnsupportedFormatException {
        switch (mode) {
            case 0: {
                int encoding = format.encoding;
                if (!MediaUtil.isPcmEncoding(encoding)) {
                    throw new UnsupportedFormatException(format);
                }

                // In mode 0, float input needs no conversion and yields PcmFormat.NOT_SET; every
                // other PCM encoding is retargeted to encoding 4.
                return encoding != 4 ? new PcmFormat(format.sampleRate, format.channelCount, 4) : PcmFormat.NOT_SET;
            }
            default: {
                int encoding = format.encoding;
                if (!MediaUtil.isPcmEncoding(encoding)) {
                    throw new UnsupportedFormatException(format);
                }

                // In any other mode, encoding 2 is the target, so it yields NOT_SET and every
                // other PCM encoding is mapped to 2.
                return encoding != 2 ? new PcmFormat(format.sampleRate, format.channelCount, 2) : PcmFormat.NOT_SET;
            }
        }
    }
}

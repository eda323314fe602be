/*
 * Reads an MPEG transport stream as 188-byte packets that start with sync byte 71. sniff aligns
 * the input to the first run of five sync bytes. Once pcrFound is set and the length is known,
 * read first runs a duration scan: it finds the last PCR in the final 112800 bytes and the first
 * PCR in the first 112800, then publishes a seek map. After that, read fills a 9400-byte buffer,
 * parses each packet header, checks continuity and hands the payload to the reader registered for
 * the PID. read returns 0 to continue, 1 to ask for a seek to timestampHolder.timestamp, and -1 at
 * end of input.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;

public final class TsExtractor implements Extractor {
    public int readCount;
    /**
     * 112800 bytes is 600 packets, the size of each window that the PCR search reads.
     */
    public final int searchBufferSize;
    public final int flags;
    public final EventArgs timestampAdjuster;
    public RenderCallback output;
    public boolean outputStarted;
    public TimestampSeeker seeker;
    /**
     * Fixed to 1 by the constructor. Value 2 would skip the continuity checks and throw when the
     * sync byte is lost.
     */
    public final int mode;
    public PayloadReader sdtReader;
    public final ProgramTimestampReader durationReader;
    public final SparseBooleanArray seenPids;
    /**
     * A PID marked here gets no payload until pcrFound is set.
     */
    public final SparseBooleanArray payloadStarted;
    public final SparseArray payloadReaders;
    /**
     * Holds the last 4-bit continuity counter seen for each PID.
     */
    public final SparseIntArray continuityCounters;
    public final List timestampSources;
    /**
     * 9400 bytes holds 50 whole packets. Its first 940 bytes also serve as the peek area for
     * sniff.
     */
    public final ParsableByteArray packetBuffer;
    public boolean pcrFound;
    /**
     * Stays -1 until it is set elsewhere. A value of 0 or less makes the duration scan give up at
     * once.
     */
    public int pcrPid;
    /**
     * Counts the bytes skipped while looking for a sync byte, summed over reads until a whole
     * packet is found.
     */
    public int discardBytes;
    public final SinkFactory sink;
    /**
     * Set when a PCR first shows up on the packet path, so the next read seeks back to the start.
     */
    public boolean pendingReset;

    public TsExtractor(int flags, EventArgs timestampAdjuster, TimestampAdjuster timestampSource, SinkFactory sink) {
        // Guava's checkNotNull throws a NullPointerException if the sink is null.
        this.sink = Preconditions.checkNotNull(sink);
        this.searchBufferSize = 112800;
        this.mode = 1;
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.timestampSources = Collections.singletonList(timestampSource);

        this.packetBuffer = new ParsableByteArray(new byte[9400], 0);
        this.seenPids = new SparseBooleanArray();
        this.payloadStarted = new SparseBooleanArray();
        this.payloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        int mode = this.mode;
        this.durationReader = new ProgramTimestampReader(mode);
        this.output = RenderCallback.NO_OP;
        this.pcrPid = -1;
        this.seenPids.clear();
        this.payloadReaders.clear();
        SparseArray initialReaders = new SparseArray();
        int size = initialReaders.size();

        for(int i = 0; i < size; i++) {
            this.payloadReaders.put(initialReaders.keyAt(i), (PayloadReader)initialReaders.valueAt(i));
        }

        // PID 0 carries the program association table in transport streams, so a SectionReader
        // serves it from the start and other PIDs get readers only when they are registered later.
        this.payloadReaders.put(0, new SectionReader(new ObjectPool(this)));
        this.sdtReader = null;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        byte[] buffer = this.packetBuffer.data;
        // Peeks 940 bytes, five packets, without consuming them. peekFully requires the input to
        // hold that many.
        input.peekFully(buffer, 0, 940);

        // A start position counts only if five packets in a row begin with the sync byte 71.
        for(int startPosCandidate = 0; startPosCandidate < 188; ++startPosCandidate) {
            boolean isStartPos = true;

            for(int i = 0; i < 5; ++i) {
                if (buffer[startPosCandidate + 188 * i] != 71) {
                    isStartPos = false;
                    break;
                }
            }

            if (isStartPos) {
                // Skipping to the offset found means the next read starts on a packet boundary.
                // For example, candidate 3 needs bytes 3, 191, 379, 567 and 755 all equal to 71.
                input.skipFully(startPosCandidate);
                return true;
            }
        }

        return false;
    }

    @Override
    public final void init(RenderCallback output) {
        // When flag bit 0 is clear, the output is wrapped so sample times pass through the
        // timestamp adjuster. When it is set, the caller's output is used as it is.
        this.output = (this.flags & 1) == 0 ? new TimestampOutput(output, this.timestampAdjuster) : output;
    }

    @Override
    public final void seek(long position, long timeUs) {
        SparseArray payloadReaders = this.payloadReaders;
        List timestampSources = this.timestampSources;
        // Guava's checkState throws an IllegalStateException in mode 2.
        Preconditions.checkState(this.mode != 2);
        int sourceCount = timestampSources.size();

        for(int index = 0; index < sourceCount; ++index) {
            TimestampAdjuster timestampSource = (TimestampAdjuster)timestampSources.get(index);
            long timestampOffset;
            synchronized (timestampSource) {
                timestampOffset = timestampSource.timestampOffset;
            }

            // A source is reset if it has no offset yet, or if its first timestamp is known,
            // non-zero and different from the target. For example, a first timestamp of 5000 with
            // timeUs 0 gives reset(0).
            boolean needsReset = timestampOffset == -9223372036854775807L;
            if (!needsReset) {
                long firstTimestamp = timestampSource.getFirstTimestamp();
                if (firstTimestamp != -9223372036854775807L && firstTimestamp != 0L && firstTimestamp != timeUs) {
                    needsReset = true;
                } else {
                    needsReset = false;
                }
            }

            if (needsReset) {
                timestampSource.reset(timeUs);
            }
        }

        // Only a non-zero target restarts an active seeker.
        if (timeUs != 0L) {
            Seeker activeSeeker = this.seeker;
            if (activeSeeker != null) {
                activeSeeker.startSeek(timeUs);
            }
        }

        // Buffered bytes, continuity counters and reader state are dropped together, so data from
        // before the seek is not joined to packets read after it.
        this.packetBuffer.reset(0);
        this.continuityCounters.clear();

        for(int index = 0; index < payloadReaders.size(); ++index) {
            ((PayloadReader)payloadReaders.valueAt(index)).reset();
        }

        this.discardBytes = 0;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int read(ExtractorInput input, TimestampHolder timestampHolder) throws ParserException {
        // -1 means the length is unknown, which turns off the duration scan.
        long inputLength = input.getLength();
        int mode = this.mode;
        boolean isModeTwo = mode == 2;
        if (this.pcrFound) {
            long lastPcrValue = -9223372036854775807L;
            ProgramTimestampReader durationReader = this.durationReader;
            // Each scan step below returns after doing one thing, so each call moves the scan on
            // by a single stage until writeEmptyPayload is reached.
            if (inputLength != -1L && !isModeTwo && !durationReader.payloadWritten) {
                int pcrPid = this.pcrPid;
                TimestampAdjuster clock = durationReader.clock;
                ParsableByteArray buffer = durationReader.buffer;
                // Without a usable PCR PID there is nothing to search for, so the scan ends
                // without a duration.
                if (pcrPid <= 0) {
                    durationReader.writeEmptyPayload(input);
                    return 0;
                }
                // Stage 1 searches the tail window. For a 1000000-byte input, bytesToSearch is
                // 112800 and searchStart is 887200. If the input is not there yet, the method
                // returns 1 to ask the caller to seek.
                if (!durationReader.finished) {
                    long endPosition = input.getLength();
                    int bytesToSearch = (int)Math.min(112800L, endPosition);
                    long searchStart = endPosition - bytesToSearch;
                    if (input.getPosition() != searchStart) {
                        timestampHolder.timestamp = searchStart;
                        return 1;
                    }
                    buffer.reset(bytesToSearch);
                    input.resetPeekPosition();
                    input.peekFully(buffer.data, 0, bytesToSearch);
                    int position = buffer.position;
                    int limit = buffer.limit;
                    int startOfLastPacket = limit - 188;
                    // Walks backwards to the last packet that is framed by sync bytes and carries a PCR.
                    search: while (startOfLastPacket >= position) {
                        byte[] data = buffer.data;
                        // A candidate start is accepted when five consecutive positions among the
                        // nine packets from four before to four after it hold sync bytes. The PCR
                        // is then read for pcrPid. If a candidate has no such run or no PCR, the
                        // search moves back one byte.
                        int offset = -4;
                        int syncCount = 0;
                        while (true) {
                            if (offset <= 4) {
                                int syncPosition = offset * 188 + startOfLastPacket;
                                if (syncPosition < position || syncPosition >= limit || data[syncPosition] != 71) {
                                    syncCount = 0;
                                    offset++;
                                    continue;
                                }
                                if (++syncCount != 5) {
                                    offset++;
                                    continue;
                                }
                                long pcrValue = ImageSizeFactory.readFirstGranule(buffer, startOfLastPacket, pcrPid);
                                if (pcrValue != -9223372036854775807L) {
                                    lastPcrValue = pcrValue;
                                    break;
                                }
                            }
                            startOfLastPacket--;
                            continue search;
                        }
                        break;
                    }
                    // Holds the last PCR found near the end of the input, or the unset sentinel if
                    // none was found.
                    durationReader.startTimeUs = lastPcrValue;
                    durationReader.finished = true;
                    return 0;
                }
                // With no PCR in the tail there is no duration to compute, so the scan ends.
                if (durationReader.startTimeUs == -9223372036854775807L) {
                    durationReader.writeEmptyPayload(input);
                    return 0;
                }
                // Stage 2 needs the input at position 0 and otherwise asks for a seek there. It
                // then scans forward byte by byte and tries every byte equal to 71 as a packet
                // start until one gives a PCR.
                if (!durationReader.started) {
                    int bytesToSearch = (int)Math.min(112800L, input.getLength());
                    if (input.getPosition() != 0L) {
                        timestampHolder.timestamp = 0L;
                        return 1;
                    }
                    buffer.reset(bytesToSearch);
                    input.resetPeekPosition();
                    input.peekFully(buffer.data, 0, bytesToSearch);
                    int position = buffer.position;
                    int limit = buffer.limit;
                    long firstPcrValue;
                    while (true) {
                        if (position >= limit) {
                            firstPcrValue = -9223372036854775807L;
                            break;
                        }
                        if (buffer.data[position] == 71) {
                            firstPcrValue = ImageSizeFactory.readFirstGranule(buffer, position, pcrPid);
                            if (firstPcrValue != -9223372036854775807L) {
                                break;
                            }
                        }
                        position++;
                    }
                    durationReader.lastTimeUs = firstPcrValue;
                    durationReader.started = true;
                    return 0;
                }
                long lastTimeUs = durationReader.lastTimeUs;
                if (lastTimeUs == -9223372036854775807L) {
                    durationReader.writeEmptyPayload(input);
                    return 0;
                }
                // The duration is the ceiling-adjusted tail PCR minus the floor-adjusted head PCR.
                // The adjuster converts both to the same clock before they are subtracted.
                long adjustedFirst = clock.adjustTimestampFloor(lastTimeUs);
                durationReader.durationUs = clock.adjustTimestampCeil(durationReader.startTimeUs) - adjustedFirst;
                durationReader.writeEmptyPayload(input);
                return 0;
            }

            // The seek map is published only once. A known duration gives a TimestampSeeker that
            // searches with a PcrSeeker on pcrPid over the whole input. An unknown one gives a
            // SeekMapClass that carries the unset duration.
            if (!this.outputStarted) {
                this.outputStarted = true;
                long durationUs = durationReader.durationUs;
                if (durationUs != -9223372036854775807L) {
                    TimestampAdjuster clock = durationReader.clock;
                    int pcrPid = this.pcrPid;
                    TimestampConverter converter = new TimestampConverter(9);
                    PcrSeeker pcrSeeker = new PcrSeeker(0);
                    pcrSeeker.pcrPid = pcrPid;
                    pcrSeeker.timestampAdjuster = clock;
                    pcrSeeker.searchBufferSize = this.searchBufferSize;
                    pcrSeeker.packetBuffer = new ParsableByteArray();
                    TimestampSeeker seeker = this.seeker = new TimestampSeeker(converter, pcrSeeker, durationUs, durationUs + 1L, 0L, inputLength, 188L, 940);
                    this.output.apply((SeekMap)seeker.seekMap);
                } else {
                    this.output.apply(new SeekMapClass(durationUs));
                }
            }

            // Clearing the flag first keeps the rewind from repeating. Returning 1 asks the caller
            // to move the input back to 0 so parsing starts again from the beginning.
            if (this.pendingReset) {
                this.pendingReset = false;
                this.seek(0L, 0L);
                if (input.getPosition() != 0L) {
                    timestampHolder.timestamp = 0L;
                    return 1;
                }
            }

            Seeker seeker = this.seeker;
            // While the seeker has a seek in progress, it handles the read instead of the packet
            // parser.
            if (seeker != null && (ScrollProgressTracker)seeker.tracker != null) {
                return seeker.read(input, timestampHolder);
            }
        }

        ParsableByteArray tsPacketBuffer = this.packetBuffer;
        byte[] tsPacketBufferBytes = tsPacketBuffer.data;
        // When less than one packet of free space is left at the end, the unread bytes move to the
        // front. For example, position 9300 with limit 9400 moves 100 bytes to index 0.
        if (9400 - tsPacketBuffer.position < 188) {
            int bytesAvailable = tsPacketBuffer.bytesLeft();
            if (bytesAvailable > 0) {
                System.arraycopy(tsPacketBufferBytes, tsPacketBuffer.position, tsPacketBufferBytes, 0, bytesAvailable);
            }

            tsPacketBuffer.compact(bytesAvailable, tsPacketBufferBytes);
        }

        SparseArray payloadReaders;
        // The buffer fills until it holds at least 188 unread bytes, so a whole packet can be
        // parsed.
        while (true) {
            int bytesAvailable = tsPacketBuffer.bytesLeft();
            payloadReaders = this.payloadReaders;
            if (bytesAvailable >= 188) {
                break;
            }
            int limit = tsPacketBuffer.limit;
            int read = input.read(tsPacketBufferBytes, limit, 9400 - limit);
            if (read == -1) {
                // End of input: lets pending stream readers flush what they hold.
                for (int index = 0; index < payloadReaders.size(); index++) {
                    PayloadReader reader = (PayloadReader)payloadReaders.valueAt(index);
                    if (reader instanceof StreamPayloadReader) {
                        StreamPayloadReader streamReader = (StreamPayloadReader)reader;
                        // In mode 1, a stream reader flushes when it is waiting in state 1, or in
                        // state 3 with an unknown payload size. It is given an empty buffer with
                        // flag 1.
                        boolean canFlush = !isModeTwo || streamReader.canFlush();
                        int state = streamReader.state;
                        if ((state == 3 && streamReader.payloadSize == -1 || state == 1) && (!isModeTwo || !(streamReader.streamReader instanceof DeferredStreamReader)) && canFlush) {
                            streamReader.consume(1, new ParsableByteArray());
                        }
                    }
                }
                return -1;
            }
            tsPacketBuffer.setLimit(limit + read);
        }

        int startPosition = tsPacketBuffer.position;
        int limit = tsPacketBuffer.limit;
        byte[] data = tsPacketBuffer.data;
        int startOfPacket;
        // Bytes before the next sync byte are skipped, and the packet is parsed only if 188 bytes
        // from there are already buffered.
        for (startOfPacket = startPosition; startOfPacket < limit && data[startOfPacket] != 71; startOfPacket++) {}
        tsPacketBuffer.setPosition(startOfPacket);
        int endOfPacket = startOfPacket + 188;
        PayloadReader payloadReader = null;
        // In mode 2, skipping more than 376 bytes (two packets) without finding a whole packet
        // throws a malformed-input error.
        if (endOfPacket > limit) {
            int skippedBytes = this.discardBytes = startOfPacket - startPosition + this.discardBytes;
            if (mode == 2 && skippedBytes > 376) {
                throw ParserException.createMalformed("Cannot find sync byte. Most likely not a Transport Stream.", null);
            }
        } else {
            this.discardBytes = 0;
        }
        int currentLimit = tsPacketBuffer.limit;
        // Returning 0 here makes the next call read more input before trying again.
        if (endOfPacket > currentLimit) {
            return 0;
        }
        int packetHeader = tsPacketBuffer.readInt();
        // Bit 0x800000 of the header is the transport error indicator, and such packets are
        // skipped whole.
        if ((0x800000 & packetHeader) != 0) {
            tsPacketBuffer.setPosition(endOfPacket);
            return 0;
        }
        int packetFlags;
        // Bit 0x400000 marks the start of a payload unit, which is passed to the reader as flag 1.
        if ((0x400000 & packetHeader) != 0) {
            packetFlags = 1;
        } else {
            packetFlags = 0;
        }
        // For header 0x47011010 the PID is 0x110 (272), the payload bit 0x10 is set, there is no
        // adaptation field and the continuity counter is 0.
        int pid = (0x1fff00 & packetHeader) >> 8;
        boolean adaptationFieldExists = (packetHeader & 0x20) != 0;
        if ((packetHeader & 0x10) != 0) {
            payloadReader = (PayloadReader)payloadReaders.get(pid);
        }
        if (payloadReader == null) {
            tsPacketBuffer.setPosition(endOfPacket);
            return 0;
        }
        if (mode != 2) {
            int continuityCounter = packetHeader & 0xf;
            SparseIntArray continuityCounters = this.continuityCounters;
            // Defaulting to counter minus one lets the first packet seen on a PID count as in
            // sequence.
            int previousCounter = continuityCounters.get(pid, continuityCounter - 1);
            continuityCounters.put(pid, continuityCounter);
            // A repeated counter marks a duplicate packet, which is skipped without being fed.
            if (previousCounter == continuityCounter) {
                tsPacketBuffer.setPosition(endOfPacket);
                return 0;
            }
            previousCounter++;
            // A gap in the counter, compared modulo 16 so that 15 is followed by 0, resets the
            // reader so it does not join payloads across lost packets.
            if (continuityCounter != (previousCounter & 0xf)) {
                payloadReader.reset();
            }
        }
        if (adaptationFieldExists) {
            // The length byte counts the flags byte read next, so one is taken off before the rest
            // is skipped. Flags bit 0x40 is the random access indicator, passed on as flag 2.
            int adaptationFieldLength = tsPacketBuffer.readUnsignedByte();
            packetFlags |= (tsPacketBuffer.readUnsignedByte() & 0x40) != 0 ? 2 : 0;
            adaptationFieldLength--;
            tsPacketBuffer.skipBytes(adaptationFieldLength);
        }
        boolean wasPcrFound = this.pcrFound;
        // Each reader sees only this packet's bytes because the limit is narrowed to the packet
        // end. The limit is then restored for the bytes that follow.
        if (mode == 2 || wasPcrFound || !this.payloadStarted.get(pid, false)) {
            tsPacketBuffer.setLimit(endOfPacket);
            payloadReader.consume(packetFlags, tsPacketBuffer);
            tsPacketBuffer.setLimit(currentLimit);
        }
        // If this packet is the one that sets pcrFound and the length is known, a reset is
        // scheduled so the next read runs the duration scan and then restarts from the beginning.
        if (mode != 2 && !wasPcrFound && this.pcrFound && inputLength != -1L) {
            this.pendingReset = true;
        }
        tsPacketBuffer.setPosition(endOfPacket);
        return 0;
    }
}

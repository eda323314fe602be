/*
 * Holds sample bytes in a chain of nodes sized by segmentSize, 65536, each backed by a chunk from
 * a pooled allocator. readHead is the oldest node still held, readPosition the node reading
 * resumes from, and writeHead the node being filled, with offset bounding how far a write may go.
 * getWritableLength attaches storage before a write, discardTo hands consumed nodes back to the
 * pool, and the static readers copy byte ranges that may cross node boundaries, with
 * readSampleData stripping per-sample headers first.
 */
package unnamed;

import android.media.MediaCodec;

import com.google.common.base.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class SampleQueue2 {
	public final AdLoadListener allocator;
	public final int segmentSize;
	public final ParsableByteArray scratch;
	public BufferNode readHead;
	public BufferNode readPosition;
	public BufferNode writeHead;
	public long offset;

	public SampleQueue2(AdLoadListener adLoadListener) {
		allocator = adLoadListener;
		synchronized (adLoadListener) {
			ChunkPool chunkPool = ((AllocatorHolder) adLoadListener.holder).pool;
		}
		segmentSize = 65536;
		scratch = new ParsableByteArray(32);
		// All three pointers start on one node beginning at position 0; it gets a chunk only when
		// getWritableLength finds its data null.
		BufferNode bufferNode = new BufferNode(0L, 65536);
		readHead = bufferNode;
		readPosition = bufferNode;
		writeHead = bufferNode;
	}

	/**
	 * Skips nodes ending at or before position, then copies length bytes piece by piece, each
	 * capped at what is left in the current node, and returns the node holding the next byte so
	 * reads can chain. Example: nodes ending at 65536 and 131072, position 65530 and length 10
	 * copy 6 then 4 bytes and return the second node. The chain must cover position + length.
	 */
	public static BufferNode readInto(BufferNode bufferNode, long position, ByteBuffer byteBuffer, int length) {
		while (position >= bufferNode.endPosition) {
			bufferNode = bufferNode.next;
		}
		while (length > 0) {
			int min = Math.min(length, (int) (bufferNode.endPosition - position));
			DataChunk dataChunk = bufferNode.data;
			byteBuffer.put(dataChunk.data, (int) (position - bufferNode.startPosition) + dataChunk.offset, min);
			length -= min;
			position += min;
			if (position == bufferNode.endPosition) {
				bufferNode = bufferNode.next;
			}
		}
		return bufferNode;
	}

	/**
	 * Same walk as readInto; length - remaining is where each piece lands in target.
	 */
	public static BufferNode readIntoArray(BufferNode bufferNode, long position, byte[] target, int length) {
		while (position >= bufferNode.endPosition) {
			bufferNode = bufferNode.next;
		}
		int remaining = length;
		while (remaining > 0) {
			int min = Math.min(remaining, (int) (bufferNode.endPosition - position));
			DataChunk dataChunk = bufferNode.data;
			System.arraycopy(dataChunk.data, (int) (position - bufferNode.startPosition) + dataChunk.offset, target, length - remaining, min);
			remaining -= min;
			position += min;
			if (position == bufferNode.endPosition) {
				bufferNode = bufferNode.next;
			}
		}
		return bufferNode;
	}

	public static BufferNode readSampleData(BufferNode bufferNode, DecoderInputBuffer decoderInputBuffer, SampleInfo sampleInfo, ParsableByteArray parsableByteArray) {
		int subsampleCount;
		// With bit 30 set, the sample opens with an encryption header: a signal byte whose top bit
		// says subsample sizes follow and whose low 7 bits give the IV length, so 0x88 means
		// subsamples and an 8-byte IV.
		if (decoderInputBuffer.l(1073741824)) {
			long startOffset = sampleInfo.offset;
			parsableByteArray.K(1);
			BufferNode signalNode = readIntoArray(bufferNode, startOffset, parsableByteArray.a, 1);
			long ivOffset = startOffset + 1;
			byte signalByte = parsableByteArray.a[0];
			boolean hasSubsamples = (signalByte & 128) != 0;
			int ivSize = signalByte & 127;
			CryptoState cryptoState = decoderInputBuffer.f;
			byte[] currentIv = cryptoState.iv;
			// The IV array is reused and zeroed, so a shorter IV leaves trailing zero bytes.
			if (currentIv == null) {
				cryptoState.iv = new byte[16];
			} else {
				Arrays.fill(currentIv, (byte) 0);
			}
			bufferNode = readIntoArray(signalNode, ivOffset, cryptoState.iv, ivSize);
			long dataOffset = ivOffset + ivSize;
			if (hasSubsamples) {
				parsableByteArray.K(2);
				bufferNode = readIntoArray(bufferNode, dataOffset, parsableByteArray.a, 2);
				dataOffset += 2;
				subsampleCount = parsableByteArray.H();
			} else {
				subsampleCount = 1;
			}
			int[] clearSizes = cryptoState.clearSizes;
			// Size arrays are reused only when long enough; new ones are stored into cryptoState
			// below.
			if (clearSizes == null || clearSizes.length < subsampleCount) {
				clearSizes = new int[subsampleCount];
			}
			int[] encryptedSizes = cryptoState.encryptedSizes;
			if (encryptedSizes == null || encryptedSizes.length < subsampleCount) {
				encryptedSizes = new int[subsampleCount];
			}
			if (hasSubsamples) {
				// Each subsample entry is 2 bytes of clear data size followed by 4 bytes of encrypted data size.
				int subsampleDataLength = subsampleCount * 6;
				parsableByteArray.K(subsampleDataLength);
				bufferNode = readIntoArray(bufferNode, dataOffset, parsableByteArray.a, subsampleDataLength);
				dataOffset += subsampleDataLength;
				parsableByteArray.N(0);
				for (int i = 0; i < subsampleCount; i++) {
					clearSizes[i] = parsableByteArray.H();
					encryptedSizes[i] = parsableByteArray.E();
				}
			} else {
				// One fully encrypted range covers the rest of the sample: offset 0, size 100 and
				// an 8-byte IV give 100 - 9 = 91 bytes.
				clearSizes[0] = 0;
				encryptedSizes[0] = sampleInfo.size - (int) (dataOffset - sampleInfo.offset);
			}
			ByteRangeKey byteRangeKey = (ByteRangeKey) sampleInfo.encryptionData;
			String tag = Dispatcher.dispatcherTag;
			byte[] key = byteRangeKey.bytes;
			byte[] iv = cryptoState.iv;
			int mode = byteRangeKey.id;
			int encryptedBlocks = byteRangeKey.start;
			int clearBlocks = byteRangeKey.length;
			cryptoState.subsampleCount = subsampleCount;
			cryptoState.clearSizes = clearSizes;
			cryptoState.encryptedSizes = encryptedSizes;
			cryptoState.key = key;
			cryptoState.iv = iv;
			cryptoState.keyId = mode;
			cryptoState.patternEncrypted = encryptedBlocks;
			cryptoState.patternClear = clearBlocks;
			// The platform CryptoInfo is filled with the same values so both describe this sample.
			MediaCodec.CryptoInfo cryptoInfo = cryptoState.frameworkInfo;
			cryptoInfo.numSubSamples = subsampleCount;
			cryptoInfo.numBytesOfClearData = clearSizes;
			cryptoInfo.numBytesOfEncryptedData = encryptedSizes;
			cryptoInfo.key = key;
			cryptoInfo.iv = iv;
			cryptoInfo.mode = mode;
			PatternHolder patternHolder = Preconditions.checkNotNull(cryptoState.patternHolder);
			MediaCodec.CryptoInfo.Pattern pattern = patternHolder.pattern;
			pattern.set(encryptedBlocks, clearBlocks);
			patternHolder.frameworkInfo.setPattern(pattern);
			long sampleOffset = sampleInfo.offset;
			// Skips the header: with the numbers above, offset moves from 0 to 9 and size drops
			// from 100 to 91.
			int headerLength = (int) (dataOffset - sampleOffset);
			sampleInfo.offset = sampleOffset + headerLength;
			sampleInfo.size -= headerLength;
		}
		// With bit 28 set, a 4-byte length leads the data: that many bytes fill one buffer and the
		// rest a second one, reused when big enough. Example: size 50 with length 30 splits into 4
		// + 30 + 16.
		if (decoderInputBuffer.l(268435456)) {
			parsableByteArray.K(4);
			BufferNode sizeNode = readIntoArray(bufferNode, sampleInfo.offset, parsableByteArray.a, 4);
			int sampleSize = parsableByteArray.E();
			sampleInfo.offset += 4;
			sampleInfo.size -= 4;
			decoderInputBuffer.B(sampleSize);
			BufferNode supplementalNode = readInto(sizeNode, sampleInfo.offset, decoderInputBuffer.g, sampleSize);
			sampleInfo.offset += sampleSize;
			int supplementalSize = sampleInfo.size - sampleSize;
			sampleInfo.size = supplementalSize;
			Buffer buffer = decoderInputBuffer.j;
			if (buffer != null && buffer.capacity() >= supplementalSize) {
				((Buffer) decoderInputBuffer.j).clear();
			} else {
				decoderInputBuffer.j = ByteBuffer.allocate(supplementalSize);
			}
			return readInto(supplementalNode, sampleInfo.offset, decoderInputBuffer.j, sampleInfo.size);
		}
		// Otherwise the whole remaining sample fills one buffer.
		decoderInputBuffer.B(sampleInfo.size);
		return readInto(bufferNode, sampleInfo.offset, decoderInputBuffer.g, sampleInfo.size);
	}

	/**
	 * Releases each node ending at or before position, giving its chunk back to the pool and the
	 * allocator and unlinking it; -1 means nothing to release. Example: nodes ending at 65536 and
	 * 131072 with position 70000 release only the first.
	 */
	public final void discardTo(long position) {
		if (position == -1) {
			return;
		}
		BufferNode bufferNode;
		while (true) {
			bufferNode = this.readHead;
			if (position < bufferNode.endPosition) {
				break;
			}
			AdLoadListener adLoadListener = this.allocator;
			DataChunk dataChunk = bufferNode.data;
			synchronized (adLoadListener) {
				ChunkPool chunkPool = ((AllocatorHolder) adLoadListener.holder).pool;
				synchronized (chunkPool) {
					DataChunk[] dataChunkArray = (DataChunk[]) chunkPool.items;
					int top = chunkPool.top;
					chunkPool.top = top + 1;
					dataChunkArray[top] = dataChunk;
					chunkPool.count--;
				}
				adLoadListener.recycle(dataChunk);
			}
			BufferNode discardedNode = this.readHead;
			discardedNode.data = null;
			BufferNode nextNode = discardedNode.next;
			discardedNode.next = null;
			this.readHead = nextNode;
		}
		if (this.readPosition.startPosition < bufferNode.startPosition) {
			this.readPosition = bufferNode;
		}
	}

	/**
	 * On first use gives writeHead a pooled chunk and a successor node starting at its end,
	 * recording the chunk under the allocator's key and bumping that key's counter if one exists.
	 * Returns the requested length capped at the room before writeHead's end: end 65536, offset
	 * 65000 and length 1000 yield 536.
	 */
	public final int getWritableLength(int length) {
		BufferNode bufferNode = this.writeHead;
		if (bufferNode.data == null) {
			AdLoadListener adLoadListener = this.allocator;
			DataChunk dataChunk;
			synchronized (adLoadListener) {
				ChunkPool chunkPool = ((AllocatorHolder) adLoadListener.holder).pool;
				dataChunk = chunkPool.take();
				((HashMap) adLoadListener.allocationMap).put(dataChunk, (AllocationKey) adLoadListener.key);
				AllocationCounter allocationCounter = (AllocationCounter) ((AllocatorHolder) adLoadListener.holder).counters.get((AllocationKey) adLoadListener.key);
				if (allocationCounter != null) {
					synchronized (allocationCounter) {
						allocationCounter.count++;
					}
				}
			}
			BufferNode nextNode = new BufferNode(this.writeHead.endPosition, segmentSize);
			bufferNode.data = dataChunk;
			bufferNode.next = nextNode;
		}
		return Math.min(length, (int) (this.writeHead.endPosition - this.offset));
	}
}

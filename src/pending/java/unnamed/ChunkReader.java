/*
 * Parses a binary mesh description into a list of mesh groups. After a zero byte and seven skipped
 * bytes, a four-byte marker says whether the payload follows as is or raw-deflated. The payload is
 * a run of length-prefixed chunks, and each chunk of the recognized type yields one Interceptors
 * holding a MeshData array. Out-of-range lengths, counts and indices make the whole parse return
 * null instead of a partial list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.zip.Inflater;

public abstract class ChunkReader {
    public static final int ZERO_INT = 0;
    /**
     * Natural log of 2, used to turn natural logarithms into bit widths.
     */
    public static final double LOG2 = Math.log(2.0d);

    public static ArrayList readChunks(ParsableByteArray parsableByteArray) {
        ParsableByteArray parsableByteArray2;
        boolean inflated;
        if (parsableByteArray.readUnsignedByte() != 0) {
            return null;
        }
        parsableByteArray.skip(7);
        // Selects how the payload is stored; any marker other than the two checked is rejected.
        int encoding = parsableByteArray.readInt();
        if (encoding != 1918990112) {
            if (encoding != 1684433976) {
                return null;
            }
            parsableByteArray2 = new ParsableByteArray();
            // true means raw deflate with no zlib header; end() runs on success and on failure to
            // release the inflater.
            Inflater inflater = new Inflater(true);
            try {
                inflated = Dispatcher.inflateInto(parsableByteArray, parsableByteArray2, inflater);
                inflater.end();
                if (!inflated) {
                    return null;
                }
            } catch (Throwable th) {
                inflater.end();
                throw th;
            }
        } else {
            // Uncompressed payload: chunks are read from the same buffer, right after the header.
            parsableByteArray2 = parsableByteArray;
        }
        ArrayList arrayList = new ArrayList();
        // Each chunk begins with a four-byte length measured from the chunk's own start, so it
        // includes that length field.
        int position = parsableByteArray2.position;
        int limit = parsableByteArray2.limit;
        while (position < limit) {
            int chunkEnd = parsableByteArray2.readInt() + position;
            // Zero or negative lengths and chunks that run past the limit are rejected, which also
            // keeps the loop moving forward.
            if (chunkEnd <= position || chunkEnd > limit) {
                return null;
            }
            // Chunks of other types are skipped whole by the setPosition at the end of the loop.
            if (parsableByteArray2.readInt() == 1835365224) {
                int coordinateCount = parsableByteArray2.readInt();
                if (coordinateCount <= 0 || coordinateCount > 10000) {
                    return null;
                }
                // Pool of coordinates, each stored as the raw bits of an IEEE float.
                float[] coordinates = new float[coordinateCount];
                for (int i = 0; i < coordinateCount; i++) {
                    coordinates[i] = Float.intBitsToFloat(parsableByteArray2.readInt());
                }
                int vertexCount = parsableByteArray2.readInt();
                if (vertexCount <= 0 || vertexCount > 32000) {
                    return null;
                }
                // Width of each zigzag delta: with 100 coordinates, log2(200) ≈ 7.64 rounds up to
                // 8 bits.
                int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0d) / LOG2);
                // Bit reads start where the byte reader stopped and do not move its position;
                // chunkEnd resets it after the chunk.
                BitReader bitReader = new BitReader(parsableByteArray2.data, parsableByteArray2.data.length);
                bitReader.skipBits(parsableByteArray2.position * 8);
                // Five floats per vertex, three position values then two texture coordinates, each
                // taken from the pool.
                float[] vertices = new float[vertexCount * 5];
                int[] lastIndices = new int[5];
                int vertexOffset = 0;
                for (int i = 0; i < vertexCount; i++) {
                    for (int j = 0; j < 5; j++) {
                        int readBits = bitReader.readBits(coordinateIndexBits);
                        // zigzag-encoded delta against the previous index of this component
                        int index = ((readBits >> 1) ^ (-(readBits & 1))) + lastIndices[j];
                        // For example, raw bits 5 give (2 ^ -1) = -3 and raw bits 4 give +2, added
                        // to this component's previous index.
                        if (index >= coordinateCount || index < 0) {
                            return null;
                        }
                        vertices[vertexOffset] = coordinates[index];
                        lastIndices[j] = index;
                        vertexOffset++;
                    }
                }
                // Rounds up to the next byte boundary: at bit 13, (13 + 7) & -8 = 16, so 3 bits
                // are skipped.
                bitReader.skipBits(((bitReader.getPosition() + 7) & (-8)) - bitReader.getPosition());
                int meshCount = bitReader.readBits(32);
                // Each mesh needs at least 48 header bits, so the count cannot exceed what remains.
                if (meshCount <= 0 || meshCount > (parsableByteArray2.data.length * 8L - bitReader.getPosition()) / 48) {
                    return null;
                }
                MeshData[] meshes = new MeshData[meshCount];
                for (int i = 0; i < meshCount; i++) {
                    int meshType = bitReader.readBits(8);
                    int meshMode = bitReader.readBits(8);
                    int indexCount = bitReader.readBits(32);
                    if (indexCount <= 0 || indexCount > 128000) {
                        return null;
                    }
                    // Same width rule for vertex indices: 1000 vertices give log2(2000) ≈ 10.97,
                    // so 11 bits.
                    int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0d) / LOG2);
                    float[] positions = new float[indexCount * 3];
                    float[] textureCoordinates = new float[indexCount * 2];
                    int vertexIndex = 0;
                    for (int k = 0; k < indexCount; k++) {
                        int readBits = bitReader.readBits(vertexIndexBits);
                        // Running sum of zigzag deltas that restarts at 0 for each mesh.
                        vertexIndex += (readBits >> 1) ^ (-(readBits & 1));
                        if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                            return null;
                        }
                        int positionOffset = k * 3;
                        // Each index copies one vertex's three positions and two texture
                        // coordinates into this mesh's own arrays.
                        int vertexStart = vertexIndex * 5;
                        positions[positionOffset] = vertices[vertexStart];
                        positions[positionOffset + 1] = vertices[vertexStart + 1];
                        positions[positionOffset + 2] = vertices[vertexStart + 2];
                        int textureOffset = k * 2;
                        textureCoordinates[textureOffset] = vertices[vertexStart + 3];
                        textureCoordinates[textureOffset + 1] = vertices[vertexStart + 4];
                    }
                    meshes[i] = new MeshData(meshType, positions, textureCoordinates, meshMode);
                }
                arrayList.add(new Interceptors(meshes));
            }
            // Jumps to the declared end whether or not the chunk was parsed, so padding and unread
            // bits are ignored.
            parsableByteArray2.setPosition(chunkEnd);
            position = chunkEnd;
        }
        return arrayList;
    }
}

/*
 * Turns each decoded video frame's stereo mode and projection metadata into a drawable mesh pair
 * for spherical video, and collects orientation samples. On every frame it records a timestamp.
 * When the mode or metadata differs from the previous frame, it parses the metadata into one or
 * two meshes and queues the pair under the frame's key. If parsing fails or the result is
 * unsupported, it generates a default sphere instead. initSurfaceTexture sets the clear color,
 * prepares the mesh builder and creates a SurfaceTexture on a new external texture; resetRenderer
 * drops queued timestamps and orientation samples.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.opengl.GLES20;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SphereRenderer implements VideoFrameListener, VideoFrameSink {
    public final AtomicBoolean frameAvailable = new AtomicBoolean();
    /**
     * Stereo mode used for frames whose format reports -1; volatile so it may be set from another
     * thread.
     */
    public volatile int defaultStereoMode = 0;
    /**
     * Starts at -1, so a first frame with a mode of 0 or more counts as changed and gets a mesh.
     */
    public int lastStereoMode = -1;
    public byte[] lastMetadata;
    public SurfaceTexture surfaceTexture;
    public final AtomicBoolean sceneReady = new AtomicBoolean(true);
    public int textureId;
    public final ProjectionBuilder meshFactory = new ProjectionBuilder();
    public final RenderState renderState = new RenderState();
    public final MeshData rotationTracker = new MeshData();
    public final MeshData meshTracker = new MeshData();
    public final float[] viewMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];

    @Override
    public final void onVideoFrame(long j, long j2, Format format, MediaFormat mediaFormat) {
        // Records the first argument keyed by the second, the same key later used for the mesh.
        this.rotationTracker.add(j2, Long.valueOf(j));
        byte[] projectionData = format.projectionData;
        int i = format.stereoMode;
        byte[] previousMetadata = this.lastMetadata;
        int i2 = this.lastStereoMode;
        this.lastMetadata = projectionData;
        if (i == -1) {
            i = this.defaultStereoMode;
        }
        this.lastStereoMode = i;
        // A mesh is built only when the mode or metadata bytes change; Arrays.equals treats two
        // null arrays as equal, so a run of metadata-less frames with one mode builds once.
        if (!(i2 == i && Arrays.equals(previousMetadata, this.lastMetadata))) {
            byte[] metadata = this.lastMetadata;
            ProjectionPair projection = null;
            if (metadata != null) {
                int stereoMode = this.lastStereoMode;
                int decoderMode = ProjectionDecoder.mode;
                ParsableByteArray input = new ParsableByteArray(metadata);
                ArrayList list;
                parse: {
                    try {
                        // Reads the 32-bit value at offset 4 to choose the layout, then rewinds so
                        // the direct parse sees the whole array.
                        input.skipBytes(4);
                        int type = input.readInt();
                        input.setPosition(0);
                        // 1886547818 is the "proj" box type
                        if (type != 1886547818) {
                            list = ProjectionDecoder.parseMeshes(input);
                        } else {
                            // Walks the children after the 8-byte outer header; each child starts
                            // with a 32-bit length counted from its own start.
                            input.skipBytes(8);
                            int position = input.position;
                            int limit = input.limit;
                            int end;
                            for (; position < limit; position = end) {
                                end = input.readInt() + position;
                                // A length that does not move forward or runs past the limit ends
                                // the walk, so a zero or negative length cannot loop forever.
                                if (end <= position || end > limit) {
                                    break;
                                }
                                int childType = input.readInt();
                                // "ytmp" and "mshp" boxes hold the mesh data
                                if (childType == 2037673328 || childType == 1836279920) {
                                    // The limit confines mesh parsing to this child.
                                    input.setLimit(end);
                                    list = ProjectionDecoder.parseMeshes(input);
                                    break parse;
                                }
                                input.setPosition(end);
                            }
                            list = null;
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        // Metadata too short for the reads above counts as no projection and leads
                        // to the generated sphere.
                        list = null;
                    }
                }
                if (list != null) {
                    int size = list.size();
                    // One mesh serves both eyes, and two meshes become the first and second; any
                    // other count leaves projection null.
                    if (size != 1) {
                        if (size == 2) {
                            projection = new ProjectionPair((ProjectionMesh) list.get(0), (ProjectionMesh) list.get(1), stereoMode);
                        }
                    } else {
                        ProjectionMesh mesh;
                        projection = new ProjectionPair(mesh = (ProjectionMesh) list.get(0), mesh, stereoMode);
                    }
                }
            }
            if (projection == null || !ProjectionBuilder.isSupported(projection)) {
                int stereoMode = this.lastStereoMode;
                Preconditions.checkArgument(true);
                Preconditions.checkArgument(true);
                Preconditions.checkArgument(true);
                Preconditions.checkArgument(true);
                Preconditions.checkArgument(true);
                // The fallback sphere spans 180° by 360° in 36 rows and 72 columns, so each quad
                // is 5° high and 5° wide (π/36 radians).
                float verticalFov = (float) Math.toRadians(180.0);
                float horizontalFov = (float) Math.toRadians(360.0);
                float quadHeight = verticalFov / 36.0F;
                float quadWidth = horizontalFov / 72.0F;
                // Each row holds 73 columns times 2 edges plus 2 repeated vertices, 148 in all; 36
                // rows give 5328 vertices, or 15984 position floats and 10656 texture floats.
                float[] vertices = new float[15984];
                float[] textureCoords = new float[10656];
                int vOffset = 0;
                int tOffset = 0;
                int nextRow;
                for (int row = 0; row < 36; row = nextRow) {
                    float halfFov = verticalFov / 2.0F;
                    nextRow = row + 1;
                    float topLatitude = nextRow * quadHeight - halfFov;
                    float bottomLatitude = row * quadHeight - halfFov;
                    // There are 73 columns so that the last column returns to longitude 360° and
                    // closes the seam.
                    for (int col = 0; col < 73; col++) {
                        for (int edge = 0; edge < 2; edge++) {
                            float latitude = edge == 0 ? bottomLatitude : topLatitude;
                            float longitude;
                            // With horizontalFov at 2π, the offset of π minus horizontalFov/2 is
                            // about zero, so angle is close to the longitude.
                            double angle = (longitude = col * quadWidth) + 3.1415927F - horizontalFov / 2.0F;
                            double sinRadius = Math.sin(angle) * 50.0;
                            double lat = latitude;
                            // Points lie on a sphere of radius 50; row 0, column 0, edge 0 has
                            // latitude −π/2 and lands near (0, −50, 0), the bottom pole.
                            vertices[vOffset] = -(float) (Math.cos(lat) * sinRadius);
                            vertices[vOffset + 1] = (float) (Math.sin(lat) * 50.0);
                            int nextV = vOffset + 3;
                            double cosRadius = Math.cos(angle) * 50.0;
                            vertices[vOffset + 2] = (float) (Math.cos(lat) * cosRadius);
                            // u runs from 0 to 1 with longitude; v = (row + edge)·5°/180° runs
                            // from 0 to 1, bottom to top.
                            textureCoords[tOffset] = longitude / horizontalFov;
                            int nextT = tOffset + 2;
                            textureCoords[tOffset + 1] = (row + edge) * quadHeight / verticalFov;
                            if (col == 0 && edge == 0 || col == 72 && edge == 1) {
                                // repeat the first and last vertex of a strip to join strips
                                System.arraycopy(vertices, vOffset, vertices, nextV, 3);
                                vOffset += 6;
                                System.arraycopy(textureCoords, tOffset, textureCoords, nextT, 2);
                                tOffset += 4;
                            } else {
                                vOffset = nextV;
                                tOffset = nextT;
                            }
                        }
                    }
                }
                MeshData subMesh = new MeshData(0, vertices, textureCoords, 1);
                ProjectionMesh mesh;
                projection = new ProjectionPair(mesh = new ProjectionMesh(subMesh), mesh, stereoMode);
            }
            // Stored under the same key as the timestamp record above.
            this.meshTracker.add(j2, projection);
        }
    }

    @Override
    public final void onOrientationChanged(long j, float[] fArr) {
        ((MeshData) this.renderState.rotationQueue).add(j, fArr);
    }

    public final SurfaceTexture initSurfaceTexture() {
        try {
            GLES20.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
            GlUtil.checkGlError();
            this.meshFactory.init();
            GlUtil.checkGlError();
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GlUtil.checkGlError();
            int i = textures[0];
            // 36197 is GL_TEXTURE_EXTERNAL_OES
            GlUtil.bindTexture(36197, i);
            this.textureId = i;
        } catch (GlException e) {
            // A GL failure is logged, not thrown; textureId is updated only after binding
            // succeeds, so the SurfaceTexture then uses its previous value.
            CollectionUtils.logError("SceneRenderer", "Failed to initialize the renderer", e);
        }
        SurfaceTexture surfaceTexture2 = new SurfaceTexture(this.textureId);
        this.surfaceTexture = surfaceTexture2;
        surfaceTexture2.setOnFrameAvailableListener(new FrameAvailableListener(this));
        return this.surfaceTexture;
    }

    @Override
    public final void resetRenderer() {
        this.rotationTracker.clear();
        RenderState renderState2 = this.renderState;
        ((MeshData) renderState2.rotationQueue).clear();
        renderState2.initialized = false;
        // Clears the timestamp record and the orientation queue and marks the render state
        // uninitialized; sceneReady is set true.
        this.sceneReady.set(true);
    }
}

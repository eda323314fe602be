/*
 * Relays SurfaceTexture frame-available callbacks to a Handler, whose thread then latches the
 * newest frame with updateTexImage. Callers must set surfaceTexture before frames can be latched.
 * The EGL fields and the one-slot texture id array are only held here.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public final int[] textureIds;
    public final Handler handler;

    public EGLDisplay eglDisplay;
    public EGLContext eglContext;
    public EGLSurface eglSurface;

    public SurfaceTexture surfaceTexture;

    public FrameUpdater(Handler handler) {
        this.handler = handler;
        this.textureIds = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting defers the update to the handler's thread instead of running it on the
        // callback's thread.
        handler.post(this);
    }

    @Override
    public final void run() {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // With no texture set, the run does nothing. A RuntimeException from updateTexImage is
        // swallowed, so that frame is skipped.
        if (surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * Requests 8-bit RGBA, no depth buffer, no caveat, ES 2 rendering and window surfaces.
     */
    public static final int[] EGL_CONFIG_ATTRIBS = {
        EGL14.EGL_RENDERABLE_TYPE,
        EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_RED_SIZE,
        8,
        EGL14.EGL_GREEN_SIZE,
        8,
        EGL14.EGL_BLUE_SIZE,
        8,
        EGL14.EGL_ALPHA_SIZE,
        8,
        EGL14.EGL_DEPTH_SIZE,
        0,
        EGL14.EGL_CONFIG_CAVEAT,
        EGL14.EGL_NONE,
        EGL14.EGL_SURFACE_TYPE,
        EGL14.EGL_WINDOW_BIT,
        EGL14.EGL_NONE
    };
}

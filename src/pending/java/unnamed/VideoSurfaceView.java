/*
 * Displays decoded video frames through an OpenGL ES 2 VideoRenderer: setOutputBuffer hands each
 * new buffer to the renderer and requests a redraw.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;

public final class VideoSurfaceView extends GLSurfaceView implements OutputBufferRenderer {

   public static final int RENDER_MODE;

   static {
      RENDER_MODE = 0;
   }

   public final VideoRenderer renderer = new VideoRenderer(this);

   public VideoSurfaceView(Context context) {
      super(context, null);
      // Keeps the EGL context across onPause where the device allows, so GL resources need not be
      // recreated on resume.
      this.setPreserveEGLContextOnPause(true);
      this.setEGLContextClientVersion(2);
      this.setRenderer(this.renderer);
      // Mode 0 renders on demand rather than continuously, so redraws are driven by the
      // requestRender in setOutputBuffer.
      this.setRenderMode(0);
   }

   @Deprecated
   public OutputBufferRenderer getVideoDecoderOutputBufferRenderer() {
      return this;
   }

   public void setOutputBuffer(OutputBuffer buffer) {
      VideoRenderer renderer = this.renderer;
      // getAndSet swaps in the buffer atomically. A buffer still pending will never be drawn, so
      // it is released here.
      OutputBuffer oldBuffer = renderer.pendingBuffer.getAndSet(buffer);
      if (oldBuffer != null) {
         oldBuffer.release();
      }
      renderer.surfaceView.requestRender();
   }
}

package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Handler class to handle images passed via reflection to a {@link PlayerView}.
 */
public final class PlayerViewImageHandler implements InvocationHandler {
  public final PlayerView playerView;

  public PlayerViewImageHandler(PlayerView playerView) {
    this.playerView = playerView;
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) {
    // Only onImageAvailable is handled; every other proxied call returns null. That null fails for
    // methods with a primitive return type.
    if (method.getName().equals("onImageAvailable")) {
      // The bitmap is the second argument of the callback.
      final Bitmap image = (Bitmap) args[1];
      // Display is posted to the view's handler instead of running on the calling thread.
      playerView.o.post(new IndexedRunnable(6, playerView, image));
    }
    return null;
  }
}

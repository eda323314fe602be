package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.vanniktech.emoji.internal.EmojiImageView;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

/**
 * Loads an emoji drawable on a background thread and applies it to an {@link EmojiImageView}
 * once loaded. The target view and its {@link Context} are held via {@link WeakReference}.
 */
public final class EmojiDrawableLoader extends AsyncTask {

  public final WeakReference<ImageView> viewRef;
  /**
   * The context is held weakly so a pending load does not keep it alive.
   */
  public final WeakReference<Context> contextRef;

  public EmojiDrawableLoader(EmojiImageView view) {
    viewRef = new WeakReference<>(view);
    contextRef = new WeakReference<>(view.getContext());
  }

  @Override
  public final Object doInBackground(Object[] params) {
    DrawableSource[] source = (DrawableSource[]) params;
    Context context = contextRef.get();
    // Returns null once the context is gone or the task is cancelled, and onPostExecute then does
    // nothing.
    if (context != null && !isCancelled()) {
      LinkedHashMap registry = EmojiRegistry.cache;
      return EmojiCache.getInstance().loadDrawable(source[0], context);
    }
    return null;
  }

  @Override
  public final void onPostExecute(Object result) {
    Drawable drawable = (Drawable) result;
    // A cancelled task or collected view leaves the image unchanged.
    if (!isCancelled() && drawable != null) {
      ImageView view = viewRef.get();
      if (view != null) {
        view.setImageDrawable(drawable);
      }
    }
  }
}

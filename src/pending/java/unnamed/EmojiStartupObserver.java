package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

/** On the first resume, posts a delayed task to the main looper and stops observing. */
public final class EmojiStartupObserver implements hm0 {

    public final jc2 lifecycleOwner;

    public EmojiStartupObserver(EmojiCompatInitializer initializer, jc2 owner) {
        this.lifecycleOwner = owner;
    }

    @Override
    public final void onResume(pc2 owner) {
        // From API 28 the main-looper handler comes from b70.a; older versions use a plain Handler
        // on the main looper.
        Handler handler = (Build.VERSION.SDK_INT >= 28)
                ? b70.a(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper());
        handler.postDelayed(new tw0(/* index = 0 */ 0), 500L);
        // Unregister after the first eligible resume.
        lifecycleOwner.b(this);
    }
}

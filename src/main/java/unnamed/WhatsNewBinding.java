package unnamed;
import android.view.View;
import androidx.activity.result.ActivityResult;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.ixlefen.fakemessages.screens.fb.details.FBPostActionView;
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

/**
 * The meaning of an instance depends on type, and target holds the object for that type (the
 * merged class's library roles wait in src/leftout/java).
 */
public final class WhatsNewBinding {
    public final int type;
    public Object target;
    /** The changelog sheet's web view (type 27 only). */
    public Object webView;

    public WhatsNewBinding(int type) {
        this.type = type;
    }

    /**
     * Type 27: the binding of the changelog sheet, its root (kept in target) and its web view.
     */
    public WhatsNewBinding(android.widget.FrameLayout root, View webView, int type) {
        this.type = type;
        this.target = root;
        this.webView = webView;
    }

    public WhatsNewBinding(int viewType, Object binder) {
        this.type = viewType;
        this.target = binder;
    }

}

/*
 * Static helpers that let an owner, either an Activity or a Fragment, get a result launcher, a
 * context and a coroutine scope. attachResultCallback registers a launcher and stores it back into
 * the owner. getUsableContext gives a context only while the owning activity is not going away.
 * launchWithContext and launchInLifecycleScope start coroutines in the lifecycle scope of the
 * activity or of a fragment's view. checkRadix guards numeric radix arguments.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.text.StringsKt;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.RoundingMode;
import java.net.URI;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public abstract class CursorUtil {

    /**
     * AndroidX only allows registerForActivityResult before the activity or fragment reaches
     * STARTED, so this belongs in creation code. The callback gets 0 for an activity and 1 for a
     * fragment. An owner that is neither gets no launcher.
     */
    public static final void attachResultCallback(PermissionOwner owner) {
        if (owner instanceof ComponentActivity) {
            owner.setPermissionLauncher(((ComponentActivity) owner).registerForActivityResult(new MultiTypeResultContract(4), new PermissionCallback(owner, 0)));
            return;
        }
        if (owner instanceof Fragment) {
            ActivityResultLauncher customLauncher = ((Fragment) owner).registerForActivityResult(new MultiTypeResultContract(4), new PermissionCallback(owner, 1));
            owner.setPermissionLauncher(customLauncher);
        }
    }

    /**
     * Returns null when the owner is neither type, when a fragment is detached and getContext
     * gives null, or when the activity is destroyed, finishing or changing configuration. A
     * context that is not an Activity is treated as usable.
     */
    public static final Context getUsableContext(PermissionOwner owner) {
        Context context;
        // This test is against Activity, while the launcher and scope helpers test
        // ComponentActivity.
        if (owner instanceof Activity) {
            context = (Context) owner;
        } else if (owner instanceof Fragment) {
            context = ((Fragment) owner).getContext();
        } else {
            context = null;
        }
        if (context != null) {
            boolean usable;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                usable = !(activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations());
            } else {
                usable = true;
            }
            if (usable) {
                return context;
            }
        }
        return null;
    }

    /**
     * Does nothing unless both a usable context and a lifecycle owner exist. The checked context
     * is handed into the lambda so the lambda need not look it up again.
     */
    public static final void launchWithContext(PermissionOwner owner) {
        Context context = getUsableContext(owner);
        if (context != null) {
            LifecycleOwner lifecycleOwner = null;
            LifecycleCoroutineScope lifecycleScope = null;
            if (owner instanceof ComponentActivity) {
                lifecycleOwner = (LifecycleOwner) owner;
            } else if (owner instanceof Fragment) {
                // getViewLifecycleOwner throws if the fragment has no view yet or any more. Using
                // it ties the coroutine to the view, so the coroutine is cancelled when the view
                // is destroyed rather than the fragment.
                lifecycleOwner = ((Fragment) owner).getViewLifecycleOwner();
            }
            if (lifecycleOwner != null) {
                lifecycleScope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
            }
            if (lifecycleScope != null) {
                CoroutineBuilders.launchCoroutine(lifecycleScope, null, new ScreenshotSaveSuspendLambda(owner, context, null, 10), 3);
            }
        }
    }

    /**
     * The screens' "save screenshot" menu item: captures the owner's content view and saves it
     * (RefreshCoroutine kind 23, through launchInLifecycleScope).
     */
    public static void saveScreenshot(PermissionOwner owner) {
        launchInLifecycleScope(owner);
    }

    /**
     * Unlike launchWithContext, this skips the context check, so it also launches while the
     * activity is finishing.
     */
    public static void launchInLifecycleScope(PermissionOwner owner) {
        LifecycleOwner lifecycleOwner = null;
        if (owner instanceof ComponentActivity) {
            lifecycleOwner = (LifecycleOwner) owner;
        }
        else {
            if (owner instanceof Fragment) {
                lifecycleOwner = ((Fragment) owner).getViewLifecycleOwner();
            }
        }
        if (lifecycleOwner != null) {
            CoroutineBuilders.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, new RefreshCoroutine(owner, null, 23), 3);
        }
    }

    /**
     * Accepts 2 through 36 inclusive. For example, 36 passes, while 1 or 37 throws
     * IllegalArgumentException whose message holds the radix and the range 2..36.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(MixedUtils.appendIntAndStrings(radix, "radix ", " was not in valid range ").append(new kotlin.ranges.IntRange(2, 36)).toString());
        }
    }
}

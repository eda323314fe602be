/*
 * Dispatches a bound function reference by an integer fixed at construction: invoke picks a switch
 * branch from functionId, checks its argument and bound receiver, and returns the shared unit
 * value. Ids with no branch fail with an IllegalStateException naming the id, and every throwable
 * leaving the switch is rethrown as it is.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.canhub.cropper.CropImageActivity;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.User;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixlefen.fakemessages.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.collections.EmptySet;

/**
 * The app's bound function references, by functionId: 0 is BaseActivity.onEngaged, which an
 * activity's AdTracker calls and which has nothing to do.
 */
public final /* synthetic */ class ProfileDialogAdapter extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {

    public final /* synthetic */ int functionId;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the bound object
     * as receiver; functionId is stored here for invoke.
     */
    public /* synthetic */ ProfileDialogAdapter(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int functionId) {
        super(arity, receiver, owner, name, signature, flags);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.functionId;
            UnitValue unitState = UnitValue.instance;
            switch (i) {
                case 0:
                    ((EngagementReason) obj).getClass();
                    ((BaseActivity) this.receiver).getClass();
                    return unitState;
                default:
                    // The libraries' function references merged here wait in
                    // src/leftout/java/unnamed/ProfileDialogAdapter.java (left out).
                    throw new IllegalStateException("ProfileDialogAdapter: unknown function " + i);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to an inferred T lets checked exceptions leave invoke unwrapped; it never
     * returns, so callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

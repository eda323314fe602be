/*
 * Packs many single-method callbacks into one class, and the int chosen at construction selects
 * what each method does. The methods cover Tink Ed25519 key and parameter parsing, serialization
 * and primitive building, Firebase version extraction and Remote Config continuations, window
 * inset handling, extractor arrays and event forwarding. Each method switches on type
 * independently, so one number means different things to different methods, and any number without
 * its own case takes that method's default branch. Static helpers throw exceptions with built-up
 * messages.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.internal.Ed25519ProtoSerialization;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.subtle.Ed25519Verify;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ixlefen.fakemessages.screens.fb.details.FBPostDetailsActivity;
import com.ixlefen.fakemessages.screens.instagram.FeedActivity;
import com.vungle.ads.internal.embeddedbrowser.EmbeddedBrowserActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;

public final class TypedDispatcher implements TinkBugException.ThrowingSupplier,
PrimitiveConstructor.PrimitiveConstructionFunction,
ParametersSerializer.ParametersSerializationFunction,
ParametersParser.ParametersParsingFunction,
KeySerializer.KeySerializationFunction,
KeyParser.KeyParsingFunction,
ResultCallback,
ValueMapper,
Consumer2,
LibraryVersionComponent.VersionExtractor,
SuccessContinuation,
ExtractorsFactory,
Transformer {

    /**
     * Fixed at construction. For example, constructPrimitive builds a signer only for 1, while
     * serializeKey treats 5 as the public-key case and parseKey treats 6 that way.
     */
    public final int type;
    public TypedDispatcher(int n) {
        this.type = n;
    }

    /**
     * Always throws. The message is the text followed by the number, so (3, "index ") gives "index
     * 3".
     */
    public static void throwWithIndex(int n, String string) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(n);
        throw new IllegalStateException(stringBuilder.toString());
    }

    /**
     * Joins the string forms of both values, with null shown as "null". It throws the checked
     * IOException through rethrowUnchecked, so this method needs no throws clause.
     */
    public static void throwIoException(Object object, Object object2) {
        throw rethrowUnchecked(new IOException("" + object + object2));
    }

    /**
     * The message order is string, then object, then the other three, so ("x", "a:", 1, 2, 3)
     * gives "a:x123".
     */
    public static void throwIllegalState(Object object, String string, Object object2, Object object3, Object object4) {
        StringBuilder stringBuilder = new StringBuilder(string);
        stringBuilder.append(object);
        stringBuilder.append(object2);
        stringBuilder.append(object3);
        stringBuilder.append(object4);
        throw new IllegalStateException(stringBuilder.toString());
    }

    /**
     * Throws FileNotFoundException, a checked exception, without a throws clause by going through
     * rethrowUnchecked.
     */
    public static void throwFileNotFound(String string) {
        throw rethrowUnchecked(new FileNotFoundException(string));
    }

    public static void throwUnsupported(String string) {
        throw new UnsupportedOperationException(string);
    }

    @Override
    public final Object apply(Object object) {
        return ((PerfMetric)object).toByteArray();
    }

    @Override
    public final Extractor[] c() {
        switch (this.type) {
            default: {
                return new Extractor[]{new DefaultExtractor()};
            }
            case 25: {
                return new Extractor[]{new AlternateExtractor()};
            }
        }
    }

    @Override
    public final Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.type) {
            default: {
                return Ed25519Verify.create((Ed25519PublicKey) key);
            }
            case 1: {
                return Ed25519Sign.create((Ed25519PrivateKey) key);
            }
        }
    }

    @Override
    public final String extract(Object object) {
        switch (this.type) {
            default: {
                return FirebaseCommonRegistrar.a((Context)object);
            }
            case 18: {
                return FirebaseCommonRegistrar.c((Context)object);
            }
            case 19: {
                return FirebaseCommonRegistrar.b((Context)object);
            }
            case 20: {
                return FirebaseCommonRegistrar.d((Context)object);
            }
        }
    }

    @Override
    public final void onResult(Object object) {
        // Only the default branch inspects the value: a non-Boolean throws ClassCastException and
        // null throws NullPointerException. Types 11 and 13 return without using it.
        switch (this.type) {
            default: {
                ((Boolean)object).getClass();
                return;
            }
            case 13: {
                return;
            }
            case 11: {
                int n = FBPostDetailsActivity.initMarker;
                return;
            }
        }
    }

    @Override
    public final Object get() {
        return Ed25519PrivateKeyManager.b();
    }

    @Override
    public final void invoke(Object object) {
        ((EventListener)object).onEvent();
    }

    @Override
    public final EntryContext onApplyWindowInsets(View view, EntryContext windowInsetsCompat) {
        switch (this.type) {
            default: {
                int n = FeedActivity.initMarker;
                view.getClass();
                Interpolator2 insets = windowInsetsCompat.impl.getInsets(519);
                insets.getClass();
                // Replaces the top and bottom padding with the inset values and keeps left and
                // right. Insets of 48 top and 24 bottom give padding (left, 48, right, 24). The
                // same insets object is returned unchanged.
                int n2 = insets.top;
                int n3 = insets.bottom;
                view.setPadding(view.getPaddingLeft(), n2, view.getPaddingRight(), n3);
                return windowInsetsCompat;
            }
            case 9: {
                return EmbeddedBrowserActivity.a(view, windowInsetsCompat);
            }
        }
    }

    @Override
    public final Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        switch (this.type) {
            default: {
                return Ed25519ProtoSerialization.parsePrivateKey(serialization, access);
            }
            case 6: {
                return Ed25519ProtoSerialization.parsePublicKey(serialization, access);
            }
        }
    }

    @Override
    public final Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        // Ignores type, so every instance parses Ed25519 parameters the same way.
        return Ed25519ProtoSerialization.parseParameters(serialization);
    }

    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        switch (this.type) {
            default: {
                return Ed25519ProtoSerialization.serializePrivateKey((Ed25519PrivateKey) key, access);
            }
            case 5: {
                return Ed25519ProtoSerialization.serializePublicKey((Ed25519PublicKey) key, access);
            }
        }
    }

    @Override
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // A non-Ed25519Parameters argument throws ClassCastException.
        return Ed25519ProtoSerialization.serializeParameters((Ed25519Parameters)parameters);
    }

    @Override
    public final Task then(Object object) {
        // Type 23 expects a ConfigContainer; 22 and the default expect a FetchResponse, so a
        // mismatched argument throws ClassCastException.
        switch (this.type) {
            default: {
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse)object);
            }
            case 23: {
                return FirebaseRemoteConfig.d((ConfigContainer)object);
            }
            case 22: {
                return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse)object);
            }
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}

/*
 * Gathers several single-method Tink callbacks into one class. An int kind, fixed at construction,
 * picks the branch that each callback takes. Each method checks a few specific kinds and sends
 * every other value to its last branch, so an instance gives meaningful results only for the
 * methods that match its kind. The static helpers build a message from their arguments and always
 * throw, so no call to them returns normally.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.internal.LegacyFullSign;
import com.google.crypto.tink.signature.internal.LegacyFullVerify;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.subtle.RsaSsaPkcs1SignJce;
import com.google.crypto.tink.subtle.RsaSsaPkcs1VerifyJce;
import com.google.firebase.components.DependencyException;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class RsaSsaDispatcher implements PrimitiveConstructor.PrimitiveConstructionFunction, 
    ExtractorsFactory, ParametersSerializer.ParametersSerializationFunction, 
    ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, 
    KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier {

    /**
     * Values that a method does not test take that method's final branch.
     */
    public final int dispatchKind;

    public RsaSsaDispatcher(int kind) {
        this.dispatchKind = kind;
    }

    @Override
    public Extractor[] c() {
        // Ignores the kind and builds a new one-element array on every call.
        return new Extractor[]{new StreamExtractor()};
    }

    /**
     * Kinds 0, 3 and 4 wrap a LegacyProtoKey as a PRF, a signer or a verifier. Kind 26 builds a
     * PKCS1 signer from a private key. Any other kind treats the key as a PKCS1 public key and
     * builds a verifier. A key of the wrong class for the kind fails with ClassCastException.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        int kind = dispatchKind;
        if (kind == 0) {
            return LegacyFullPrf.create((LegacyProtoKey) key);
        }
        if (kind == 3) {
            return LegacyFullSign.create((LegacyProtoKey) key);
        }
        if (kind == 4) {
            return LegacyFullVerify.create((LegacyProtoKey) key);
        }
        if (kind == 26) {
            return RsaSsaPkcs1SignJce.create((RsaSsaPkcs1PrivateKey) key);
        }
        return RsaSsaPkcs1VerifyJce.create((RsaSsaPkcs1PublicKey) key);
    }

    @Override
    public Object get() {
        // Kinds 22, 23 and 24 return b, a and c of RsaSsaPkcs1SignKeyManager; every other kind
        // returns d.
        int kind = dispatchKind;
        if (kind == 22) {
            return RsaSsaPkcs1SignKeyManager.b();
        }
        if (kind == 23) {
            return RsaSsaPkcs1SignKeyManager.a();
        }
        if (kind == 24) {
            return RsaSsaPkcs1SignKeyManager.c();
        }
        return RsaSsaPkcs1SignKeyManager.d();
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // Only kind 19 parses a public key; any other kind, including those meant for other
        // methods, reaches the private-key parser.
        if (dispatchKind == 19) {
            return RsaSsaPkcs1ProtoSerialization.parsePublicKey(serialization, access);
        }
        return RsaSsaPkcs1ProtoSerialization.parsePrivateKey(serialization, access);
    }

    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        // Kind 17 reads PKCS1 parameters; all other kinds read PSS parameters.
        if (dispatchKind == 17) {
            return RsaSsaPkcs1ProtoSerialization.parseParameters(serialization);
        }
        return RsaSsaPssProtoSerialization.parseParameters(serialization);
    }

    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        // Kind 18 writes a public key and all other kinds write a private key; the cast fails if
        // the key class does not match.
        if (dispatchKind == 18) {
            return RsaSsaPkcs1ProtoSerialization.serializePublicKey((RsaSsaPkcs1PublicKey) key, access);
        }
        return RsaSsaPkcs1ProtoSerialization.serializePrivateKey((RsaSsaPkcs1PrivateKey) key, access);
    }

    @Override
    public ProtoParametersSerialization serializeParameters(Parameters params) throws GeneralSecurityException {
        // Kind 16 writes PKCS1 parameters and all other kinds write PSS parameters, each behind a
        // cast that must match.
        if (dispatchKind == 16) {
            return RsaSsaPkcs1ProtoSerialization.serializeParameters((RsaSsaPkcs1Parameters) params);
        }
        return RsaSsaPssProtoSerialization.serializeParameters((RsaSsaPssParameters) params);
    }

    /**
     * The message joins the three values with no separator, so 1, "a" and null give "1anull".
     */
    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        throw new IllegalStateException("" + first + second + third, cause);
    }

    /**
     * The message is the prefix followed by the value, so "size: " and 5 give "size: 5".
     */
    public static void throwIllegalStateWithValue(Object value, String prefix) {
        String sb = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(sb);
    }

    public static void throwIllegalStateWithNumber(int number, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(number).toString().toString());
    }

    public static void throwIllegalStateWithIndex(int index, String prefix) {
        String sb = new StringBuilder(prefix).append(index).toString();
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        String sb = new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(sb, cause);
    }

    /**
     * If the format does not match args, String.format throws IllegalFormatException before this
     * line is reached.
     */
    public static void throwIllegalArgumentFormatted(String format, Object[] args) {
        String formattedMessage = String.format(format, args);
        throw new IllegalArgumentException(formattedMessage);
    }

    public static void throwIllegalArgumentWithValues(Object first, String prefix, Object second) {
        String sb = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends the index to the caller's builder, so the builder is left changed after the throw.
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgument(Object first, String prefix, Object second) {
        String sb = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(sb);
    }

    /**
     * The message order is prefix, first, second, third, fourth.
     */
    public static void throwIllegalArgumentMulti(Object first, String prefix, Object second, Object third, Object fourth) {
        String sb = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * This compiles without a throws clause, so DependencyException is unchecked.
     */
    public static void throwDependencyException(Object first, String prefix, Object second) {
        String sb = new StringBuilder(prefix).append(first).append(second).toString();
        throw new DependencyException(sb);
    }

    /**
     * For example, stream length 10 and content length 12 give "Content-Length (12) and stream
     * length (10) disagree".
     */
    public static void throwContentLengthMismatch(int streamLength, long contentLength) {
        // IOException is thrown unchecked; the method declares no checked exceptions
        throw sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length (" + streamLength + ") disagree"));
    }

    /**
     * At the call site T is inferred as an unchecked type, so no throws clause is needed, yet the
     * checked exception is thrown unchanged. The RuntimeException return type only lets callers
     * write throw; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

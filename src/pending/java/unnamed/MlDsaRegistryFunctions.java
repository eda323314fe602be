/*
 * One class serving many single-method interfaces, where the constructor's kind chooses which
 * branch each method takes. Its Tink roles convert ML-DSA keys and parameters to and from proto
 * serializations and also unwrap legacy proto keys and parameters. Other methods match ID3 frame
 * ids, build default extractor arrays, and check objects by cast. The static helpers build a
 * message by plain concatenation and always throw; throwProtocolError uses an unchecked generic
 * cast to throw a checked exception from a method that declares none.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.internal.MutableSerializationRegistry;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;

import java.net.ProtocolException;
import java.security.GeneralSecurityException;

public final class MlDsaRegistryFunctions implements ParametersSerializer.ParametersSerializationFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, Id3FramePredicate, ExtractorsFactory, TinkBugException.ThrowingSupplier, ParametersParser.ParametersParsingFunction, Consumer2 {
    /**
     * Fixed at construction; any value not named in a switch falls to that switch's default
     * branch.
     */
    public final int kind;

    public MlDsaRegistryFunctions(int i) {
        this.kind = i;
    }

    @Override
    public boolean matchesFrameId(int id, int frameId0, int frameId1, int frameId2, int frameId3) {
        // Matches the ids COMM and MLLT; when id is 2 the fourth character is ignored, so C,O,M,X
        // gives true with id 2 but false with id 3.
        if (frameId0 == 'C' && frameId1 == 'O' && frameId2 == 'M'
                && (frameId3 == 'M' || id == 2)) {
            return true;
        }
        return frameId0 == 'M' && frameId1 == 'L' && frameId2 == 'L'
                && (frameId3 == 'T' || id == 2);
    }

    @Override
    public Extractor[] createDefaultExtractors() {
        // Kind 6 yields one ConfigurableExtractor built with 16 and the default config; any other
        // kind yields one BasicExtractor, in a new array per call.
        switch (this.kind) {
            case 6:
                return new Extractor[]{new ConfigurableExtractor(16, ExtractorConfig.DEFAULT)};
            default:
                return new Extractor[]{new BasicExtractor()};
        }
    }

    @Override
    public void validate(Object obj) {
        // Contents are never checked: the casts throw ClassCastException for a wrong type, kind 19
        // also throws NullPointerException on null through getClass, and the default branch
        // accepts null.
        switch (this.kind) {
            case 19:
                ((UnitValue) obj).getClass();
                return;
            default:
                Notification data = (Notification) obj;
                return;
        }
    }

    @Override
    public Object get() {
        // Kind 8 calls MutableSerializationRegistry.a, while kinds 26, 27 and 28 and the default
        // each call a different PredefinedAeadParameters method.
        switch (this.kind) {
            case 8:
                return MutableSerializationRegistry.a();
            case 26:
                return PredefinedAeadParameters.e();
            case 27:
                return PredefinedAeadParameters.i();
            case 28:
                return PredefinedAeadParameters.g();
            default:
                return PredefinedAeadParameters.b();
        }
    }

    @Override
    public Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) throws GeneralSecurityException {
        // Only the default branch exists, so every kind parses ML-DSA parameters the same way.
        switch (this.kind) {
            default:
                return MlDsaProtoSerialization.parseParameters(protoParametersSerialization);
        }
    }

    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Kind 1 expects an MlDsaPublicKey, kind 3 an MlDsaPrivateKey, and any other kind a
        // LegacyProtoKey; a key of another type throws ClassCastException.
        switch (this.kind) {
            case 1:
                return MlDsaProtoSerialization.serializePublicKey((MlDsaPublicKey) key, secretKeyAccess);
            case 3:
                return MlDsaProtoSerialization.serializePrivateKey((MlDsaPrivateKey) key, secretKeyAccess);
            default:
                return ((LegacyProtoKey) key).getSerialization(secretKeyAccess);
        }
    }

    @Override
    public Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // Kind 2 parses a public key; any other kind parses a private key.
        switch (this.kind) {
            case 2:
                return MlDsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            default:
                return MlDsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
        }
    }

    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters) {
        // Ignores kind; the parameters must be LegacyProtoParameters or the cast throws
        // ClassCastException.
        return ((LegacyProtoParameters) parameters).getSerialization();
    }

    public static void throwInvalidArgument(Object obj, Object obj2) {
        // Concatenation prints null as "null" instead of failing, so any arguments give a message,
        // e.g. ("size ", 5) gives "size 5".
        String str = "" + obj + obj2;
        throw new IllegalArgumentException(str.toString());
    }

    public static void throwInvalidState(Object obj, String str) {
        // The prefix str comes first even though it is the second parameter: (5, "bad ") gives
        // "bad 5".
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(str2.toString());
    }

    public static void throwInvalidArgumentWithIndex(Object obj, String str, int i, Object obj2) {
        // The message order is str, i, obj, obj2, so ("k", "index ", 3, "!") gives "index 3k!".
        String str2 = new StringBuilder(str).append(i).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    public static void throwInvalidArgumentMessage(Object obj, String str, Object obj2) {
        // The message is str followed by obj and then obj2.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwInvalidStateDetails(Object obj, String str, Object obj2, Object obj3, Object obj4) {
        // The four objects follow str in argument order.
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString();
        throw new IllegalStateException(str2.toString());
    }

    public static void throwInvalidArgumentDetails(Object obj, String str, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).append(obj5).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    // Throws the checked ProtocolException without declaring it.
    public static void throwProtocolError(String message) {
        // The catch wraps nothing: sneakyThrow rethrows the same ProtocolException, and its
        // RuntimeException return type only lets the throw statement compile.
        try {
            throw new ProtocolException(message);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void throwInvalidStateFormatted(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String str2 = sb.toString();
        throw new IllegalStateException(str2);
    }

    /**
     * Appends to the caller's own builder, so that builder is left changed even though the method
     * throws.
     */
    public static void throwInvalidStateFromBuilder(StringBuilder sb, Object obj, Object obj2) {
        sb.append(obj);
        sb.append(obj2);
        String str = sb.toString();
        throw new IllegalStateException(str);
    }

    public static void throwInvalidArgumentAppended(Object obj, String str) {
        String str2 = new StringBuilder(str).append(obj).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    public static void throwInvalidStateMessage(Object obj, String str, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwInvalidStatePrefixed(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String str2 = sb.toString();
        throw new IllegalStateException(str2.toString());
    }

    public static void throwInvalidArgumentPrefixed(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        String str2 = sb.toString();
        throw new IllegalArgumentException(str2.toString());
    }

    /**
     * Erasure makes the cast to T unchecked and a no-op at run time, so the original throwable
     * propagates unchanged and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

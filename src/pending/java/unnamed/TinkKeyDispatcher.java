/*
 * Adapts one int, fixed at construction, to the six Tink function interfaces: parameter and key
 * parsing and serialization, primitive construction and a no-argument supplier. Each method
 * switches on that int over its own set of case values and forwards to the matching AES-CTR-HMAC
 * AEAD, AES-EAX, AES-CTR-HMAC streaming or AES-GCM-HKDF streaming routine. Any value a method does
 * not list falls to its default branch, which in every method is an AES-GCM-HKDF streaming
 * routine. So an instance built with 18 parses parameters as AES-EAX, but if asked to parse a key
 * it uses the AES-GCM-HKDF streaming parser.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.AesEaxProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.internal.AesCtrHmacStreamingProtoSerialization;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;
import com.google.crypto.tink.subtle.AesCtrHmacStreaming;
import com.google.crypto.tink.subtle.AesEaxJce;
import com.google.crypto.tink.subtle.AesGcmHkdfStreaming;

import java.security.GeneralSecurityException;

public final class TinkKeyDispatcher
        implements
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction,
        TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction {

    /**
     * Never changes after construction, so each instance always takes the same branch in a given
     * method.
     */
    public final int key;

    public TinkKeyDispatcher(int key) {
        this.key = key;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization)
            throws GeneralSecurityException {
        // Cases 0, 18 and 9 pick AES-CTR-HMAC AEAD, AES-EAX and AES-CTR-HMAC streaming; every
        // other value, negative ones included, is parsed as AES-GCM-HKDF streaming parameters.
        return switch (key) {
            case 0 -> AesCtrHmacAeadProtoSerialization.parseParameters(serialization);
            case 18 -> AesEaxProtoSerialization.parseParameters(serialization);
            case 9 -> AesCtrHmacStreamingProtoSerialization.parseParameters(serialization);
            default -> AesGcmHkdfStreamingProtoSerialization.parseParameters(serialization);
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access)
            throws GeneralSecurityException {
        // Key parsing uses different numbers, 2, 20 and 11, for the same three families, and
        // passes access through unchanged.
        return switch (key) {
            case 2 -> AesCtrHmacAeadProtoSerialization.parseKey(serialization, access);
            case 20 -> AesEaxProtoSerialization.parseKey(serialization, access);
            case 11 -> AesCtrHmacStreamingProtoSerialization.parseKey(serialization, access);
            default -> AesGcmHkdfStreamingProtoSerialization.parseKey(serialization, access);
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters)
            throws GeneralSecurityException {
        // Only AES-EAX (17) and AES-CTR-HMAC streaming (8) have their own cases here. Each branch
        // casts parameters to its own type, so a Parameters object of another class raises
        // ClassCastException before serialization starts.
        return switch (key) {
            case 17 -> AesEaxProtoSerialization.serializeParameters((AesEaxParameters) parameters);
            case 8 -> AesCtrHmacStreamingProtoSerialization.serializeParameters((AesCtrHmacStreamingParameters) parameters);
            default -> AesGcmHkdfStreamingProtoSerialization.serializeParameters((AesGcmHkdfStreamingParameters) parameters);
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access)
            throws GeneralSecurityException {
        // this.key is needed because the parameter named key shadows the field. The parameter is
        // cast to the key class of the chosen branch.
        return switch (this.key) {
            case 1 -> AesCtrHmacAeadProtoSerialization.serializeKey((AesCtrHmacAeadKey) key, access);
            case 19 -> AesEaxProtoSerialization.serializeKey((AesEaxKey) key, access);
            case 10 -> AesCtrHmacStreamingProtoSerialization.serializeKey((AesCtrHmacStreamingKey) key, access);
            default -> AesGcmHkdfStreamingProtoSerialization.serializeKey((AesGcmHkdfStreamingKey) key, access);
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Builds the AES-EAX or streaming primitive from a key that has already been parsed; a key
        // whose class does not match the branch fails the cast.
        return switch (this.key) {
            case 13 -> AesEaxJce.create((AesEaxKey) key);
            case 7 -> AesCtrHmacStreaming.create((AesCtrHmacStreamingKey) key);
            default -> AesGcmHkdfStreaming.create((AesGcmHkdfStreamingKey) key);
        };
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object get() {
        // Returns whatever the selected static method returns. Eleven listed values each map to
        // one call, and any other value maps to the default call.
        return switch (this.key) {
            case 22 -> AesGcmHkdfStreamingKeyManager.d();
            case 3 -> AesCtrHmacStreamingKeyManager.d();
            case 12 -> AesEaxKeyManager.e();
            case 16 -> AesEaxKeyManager.b();
            case 4 -> AesCtrHmacStreamingKeyManager.a();
            case 5 -> AesCtrHmacStreamingKeyManager.c();
            case 6 -> AesCtrHmacStreamingKeyManager.b();
            case 24 -> AesGcmHkdfStreamingKeyManager.c();
            case 15 -> AesEaxKeyManager.a();
            case 14 -> AesEaxKeyManager.d();
            case 21 -> AesGcmHkdfStreamingKeyManager.b();
            default -> AesGcmHkdfStreamingKeyManager.e();
        };
    }
}

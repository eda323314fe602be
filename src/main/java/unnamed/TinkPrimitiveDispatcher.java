/*
 * Implements seven small media and Tink callback interfaces in one class, with the int kind fixed
 * at construction choosing what each method returns. Each method switches on kind and has a
 * default branch, so every kind, including 0 used by INSTANCE, gets a result from every method,
 * even when its number belongs to another method. The kinds map to media extractors, AEAD
 * primitive builders, values from LibraryInternal.unavailable, and AES-CMAC, AES-CMAC PRF or
 * AES-CTR-HMAC AEAD key and parameter serializers.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.internal.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.internal.LegacyFullAead;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAead;
import com.google.crypto.tink.aead.subtle.AesEaxAead;
import com.google.crypto.tink.aead.subtle.AesGcmAead;
import com.google.crypto.tink.aead.subtle.AesGcmSivAead;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305Aead;
import com.google.crypto.tink.aead.subtle.XAesGcmAead;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305Aead;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.internal.AesCmacPrfProtoSerialization;

import java.security.GeneralSecurityException;

public final class TinkPrimitiveDispatcher implements
        ExtractorsFactory,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        TinkBugException.ThrowingSupplier,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction {
    /**
     * Shared instance with kind 0, which no case names, so each method falls to its default. That
     * gives an ADTS extractor, the AesCmacPrfKeyManager.c and AesCtrHmacAeadKeyManager.b labels,
     * AES-CMAC key and parameter parsing and key serializing, and AES-CTR-HMAC AEAD parameter
     * serializing.
     */
    public static final TinkPrimitiveDispatcher INSTANCE = new TinkPrimitiveDispatcher(0);
    public final int kind;

    public TinkPrimitiveDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a new one-element array on each call: kind 2 gives an AC-3 extractor, kind 3 an AC-4
     * extractor, and any other kind an ADTS extractor.
     */
    @Override
    public Extractor[] createExtractors() {
        switch (kind) {
            case 2:
                return new Extractor[]{new Ac3Extractor()};
            case 3:
                return new Extractor[]{new Ac4Extractor()};
            default:
                return new Extractor[]{new AdtsExtractor()};
        }
    }

    /**
     * Always throws IllegalArgumentException whose message is followed by readPosition cast to a
     * char, which keeps its low 16 bits; for example, 65 with "bad: " gives "bad: A".
     */
    public static void throwWithChar(int readPosition, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append((char) readPosition).toString());
    }

    /**
     * Kinds 5 to 12 cast key to the matching key class and build that AEAD, so a key of another
     * class throws ClassCastException, and any GeneralSecurityException from the create call
     * passes to the caller. Kinds 13, 14 and all others ignore key and return
     * LibraryInternal.unavailable for a key-manager label.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (kind) {
            case 5:
                return ChaCha20Poly1305Aead.create((ChaCha20Poly1305Key) key);
            case 6:
                return AesCtrHmacAead.create((AesCtrHmacAeadKey) key);
            case 7:
                return AesGcmSivAead.create((AesGcmSivKey) key);
            case 8:
                return XChaCha20Poly1305Aead.create((XChaCha20Poly1305Key) key);
            case 9:
                return XAesGcmAead.create((XAesGcmKey) key);
            case 10:
                return AesGcmAead.create((AesGcmKey) key);
            case 11:
                return AesEaxAead.create((AesEaxKey) key);
            case 12:
                return LegacyFullAead.create((LegacyProtoKey) key);
            case 13:
                return LibraryInternal.unavailable("AesCmacKeyManager.d");
            case 14:
                return LibraryInternal.unavailable("AesCmacKeyManager.b");
            default:
                return LibraryInternal.unavailable("AesCmacPrfKeyManager.c");
        }
    }

    /**
     * Supplier role: kinds 15, 16, 17 and 27 each return LibraryInternal.unavailable for their own
     * label, and every other kind gets the AesCtrHmacAeadKeyManager.b label.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 15:
                return LibraryInternal.unavailable("AesCmacKeyManager.e");
            case 16:
                return LibraryInternal.unavailable("AesCmacKeyManager.c");
            case 17:
                return LibraryInternal.unavailable("AesCmacPrfKeyManager.a");
            case 27:
                return LibraryInternal.unavailable("AesCtrHmacAeadKeyManager.a");
            default:
                return LibraryInternal.unavailable("AesCtrHmacAeadKeyManager.b");
        }
    }

    /**
     * Kind 22 parses an AES-CMAC PRF key, and every other kind parses with the AES-CMAC
     * serializer, so the instance's kind must match the serialization it is given.
     */
    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        switch (kind) {
            case 22:
                return AesCmacPrfProtoSerialization.parseKey(serialization, access);
            default:
                return AesCmacProtoSerialization.parseKey(serialization, access);
        }
    }

    /**
     * Kind 20 parses AES-CMAC PRF parameters, and all other kinds parse AES-CMAC parameters.
     */
    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        switch (kind) {
            case 20:
                return AesCmacPrfProtoSerialization.parseParameters(serialization);
            default:
                return AesCmacProtoSerialization.parseParameters(serialization);
        }
    }

    /**
     * Kind 21 expects an AesCmacPrfKey and other kinds an AesCmacKey. The cast throws
     * ClassCastException when the key is of the other class.
     */
    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        switch (kind) {
            case 21:
                return AesCmacPrfProtoSerialization.serializeKey((AesCmacPrfKey) key, access);
            default:
                return AesCmacProtoSerialization.serializeKey((AesCmacKey) key, access);
        }
    }

    /**
     * Kind 19 serializes AES-CMAC PRF parameters and kind 23 AES-CMAC parameters. Any other kind,
     * including 0, serializes AES-CTR-HMAC AEAD parameters, each after a cast to that parameters
     * class.
     */
    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (kind) {
            case 19:
                return AesCmacPrfProtoSerialization.serializeParameters((AesCmacPrfParameters) parameters);
            case 23:
                return AesCmacProtoSerialization.serializeParameters((AesCmacParameters) parameters);
            default:
                return AesCtrHmacAeadProtoSerialization.serializeParameters((AesCtrHmacAeadParameters) parameters);
        }
    }
}

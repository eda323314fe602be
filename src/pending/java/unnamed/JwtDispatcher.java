/*
 * One class implements Tink's JWT hooks for primitive construction, parameter and key
 * serialization and parsing, and a throwing supplier. It picks the concrete call by the int kind
 * given at construction. Each method switches on kind, and every value it does not list goes to
 * its default branch. An instance therefore means something only through the interface that
 * matches its kind: kind 3 parses ECDSA parameters, but the same instance used for
 * constructPrimitive takes the RSA-SSA-PKCS1 default. Most serialize and parse kinds come in
 * pairs, such as ECDSA parameters 2 and 3, public key 4 and 5, and private key 6 and 7.
 */
package unnamed;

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
import com.google.crypto.tink.jwt.JwtEcdsaParameters;
import com.google.crypto.tink.jwt.JwtEcdsaPrivateKey;
import com.google.crypto.tink.jwt.JwtEcdsaPublicKey;
import com.google.crypto.tink.jwt.JwtHmacKey;
import com.google.crypto.tink.jwt.JwtHmacKeyManager;
import com.google.crypto.tink.jwt.JwtHmacParameters;
import com.google.crypto.tink.jwt.JwtMlDsaParameters;
import com.google.crypto.tink.jwt.JwtMlDsaPrivateKey;
import com.google.crypto.tink.jwt.JwtMlDsaPublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1SignKeyManager;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.internal.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.jwt.internal.JwtMlDsaProtoSerialization;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtEcdsaPublicKeySign;
import com.google.crypto.tink.jwt.subtle.JwtHmacProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPkcs1PublicKeySign;

import java.security.GeneralSecurityException;

public final class JwtDispatcher implements PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier {
    // Selects which operation each method dispatches to.
    public final int kind;

    /**
     * Any int is accepted unchecked, and unlisted values reach each method's default branch.
     */
    public JwtDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Kind 0 builds an ECDSA signer and kind 1 an RSA-SSA-PKCS1 signer from the subtle classes.
     * Kind 11 passes the HMAC key to JwtHmacKeyManager.a, and any other kind uses the
     * RSA-SSA-PKCS1 key manager's full primitive. Each cast throws ClassCastException when the key
     * type does not match the kind.
     */
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public final Object constructPrimitive(Key key2) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                return JwtEcdsaPublicKeySign.create((JwtEcdsaPrivateKey) key2);
            case 1:
                return JwtRsaSsaPkcs1PublicKeySign.create((JwtRsaSsaPkcs1PrivateKey) key2);
            case 11:
                return JwtHmacKeyManager.a((JwtHmacKey) key2);
            default:
                return JwtRsaSsaPkcs1SignKeyManager.createFullPrimitive((JwtRsaSsaPkcs1PrivateKey) key2);
        }
    }

    /**
     * Returns JwtHmacKeyManager.c for kind 8, b for kind 9, and d for any other kind.
     */
    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public final Object get() {
        switch (this.kind) {
            case 8:
                return JwtHmacKeyManager.c();
            case 9:
                return JwtHmacKeyManager.b();
            default:
                return JwtHmacKeyManager.d();
        }
    }

    /**
     * Kinds 5 and 7 parse ECDSA public and private keys, 15 an HMAC key, 19 and 21 ML-DSA public
     * and private keys, and 25 an RSA-SSA-PKCS1 public key. Any other kind parses an RSA-SSA-PKCS1
     * private key. secretKeyAccess is passed straight through.
     */
    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public final Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 5:
                return JwtEcdsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            case 7:
                return JwtEcdsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 15:
                return JwtHmacProtoSerialization.parseKey(protoKeySerialization, secretKeyAccess);
            case 19:
                return JwtMlDsaProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            case 21:
                return JwtMlDsaProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
            case 25:
                return JwtRsaSsaPkcs1ProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            default:
                return JwtRsaSsaPkcs1ProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
        }
    }

    /**
     * Kind 3 parses ECDSA parameters, 13 HMAC and 17 ML-DSA, while any other kind parses
     * RSA-SSA-PKCS1 parameters.
     */
    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public final Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) throws GeneralSecurityException {
        switch (this.kind) {
            case 3:
                return JwtEcdsaProtoSerialization.parseParameters(protoParametersSerialization);
            case 13:
                return JwtHmacProtoSerialization.parseParameters(protoParametersSerialization);
            case 17:
                return JwtMlDsaProtoSerialization.parseParameters(protoParametersSerialization);
            default:
                return JwtRsaSsaPkcs1ProtoSerialization.parseParameters(protoParametersSerialization);
        }
    }

    /**
     * Kinds 4 and 6 serialize ECDSA public and private keys, 14 an HMAC key, 18 and 20 ML-DSA
     * public and private keys, and 24 an RSA-SSA-PKCS1 public key. Any other kind serializes an
     * RSA-SSA-PKCS1 private key, and each cast throws when the key type does not match.
     */
    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public final ProtoKeySerialization serializeKey(Key key2, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 4:
                return JwtEcdsaProtoSerialization.serializePublicKey((JwtEcdsaPublicKey) key2, secretKeyAccess);
            case 6:
                return JwtEcdsaProtoSerialization.serializePrivateKey((JwtEcdsaPrivateKey) key2, secretKeyAccess);
            case 14:
                return JwtHmacProtoSerialization.serializeKey((JwtHmacKey) key2, secretKeyAccess);
            case 18:
                return JwtMlDsaProtoSerialization.serializePublicKey((JwtMlDsaPublicKey) key2, secretKeyAccess);
            case 20:
                return JwtMlDsaProtoSerialization.serializePrivateKey((JwtMlDsaPrivateKey) key2, secretKeyAccess);
            case 24:
                return JwtRsaSsaPkcs1ProtoSerialization.serializePublicKey((JwtRsaSsaPkcs1PublicKey) key2, secretKeyAccess);
            default:
                return JwtRsaSsaPkcs1ProtoSerialization.serializePrivateKey((JwtRsaSsaPkcs1PrivateKey) key2, secretKeyAccess);
        }
    }

    /**
     * Kind 2 serializes ECDSA parameters, 12 HMAC, 16 ML-DSA and 22 RSA-SSA-PKCS1, while any other
     * kind serializes RSA-SSA-PSS parameters. The cast throws ClassCastException when the
     * parameters are of another type.
     */
    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        switch (this.kind) {
            case 2:
                return JwtEcdsaProtoSerialization.serializeParameters((JwtEcdsaParameters) parameters);
            case 12:
                return JwtHmacProtoSerialization.serializeParameters((JwtHmacParameters) parameters);
            case 16:
                return JwtMlDsaProtoSerialization.serializeParameters((JwtMlDsaParameters) parameters);
            case 22:
                return JwtRsaSsaPkcs1ProtoSerialization.serializeParameters((JwtRsaSsaPkcs1Parameters) parameters);
            default:
                return JwtRsaSsaPssProtoSerialization.serializeParameters((JwtRsaSsaPssParameters) parameters);
        }
    }
}

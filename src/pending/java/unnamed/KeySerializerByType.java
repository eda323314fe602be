/*
 * Serializes a Tink key into its ProtoKeySerialization by sending it to the per-algorithm
 * serialization routine picked by an integer fixed at construction. One instance handles exactly
 * one key class. serializeKey casts the incoming Key to the class that the stored index selects.
 * It then hands the key, with the caller's SecretKeyAccess token, to that class's static
 * serializer and returns the result unchanged. The class plugs into ProtoBasedConfigurationBuilder
 * as its KeySerializer, so covering several key classes takes one instance for each. A
 * GeneralSecurityException thrown by the chosen serializer passes straight to the caller.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.ChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.subtle.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.subtle.AesSivProtoSerialization;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.subtle.EciesProtoSerialization;
import com.google.crypto.tink.hybrid.subtle.HpkeProtoSerialization;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.jwt.JwtEcdsaPrivateKey;
import com.google.crypto.tink.jwt.JwtEcdsaPublicKey;
import com.google.crypto.tink.jwt.JwtHmacKey;
import com.google.crypto.tink.jwt.JwtMlDsaPrivateKey;
import com.google.crypto.tink.jwt.JwtMlDsaPublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPublicKey;
import com.google.crypto.tink.jwt.subtle.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtHmacProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtMlDsaProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.subtle.HmacProtoSerialization;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.subtle.HkdfPrfProtoSerialization;
import com.google.crypto.tink.prf.subtle.HmacPrfProtoSerialization;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.subtle.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.subtle.RsaSsaPssProtoSerialization;

import java.security.GeneralSecurityException;

public final class KeySerializerByType implements ProtoBasedConfigurationBuilder.KeySerializer {
    /**
     * Index that picks the serializer branch. Each of 0 through 28 names one key class, and every
     * other value, negative ones included, falls to HKDF PRF. Because the field is final, an
     * instance never changes which key class it accepts.
     */
    public final int keyType;

    /**
     * No range check is done here, so an index outside 0 through 28 is not rejected; it selects
     * the default HKDF PRF branch.
     */
    public KeySerializerByType(int i) {
        this.keyType = i;
    }

    /**
     * Precondition: key must be an instance of the class the index selects, or the cast throws
     * ClassCastException before any serializer runs. For example, index 6 given an EcdsaPublicKey
     * fails, because 6 expects EcdsaPrivateKey and the public key needs index 7.
     */
    @Override
    public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        // The private and public halves of one algorithm get separate indices and call different
        // methods, serializePrivateKey versus serializePublicKey. Indices are not grouped by
        // family: AES-GCM sits at 11, between the RSA-SSA-PSS private key at 10 and its public key
        // at 12. The JWT ECDSA private key at 24 is also split from its public key at 28, so check
        // each case rather than assuming neighbours belong together.
        switch (this.keyType) {
            case 0:
                // Index 0, like the other symmetric AEAD, MAC and PRF branches, uses a single
                // serializeKey method, since those key classes have no separate public half here.
                return ChaCha20Poly1305ProtoSerialization.serializeKey((ChaCha20Poly1305Key) key, secretKeyAccess);
            case 1:
                return XChaCha20Poly1305ProtoSerialization.serializeKey((XChaCha20Poly1305Key) key, secretKeyAccess);
            case 2:
                return XAesGcmProtoSerialization.serializeKey((XAesGcmKey) key, secretKeyAccess);
            case 3:
                return AesGcmSivProtoSerialization.serializeKey((AesGcmSivKey) key, secretKeyAccess);
            case 4:
                return AesEaxProtoSerialization.serializeKey((AesEaxKey) key, secretKeyAccess);
            case 5:
                return HmacPrfProtoSerialization.serializeKey((HmacPrfKey) key, secretKeyAccess);
            case 6:
                return EcdsaProtoSerialization.serializePrivateKey((EcdsaPrivateKey) key, secretKeyAccess);
            case 7:
                return EcdsaProtoSerialization.serializePublicKey((EcdsaPublicKey) key, secretKeyAccess);
            case 8:
                return RsaSsaPkcs1ProtoSerialization.serializePrivateKey((RsaSsaPkcs1PrivateKey) key, secretKeyAccess);
            case 9:
                return RsaSsaPkcs1ProtoSerialization.serializePublicKey((RsaSsaPkcs1PublicKey) key, secretKeyAccess);
            case 10:
                return RsaSsaPssProtoSerialization.serializePrivateKey((RsaSsaPssPrivateKey) key, secretKeyAccess);
            case 11:
                return AesGcmProtoSerialization.serializeKey((AesGcmKey) key, secretKeyAccess);
            case 12:
                return RsaSsaPssProtoSerialization.serializePublicKey((RsaSsaPssPublicKey) key, secretKeyAccess);
            case 13:
                return AesCtrHmacAeadProtoSerialization.serializeKey((AesCtrHmacAeadKey) key, secretKeyAccess);
            case 14:
                return HmacProtoSerialization.serializeKey((HmacKey) key, secretKeyAccess);
            case 15:
                return AesSivProtoSerialization.serializeKey((AesSivKey) key, secretKeyAccess);
            case 16:
                return EciesProtoSerialization.serializePrivateKey((EciesPrivateKey) key, secretKeyAccess);
            case 17:
                return EciesProtoSerialization.serializePublicKey((EciesPublicKey) key, secretKeyAccess);
            case 18:
                return HpkeProtoSerialization.serializePrivateKey((HpkePrivateKey) key, secretKeyAccess);
            case 19:
                return HpkeProtoSerialization.serializePublicKey((HpkePublicKey) key, secretKeyAccess);
            case 20:
                return JwtRsaSsaPkcs1ProtoSerialization.serializePrivateKey((JwtRsaSsaPkcs1PrivateKey) key, secretKeyAccess);
            case 21:
                return JwtRsaSsaPkcs1ProtoSerialization.serializePublicKey((JwtRsaSsaPkcs1PublicKey) key, secretKeyAccess);
            case 22:
                return JwtRsaSsaPssProtoSerialization.serializePrivateKey((JwtRsaSsaPssPrivateKey) key, secretKeyAccess);
            case 23:
                return JwtRsaSsaPssProtoSerialization.serializePublicKey((JwtRsaSsaPssPublicKey) key, secretKeyAccess);
            case 24:
                return JwtEcdsaProtoSerialization.serializePrivateKey((JwtEcdsaPrivateKey) key, secretKeyAccess);
            case 25:
                return JwtMlDsaProtoSerialization.serializePrivateKey((JwtMlDsaPrivateKey) key, secretKeyAccess);
            case 26:
                return JwtMlDsaProtoSerialization.serializePublicKey((JwtMlDsaPublicKey) key, secretKeyAccess);
            case 27:
                return JwtHmacProtoSerialization.serializeKey((JwtHmacKey) key, secretKeyAccess);
            case 28:
                return JwtEcdsaProtoSerialization.serializePublicKey((JwtEcdsaPublicKey) key, secretKeyAccess);
            // Catch-all for every index not listed above. The key is then taken to be an
            // HkdfPrfKey, and any other class throws ClassCastException.
            default:
                return HkdfPrfProtoSerialization.serializeKey((HkdfPrfKey) key, secretKeyAccess);
        }
    }
}

/*
 * Parses a Tink ProtoParametersSerialization into Parameters by forwarding it to the proto
 * serialization class of one key type. The constructor's index selects that key type, so a single
 * class stands in for many parser callbacks, each instance fixed to one type. Exceptions from the
 * chosen parser reach the caller unchanged.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.subtle.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.daead.subtle.AesSivProtoSerialization;
import com.google.crypto.tink.hybrid.subtle.EciesProtoSerialization;
import com.google.crypto.tink.hybrid.subtle.HpkeProtoSerialization;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.jwt.subtle.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtHmacProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtMlDsaProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.mac.subtle.AesCmacProtoSerialization;
import com.google.crypto.tink.mac.subtle.HmacProtoSerialization;
import com.google.crypto.tink.prf.subtle.AesCmacPrfProtoSerialization;
import com.google.crypto.tink.prf.subtle.HkdfPrfProtoSerialization;
import com.google.crypto.tink.prf.subtle.HmacPrfProtoSerialization;
import com.google.crypto.tink.signature.subtle.CompositeMlDsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.Ed25519ProtoSerialization;
import com.google.crypto.tink.signature.subtle.MlDsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.subtle.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.signature.subtle.SlhDsaProtoSerialization;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;

import java.security.GeneralSecurityException;

public final class SerializationParametersParser implements ProtoBasedConfigurationBuilder.ParametersParser {

    /**
     * The indexes 0 through 28 each name one serializer. Any other value, whether negative or
     * above 28, selects the composite ML-DSA parser.
     */
    public final int index;
    public SerializationParametersParser(int index) {
        this.index = index;
    }

    @Override
    public final Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        // Because index is final, a given instance always dispatches to the same parser. For
        // example, an instance built with 11 always calls AesGcmProtoSerialization.
        switch (index) {
            // Indexes 0 to 4, 7 and 11 are the AEAD key types.
            case 0: return AesEaxProtoSerialization.parseParameters(serialization);
            case 1: return ChaCha20Poly1305ProtoSerialization.parseParameters(serialization);
            case 2: return XChaCha20Poly1305ProtoSerialization.parseParameters(serialization);
            case 3: return XAesGcmProtoSerialization.parseParameters(serialization);
            case 4: return AesGcmSivProtoSerialization.parseParameters(serialization);
            // Indexes 5 and 6 are both HMAC but for different primitives, MAC and PRF, so they
            // cannot be swapped for each other.
            case 5: return HmacProtoSerialization.parseParameters(serialization);
            case 6: return HmacPrfProtoSerialization.parseParameters(serialization);
            case 7: return AesCtrHmacAeadProtoSerialization.parseParameters(serialization);
            // Indexes 8 to 10 are signature schemes: ECDSA, RSA PKCS1 and RSA PSS.
            case 8: return EcdsaProtoSerialization.parseParameters(serialization);
            case 9: return RsaSsaPkcs1ProtoSerialization.parseParameters(serialization);
            case 10: return RsaSsaPssProtoSerialization.parseParameters(serialization);
            case 11: return AesGcmProtoSerialization.parseParameters(serialization);
            case 12: return AesSivProtoSerialization.parseParameters(serialization);
            // Indexes 13 and 14 are the hybrid encryption schemes HPKE and ECIES.
            case 13: return HpkeProtoSerialization.parseParameters(serialization);
            case 14: return EciesProtoSerialization.parseParameters(serialization);
            // Indexes 15 to 19 are the JWT variants of RSA, ML-DSA, HMAC and ECDSA.
            case 15: return JwtRsaSsaPkcs1ProtoSerialization.parseParameters(serialization);
            case 16: return JwtRsaSsaPssProtoSerialization.parseParameters(serialization);
            case 17: return JwtMlDsaProtoSerialization.parseParameters(serialization);
            case 18: return JwtHmacProtoSerialization.parseParameters(serialization);
            case 19: return JwtEcdsaProtoSerialization.parseParameters(serialization);
            // Index 20 uses the class of this name from the aead.internal package, not the
            // aead.subtle class used by index 2, which is why the name is fully qualified.
            case 20: return com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization.parseParameters(serialization);
            // Index 21 is the only streaming AEAD type here.
            case 21: return AesGcmHkdfStreamingProtoSerialization.parseParameters(serialization);
            case 22: return Ed25519ProtoSerialization.parseParameters(serialization);
            case 23: return HkdfPrfProtoSerialization.parseParameters(serialization);
            case 24: return LegacyKmsEnvelopeAeadProtoSerialization.parseParameters(serialization);
            // Indexes 25 and 26 are AES-CMAC as a MAC and as a PRF respectively.
            case 25: return AesCmacProtoSerialization.parseParameters(serialization);
            case 26: return AesCmacPrfProtoSerialization.parseParameters(serialization);
            // Indexes 27 and 28 are the ML-DSA and SLH-DSA signature schemes.
            case 27: return MlDsaProtoSerialization.parseParameters(serialization);
            case 28: return SlhDsaProtoSerialization.parseParameters(serialization);
            // The default branch covers 29 and every unexpected index, so an index out of range
            // does not fail here and yields the composite ML-DSA parser.
            default: return CompositeMlDsaProtoSerialization.parseParameters(serialization);
        }
    }
}

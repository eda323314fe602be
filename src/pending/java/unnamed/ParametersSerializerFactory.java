/*
 * Serializes Tink key parameters into their protobuf form for ProtoBasedConfigurationBuilder, one
 * parameter type per instance. The kind chosen at construction picks a fixed serializer.
 * serializeParameters casts the Parameters it receives to that serializer's class and hands back
 * the ProtoParametersSerialization unchanged. Kinds 0 to 28 each have their own case, and every
 * other int, negatives included, falls to the composite ML-DSA serializer. The kinds span AEAD,
 * deterministic AEAD, hybrid encryption, JWT, MAC, PRF, signature and streaming AEAD parameter
 * types.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.subtle.AesCtrHmacAeadProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesEaxProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.AesGcmSivProtoSerialization;
import com.google.crypto.tink.aead.subtle.ChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.aead.subtle.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.subtle.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.subtle.AesSivProtoSerialization;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.subtle.EciesProtoSerialization;
import com.google.crypto.tink.hybrid.subtle.HpkeProtoSerialization;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.jwt.JwtEcdsaParameters;
import com.google.crypto.tink.jwt.JwtHmacParameters;
import com.google.crypto.tink.jwt.JwtMlDsaParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.subtle.JwtEcdsaProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtHmacProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtMlDsaProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPssProtoSerialization;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.subtle.AesCmacProtoSerialization;
import com.google.crypto.tink.mac.subtle.HmacProtoSerialization;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.prf.subtle.AesCmacPrfProtoSerialization;
import com.google.crypto.tink.prf.subtle.HkdfPrfProtoSerialization;
import com.google.crypto.tink.prf.subtle.HmacPrfProtoSerialization;
import com.google.crypto.tink.signature.CompositeMlDsaParameters;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.SlhDsaParameters;
import com.google.crypto.tink.signature.subtle.CompositeMlDsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.Ed25519ProtoSerialization;
import com.google.crypto.tink.signature.subtle.MlDsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.RsaSsaPkcs1ProtoSerialization;
import com.google.crypto.tink.signature.subtle.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.signature.subtle.SlhDsaProtoSerialization;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.internal.AesGcmHkdfStreamingProtoSerialization;

import java.security.GeneralSecurityException;

public final class ParametersSerializerFactory implements ProtoBasedConfigurationBuilder.ParametersSerializer {
    /**
     * The kind is final and read on every call, so an instance stays bound to one parameter class
     * for its lifetime. An instance registered for a different class fails each call with a
     * ClassCastException rather than a GeneralSecurityException.
     */
    public final int kind;

    /**
     * No range check is done. Example: kinds -1, 29 and 1000 all take the default branch and so
     * accept only CompositeMlDsaParameters, while kind 11 accepts only AesGcmParameters.
     */
    public ParametersSerializerFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder.ParametersSerializer
    public final ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        ProtoParametersSerialization serializeParameters;
        // Kind numbers are not grouped by family: 0 to 4, 10, 11, 20 and 24 are AEAD; 5 and 25 are
        // MAC; 6, 21 and 26 are PRF; 7 to 9, 23, 27, 28 and the default are signature; 12 is
        // deterministic AEAD; 13 and 14 are hybrid; 15 to 19 are JWT; 22 is streaming AEAD. Every
        // number from 0 to 28 is taken, so a new case must use a number above 28, which takes over
        // a number that today reaches the default branch.
        switch (this.kind) {
            case 0:
                serializeParameters = AesEaxProtoSerialization.serializeParameters((AesEaxParameters) parameters);
                break;
            case 1:
                serializeParameters = ChaCha20Poly1305ProtoSerialization.serializeParameters((ChaCha20Poly1305Parameters) parameters);
                break;
            case 2:
                // Kind 2 and kind 20 accept the same XChaCha20Poly1305Parameters class but call
                // serializer classes from different packages: this one from aead.subtle and kind
                // 20 from aead.internal. Which result a caller gets therefore depends on the kind
                // it registered.
                serializeParameters = XChaCha20Poly1305ProtoSerialization.serializeParameters((XChaCha20Poly1305Parameters) parameters);
                break;
            case 3:
                serializeParameters = XAesGcmProtoSerialization.serializeParameters((XAesGcmParameters) parameters);
                break;
            case 4:
                serializeParameters = AesGcmSivProtoSerialization.serializeParameters((AesGcmSivParameters) parameters);
                break;
            case 5:
                // HmacParameters here and HmacPrfParameters at kind 6 are separate classes, so MAC
                // parameters given to kind 6, or PRF parameters given here, fail the cast.
                serializeParameters = HmacProtoSerialization.serializeParameters((HmacParameters) parameters);
                break;
            case 6:
                serializeParameters = HmacPrfProtoSerialization.serializeParameters((HmacPrfParameters) parameters);
                break;
            case 7:
                // Kinds 7 to 9 take the plain signature parameter classes; their JWT counterparts
                // at kinds 15, 16 and 19 are distinct types and are not accepted here.
                serializeParameters = EcdsaProtoSerialization.serializeParameters((EcdsaParameters) parameters);
                break;
            case 8:
                serializeParameters = RsaSsaPkcs1ProtoSerialization.serializeParameters((RsaSsaPkcs1Parameters) parameters);
                break;
            case 9:
                serializeParameters = RsaSsaPssProtoSerialization.serializeParameters((RsaSsaPssParameters) parameters);
                break;
            case 10:
                serializeParameters = AesCtrHmacAeadProtoSerialization.serializeParameters((AesCtrHmacAeadParameters) parameters);
                break;
            case 11:
                serializeParameters = AesGcmProtoSerialization.serializeParameters((AesGcmParameters) parameters);
                break;
            case 12:
                serializeParameters = AesSivProtoSerialization.serializeParameters((AesSivParameters) parameters);
                break;
            case 13:
                serializeParameters = EciesProtoSerialization.serializeParameters((EciesParameters) parameters);
                break;
            case 14:
                serializeParameters = HpkeProtoSerialization.serializeParameters((HpkeParameters) parameters);
                break;
            case 15:
                serializeParameters = JwtRsaSsaPkcs1ProtoSerialization.serializeParameters((JwtRsaSsaPkcs1Parameters) parameters);
                break;
            case 16:
                serializeParameters = JwtRsaSsaPssProtoSerialization.serializeParameters((JwtRsaSsaPssParameters) parameters);
                break;
            case 17:
                serializeParameters = JwtMlDsaProtoSerialization.serializeParameters((JwtMlDsaParameters) parameters);
                break;
            case 18:
                serializeParameters = JwtHmacProtoSerialization.serializeParameters((JwtHmacParameters) parameters);
                break;
            case 19:
                serializeParameters = JwtEcdsaProtoSerialization.serializeParameters((JwtEcdsaParameters) parameters);
                break;
            case 20:
                // The fully qualified name is needed because a class of the same simple name from
                // another package is already imported for kind 2.
                serializeParameters = com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization.serializeParameters((XChaCha20Poly1305Parameters) parameters);
                break;
            case 21:
                serializeParameters = HkdfPrfProtoSerialization.serializeParameters((HkdfPrfParameters) parameters);
                break;
            case 22:
                serializeParameters = AesGcmHkdfStreamingProtoSerialization.serializeParameters((AesGcmHkdfStreamingParameters) parameters);
                break;
            case 23:
                serializeParameters = Ed25519ProtoSerialization.serializeParameters((Ed25519Parameters) parameters);
                break;
            case 24:
                // Unlike the other AEAD serializers used here, this one is imported from the aead
                // package itself rather than from a subtle or internal subpackage.
                serializeParameters = LegacyKmsEnvelopeAeadProtoSerialization.serializeParameters((LegacyKmsEnvelopeAeadParameters) parameters);
                break;
            case 25:
                // AesCmacParameters here and AesCmacPrfParameters at kind 26 are separate classes,
                // the same MAC and PRF split as kinds 5 and 6.
                serializeParameters = AesCmacProtoSerialization.serializeParameters((AesCmacParameters) parameters);
                break;
            case 26:
                serializeParameters = AesCmacPrfProtoSerialization.serializeParameters((AesCmacPrfParameters) parameters);
                break;
            case 27:
                serializeParameters = MlDsaProtoSerialization.serializeParameters((MlDsaParameters) parameters);
                break;
            case 28:
                serializeParameters = SlhDsaProtoSerialization.serializeParameters((SlhDsaParameters) parameters);
                break;
            default:
                // This branch catches every kind not listed above, so a mistyped kind does not
                // fail at construction. It surfaces only when a call's argument is not
                // CompositeMlDsaParameters and the cast throws.
                serializeParameters = CompositeMlDsaProtoSerialization.serializeParameters((CompositeMlDsaParameters) parameters);
                break;
        }
        // Every branch, default included, assigns the local before breaking, so it is definitely
        // assigned here. Example: kind 23 with Ed25519Parameters returns
        // Ed25519ProtoSerialization's result.
        return serializeParameters;
    }
}

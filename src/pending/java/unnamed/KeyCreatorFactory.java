/*
 * Builds Tink keys by handing the given Parameters and idRequirement to one of thirty builder
 * functions, chosen by the keyType fixed at construction, so an instance always produces the same
 * kind of key. Each case casts parameters to the single subtype its builder accepts, so parameters
 * of any other class throw ClassCastException before a key is built. A GeneralSecurityException
 * raised by the builder reaches the caller unchanged. idRequirement is an Integer that may be null
 * and is passed on as given.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AeadConfig2026;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.ChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.DeterministicAeadConfig2026;
import com.google.crypto.tink.hybrid.EciesParameters;
import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.internal.EciesKeyCreator;
import com.google.crypto.tink.hybrid.internal.HpkeKeyCreator;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.jwt.JwtConfig2026;
import com.google.crypto.tink.jwt.JwtEcdsaParameters;
import com.google.crypto.tink.jwt.JwtHmacParameters;
import com.google.crypto.tink.jwt.JwtMlDsaParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.internal.JwtEcdsaKeyCreator;
import com.google.crypto.tink.jwt.internal.JwtMlDsaKeyCreator;
import com.google.crypto.tink.mac.AesCmacKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.AesCmacPrfKeyManager;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.HkdfPrfKeyManager;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.signature.EcdsaParameters;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.internal.EcdsaKeyCreator;
import com.google.crypto.tink.signature.internal.Ed25519KeyCreator;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;

import java.security.GeneralSecurityException;

/**
 * A {@link KeyCreator} that hands the passed in {@link Parameters} to one key creation function,
 * chosen by {@code keyType}.
 */
public final class KeyCreatorFactory implements KeyCreator {
    /**
     * Cases 0 to 28 each pick one builder; any other value, negatives included, falls to the
     * default JWT ECDSA branch.
     */
    public final int keyType;

    public KeyCreatorFactory(int keyType) {
        this.keyType = keyType;
    }

    /**
     * createKey performs no checks of its own before the switch. A null parameters reaches the
     * chosen builder, because casting null always succeeds.
     */
    @Override
    public final Key createKey(Parameters parameters, Integer idRequirement) throws GeneralSecurityException {
        int type = keyType;
        return switch (type) {
            // Cases 0 to 6 build AEAD keys through AeadConfig2026 for AES-GCM-SIV,
            // ChaCha20-Poly1305, XChaCha20-Poly1305, X-AES-GCM, AES-GCM, AES-EAX and AES-CTR-HMAC
            // parameters.
            case 0 -> AeadConfig2026.c((AesGcmSivParameters) parameters, idRequirement);
            case 1 -> AeadConfig2026.g((ChaCha20Poly1305Parameters) parameters, idRequirement);
            case 2 -> AeadConfig2026.b((XChaCha20Poly1305Parameters) parameters, idRequirement);
            case 3 -> AeadConfig2026.a((XAesGcmParameters) parameters, idRequirement);
            case 4 -> AeadConfig2026.d((AesGcmParameters) parameters, idRequirement);
            case 5 -> AeadConfig2026.e((AesEaxParameters) parameters, idRequirement);
            case 6 -> AeadConfig2026.f((AesCtrHmacAeadParameters) parameters, idRequirement);
            // Cases 7 to 24 go through key managers and internal key creators, covering MAC, PRF,
            // streaming AEAD, AEAD, deterministic AEAD, signature and hybrid encryption
            // parameters.
            case 7 -> AesCmacKeyManager.a((AesCmacParameters) parameters, idRequirement);
            case 8 -> AesCmacPrfKeyManager.b((AesCmacPrfParameters) parameters, idRequirement);
            // Several parameter types are reachable by two cases, one through a config class and
            // one through a key manager: 0 and 14, 1 and 16, 4 and 13, 5 and 11, 6 and 9, and 15
            // and 17. Which path runs depends only on keyType.
            case 9 -> AesCtrHmacAeadKeyManager.createAesCtrHmacAeadKey((AesCtrHmacAeadParameters) parameters, idRequirement);
            case 10 -> AesCtrHmacStreamingKeyManager.e((AesCtrHmacStreamingParameters) parameters, idRequirement);
            case 11 -> AesEaxKeyManager.c((AesEaxParameters) parameters, idRequirement);
            case 12 -> AesGcmHkdfStreamingKeyManager.a((AesGcmHkdfStreamingParameters) parameters, idRequirement);
            case 13 -> AesGcmKeyManager.c((AesGcmParameters) parameters, idRequirement);
            case 14 -> AesGcmSivKeyManager.a((AesGcmSivParameters) parameters, idRequirement);
            case 15 -> AesSivKeyManager.newKey((AesSivParameters) parameters, idRequirement);
            case 16 -> ChaCha20Poly1305KeyManager.createChaChaKey((ChaCha20Poly1305Parameters) parameters, idRequirement);
            case 17 -> DeterministicAeadConfig2026.a((AesSivParameters) parameters, idRequirement);
            case 18 -> EcdsaKeyCreator.createKey((EcdsaParameters) parameters, idRequirement);
            case 19 -> EciesKeyCreator.createKey((EciesParameters) parameters, idRequirement);
            case 20 -> Ed25519KeyCreator.createKey((Ed25519Parameters) parameters, idRequirement);
            case 21 -> HkdfPrfKeyManager.a((HkdfPrfParameters) parameters, idRequirement);
            case 22 -> HmacKeyManager.createNewHmacKey((HmacParameters) parameters, idRequirement);
            case 23 -> HmacPrfKeyManager.c((HmacPrfParameters) parameters, idRequirement);
            case 24 -> HpkeKeyCreator.createKey((HpkeParameters) parameters, idRequirement);
            // Cases 25 to 28 build JWT keys for HMAC, RSA SSA PKCS1, RSA SSA PSS and ML-DSA
            // parameters; cases 25 to 27 go through JwtConfig2026 and case 28 through
            // JwtMlDsaKeyCreator.
            case 25 -> JwtConfig2026.b((JwtHmacParameters) parameters, idRequirement);
            case 26 -> JwtConfig2026.d((JwtRsaSsaPkcs1Parameters) parameters, idRequirement);
            case 27 -> JwtConfig2026.f((JwtRsaSsaPssParameters) parameters, idRequirement);
            case 28 -> JwtMlDsaKeyCreator.createKey((JwtMlDsaParameters) parameters, idRequirement);
            // The default branch catches every keyType not listed above. With an unlisted value
            // the call succeeds only when parameters is a JwtEcdsaParameters; otherwise the cast
            // throws ClassCastException.
            default -> JwtEcdsaKeyCreator.createKey((JwtEcdsaParameters) parameters, idRequirement);
        };
    }
}

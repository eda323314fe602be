/*
 * Routes Tink key creation to one of many creator functions, chosen by the integer given at
 * construction. createKey casts the Parameters to the class that creator expects, forwards it with
 * the Integer unchanged, and returns the creator's key. Types 1 to 24 each map to one creator, 0
 * falls through to JwtHmacKeyManager.e, and any other value reaches
 * XChaCha20Poly1305KeyManager.createXChaChaKey. A Parameters object of the wrong class fails with
 * ClassCastException before any creator runs, and GeneralSecurityException from a creator
 * propagates unchanged.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.XAesGcmKeyManager;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyCreator;
import com.google.crypto.tink.internal.LegacyProtoParameters;
import com.google.crypto.tink.internal.MutableKeyCreationRegistry;
import com.google.crypto.tink.jwt.JwtHmacKeyManager;
import com.google.crypto.tink.jwt.JwtHmacParameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1Parameters;
import com.google.crypto.tink.jwt.JwtRsaSsaPssParameters;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPkcs1KeyCreator;
import com.google.crypto.tink.jwt.internal.JwtRsaSsaPssKeyCreator;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters;
import com.google.crypto.tink.keyderivation.internal.KeyDerivationConfig2026;
import com.google.crypto.tink.keyderivation.internal.PrfBasedDeriverKeyManager;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.mac.MacConfig2026;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.prf.HkdfPrfParameters;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.prf.PrfConfig2026;
import com.google.crypto.tink.signature.CompositeMlDsaParameters;
import com.google.crypto.tink.signature.MlDsaParameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPssParameters;
import com.google.crypto.tink.signature.SignatureConfig2026;
import com.google.crypto.tink.signature.SlhDsaParameters;
import com.google.crypto.tink.signature.internal.CompositeMlDsaKeyCreator;
import com.google.crypto.tink.signature.internal.MlDsaKeyCreator;
import com.google.crypto.tink.signature.internal.RsaSsaPkcs1KeyCreator;
import com.google.crypto.tink.signature.internal.RsaSsaPssKeyCreator;
import com.google.crypto.tink.signature.internal.SlhDsaKeyCreator;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig2026;

import java.security.GeneralSecurityException;

public final class KeyCreatorDispatcher
implements KeyCreator {
    /**
     * Fixed at construction and read only by createKey, so one instance always creates the same
     * family of key.
     */
    public final int type;

    public KeyCreatorDispatcher(int type) {
        this.type = type;
    }

    @Override
    public final Key createKey(Parameters parameters, Integer integer) throws GeneralSecurityException {
        // Cases are listed in descending order, but order does not matter here because every
        // non-empty case returns immediately.
        switch (this.type) {
            // Although listed first, default matches only values that no case names; for example,
            // type 25 or -1 creates an XChaCha20Poly1305 key.
            default: {
                return XChaCha20Poly1305KeyManager.createXChaChaKey((XChaCha20Poly1305Parameters)parameters, integer);
            }
            case 24: {
                return XAesGcmKeyManager.a((XAesGcmParameters)parameters, integer);
            }
            case 23: {
                return StreamingAeadConfig2026.b((AesCtrHmacStreamingParameters)parameters, integer);
            }
            case 22: {
                return StreamingAeadConfig2026.a((AesGcmHkdfStreamingParameters)parameters, integer);
            }
            case 21: {
                return CompositeMlDsaKeyCreator.createKey((CompositeMlDsaParameters)parameters, integer);
            }
            case 20: {
                return SlhDsaKeyCreator.createKey((SlhDsaParameters)parameters, integer);
            }
            // Cases 19 and 17 both take RsaSsaPssParameters but call different creators, so the
            // type number, not the parameter class, decides which runs; the same holds for 18 and
            // 16 with RsaSsaPkcs1Parameters.
            case 19: {
                return SignatureConfig2026.a((RsaSsaPssParameters)parameters, integer);
            }
            case 18: {
                return SignatureConfig2026.b((RsaSsaPkcs1Parameters)parameters, integer);
            }
            case 17: {
                return RsaSsaPssKeyCreator.createKey((RsaSsaPssParameters)parameters, integer);
            }
            case 16: {
                return RsaSsaPkcs1KeyCreator.createKey((RsaSsaPkcs1Parameters)parameters, integer);
            }
            case 15: {
                return PrfConfig2026.e((HkdfPrfParameters)parameters, integer);
            }
            case 14: {
                return PrfConfig2026.d((HmacPrfParameters)parameters, integer);
            }
            case 13: {
                return PrfConfig2026.a((AesCmacPrfParameters)parameters, integer);
            }
            case 12: {
                return PrfBasedDeriverKeyManager.c((PrfBasedKeyDerivationParameters)parameters, integer);
            }
            case 11: {
                return MutableKeyCreationRegistry.a((LegacyProtoParameters)parameters, integer);
            }
            case 10: {
                return MlDsaKeyCreator.createKey((MlDsaParameters)parameters, integer);
            }
            case 9: {
                return MacConfig2026.a((HmacParameters)parameters, integer);
            }
            case 8: {
                return MacConfig2026.b((AesCmacParameters)parameters, integer);
            }
            case 7: {
                return KmsEnvelopeAeadKeyManager.a((LegacyKmsEnvelopeAeadParameters)parameters, integer);
            }
            // Cases 6 and 5 share LegacyKmsAeadParameters, and 7 and 4 share
            // LegacyKmsEnvelopeAeadParameters, with a different creator for each case.
            case 6: {
                return KmsAeadKeyManager.b((LegacyKmsAeadParameters)parameters, integer);
            }
            case 5: {
                return LegacyKmsAeadKey.create((LegacyKmsAeadParameters)parameters, integer);
            }
            case 4: {
                return LegacyKmsEnvelopeAeadKey.create((LegacyKmsEnvelopeAeadParameters)parameters, integer);
            }
            // Cases 3 and 12 both accept PrfBasedKeyDerivationParameters but go to different
            // classes, KeyDerivationConfig2026 and PrfBasedDeriverKeyManager.
            case 3: {
                return KeyDerivationConfig2026.b((PrfBasedKeyDerivationParameters)parameters, integer);
            }
            case 2: {
                return JwtRsaSsaPssKeyCreator.createKey((JwtRsaSsaPssParameters)parameters, integer);
            }
            case 1: {
                return JwtRsaSsaPkcs1KeyCreator.createKey((JwtRsaSsaPkcs1Parameters)parameters, integer);
            }
            // Case 0 has no body, so it leaves the switch and reaches the return below.
            case 0:
        }
        // Reached only for type 0, since default and every other case return inside the switch.
        return JwtHmacKeyManager.e((JwtHmacParameters)parameters, integer);
    }
}

/*
 * Adapts Tink's InsecureKeyCreator callback to nine key managers with one class: the int given at
 * construction selects the manager whose static FromRandomness method builds the key. Each branch
 * casts the generic Parameters to that manager's parameter class, so a dispatcher must be paired
 * with matching parameters or the cast throws ClassCastException.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesCtrHmacAeadKeyManager;
import com.google.crypto.tink.aead.AesCtrHmacAeadParameters;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.mac.HmacKeyManager;
import com.google.crypto.tink.mac.HmacParameters;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.prf.HmacPrfParameters;
import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class KeyCreatorDispatcher2 implements MutableKeyDerivationRegistry.InsecureKeyCreator {

    /**
     * 0 through 7 select AES-CTR-HMAC AEAD, AES-GCM-HKDF streaming, AES-GCM, AES-GCM-SIV, AES-SIV,
     * Ed25519, HMAC and HMAC PRF in that order; every other value, negatives included, selects
     * XChaCha20-Poly1305.
     */
    public final int keyType;

    public KeyCreatorDispatcher2(int type) {
        this.keyType = type;
    }

    @Override
    public final Key createKeyFromRandomness(Parameters parameters, InputStream inputStream, Integer num, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (keyType) {
            case 0:
                return AesCtrHmacAeadKeyManager.createAesCtrHmacAeadKeyFromRandomness((AesCtrHmacAeadParameters) parameters, inputStream, num, secretKeyAccess);
            case 1:
                return AesGcmHkdfStreamingKeyManager.createAesGcmHkdfStreamingKeyFromRandomness((AesGcmHkdfStreamingParameters) parameters, inputStream, num, secretKeyAccess);
            case 2:
                return AesGcmKeyManager.createAesGcmKeyFromRandomness((AesGcmParameters) parameters, inputStream, num, secretKeyAccess);
            case 3:
                return AesGcmSivKeyManager.createAesGcmSivKeyFromRandomness((AesGcmSivParameters) parameters, inputStream, num, secretKeyAccess);
            case 4:
                return AesSivKeyManager.createAesSivKeyFromRandomness((AesSivParameters) parameters, inputStream, num, secretKeyAccess);
            case 5:
                return Ed25519PrivateKeyManager.createEd25519KeyFromRandomness((Ed25519Parameters) parameters, inputStream, num, secretKeyAccess);
            case 6:
                return HmacKeyManager.createHmacKeyFromRandomness((HmacParameters) parameters, inputStream, num, secretKeyAccess);
            case 7:
                return HmacPrfKeyManager.createHmacKeyFromRandomness((HmacPrfParameters) parameters, inputStream, num, secretKeyAccess);
            // There is no range check, so an unexpected keyType still produces a key of this type
            // as long as the parameters are XChaCha20Poly1305Parameters.
            default:
                return XChaCha20Poly1305KeyManager.createXChaChaKeyFromRandomness((XChaCha20Poly1305Parameters) parameters, inputStream, num, secretKeyAccess);
        }
    }
}

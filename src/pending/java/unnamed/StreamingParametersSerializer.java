/*
 * Serializes streaming AEAD parameters to their proto form for Tink's configuration builder. The
 * serializer is chosen by a mode fixed at construction.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.streamingaead.subtle.AesCtrHmacStreamingProtoSerialization;
import com.google.crypto.tink.streamingaead.subtle.AesGcmHkdfStreamingProtoSerialization;

import java.security.GeneralSecurityException;

public final class StreamingParametersSerializer implements ProtoBasedConfigurationBuilder.ParametersSerializer {
    public final int mode;

    public StreamingParametersSerializer(int mode) {
        this.mode = mode;
    }

    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // Mode 0 expects AES-GCM-HKDF parameters, and any other mode expects AES-CTR-HMAC.
        // Parameters of the wrong type fail the cast with a ClassCastException, not a
        // GeneralSecurityException.
        switch (this.mode) {
            case 0: {
                return AesGcmHkdfStreamingProtoSerialization.serializeParameters((AesGcmHkdfStreamingParameters) parameters);
            } default: {
                return AesCtrHmacStreamingProtoSerialization.serializeParameters((AesCtrHmacStreamingParameters) parameters);
            }
        }
    }
}

/*
 * Routes Tink work for three AES key types (AES-GCM, AES-GCM-SIV and AES-SIV) through one class
 * chosen by the integer field `which`, so a single instance acts as a serializer, parser,
 * primitive constructor or supplier depending on which overridden method is called. Each method
 * switches on `which` with its own case numbers, and in every switch the default branch goes to
 * AES-SIV. Within each family the numbers run in one order: parameter serializing, parameter
 * parsing, key serializing, key parsing (4 to 7 for AES-GCM and 14 to 17 for AES-GCM-SIV). apply
 * is the exception: it ignores `which` and maps an AppLovin object instead.
 */
package unnamed;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.internal.AesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.AesGcmSiv;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.daead.AesSivKey;
import com.google.crypto.tink.daead.AesSivKeyManager;
import com.google.crypto.tink.daead.AesSivParameters;
import com.google.crypto.tink.daead.internal.AesSivProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import java.security.GeneralSecurityException;
import java.util.ConcurrentModificationException;

// Members of unnamed.TinkFunctionDispatcher left out of the build: Tink's key/parameter serializers, parsers, primitive constructors and suppliers and an AppLovin native-ad mapping merged in by the shrinker; nothing in this version constructs a TinkFunctionDispatcher (Tink's own classes do this work), only its static throwAssertionError is called.
final class TinkFunctionDispatcher {
    /**
     * The argument must be a com.applovin.impl.n5, or the cast throws ClassCastException before p
     * is called.
     */
    @Override
    public Object apply(Object o) {
        // Does not look at `which`.
        return AppLovinNativeAdImpl.p((com.applovin.impl.n5) o);
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        // Value 12 builds an AES-GCM-SIV primitive; any other value treats the key as an AES-SIV
        // key, and the cast throws if it is not one.
        switch (this.which) {
            case 12:
                // Fully qualified because the imported AesGcmSiv names the aead.internal class,
                // not this subtle one.
                return com.google.crypto.tink.aead.subtle.AesGcmSiv.create((AesGcmSivKey) key);
            default:
                return AesSivKeyManager.a((AesSivKey) key);
        }
    }

    /**
     * Any value handled only by another method falls to the default here. For example, 4 or 12
     * return the boxed 3, not a supplier.
     */
    @Override
    public Object get() {
        // Values without a named supplier return a boxed integer instead: 2 for 25, and 3 for
        // every other unlisted value.
        int value;
        switch (this.which) {
            case 0:
                return AesGcmKeyManager.a();
            case 1:
                return AesGcmKeyManager.e();
            case 2:
                return AesGcmKeyManager.d();
            case 3:
                return AesGcmKeyManager.b();
            case 8:
                // Written out in full for the same reason as in constructPrimitive: the short name
                // AesGcmSiv refers to the aead.internal class.
                return com.google.crypto.tink.aead.subtle.AesGcmSiv.a();
            case 9:
                return AesGcmSivKeyManager.e();
            case 10:
                return AesGcmSivKeyManager.b();
            case 11:
                return AesGcmSivKeyManager.d();
            case 13:
                return AesGcmSivKeyManager.c();
            case 19:
                return AesSivKeyManager.c();
            case 20:
                return AesSivKeyManager.b();
            case 25:
                value = 2;
                break;
            default:
                value = 3;
                break;
        }
        // The int is autoboxed to Integer, since the method returns Object.
        return value;
    }

    /**
     * For example, a `which` of 6 reaches the default here and parses the serialization as
     * AES-SIV, because only 7 and 17 are listed.
     */
    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // 7 parses AES-GCM and 17 parses AES-GCM-SIV; every other value parses AES-SIV.
        switch (this.which) {
            case 7:
                // The SecretKeyAccess is passed through unchanged in every branch.
                return AesGcmProtoSerialization.parseKey(serialization, access);
            case 17:
                return AesGcmSivProtoSerialization.parseKey(serialization, access);
            default:
                return AesSivProtoSerialization.parseKey(serialization, access);
        }
    }

    @Override
    public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        // 5 parses AES-GCM and 15 parses AES-GCM-SIV; every other value parses AES-SIV.
        switch (this.which) {
            case 5:
                return AesGcmProtoSerialization.parseParameters(serialization);
            case 15:
                return AesGcmSivProtoSerialization.parseParameters(serialization);
            default:
                return AesSivProtoSerialization.parseParameters(serialization);
        }
    }

    @Override
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
        // 6 serializes AES-GCM and 16 serializes AES-GCM-SIV; every other value serializes
        // AES-SIV. The cast throws if the key has a different type.
        switch (this.which) {
            // Example: with `which` 12, an AES-GCM-SIV key reaches the default branch and is cast
            // to AesSivKey, which throws.
            case 6:
                return AesGcmProtoSerialization.serializeKey((AesGcmKey) key, access);
            case 16:
                return AesGcmSivProtoSerialization.serializeKey((AesGcmSivKey) key, access);
            default:
                return AesSivProtoSerialization.serializeKey((AesSivKey) key, access);
        }
    }

    @Override
    public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        // 4 serializes AES-GCM and 14 serializes AES-GCM-SIV; every other value serializes
        // AES-SIV. The cast throws if the parameters have a different type.
        switch (this.which) {
            // A `which` of 5 still serializes as AES-SIV here, because 5 is the parsing number for
            // AES-GCM, not the serializing one.
            case 4:
                return AesGcmProtoSerialization.serializeParameters((AesGcmParameters) parameters);
            case 14:
                return AesGcmSivProtoSerialization.serializeParameters((AesGcmSivParameters) parameters);
            default:
                return AesSivProtoSerialization.serializeParameters((AesSivParameters) parameters);
        }
    }
}

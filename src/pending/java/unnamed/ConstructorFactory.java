/*
 * Produces one object per call from the interfaces it implements, with kind choosing which object.
 * construct serves Gson with empty collections. constructPrimitive turns a Tink key into a
 * primitive. create passes a keyset entry to ConfigurationV0. wrap combines a keyset's primitives
 * through a Tink wrapper. Each method sends any kind it does not list to its default branch, so an
 * instance gives a sensible result only through the interface its kind was chosen for.
 */
package unnamed;

import com.google.crypto.tink.ConfigurationFips140v2;
import com.google.crypto.tink.ConfigurationV0;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.aead.AesCtrHmacAeadKey;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.mac.internal.ChunkedHmacImpl;
import com.google.crypto.tink.mac.internal.WrappedChunkedMac;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.internal.WrappedPrfSet;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.internal.WrappedPublicKeySign;
import com.google.crypto.tink.signature.internal.WrappedPublicKeyVerify;
import com.google.crypto.tink.subtle.AesGcmJce;
import com.google.crypto.tink.subtle.EcdsaSignJce;
import com.google.crypto.tink.subtle.EcdsaVerifyJce;
import com.google.crypto.tink.subtle.EncryptThenAuthenticate;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.PrfMac;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public final class ConstructorFactory implements PrimitiveConstructor.PrimitiveConstructionFunction, ProtoBasedConfigurationBuilder.WrapFunction, PrimitiveWrapper.PrimitiveFactory, ObjectConstructor {
    /**
     * Shared by all four methods. 27 and 28 pick collections, 15 to 23 pick entry factories, 3, 7
     * and 10 pick wrappers, and the other listed numbers pick primitive builders.
     */
    public final int kind;


    public ConstructorFactory(int kind) {
        this.kind = kind;
    }


    /**
     * The message is the given text followed directly by the value's string form, and it is always
     * thrown as a JsonIOException.
     */
    public static void throwJsonError(Object value, String message) {
        throw new JsonIOException(new StringBuilder(message).append(value).toString());
    }

    /**
     * The three parts are appended to the message with no separator, so the caller must include
     * any spacing.
     */
    public static void throwIllegalArgument(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }


    /**
     * 27 gives an ArrayList and 28 gives a LinkedHashSet, which keeps insertion order. Any other
     * kind gives a TreeSet, which needs elements that are mutually comparable.
     */
    @Override
    public Object construct() {
        switch (this.kind) {
            case 27:
                return new ArrayList();
            case 28:
                return new LinkedHashSet();
            default:
                return new TreeSet();
        }
    }

    /**
     * The key is cast to the subtype the kind expects, so a key of another type fails with a
     * ClassCastException. Kinds 4, 5, 8 and 9 pass RSA keys to single-letter helpers of
     * ConfigurationFips140v2. Any unlisted kind builds a ChunkedHmacImpl from an HmacKey.
     */
    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                return PrfHmacJce.create((HmacPrfKey)key);
            case 1:
                return EcdsaSignJce.create((EcdsaPrivateKey)key);
            case 2:
                return EcdsaVerifyJce.create((EcdsaPublicKey)key);
            case 4:
                return ConfigurationFips140v2.c((RsaSsaPkcs1PrivateKey)key);
            case 5:
                return ConfigurationFips140v2.a((RsaSsaPkcs1PublicKey)key);
            case 6:
                return AesGcmJce.create((AesGcmKey)key);
            case 8:
                return ConfigurationFips140v2.d((RsaSsaPssPrivateKey)key);
            case 9:
                return ConfigurationFips140v2.b((RsaSsaPssPublicKey)key);
            case 12:
                return EncryptThenAuthenticate.create((AesCtrHmacAeadKey)key);
            case 13:
                return PrfMac.create((HmacKey)key);
            default:
                return new ChunkedHmacImpl((HmacKey)key);
        }
    }

    /**
     * Kinds 15 to 23 each call their own single-letter method of ConfigurationV0, and every other
     * kind falls through to method i.
     */
    @Override
    public Object create(KeysetHandleInterface.Entry entry) {
        switch (this.kind) {
            case 15:
                return ConfigurationV0.f(entry);
            case 16:
                return ConfigurationV0.b(
                        entry);
            case 17:
                return ConfigurationV0.a(
                        entry);
            case 18:
                return ConfigurationV0.c(
                        entry);
            case 19:
                return ConfigurationV0.j(
                        entry);
            case 20:
                return ConfigurationV0.e(
                        entry);
            case 21:
                return ConfigurationV0.d(
                        entry);
            case 22:
                return ConfigurationV0.g(
                        entry);
            case 23:
                return ConfigurationV0.h(
                        entry);
            default:
                return ConfigurationV0.i(
                        entry);
        }
    }

    /**
     * 3 wraps chunked MACs, 7 wraps a PRF set and 10 wraps signers. Every other kind builds the
     * verifier wrapper. The factory passed in is used to make each entry's primitive.
     */
    @Override
    public Object wrap(KeysetHandleInterface keysetHandle, PrimitiveWrapper.PrimitiveFactory factory)
            throws GeneralSecurityException {
        switch (this.kind) {
            case 3:
                return WrappedChunkedMac.create(keysetHandle, factory);
            case 7:
                return WrappedPrfSet.create(keysetHandle, factory);
            case 10:
                return WrappedPublicKeySign.create(keysetHandle, factory);
            default:
                return WrappedPublicKeyVerify.create(keysetHandle, factory);
        }
    }
}

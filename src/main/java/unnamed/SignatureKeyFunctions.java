/*
 * Bundles many small callbacks into one class, where the kind value chosen at construction decides
 * which branch each interface method takes. For Tink it parses and serializes RSA-SSA-PSS and
 * SLH-DSA keys and parameters. It also builds signer and verifier primitives for RSA-SSA-PSS,
 * RSA-SSA-PKCS1, ECDSA, Ed25519, SLH-DSA, ML-DSA and composite ML-DSA keys. For androidx it
 * summarises a multi-select preference, while the media3 Consumer and the supplier both hand fixed
 * labels to LibraryInternal.unavailable. All switches share one numbering, a kind a method does
 * not list falls to that method's default branch, and the two parameters methods ignore kind.
 */
package unnamed;

import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;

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
import com.google.crypto.tink.signature.CompositeMlDsaPrivateKey;
import com.google.crypto.tink.signature.CompositeMlDsaPublicKey;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.EcdsaPublicKey;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.Ed25519PublicKey;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPublicKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPkcs1PublicKey;
import com.google.crypto.tink.signature.RsaSsaPssPrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssPublicKey;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;
import com.google.crypto.tink.signature.SlhDsaParameters;
import com.google.crypto.tink.signature.SlhDsaPrivateKey;
import com.google.crypto.tink.signature.SlhDsaPublicKey;
import com.google.crypto.tink.signature.internal.RsaSsaPssProtoSerialization;
import com.google.crypto.tink.signature.internal.SlhDsaProtoSerialization;
import com.google.crypto.tink.signature.subtle.CompositeMlDsaSigner;
import com.google.crypto.tink.signature.subtle.CompositeMlDsaVerifier;
import com.google.crypto.tink.signature.subtle.EcdsaSigner;
import com.google.crypto.tink.signature.subtle.EcdsaVerifier;
import com.google.crypto.tink.signature.subtle.Ed25519Signer;
import com.google.crypto.tink.signature.subtle.Ed25519Verifier;
import com.google.crypto.tink.signature.subtle.MlDsaSigner;
import com.google.crypto.tink.signature.subtle.MlDsaVerifier;
import com.google.crypto.tink.signature.subtle.RsaSsaPkcs1Signer;
import com.google.crypto.tink.signature.subtle.RsaSsaPkcs1Verifier;
import com.google.crypto.tink.signature.subtle.RsaSsaPssSigner;
import com.google.crypto.tink.signature.subtle.RsaSsaPssVerifier;
import com.google.crypto.tink.signature.subtle.SlhDsaSigner;
import com.google.crypto.tink.signature.subtle.SlhDsaVerifier;
import com.google.crypto.tink.subtle.RsaSsaPssSignJce;
import com.google.crypto.tink.subtle.RsaSsaPssVerifyJce;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import androidx.media3.common.util.Consumer;
import kotlin.collections.ArraysKt;

public final class SignatureKeyFunctions implements KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier, PrimitiveConstructor.PrimitiveConstructionFunction, Consumer, Preference.SummaryProvider, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction {
    // Selects which of the shared functions this instance performs
    public final int kind;

    /**
     * The value is stored without any check, so an unlisted kind does not fail here but selects
     * each method's default branch.
     */
    public SignatureKeyFunctions(int i) {
        this.kind = i;
    }

    /**
     * Always throws an IllegalArgumentException with no message and never returns normally. It
     * does not read kind.
     */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    /**
     * Ignores both its argument and kind, and passes one fixed label to
     * LibraryInternal.unavailable.
     */
    @Override
    public void accept(Object obj) {
        LibraryInternal.unavailable("SampleQueue's shared metadata release");
    }

    /**
     * Builds a comma-separated list of the display labels for the selected values. For example,
     * values {"a","c"} with entryValues [a,b,c] and entries [Alpha,Beta,Gamma] give "Alpha, Gamma"
     * or "Gamma, Alpha".
     */
    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast limits this provider to MultiSelectListPreference; any other Preference raises
        // a ClassCastException.
        MultiSelectListPreference listPreference = (MultiSelectListPreference) preference;
        // The values are read as a HashSet, so the labels follow hash iteration order, not the
        // order of the entries.
        HashSet selectedValues = (HashSet) listPreference.getValues();
        // An empty selection returns the literal "None" without reading the entries.
        if (selectedValues.isEmpty()) {
            return "None";
        }
        CharSequence[] entries = listPreference.getEntries();
        CharSequence[] entryValues = listPreference.getEntryValues();
        ArrayList summaries = new ArrayList();
        Iterator it = ((HashSet<String>) selectedValues).iterator();
        while (it.hasNext()) {
            String value = (String) it.next();
            // getClass forces a NullPointerException here if the preference has no entry values.
            entryValues.getClass();
            int index = ArraysKt.indexOf(entryValues, value);
            CharSequence entry = null;
            // A selected value missing from entryValues gives an index of -1 and is dropped
            // silently, and so is a matching entry that is null.
            if (index >= 0) {
                entry = entries[index];
            }
            if (entry != null) {
                summaries.add(entry);
            }
        }
        // Labels are joined with ", " between them, and the other arguments are passed through as
        // given.
        return ListUtils.joinToString(summaries, ", ", null, null, 0, null, 62);
    }

    /**
     * Kinds 4, 7 and 8 each pass their own label, and every other kind passes a fourth label, all
     * to LibraryInternal.unavailable.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 4:
                return LibraryInternal.unavailable("RsaSsaPssSignKeyManager.d");
            case 7:
                return LibraryInternal.unavailable("RsaSsaPssSignKeyManager.a");
            case 8:
                return LibraryInternal.unavailable("RsaSsaPssSignKeyManager.c");
            default:
                return LibraryInternal.unavailable("RsaSsaPssSignKeyManager.b");
        }
    }

    /**
     * Kind 1 parses an RSA-SSA-PSS public key, and every other kind treats the serialization as an
     * RSA-SSA-PSS private key.
     */
    @Override // com.google.crypto.tink.internal.KeyParser.KeyParsingFunction
    public Key parseKey(ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 1:
                return RsaSsaPssProtoSerialization.parsePublicKey(protoKeySerialization, secretKeyAccess);
            default:
                return RsaSsaPssProtoSerialization.parsePrivateKey(protoKeySerialization, secretKeyAccess);
        }
    }

    /**
     * Ignores kind, so every instance parses SLH-DSA parameters.
     */
    @Override // com.google.crypto.tink.internal.ParametersParser.ParametersParsingFunction
    public Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) throws GeneralSecurityException {
        return SlhDsaProtoSerialization.parseParameters(protoParametersSerialization);
    }

    /**
     * Kinds 0 and 2 serialize RSA-SSA-PSS public and private keys, and any other kind expects an
     * SLH-DSA public key. Each cast throws a ClassCastException when the key class does not match
     * the kind.
     */
    @Override // com.google.crypto.tink.internal.KeySerializer.KeySerializationFunction
    public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) throws GeneralSecurityException {
        switch (this.kind) {
            case 0:
                return RsaSsaPssProtoSerialization.serializePublicKey((RsaSsaPssPublicKey) key, secretKeyAccess);
            case 2:
                return RsaSsaPssProtoSerialization.serializePrivateKey((RsaSsaPssPrivateKey) key, secretKeyAccess);
            default:
                return SlhDsaProtoSerialization.serializePublicKey((SlhDsaPublicKey) key, secretKeyAccess);
        }
    }

    /**
     * Ignores kind and always casts to SlhDsaParameters, so any other parameters type raises a
     * ClassCastException.
     */
    @Override // com.google.crypto.tink.internal.ParametersSerializer.ParametersSerializationFunction
    public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
        return SlhDsaProtoSerialization.serializeParameters((SlhDsaParameters) parameters);
    }

    /**
     * Each kind maps one key class to its primitive. Kinds 5 and 6 build the JCE RSA-SSA-PSS
     * signer and verifier, 13 to 25 cover the subtle signers and verifiers, and any other kind
     * builds an ML-DSA verifier. A key of the wrong class fails its cast, and failures inside
     * create surface as the declared GeneralSecurityException.
     */
    @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        switch (this.kind) {
            case 5:
                return RsaSsaPssSignJce.create((RsaSsaPssPrivateKey) key);
            case 6:
                return RsaSsaPssVerifyJce.create((RsaSsaPssPublicKey) key);
            case 13:
                return RsaSsaPkcs1Signer.create((RsaSsaPkcs1PrivateKey) key);
            case 14:
                return EcdsaSigner.create((EcdsaPrivateKey) key);
            case 15:
                return RsaSsaPkcs1Verifier.create((RsaSsaPkcs1PublicKey) key);
            case 16:
                return Ed25519Signer.create((Ed25519PrivateKey) key);
            case 17:
                return RsaSsaPssSigner.create((RsaSsaPssPrivateKey) key);
            case 18:
                return RsaSsaPssVerifier.create((RsaSsaPssPublicKey) key);
            case 19:
                return EcdsaVerifier.create((EcdsaPublicKey) key);
            case 20:
                return SlhDsaSigner.create((SlhDsaPrivateKey) key);
            case 21:
                return SlhDsaVerifier.create((SlhDsaPublicKey) key);
            case 22:
                return Ed25519Verifier.create((Ed25519PublicKey) key);
            case 23:
                return CompositeMlDsaSigner.create((CompositeMlDsaPrivateKey) key);
            case 24:
                return CompositeMlDsaVerifier.create((CompositeMlDsaPublicKey) key);
            case 25:
                return MlDsaSigner.create((MlDsaPrivateKey) key);
            default:
                // This fallback also catches every kind that only the other methods use, such as
                // 0, 1 or 2.
                return MlDsaVerifier.create((MlDsaPublicKey) key);
        }
    }
}

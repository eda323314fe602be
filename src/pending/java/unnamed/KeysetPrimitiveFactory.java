/*
 * Bundles seven Tink callback interfaces in one class, with each instance serving whichever
 * interface its caller invokes. The kind fixed at construction picks a branch only in
 * constructPrimitive and the no-argument get. The parameter and key serialization methods, and
 * get(Key), ignore kind and always delegate to the PRF-based key derivation serialization and
 * deriver manager helpers.
 */
package unnamed;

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
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationKey;
import com.google.crypto.tink.keyderivation.PrfBasedKeyDerivationParameters;
import com.google.crypto.tink.keyderivation.internal.PrfBasedDeriverKeyManager;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDerivationKeyProtoSerialization;
import com.google.crypto.tink.keyderivation.internal.PrfBasedKeyDeriver;
import com.google.crypto.tink.prf.AesCmacPrfKey;
import com.google.crypto.tink.prf.HkdfPrfKey;
import com.google.crypto.tink.prf.HmacPrfKey;
import com.google.crypto.tink.prf.PrfConfig2026;
import com.google.crypto.tink.prf.subtle.HmacPrf;
import com.google.crypto.tink.signature.PredefinedSignatureParameters;
import com.google.crypto.tink.streamingaead.PredefinedStreamingAeadParameters;
import com.google.crypto.tink.subtle.prf.StreamingPrf;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class KeysetPrimitiveFactory
    implements TinkBugException.ThrowingSupplier,
        PrimitiveConstructor.PrimitiveConstructionFunction,
        PrfBasedKeyDeriver.PrfGetter,
        ParametersSerializer.ParametersSerializationFunction,
        ParametersParser.ParametersParsingFunction,
        KeySerializer.KeySerializationFunction,
        KeyParser.KeyParsingFunction {
  /**
   * Read only by the two switch methods. Any value not listed in a switch falls to its default
   * branch: for example, kind 19 or -1 makes get() return PredefinedStreamingAeadParameters.f(),
   * and any kind other than 20, 26 or 27 makes constructPrimitive cast the key to HkdfPrfKey.
   */
  public final int kind;

  /**
   * Always throws with the given message and never returns normally.
   */
  public static void throwInvalidParameter(String message) throws InvalidAlgorithmParameterException {
    throw new InvalidAlgorithmParameterException(message);
  }

  public KeysetPrimitiveFactory(int kind) {
    this.kind = kind;
  }

  @Override
  public Object constructPrimitive(Key key) throws GeneralSecurityException {
    switch (this.kind) {
      case 20:
        return PrfBasedDeriverKeyManager.b((PrfBasedKeyDerivationKey) key);
      case 26:
        return PrfConfig2026.c((AesCmacPrfKey) key);
      case 27:
        return HmacPrf.create((HmacPrfKey) key);
      default:
        return PrfConfig2026.b((HkdfPrfKey) key);
    }
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 0:
        return PredefinedSignatureParameters.h();
      case 1:
        return PredefinedSignatureParameters.c();
      case 2:
        return PredefinedSignatureParameters.l();
      case 3:
        return PredefinedSignatureParameters.r();
      case 4:
        return PredefinedSignatureParameters.m();
      case 5:
        return PredefinedSignatureParameters.e();
      case 6:
        return PredefinedSignatureParameters.p();
      case 7:
        return PredefinedSignatureParameters.k();
      case 8:
        return PredefinedSignatureParameters.j();
      case 9:
        return PredefinedSignatureParameters.i();
      case 10:
        return PredefinedSignatureParameters.d();
      case 11:
        return PredefinedSignatureParameters.q();
      case 12:
        return PredefinedStreamingAeadParameters.d();
      case 13:
        return PredefinedStreamingAeadParameters.e();
      case 14:
        return PredefinedStreamingAeadParameters.h();
      case 15:
        return PredefinedStreamingAeadParameters.g();
      case 16:
        return PredefinedStreamingAeadParameters.c();
      case 17:
        return PredefinedStreamingAeadParameters.a();
      case 18:
        return PredefinedStreamingAeadParameters.b();
      default:
        return PredefinedStreamingAeadParameters.f();
    }
  }

  @Override
  public Parameters parseParameters(ProtoParametersSerialization protoParametersSerialization) {
    return PrfBasedKeyDerivationKeyProtoSerialization.a(protoParametersSerialization);
  }

  @Override
  public ProtoParametersSerialization serializeParameters(Parameters parameters) {
    // The cast means that any Parameters that are not PrfBasedKeyDerivationParameters fail here
    // with a ClassCastException.
    return PrfBasedKeyDerivationKeyProtoSerialization.c((PrfBasedKeyDerivationParameters) parameters);
  }

  @Override
  public StreamingPrf get(Key key) {
    return PrfBasedDeriverKeyManager.a(key);
  }

  @Override
  public Key parseKey(
      ProtoKeySerialization protoKeySerialization, SecretKeyAccess secretKeyAccess) {
    // secretKeyAccess is passed through unchanged, so any access check is left to the
    // serialization helper.
    return PrfBasedKeyDerivationKeyProtoSerialization.d(protoKeySerialization, secretKeyAccess);
  }

  @Override
  public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
    // As in serializeParameters, a key that is not a PrfBasedKeyDerivationKey fails at the cast.
    return PrfBasedKeyDerivationKeyProtoSerialization.b((PrfBasedKeyDerivationKey) key, secretKeyAccess);
  }
}

/*
 * One class serves several unrelated callback interfaces, and the integer kind fixed at
 * construction chooses each one's behavior. constructPrimitive builds a Tink hybrid or JWT
 * primitive from a typed key, parseKey and serializeKey go through HpkeProtoSerialization,
 * evaluate filters ID3 frame identifiers, and wrap returns a placeholder. A caller must pick a
 * kind that suits the method it will call, because unmatched kinds fall to a default branch whose
 * cast can fail. The static helpers build a message from a prefix and values and then throw.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeysetHandleInterface;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridDecrypt;
import com.google.crypto.tink.hybrid.internal.LegacyFullHybridEncrypt;
import com.google.crypto.tink.hybrid.subtle.EciesDecrypt;
import com.google.crypto.tink.hybrid.subtle.EciesEncrypt;
import com.google.crypto.tink.hybrid.subtle.HpkeDecrypt;
import com.google.crypto.tink.hybrid.subtle.HpkeEncrypt;
import com.google.crypto.tink.hybrid.subtle.HpkeProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder;
import com.google.crypto.tink.jwt.JwtConfig2026;
import com.google.crypto.tink.jwt.JwtEcdsaPublicKey;
import com.google.crypto.tink.jwt.JwtHmacKey;
import com.google.crypto.tink.jwt.JwtMlDsaPrivateKey;
import com.google.crypto.tink.jwt.JwtMlDsaPublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPkcs1PublicKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPrivateKey;
import com.google.crypto.tink.jwt.JwtRsaSsaPssPublicKey;
import com.google.crypto.tink.jwt.subtle.JwtEcdsaPublicKeyVerify;
import com.google.crypto.tink.jwt.subtle.JwtHmac;
import com.google.crypto.tink.jwt.subtle.JwtMlDsaPublicKeySign;
import com.google.crypto.tink.jwt.subtle.JwtMlDsaPublicKeyVerify;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPkcs1PublicKeyVerify;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPssPublicKeySign;
import com.google.crypto.tink.jwt.subtle.JwtRsaSsaPssPublicKeyVerify;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class TinkDispatcher implements KeyParser.KeyParsingFunction, KeySerializer.KeySerializationFunction, PrimitiveConstructor.PrimitiveConstructionFunction, Id3Decoder.FramePredicate, ProtoBasedConfigurationBuilder.WrapFunction {
   /**
    * Selects the branch that each interface method takes; because it is final, a given instance
    * behaves the same way on every call.
    */
   public final int kind;

   public TinkDispatcher(int kind) {
      this.kind = kind;
   }

   // Rejects picture frames: "PIC" for major version 2, "APIC" otherwise.
   @Override
   public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      int kind = this.kind;
      boolean matches = false;
      // Kind 13 accepts no frame; every other kind accepts all frames except picture frames. For
      // example, with majorVersion 3, "APIC" makes all four comparisons equal, so matches is
      // false, while "TIT2" already differs at id0, so it is true.
      switch (kind) {
         case 13:
            break;
         default:
            if (majorVersion == 2) {
               // Version 2 identifiers are three characters long, so id3 is not compared.
               matches = id0 != 80 || id1 != 73 || id2 != 67;
            } else {
               matches = id0 != 65 || id1 != 80 || id2 != 73 || id3 != 67;
            }
      }

      return matches;
   }

   /**
    * Kinds 7–12 build hybrid encryption or decryption primitives and kinds 21–26 build JWT
    * primitives. Any other kind falls to ML-DSA verification, so passing a key of another type
    * there throws ClassCastException.
    */
   @Override
   public final Object constructPrimitive(Key key) throws GeneralSecurityException {
      int kind = this.kind;
      switch (kind) {
         case 7:
            return EciesDecrypt.create((EciesPrivateKey)key);
         case 8:
            return EciesEncrypt.create((EciesPublicKey)key);
         case 9:
            return HpkeDecrypt.create((HpkePrivateKey)key);
         case 10:
            return HpkeEncrypt.create((HpkePublicKey)key);
         case 11:
            return LegacyFullHybridDecrypt.create((LegacyProtoKey)key);
         case 12:
            return LegacyFullHybridEncrypt.create((LegacyProtoKey)key);
         case 21:
            return JwtRsaSsaPkcs1PublicKeyVerify.create((JwtRsaSsaPkcs1PublicKey)key);
         case 22:
            return JwtRsaSsaPssPublicKeySign.create((JwtRsaSsaPssPrivateKey)key);
         case 23:
            return JwtEcdsaPublicKeyVerify.create((JwtEcdsaPublicKey)key);
         case 24:
            return JwtRsaSsaPssPublicKeyVerify.create((JwtRsaSsaPssPublicKey)key);
         case 25:
            return JwtHmac.create((JwtHmacKey)key);
         case 26:
            return JwtMlDsaPublicKeySign.create((JwtMlDsaPrivateKey)key);
         default:
            return JwtMlDsaPublicKeyVerify.create((JwtMlDsaPublicKey)key);
      }
   }

   /**
    * Kind 0 parses an HPKE public key; every other kind parses a private key from the same
    * serialization.
    */
   @Override
   public final Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
      int kind = this.kind;
      final Object key;
      switch (kind) {
         case 0:
            key = HpkeProtoSerialization.parsePublicKey(serialization, access);
            break;
         default:
            key = HpkeProtoSerialization.parsePrivateKey(serialization, access);
      }

      return (Key)key;
   }

   /**
    * Always serializes as an HPKE private key, whatever the kind, so a key of any other type fails
    * the cast.
    */
   @Override
   public final ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
      return HpkeProtoSerialization.serializePrivateKey((HpkePrivateKey)key, access);
   }

   /**
    * Ignores both arguments; the value comes from LibraryInternal.unavailable, with a label chosen
    * by kind 20, kind 28 or any other kind.
    */
   @Override
   public final Object wrap(KeysetHandleInterface keysetHandle, PrimitiveWrapper.PrimitiveFactory factory) {
      int kind = this.kind;
      final Object wrapped;
      switch (kind) {
         case 20:
            wrapped = LibraryInternal.unavailable("JwtConfig2026.c");
            break;
         case 28:
            wrapped = LibraryInternal.unavailable("JwtConfig2026.e");
            break;
         default:
            wrapped = LibraryInternal.unavailable("JwtConfig2026.a");
      }

      return wrapped;
   }

   public static void throwIndexOutOfBoundsError() {
      throw new IndexOutOfBoundsException();
   }

   /**
    * Each helper below joins its prefix and values with a StringBuilder and always throws, so none
    * of them returns normally.
    */
   public static void throwIoError(Object value, String prefix) throws IOException {
      StringBuilder message = new StringBuilder(prefix);
      message.append(value);
      throw new IOException(message.toString());
   }

   /**
    * The message order is prefix, index, value, size, so value sits between the two numbers. For
    * example, prefix "Index ", index 5, value " out of bounds for size " and size 3 give "Index 5
    * out of bounds for size 3".
    */
   public static void throwIndexOutOfBoundsWithDetail(Object value, String prefix, int index, int size) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(index);
      message.append(value);
      message.append(size);
      throw new IndexOutOfBoundsException(message.toString());
   }

   /**
    * The path is added after the literal " at path ", so the message names both the offending
    * value and where it was found.
    */
   public static void throwAtPath(Object value, String prefix, Object path) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(value);
      message.append(" at path ");
      message.append(path);
      throw new DecodeException(message.toString(), 0);
   }

   public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(value);
      throw new RuntimeException(message.toString(), cause);
   }

   public static void throwRuntime(Throwable cause) {
      throw new RuntimeException(cause);
   }

   /**
    * A closing double quote is appended after the value, so a prefix that ends in a quote yields
    * the value in quotes.
    */
   public static void throwIllegalArgument(Object value, String prefix) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(value);
      message.append('"');
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwIoErrorTo(Object source, String prefix, Object target) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(source);
      message.append(" to ");
      message.append(target);
      // sneakyThrow lets this method throw a checked IOException without declaring it. The outer
      // throw is never reached, because sneakyThrow throws first.
      throw sneakyThrow(new IOException(message.toString()));
   }

   public static void throwIllegalState(Object value, String prefix) {
      StringBuilder message = new StringBuilder(prefix);
      message.append(value);
      throw new IllegalStateException(message.toString());
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original Throwable propagates
      // unchanged. The RuntimeException return type only lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}

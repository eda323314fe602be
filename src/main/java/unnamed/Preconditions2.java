/*
 * Gathers two unrelated groups of code in one class: static helpers that each throw one fixed
 * exception type, and one instance that can stand in for several single-method interfaces from
 * Tink key handling, the media3 extractor factory and Mapper. Each interface method switches on
 * the kind given to the constructor to pick a branch, and every switch has a default branch, so
 * any int gives a result. The same kind number means different things in different methods: kind 3
 * parses XAesGcm parameters but serializes XChaCha20Poly1305 keys. A caller therefore has to pair
 * each kind with the one interface it is meant for.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.ProtoKeySerialization;
import com.google.crypto.tink.ProtoParametersSerialization;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XAesGcmKey;
import com.google.crypto.tink.aead.XAesGcmParameters;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.aead.internal.XAesGcm;
import com.google.crypto.tink.aead.internal.XAesGcmProtoSerialization;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;

import java.io.IOException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;
import java.security.GeneralSecurityException;

public final class Preconditions2 implements ExtractorsFactory, PrimitiveConstructor.PrimitiveConstructionFunction, ParametersSerializer.ParametersSerializationFunction, ParametersParser.ParametersParsingFunction, KeySerializer.KeySerializationFunction, KeyParser.KeyParsingFunction, TinkBugException.ThrowingSupplier, Mapper {
   /** Selects which of the implemented functions this instance performs. */
   public final int kind;

   /**
    * Any int is accepted without a check; a value that no case names falls to each method's
    * default branch.
    */
   public Preconditions2(int kind) {
      this.kind = kind;
   }

   public static void throwClassCast() {
      throw new ClassCastException();
   }

   public static void throwUnknownField(int index) {
      throw new UnknownFieldException(index);
   }

   /**
    * The three parts are joined with no separators, so ("main", " holds ", "lock") gives "Thread
    * main holds lock".
    */
   public static void throwThreadAssertion(Object first, Object second, Object third) {
      throw new AssertionError("Thread " + first + second + third);
   }

   /**
    * The prefix comes first, so (42, "bad size: ") gives "bad size: 42".
    */
   public static void throwRuntime(Object value, String prefix) {
      throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   /**
    * IOException is checked and this method declares no throws clause, so sneakyThrow is used to
    * let the IOException itself reach the caller without being wrapped.
    */
   public static void throwIo(String prefix, Object first, Object second, Object third) {
      Preconditions2.<RuntimeException>sneakyThrow(new IOException(new StringBuilder(prefix).append(first).append(second).append(third).toString()));
   }

   /**
    * The cause stays attached, so its stack trace appears with the AssertionError.
    */
   public static void throwAssertion(String message, Throwable cause) {
      throw new AssertionError(message, cause);
   }

   public static void throwDecode() {
      throw new DecodeException();
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   /** A view binding's missing view: "Missing required view with ID: …". */
   public static void fail(String message) {
      throw new NullPointerException(message);
   }

   public static void failWith(String message) {
      throw new NullPointerException(message);
   }

   public static void throwMissing(String message) {
      throw new NullPointerException(message);
   }

   /** A `when` over an enum or a kind that matched no branch. */
   public static void fail() {
      throw new NoWhenBranchMatchedException();
   }

   public static void throwFault() {
      throw new NoWhenBranchMatchedException();
   }

   public static void unreachable() {
      throw new NoWhenBranchMatchedException();
   }

   public static void throwNoWhenBranchMatched() {
      throw new NoWhenBranchMatchedException();
   }

   public static void noWhenBranchMatched() {
      throw new NoWhenBranchMatchedException();
   }

   public static void noBranchMatched() {
      throw new NoWhenBranchMatchedException();
   }

   public static void failUnexpected() {
      throw new NoWhenBranchMatchedException();
   }

   public static void failNoBranch() {
      throw new NoWhenBranchMatchedException();
   }

   /**
    * The input is ignored. Kinds 16–18 and 21–24 each get their own label, while 19, 20 and every
    * other value share the default label.
    */
   public Object apply(Object input) {
      switch(kind) {
      case 16:
         return LibraryInternal.unavailable("AppLovin SDK sdk.ad.b.C");
      case 17:
         return LibraryInternal.unavailable("AppLovin SDK sdk.ad.b.p");
      case 18:
         return LibraryInternal.unavailable("AppLovin SDK sdk.ad.b.F");
      case 19:
      case 20:
      default:
         return LibraryInternal.unavailable("AppLovin SDK c3.u");
      case 21:
         return LibraryInternal.unavailable("AppLovin SDK c3.y");
      case 22:
         return LibraryInternal.unavailable("AppLovin SDK c3.v");
      case 23:
         return LibraryInternal.unavailable("AppLovin SDK c3.t");
      case 24:
         return LibraryInternal.unavailable("AppLovin SDK c3.w");
      }
   }

   /**
    * kind is not read, so every instance returns the same result here.
    */
   public Extractor[] createExtractors() {
      return LibraryInternal.unavailable("a media3 single-extractor factory");
   }

   /**
    * Only kind 1 builds a real XAesGcm primitive, and its cast throws ClassCastException for any
    * other key type; kind 0 and all other values go to the placeholder.
    */
   public Object constructPrimitive(Key key) throws GeneralSecurityException {
      switch(kind) {
      case 0:
      default:
         return LibraryInternal.unavailable("XChaCha20Poly1305KeyManager.b");
      case 1:
         return XAesGcm.create((XAesGcmKey)key);
      }
   }

   /**
    * Only kind 6 takes its own label; 5 and every other value share the default.
    */
   public Object get() {
      switch(kind) {
      case 5:
      default:
         return LibraryInternal.unavailable("XChaCha20Poly1305KeyManager.c");
      case 6:
         return LibraryInternal.unavailable("XChaCha20Poly1305KeyManager.a");
      }
   }

   /**
    * Only kind 5 parses as XAesGcm, and every other kind parses as XChaCha20Poly1305.
    */
   public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
      switch(kind) {
      case 5:
         return XAesGcmProtoSerialization.parseKey(serialization, access);
      default:
         return XChaCha20Poly1305ProtoSerialization.parseKey(serialization, access);
      }
   }

   /**
    * Only kind 3 parses XAesGcm parameters; any other kind uses XChaCha20Poly1305.
    */
   public Parameters parseParameters(ProtoParametersSerialization serialization) throws GeneralSecurityException {
      switch(kind) {
      case 3:
         return XAesGcmProtoSerialization.parseParameters(serialization);
      default:
         return XChaCha20Poly1305ProtoSerialization.parseParameters(serialization);
      }
   }

   /**
    * Only kind 4 serializes XAesGcm keys. Each branch casts the key, so passing the other key type
    * throws ClassCastException.
    */
   public ProtoKeySerialization serializeKey(Key key, SecretKeyAccess access) throws GeneralSecurityException {
      switch(kind) {
      case 3:
      default:
         return XChaCha20Poly1305ProtoSerialization.serializeKey((XChaCha20Poly1305Key)key, access);
      case 4:
         return XAesGcmProtoSerialization.serializeKey((XAesGcmKey)key, access);
      }
   }

   /**
    * Only kind 2 handles XAesGcm; the default branch casts to XChaCha20Poly1305Parameters.
    */
   public ProtoParametersSerialization serializeParameters(Parameters parameters) throws GeneralSecurityException {
      switch(kind) {
      case 2:
         return XAesGcmProtoSerialization.serializeParameters((XAesGcmParameters)parameters);
      default:
         return XChaCha20Poly1305ProtoSerialization.serializeParameters((XChaCha20Poly1305Parameters)parameters);
      }
   }

   /** Throws a checked exception without declaring it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generic erasure makes this cast unchecked, so the original Throwable is rethrown as is.
      // The RuntimeException return type is never actually returned.
      throw (T) thrown;
   }
}

/*
 * Static helpers that build a message and throw one specific exception type, so callers can raise
 * an error in a single call; each static void helper throws and never returns. The variants whose
 * names end in Unchecked throw a checked exception through a generic cast, so callers need not
 * declare it. Instances carry an integer type that picks which Settings table a lookup reads. The
 * other instance methods hand their work to LibraryInternal.unavailable.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.security.GeneralSecurityException;

public final class ErrorHelper {
  /**
   * Picks the Settings table for the lookup below: 10 reads System, 11 reads Secure, and any other
   * value reads Global.
   */
  public final int type;

  public ErrorHelper(int type) {
    this.type = type;
  }

  public static void throwArrayIndexOutOfBounds(String str) {
    throw new ArrayIndexOutOfBoundsException(str);
  }

  /** A view binding's missing view and a null required value: NullPointerException. */
  public static void fail(String str) {
    throw new NullPointerException(str);
  }

  public static void throwNpe(String str) {
    throw new NullPointerException(str);
  }

  public static void throwChecked(String str) throws Exception {
    throw new Exception(str);
  }

  public static void throwFormattedIndexError(String str, Object[] objArr) {
    throw new ArrayIndexOutOfBoundsException(String.format(str, objArr));
  }

  public static void throwGeneralSecurity(String str, Throwable th) throws GeneralSecurityException {
    throw new GeneralSecurityException(str, th);
  }

  public static void throwGeneralSecurityUnchecked(String str) {
    try {
      throw new GeneralSecurityException(str);
    } catch (Throwable th) {
      // The throw keyword is only there for the compiler; rethrowUnchecked throws first, so the
      // GeneralSecurityException itself reaches the caller without being wrapped.
      throw rethrowUnchecked(th);
    }
  }

  public static void throwIOException(int value, String str) throws IOException {
    // The value is appended straight after the text with no separator, so "bad size " and 7 give
    // "bad size 7".
    throw new IOException(new StringBuilder(str).append(value).toString());
  }

  public static void throwIOExceptionUnchecked(String str, Throwable th) {
    try {
      throw new IOException(str, th);
    } catch (Throwable thrown) {
      // Same trick as above: the IOException with its cause reaches the caller unwrapped even
      // though this method declares no checked exception.
      throw rethrowUnchecked(thrown);
    }
  }

  public static void throwIllegalArgument(Object obj, String str) {
    throw new IllegalArgumentException(new StringBuilder(str).append(obj).toString());
  }

  public static void throwIllegalArgumentFromBuilder(StringBuilder sb, int value) {
    sb.append(value);
    throw new IllegalArgumentException(sb.toString());
  }

  /**
   * The message reads firstObject, firstValue, secondObject, secondValue in that order; capacity
   * only sets the builder's starting size.
   */
  public static void throwIllegalArgumentWithValues(
      int capacity, int firstValue, int secondValue, Object firstObject, Object secondObject) {
    StringBuilder sb = new StringBuilder(capacity);
    sb.append(firstObject);
    sb.append(firstValue);
    sb.append(secondObject);
    sb.append(secondValue);
    throw new IllegalArgumentException(sb.toString());
  }

  public static void throwIllegalState(Throwable th) {
    throw new IllegalStateException(th);
  }

  public static void throwIllegalStateEmpty() {
    throw new IllegalStateException();
  }

  public static void throwIllegalStateFromObject(Object obj) {
    // obj must not be null, because toString is called on it to build the message.
    throw new IllegalStateException(obj.toString());
  }

  public static void throwIllegalStateWithCause(String str, Throwable th) {
    throw new IllegalStateException(str, th);
  }

  public static void throwLengthTooLarge(int length, int limit) {
    throw new IllegalArgumentException("Length too large: " + length + limit);
  }

  public static void throwNotSet(Object obj) {
    throw new IllegalStateException(obj + " must be set");
  }

  public static void throwRuntime(String str) {
    throw new RuntimeException(str);
  }

  /**
   * The object is appended to whatever the builder already holds, and the cause is kept on the
   * RuntimeException.
   */
  public static void throwRuntimeFromBuilder(StringBuilder sb, Object obj, Throwable th) {
    sb.append(obj);
    throw new RuntimeException(sb.toString(), th);
  }

  public static void throwRuntimeWithCause(String str, Throwable th) {
    throw new RuntimeException(str, th);
  }

  public static void throwSubfieldNull(int subfield, Object obj) {
    throw new IllegalStateException("Source subfield " + subfield + " is present but null: " + obj);
  }

  public static void throwUnsupported() {
    throw new UnsupportedOperationException();
  }

  // throws any throwable without the compiler requiring it to be declared
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    // At call sites T is inferred as RuntimeException, and the cast is erased at runtime, so the
    // original throwable is thrown as it is, whatever its type.
    throw (T) th;
  }

  public static void throwIllegalStateFromBuilder(
      StringBuilder sb, Object first, Object second, Object third) {
    sb.append(first);
    sb.append(second);
    sb.append(third);
    throw new IllegalStateException(sb.toString());
  }

  /**
   * Reads a named setting as a string. For example, type 11 reads the Secure table, and a name
   * that is not present gives null.
   */
  public String a(ContentResolver contentResolver, String str) {
    int type = this.type;
    return type != 10
        ? type != 11
            ? Settings.Global.getString(contentResolver, str)
            : Settings.Secure.getString(contentResolver, str)
        : Settings.System.getString(contentResolver, str);
  }

  /**
   * Returns whatever LibraryInternal.unavailable returns for its label; the argument is not used.
   */
  public Object apply(Object obj) {
    return LibraryInternal.unavailable("AppLovin SDK o3.h");
  }

  public Object a(Object obj) {
    return LibraryInternal.unavailable("AppLovin SDK y3.b");
  }

  public ObjectInputStream a(InputStream inputStream) throws IOException {
    return LibraryInternal.unavailable("Vungle SDK util.o.a");
  }
}

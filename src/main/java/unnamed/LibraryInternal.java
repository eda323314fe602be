/*
 * Gives any call site that needs a value a body that never returns: unavailable always throws
 * UnsupportedOperationException naming the function. Its type parameter lets the call stand
 * wherever any return type is expected.
 */
package unnamed;

/**
 * Stands in for a library's own function that R8 merged into one of the program's dispatcher
 * classes under an obfuscated name: the served library keeps that function private, registers its
 * own, and nothing in the program constructs the dispatcher kind that would call it.
 */
public final class LibraryInternal {
    private LibraryInternal() {
    }

    public static <T> T unavailable(String function) {
        throw new UnsupportedOperationException(function + " is internal to its library");
    }
}

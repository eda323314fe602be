/*
 * Emitter whose emit ignores its value and continuation and always throws the throwable given at
 * construction. sneakyThrow rethrows that throwable unchanged, including checked exceptions,
 * without them appearing in emit's signature.
 */
package unnamed;

public final class ThrowingEmitter implements ErrorScope {

    public final Throwable throwable;

    public ThrowingEmitter(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object obj, ga0 continuation) {
        try {
            throw this.throwable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // the return type is never produced.
        throw (T) thrown;
    }
}

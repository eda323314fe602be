/*
 * Defines a callback for jsoup Node results, with a default no-op update hook and a required
 * completion hook, plus a nested Base class that closes itself after its first terminal outcome.
 * In Base, complete and error each set finished before calling their handler, emit sets it only
 * when its last-emission bit is on, and progress never sets it. Once finished, every entry point
 * returns without effect. All four are synchronized on the instance and pass any Exception from a
 * handler to logError rather than letting it propagate.
 */
package unnamed;

import org.jsoup.nodes.Node;

public interface ResultCallback {
    default void onUpdate(Node result) {}
    void onComplete(Node result);

    abstract class Base {
        /**
         * Shared by all four entry points; once true it stays true, because nothing in the class
         * clears it.
         */
        public boolean finished;

        public final synchronized void complete() {
            if (finished) {
                return;
            }
            finished = true;
            try {
                // finished is already true at this point, so a handler that throws still leaves
                // the callback closed.
                onComplete();
            } catch (Exception exception) {
                logError(exception);
            }
        }

        public abstract void onComplete();

        public final synchronized void error(Throwable err) {
            if (finished) {
                return;
            }
            finished = true;
            try {
                onError(err);
            } catch (Exception exception) {
                logError(exception);
            }
        }

        public abstract void onError(Throwable err);

        /**
         * Flags 1 or 3 run onEmit and then close the callback, while flags 0 or 2 keep it open for
         * more emissions, progress or a terminal call.
         */
        public final synchronized void emit(int flags, Object ret) {
            if (finished) {
                return;
            }
            // Bit 0 of the flags marks the last emission.
            finished = (flags & 1) == 1;
            try {
                onEmit(flags, ret);
            } catch (Exception exception) {
                logError(exception);
            }
        }

        public abstract void onEmit(int flags, Object ret);

        public final synchronized void progress(float progress) {
            if (finished) {
                return;
            }
            try {
                onProgress(progress);
            } catch (Exception exception) {
                logError(exception);
            }
        }

        public abstract void onProgress(float progress);

        public final void logError(Exception exception) {
            Class<?> clazz = getClass();

            // The exception is logged, tagged with the runtime subclass's simple name, only when
            // ColorGenerator.isFiveOrMore(6) returns true; otherwise it is dropped.
            if (ColorGenerator.isFiveOrMore(6)) {
                ColorGenerator.logUnknownWithError(clazz.getSimpleName(), 6, "unhandled exception", exception);
            }
        }
    }
}

/*
 * On class load, sets ZERO to 0 and fills a local array with four new ThreadLocal objects.
 */
package unnamed;

public abstract class ThreadLocals {
    public static final int ZERO;

    static {
        ZERO = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        int index = 0;

        for(int length = locals.length; index < length; ++index) {
            locals[index] = new ThreadLocal();
        }

    }
}

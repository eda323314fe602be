/*
 * Passes its five constructor arguments straight to the superclass and adds no behaviour of its
 * own.
 */
package unnamed;

public final class AdRequestLoader extends dramerex.dv1 {
    public AdRequestLoader(dramerex.jd3 config, dramerex.s24 source, dramerex.t41 tracker, CoroutineScope coroutineScope, dramerex.iz0 context) {
        super(config, source, tracker, coroutineScope, context);
    }
}

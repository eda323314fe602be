/*
 * loadFactory builds androidx.media3's SingleInputVideoGraph.Factory by reflection around holder,
 * then calls loadFactory on the result. Any Exception along the way, including a failed cast, goes
 * to ErrorHelper.throwIllegalState.
 */
package unnamed;

public final class EffectFactoryLoader {

    public final EffectFactoryHolder holder = new EffectFactoryHolder();

    public final void loadFactory() {
        EffectFactoryLoader factory;
        try {
            factory = (EffectFactoryLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(EffectFactoryHolder.class).newInstance(holder);
        } catch (Exception e) {
            ErrorHelper.throwIllegalState(e);
            return;
        }
        factory.loadFactory();
    }

}

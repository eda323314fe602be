/*
 * Creates AnimatedDrawableCallback instances that keep this factory as their owner source; the
 * asset base path and the data argument go unused.
 */
package unnamed;

public final class HandlerFactory implements SessionFactory {
  public final PathMorphable owner;

  public HandlerFactory(String assetBasePath, ListResultWrapper assets) {
    this.owner = assets;
  }

  @Override
  public final NamedGroupSplitter create(AnimationTarget host, FetchOptions data, BaseLayer parent) {
    return new AnimatedDrawableCallback(host, parent, this);
  }
}

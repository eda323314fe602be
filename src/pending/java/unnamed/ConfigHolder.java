/*
 * Immutable holder that keeps the single Config reference passed to its constructor.
 */
package unnamed;

public final class ConfigHolder {
    public final Config config;

    public ConfigHolder(Config config) {
        this.config = config;
    }
}

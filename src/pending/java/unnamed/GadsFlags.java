/*
 * Reads three time settings by key through getFlag and returns the rawValue of the Duration2 it
 * gives back. The defaults are 30 days for the SDK core TTL, 10 seconds for the JS engine flag
 * timeout and 60 seconds for the full-load timeout.
 */
package unnamed;

/**
 * Gads Flags
 */
public final class GadsFlags extends ModifierSet {

    public GadsFlags(UiStateData uiStateData) {
        super(uiStateData);
    }

    public final long getSdkCoreTtlSeconds() {
        DurationCompanion companion = Duration2.Companion;
        return ((Duration2) getFlag("gads:sdk_core_ttl_seconds", new Duration2(Analytics.toDuration(30, TimeUnit2.DAYS)), dramerex.ts.a$3)).rawValue;
    }

    public final long getJsEngFlagTimeoutMillis() {
        DurationCompanion companion = Duration2.Companion;
        return ((Duration2) getFlag("gads:js_eng_flag:timeout_millis", new Duration2(Analytics.toDuration(10, TimeUnit2.SECONDS)), dramerex.hl.a$29)).rawValue;
    }

    public final long getJsEngFullLoadTimeoutMillis() {
        DurationCompanion companion = Duration2.Companion;
        return ((Duration2) getFlag("gads:js_eng_full_load:timeout_millis", new Duration2(Analytics.toDuration(60, TimeUnit2.SECONDS)), dramerex.hl.a$29)).rawValue;
    }
}

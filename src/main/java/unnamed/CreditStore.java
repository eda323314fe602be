/*
 * Keeps a credit count in a private SharedPreferences file and mirrors it in a StateFlow,
 * reporting each non-zero change as an event on a SharedFlow. The constructor does most of the
 * work. On first run it moves a count from the legacy default-preferences file, or starts at CAP.
 * It then adds the startup daily grant using local-time day numbers, and finally builds two
 * derived boolean flows. After construction, tryConsumeCredit and setCredits are the write paths,
 * and setCredits updates the stored value, the state and the event stream together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Credit store backed by SharedPreferences.
 * - Capacity: 7 credits
 * - Daily grant: on startup, one credit per elapsed day, only while credits < 7
 *
 * Migration runs exactly once (gated by the initialized flag).
 */
public final class CreditStore {

    /**
     * This is a separate file from the legacy default-preferences file that getPreferences opens.
     */
    private static final String PREFS_NAME = "project_credits";
    public static final int CAP = 7;

    private static final String KEY_CREDITS        = "credits";
    private static final String KEY_LAST_GRANT_DAY = "last_grant_day";
    private static final String KEY_LEGACY_REMAINING = "REMAINING_PROJECTS_KEY";
    private static final String KEY_INITIALIZED    = "initialized";

    public final SharedPreferences prefs;
    public final CoroutineScope scope;

    /**
     * After construction every change goes through setCredits, which puts the same value into
     * prefs before setting this state, so the two stay equal.
     */
    public final MutableStateFlow creditsState;
    public final StateFlow creditsFlow;

    public final MutableSharedFlow creditEvents;
    public final SharedFlow creditEventFlow;

    /** Flag derived from the credit count; starts as false. */
    public final StateFlow canCreateFlow;

    /** Flag derived from the credit count; starts as true. */
    public final StateFlow canGrantFlow;

    public CreditStore(Context context, CoroutineScope scope) {
        this.scope = scope;
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE);

        creditsState = StateFlowKt.MutableStateFlow(0);
        creditsFlow  = FlowKt.asStateFlow(creditsState);

        // Replay is 0 with 16 buffered slots, and when full the oldest event is dropped, so
        // tryEmit never suspends; events emitted while nothing collects are not kept.
        creditEvents = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
        creditEventFlow = FlowKt.asSharedFlow(creditEvents);

        // --- Migration block (one time) ---------------------------------------------------------
        if (!prefs.getBoolean(KEY_INITIALIZED, false)) {
            int creditsToStore;
            SharedPreferences legacyPrefs = getPreferences(context);
            Integer legacyRemaining = null;
            if (legacyPrefs.contains(KEY_LEGACY_REMAINING)) {
                Object prefValue;
                try {
                    // The legacy value may have been stored as an int, a string or a long; a read
                    // of the wrong type throws and becomes a Result.Failure, so the next type is
                    // tried.
                    prefValue = legacyPrefs.getInt(KEY_LEGACY_REMAINING, -1);
                } catch (Throwable ex) {
                    prefValue = ResultKt.createFailure(ex);
                }
                if (prefValue instanceof Result.Failure) {
                    try {
                        // A missing or non-numeric string gives -1, which below means no legacy
                        // value; for example "12" gives 12 and "abc" gives -1.
                        String storageValue = legacyPrefs.getString(KEY_LEGACY_REMAINING, null);
                        int coercedValue = -1;
                        if (storageValue != null) {
                            Integer d = StringsKt.toIntOrNull(storageValue, 10);
                            if (d != null) {
                                coercedValue = d;
                            }
                        }
                        prefValue = Integer.valueOf(coercedValue);
                    } catch (Throwable ex) {
                        prefValue = ResultKt.createFailure(ex);
                    }
                }
                if (prefValue instanceof Result.Failure) {
                    try {
                        prefValue = Integer.valueOf((int) legacyPrefs.getLong(KEY_LEGACY_REMAINING, -1L));
                    } catch (Throwable ex) {
                        prefValue = ResultKt.createFailure(ex);
                    }
                }

                // If all three reads failed, -1 is used; negatives leave legacyRemaining null so
                // the count starts at CAP, and values above 9999 clamp, e.g. 25000 becomes 9999.
                int legacyValue = ((Number)(prefValue instanceof Result.Failure ? -1 : prefValue)).intValue();
                if (legacyValue >= 0) {
                    int mappedValue = legacyValue;
                    if (legacyValue > 9999) {
                        mappedValue = 9999;
                    }
                    legacyRemaining = mappedValue;
                }
            }
            if (legacyRemaining != null) {
                creditsToStore = legacyRemaining;
            } else {
                creditsToStore = CAP;
            }
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(KEY_CREDITS, creditsToStore);

            long now = System.currentTimeMillis();
            // Adding the zone offset before dividing by the milliseconds in a day makes the day
            // change at local midnight. Storing today as the anchor means the startup grant below
            // finds zero elapsed days on first run.
            long dayNum = (now + TimeZone.getDefault().getOffset(now)) / 86_400_000L;
            editor.putLong(KEY_LAST_GRANT_DAY, dayNum);

            editor.putBoolean(KEY_INITIALIZED, true);
            editor.apply();

            // --- Remove the migrated legacy value ---
            if (legacyRemaining != null) {
                // This runs only when a value was migrated, and only after the new keys were
                // applied; a failure is ignored because the initialized flag already prevents a
                // second migration.
                try {
                    SharedPreferences legacy = getPreferences(context);
                    legacy.edit().remove(KEY_LEGACY_REMAINING).apply();
                } catch (Throwable ignore) {}
            }

            // apply() updates the in-memory preferences at once, so this reads back the value just
            // put; the event passes the whole count as the delta.
            creditsState.setValue(prefs.getInt(KEY_CREDITS, CAP));
            emitCreditChange(
                    ((Number) creditsState.getValue()).intValue(),
                    legacyRemaining != null ? GrantReason.MIGRATION : GrantReason.INITIAL_GRANT
            );
        } else {
            // On later runs the stored count is used, with CAP if the key is missing.
            creditsState.setValue(prefs.getInt(KEY_CREDITS, CAP));
        }

        // --- Daily grant check on startup -------------------------------------------------------
        long nowMs = System.currentTimeMillis();
        long todayDay = (nowMs + TimeZone.getDefault().getOffset(nowMs)) / 86_400_000L;
        // A missing anchor defaults to today, which gives zero elapsed days and no grant.
        long lastGrantDay = prefs.getLong(KEY_LAST_GRANT_DAY, todayDay);
        if (todayDay < lastGrantDay) {
            // Clock moved backwards; reset the anchor day.
            prefs.edit().putLong(KEY_LAST_GRANT_DAY, todayDay).apply();
        } else {
            // Example: 3 credits, anchor day 100, today 106 gives 6 elapsed days, a gap of 4, and
            // a grant of 4 up to 7. The anchor moves to today even at CAP, so days spent full
            // never add up to a later grant.
            int elapsedDays = (int) (todayDay - lastGrantDay);
            if (elapsedDays > 0) {
                prefs.edit().putLong(KEY_LAST_GRANT_DAY, todayDay).apply();
                int current = ((Number) creditsState.getValue()).intValue();
                if (current < CAP) {
                    int gap = CAP - current;
                    int toGrant = Math.min(elapsedDays, gap);
                    if (toGrant > 0) setCredits(current + toGrant, GrantReason.DAILY_GRANT);
                }
            }
        }

        // Eagerly starts collecting in scope at once; the given initial values hold until the
        // first value arrives.
        SharingStarted started = SharingStarted.Companion.getEagerly();
        canCreateFlow = FlowKt.stateIn(
                FlowKt.distinctUntilChanged(new CreditFlagFlow(creditsState, this, 0)),
                this.scope,
                started,
                Boolean.FALSE
        );
        canGrantFlow = FlowKt.stateIn(
                FlowKt.distinctUntilChanged(new CreditFlagFlow(creditsState, this, 1)),
                this.scope,
                started,
                Boolean.TRUE
        );
    }

    /**
     * Opens the file named packageName + "_preferences", the name used for the default shared
     * preferences.
     */
    public static SharedPreferences getPreferences(Context context) {
        String name = context.getApplicationContext().getPackageName() + "_preferences";
        return context.getApplicationContext().getSharedPreferences(name, android.content.Context.MODE_PRIVATE);
    }

    public final boolean canCreate(boolean isPremium) {
        return isPremium || ((Number) creditsState.getValue()).intValue() > 0;
    }

    /**
     * Premium callers are never charged; otherwise a count of 0 or less refuses, and a success
     * lowers the count by one and emits a -1 PROJECT_CREATED event.
     */
    public final boolean tryConsumeCredit(boolean isPremium) {
        if (isPremium) return true;
        int now = ((Number) creditsState.getValue()).intValue();
        if (now <= 0) return false;
        setCredits(now - 1, GrantReason.PROJECT_CREATED);
        return true;
    }

    /**
     * The event's count is read from creditsState when it is emitted, so callers must set the new
     * state first, as setCredits does.
     */
    public final void emitCreditChange(int deltaCredits, GrantReason reason) {
        creditEvents.tryEmit(
                new CreditChange(reason, deltaCredits, ((Number) creditsState.getValue()).intValue())
        );
    }

    public final void setCredits(int value, GrantReason reason) {
        // Requests are clamped to 0..9999, e.g. -1 becomes 0. The difference is taken from the
        // clamped value, so a request that clamps to the current count stores it but emits
        // nothing.
        int clamped = RangesKt.coerceIn(value, 0, 9_999);
        int previous = ((Number) creditsState.getValue()).intValue();
        int difference = clamped - previous;
        prefs.edit().putInt(KEY_CREDITS, clamped).apply();
        creditsState.setValue(clamped);
        if (difference != 0) {
            emitCreditChange(difference, reason);
        }
    }
}

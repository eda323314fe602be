/*
 * Hands out a fixed view model factory through Kotlin's no-argument function type, the case picked
 * by the kind given at construction: kind 22 yields LinkMessageViewModel.FACTORY and kind 25
 * yields TaggedEntityRepository.FACTORY. Nothing is built or cached, so each call returns the same
 * static field.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The no-argument producers of several screens and stores, one case each.
 */
public final class SqlLazyInitializer implements Function0 {
    public final int kind;

    public SqlLazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 22:
                // LinkMessageFragment's view model factory.
                return LinkMessageViewModel.FACTORY;
            case 25:
                // The factory of the view model that MainFragment and its lists share.
                return TaggedEntityRepository.FACTORY;
            default:
                // The constructor accepts any kind, so an unknown one only fails here, on the
                // first invoke.
                throw new IllegalStateException("SqlLazyInitializer: unknown kind " + kind);
        }
    }
}

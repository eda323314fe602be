/*
 * One function object whose behavior is chosen by caseIndex, fixed at construction. Cases 1 and 4
 * to 7 read a property of a Message2, and case 10 reads a TwitterUser's name. Cases 8 and 19 build
 * view models from the application found in CreationExtras, and case 11 sets a fetch interval.
 * Case 16 tests for null, and cases 20, 22 and 25 only check the argument's type. Cases 24, 27 and
 * 28 and the default run a single-value aggregate query on a SQLite connection, so any index not
 * listed also takes the default query path. Every throwable, checked ones included, leaves invoke
 * unchanged.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ixlefen.fakemessages.MyApplication;
import kotlin.jvm.functions.Function1;

public final class PropertyAccessFunction implements Function1 {
    public final int caseIndex;

    public PropertyAccessFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (this.caseIndex) {
                case 1:
                    // Each cast throws ClassCastException on an argument of the wrong type, and
                    // the following getClass() forces a NullPointerException on null before any
                    // property is read.
                    Message2 message1 = (Message2) value;
                    message1.getClass();
                    return message1.hasMedia();
                case 4:
                    Message2 message3 = (Message2) value;
                    message3.getClass();
                    return message3.status;
                case 5:
                    Message2 message4 = (Message2) value;
                    message4.getClass();
                    return message4.isTemporary();
                case 6:
                    Message2 message5 = (Message2) value;
                    message5.getClass();
                    return message5.reaction;
                case 7:
                    Message2 message6 = (Message2) value;
                    message6.getClass();
                    return message6.hasViewOnce();
                case 8:
                    CreationExtras owner1 = (CreationExtras) value;
                    owner1.getClass();
                    // The application is resolved from the creation extras; the view model
                    // receives the value held by its requestDispatcher and its settings
                    // repository.
                    MyApplication app1 = DateUtils.getApplication(owner1);
                    return new PreviewViewModel(
                            (RequestDispatcher) app1.requestDispatcher.getValue(),
                            app1.getSettingsRepository()
                    );

                case 10:
                    TwitterUser user = (TwitterUser) value;
                    user.getClass();
                    return user.name;
                case 11:
                    FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) value;
                    builder.getClass();
                    // 3600 seconds is one hour, the minimum interval between remote config fetches
                    // under these settings.
                    builder.setMinimumFetchIntervalInSeconds(3600L);
                    // The builder is changed in place, so only the unit value is returned.
                    return UnitValue.INSTANCE;

                case 16:
                    // No cast here, so an argument of any type is accepted; the result is true
                    // only for null.
                    return Boolean.valueOf(value == null);
                case 19:
                    CreationExtras owner3 = (CreationExtras) value;
                    owner3.getClass();
                    MyApplication app3 = DateUtils.getApplication(owner3);
                    return new WorkerSource((SizeConfigEmitter) app3.sizeConfigEmitter.getValue());

                // Nothing but the type check is done: a non-Integer throws ClassCastException,
                // null throws NullPointerException, and any Integer yields the unit value.
                case 20:
                    ((Integer) value).getClass();
                    return UnitValue.INSTANCE;

                case 22:
                    ((Integer) value).getClass();
                    return UnitValue.INSTANCE;
                case 24:
                    SQLiteConnection db0 = (SQLiteConnection) value;
                    db0.getClass();
                    // MAX over an empty table returns one row holding NULL, so the isNull check
                    // turns an empty table into a null result rather than 0.
                    SQLiteStatement stmt0 = db0.prepare("SELECT MAX(status_id) FROM fake_entity_status");
                    try {
                        // For example, a highest status_id of 42 is returned as Integer 42.
                        return stmt0.step() && !stmt0.isNull(0)
                                ? Integer.valueOf((int) stmt0.getLong(0))
                                : null;
                    } finally {
                        // Closing in finally releases the statement whether step and the reads
                        // succeed or throw.
                        stmt0.close();
                    }
                case 25:
                    ((Message3) value).getClass();
                    return UnitValue.INSTANCE;

                case 27:
                    SQLiteConnection db1 = (SQLiteConnection) value;
                    db1.getClass();
                    // Same pattern as the status query: the highest message id, or null when the
                    // table is empty.
                    SQLiteStatement stmt1 = db1.prepare("SELECT MAX(message_id) FROM fake_entity_message");
                    try {
                        return stmt1.step() && !stmt1.isNull(0)
                                ? Integer.valueOf((int) stmt1.getLong(0))
                                : null;
                    } finally {
                        stmt1.close();
                    }
                case 28:
                    SQLiteConnection db2 = (SQLiteConnection) value;
                    db2.getClass();
                    // Same pattern for users: the highest user id, or null when the table is
                    // empty.
                    SQLiteStatement stmt2 = db2.prepare("SELECT MAX(user_id) FROM fake_entity_user");
                    try {
                        return stmt2.step() && !stmt2.isNull(0)
                                ? Integer.valueOf((int) stmt2.getLong(0))
                                : null;
                    } finally {
                        stmt2.close();
                    }
                default:
                    SQLiteConnection db3 = (SQLiteConnection) value;
                    db3.getClass();
                    // MIN rather than MAX: the lowest message id, or null when the table is empty.
                    SQLiteStatement stmt3 = db3.prepare("SELECT MIN(message_id) FROM fake_entity_message");
                    try {
                        return stmt3.step() && !stmt3.isNull(0)
                                ? Integer.valueOf((int) stmt3.getLong(0))
                                : null;
                    } finally {
                        stmt3.close();
                    }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions, such as those from the SQLite calls, are rethrown as they are,
            // not wrapped.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original object is thrown; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

/*
 * Sets and cancels exact AlarmManager alarms that start a service for one work spec. Each work
 * spec maps to a system id kept in systemIdInfoDao. Scheduling reuses that id after cancelling the
 * old alarm; on first use it takes the next id from the next_alarm_manager_id preference and
 * stores the mapping. cancelAlarm only finds an alarm created with the same id and intent.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

public abstract class AlarmScheduler {
    public static final String TAG = Logger.tagWithPrefix("Alarms");

    public static void cancelAlarm(Context context, int alarmIdAsInt, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // The flags are FLAG_NO_CREATE | FLAG_IMMUTABLE, so getService returns null when no
        // matching pending intent exists and there is nothing to cancel.
        PendingIntent service = PendingIntent.getService(context, alarmIdAsInt, AlarmIntents.create(context, workSpecId), 603979776);
        if (service == null || alarmManager == null) {
            return;
        }
        Logger.getInstance().debug(TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + workSpecId + ", " + alarmIdAsInt + ")", new Throwable[0]);
        alarmManager.cancel(service);
    }

    public static void scheduleAlarm(Context context, WorkManagerImpl workManager, String workSpecId, long triggerAtMillis) {
        WorkDatabase workDatabase = workManager.database;
        SlotHolder slotHolder = workDatabase.systemIdInfoDao();
        SystemIdInfo systemIdInfo = slotHolder.getSystemIdInfo(workSpecId);
        if (systemIdInfo != null) {
            cancelAlarm(context, systemIdInfo.systemId, workSpecId);
            int i = systemIdInfo.systemId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            // The flags are FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so an existing pending intent
            // for this id is reused with the new extras.
            PendingIntent service2 = PendingIntent.getService(context, i, AlarmIntents.create(context, workSpecId), 201326592);
            if (alarmManager != null) {
                // Type 0 is RTC_WAKEUP: triggerAtMillis is wall-clock time and the alarm wakes the
                // device.
                alarmManager.setExact(0, triggerAtMillis, service2);
                return;
            }
            return;
        }
        // the stored id is used for this alarm; the following one is persisted for next time
        int alarmId;
        // The class lock and the transaction make reading and bumping the counter one step, so two
        // callers in this process do not read the same value.
        synchronized (DatabaseLock.class) {
            workDatabase.beginTransaction();
            try {
                Long preferenceDao_Impl = workDatabase.preferenceDao().getLongValue("next_alarm_manager_id");
                if (preferenceDao_Impl != null) {
                    alarmId = preferenceDao_Impl.intValue();
                } else {
                    alarmId = 0;
                }
                // Wraps to 0 after Integer.MAX_VALUE instead of overflowing; with no stored value,
                // the first id is 0 and 1 is stored.
                int nextAlarmManagerId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                workDatabase.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", nextAlarmManagerId));
                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }
        slotHolder.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service3 = PendingIntent.getService(context, alarmId, AlarmIntents.create(context, workSpecId), 201326592);
        if (alarmManager2 != null) {
            alarmManager2.setExact(0, triggerAtMillis, service3);
        }
    }
}

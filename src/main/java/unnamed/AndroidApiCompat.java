/*
 * Thin static wrappers over Android platform calls: storage stats for a uid, receiver registration
 * with flags, one-shot vibration and a zero Duration.
 */
package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.VibrationEffect;
import android.os.storage.StorageManager;

import java.io.IOException;
import java.time.Duration;

public abstract class AndroidApiCompat {

    public static StorageStats queryAppStorageStats(StorageStatsManager storageStatsManager, int i) throws IOException {
        // Uses StorageManager.UUID_DEFAULT, so only the primary internal volume is counted;
        // IOException passes through when stats can't be read.
        return storageStatsManager.queryStatsForUid(StorageManager.UUID_DEFAULT, i);
    }

    public static Intent registerReceiverCompat(
        Context context,
        BroadcastReceiver broadcastReceiver,
        IntentFilter intentFilter,
        int i) {
        // Null permission and null scheduler mean any sender may deliver and onReceive runs on the
        // main thread; i is the flags argument.
        return context.registerReceiver(broadcastReceiver, intentFilter, null, null, i);
    }

    public static VibrationEffect oneShotVibration(int amplitude, long millis) {
        // The argument order is swapped compared with createOneShot: amplitude comes first here
        // but second in the platform call.
        return VibrationEffect.createOneShot(millis, amplitude);
    }

    public static Duration zeroDuration() {
        return Duration.ofSeconds(0);
    }
}

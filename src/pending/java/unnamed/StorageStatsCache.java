/*
 * Caches filesystem statistics for the data directory and the external storage directory.
 * initialize runs once under double-checked locking, and statFsFor either creates a StatFs for a
 * path or re-stats an existing one.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public final class StorageStatsCache {
    public static StorageStatsCache instance;

    /**
     * Null until initialize runs, and also null when the directory is missing or cannot be
     * stat-ed.
     */
    public volatile StatFs dataStatFs = null;
    public volatile StatFs externalStatFs = null;
    public volatile File dataDir;
    public volatile File externalDir;
    /**
     * Uptime at initialization; it is not volatile, but it is written before the volatile
     * initialized flag, so readers that see the flag also see it.
     */
    public long lastUpdateMillis;

    /**
     * Volatile so the check outside the lock sees completed setup. It is set last, after all the
     * fields are written.
     */
    public volatile boolean initialized = false;

    public final ReentrantLock lock = new ReentrantLock();

    public static StatFs statFsFor(StatFs statFs, File targetFile) {
        // A null or nonexistent target returns null without touching the StatFs passed in.
        if (targetFile == null || !targetFile.exists()) {
            return null;
        }

        try {
            if (statFs == null) {
                statFs = new StatFs(targetFile.getAbsolutePath());
            } else {
                // Reuses the existing object by re-reading the stats in place.
                statFs.restat(targetFile.getAbsolutePath());
            }
            return statFs;
        } catch (IllegalArgumentException e) {
            return null;
        } catch (Throwable e) {
            ThrowableLogger.log(e);
            throw null;
        }
    }

    public void initialize() {
        if (initialized) {
            return;
        }
        lock.lock();
        try {
            // Another thread may have finished setup while this one waited for the lock.
            if (initialized) { // double-check
                return;
            }
            dataDir = Environment.getDataDirectory();
            externalDir = Environment.getExternalStorageDirectory();
            dataStatFs = statFsFor(dataStatFs, dataDir);
            externalStatFs = statFsFor(externalStatFs, externalDir);
            lastUpdateMillis = SystemClock.uptimeMillis();
            initialized = true;
        } finally {
            lock.unlock();
        }
    }
}

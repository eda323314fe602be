/*
 * Holds a download queue with its priority, network limit, output path and settings string.
 * Hashing uses only the char and the two strings, so the queue and the double never affect the
 * hash code.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheKey {
    public final ArrayList tasks;
    public final char priority;
    public final double maxNetworkType;
    public final String outputPath;
    public final String downloadSettings;

    public CacheKey(ArrayList downloadQueue, char priority, double maxNetworkType, String outputPath, String downloadSettings) {
        this.tasks = downloadQueue;
        this.priority = priority;
        this.maxNetworkType = maxNetworkType;
        this.outputPath = outputPath;
        this.downloadSettings = downloadSettings;
    }

    /**
     * Mixes the priority times 31 with the second argument through mixHash, then adds the third
     * argument's hash code; a null third argument throws NullPointerException.
     */
    public static int hash(char priority, String outputPath, String downloadSettings) {
        int result = DateLabelUtils.mixHash(priority * 31, 31, outputPath);
        return downloadSettings.hashCode() + result;
    }

    @Override
    public final int hashCode() {
        return hash(this.priority, this.downloadSettings, this.outputPath);
    }
}

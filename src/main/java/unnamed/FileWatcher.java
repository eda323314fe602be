/*
 * Forwards each event on one watched path, filtered by mask 128 (FileObserver.MOVED_TO), to every
 * Function1 in listeners as the event's file name; the copy-on-write list lets listeners change
 * during delivery.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public final class FileWatcher extends FileObserver {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    public FileWatcher(String str) {
        super(str, 128);
    }

    @Override
    public final void onEvent(int i, String str) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(str);
        }
    }
}

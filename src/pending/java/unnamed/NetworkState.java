/*
 * Pairs a NetworkStatus with an optional message, and creates one shared instance for each of four
 * message-free states in the static block. equals and hashCode use only status and msg. Because of
 * this, callback never affects comparisons, and a shared constant equals any new instance with the
 * same status and a null msg.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class NetworkState {
    public static final NetworkState success;
    public static final NetworkState successInitial;
    public static final NetworkState running;
    public static final NetworkState runningInitial;

    public final NetworkStatus status;
    public final String msg;

    /**
     * Mutable, and left out of equals, hashCode and toString.
     */
    public Function0 callback;

    public NetworkState(NetworkStatus status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        return this.status == networkState.status && Intrinsics.areEqual(this.msg, networkState.msg);
    }

    public int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        String str = this.msg;
        // A null msg adds 0, so success hashes to SUCCESS.hashCode() * 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("NetworkState(status=");
        builder.append(this.status);
        builder.append(", msg=");
        return AppendUtils.appendField(builder, this.msg, ')');
    }

    static {
        success = new NetworkState(NetworkStatus.SUCCESS, null);
        successInitial = new NetworkState(NetworkStatus.SUCCESS_INITIAL, null);
        running = new NetworkState(NetworkStatus.RUNNING, null);
        runningInitial = new NetworkState(NetworkStatus.RUNNING_INITIAL, null);
    }
}

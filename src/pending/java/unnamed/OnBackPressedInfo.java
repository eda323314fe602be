/*
 * Pairs a back-pressed callback with an optional lifecycle owner and compares instances on both,
 * so equal callbacks with equal owners give equal objects and equal hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedInfo {

    public final BackPressedCallback callback;
    public final LifecycleOwner owner;

    public OnBackPressedInfo(
            LifecycleOwner owner,
            BackPressedCallback callback) {
        // getClass() forces a NullPointerException for a null callback; owner is allowed to be
        // null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnBackPressedInfo)) return false;
        OnBackPressedInfo that =
                (OnBackPressedInfo) other;
        // Intrinsics.areEqual treats two nulls as equal, which matters for owner.
        if (!Intrinsics.areEqual(callback, that.callback)) {
            return false;
        }
        if (!Intrinsics.areEqual(owner, that.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.callback.hashCode();
        // A null owner adds 0. For example, callback hash 7 and a null owner give 7 * 31 + 0 =
        // 217.
        result = (31 * result) + (this.owner == null ? 0 : this.owner.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return
                "OnBackPressedCallbackInfo(callback=" +
                        this.callback +
                        ", owner=" +
                        this.owner +
                        ")";
    }
}

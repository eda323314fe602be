package com.google.android.gms.internal.playcore_hsdp;

import android.util.Log;

import unnamed.MixedUtils;

public final class zzd {

    /**
     * The prefix is computed once per instance from this process's uid and pid, so every warning
     * from one instance carries the same prefix.
     */
    private final String zza = MixedUtils.formatIds(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat("PhoneskyVerificationUtils");

    public zzd(String tag) {
    }

    // Logs a warning under the PlayCore tag when that level is enabled.
    public final int zza(String string, Object... o) {
        // Level 5 is Log.WARN; when it is disabled nothing is written and 0 is returned.
        if (Log.isLoggable("PlayCore", 5)) {
            return Log.w("PlayCore", this.zza + " : " + string);
        }
        return 0;
    }
}

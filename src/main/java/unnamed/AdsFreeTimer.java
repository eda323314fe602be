/*
 * Reports how much of a stored ad-free duration remains, reading three values from the "ads_prefs"
 * preferences and never writing them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

public final class AdsFreeTimer {
	public final SharedPreferences prefs;

	public AdsFreeTimer(Context context) {
		SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("ads_prefs", 0);
		sharedPreferences.getClass();
		prefs = sharedPreferences;
	}

	/**
	 * The monotonic clock is preferred: time spent is measured from the stored elapsed-realtime
	 * stamp, and the wall-clock stamp is used only when that stamp is missing (-1) or later than
	 * now, as after a reboot.
	 */
	public final long getRemainingAdsFreeDuration() {
		long adsFreeDuration = prefs.getLong("ads_free_duration", 0L);
		if (adsFreeDuration > 0) {
			long elapsedGrantedTime = prefs.getLong("ads_free_granted_elapsed", -1L);
			long elapsedRealtime = SystemClock.elapsedRealtime();
			long elapsedTime = (0 > elapsedGrantedTime || elapsedGrantedTime > elapsedRealtime) ? -1L : elapsedRealtime - elapsedGrantedTime;
			if (elapsedTime < 0) {
				long wallClockGrantedTime = prefs.getLong("ads_free_granted_wall", 0L);
				long wallClockTime = System.currentTimeMillis() - wallClockGrantedTime;
				// A wall clock set back before its stamp counts the whole duration as spent, so 0
				// is returned.
				elapsedTime = wallClockTime >= 0 ? wallClockTime : adsFreeDuration;
			}
			long remainingTime = adsFreeDuration - elapsedTime;
			if (remainingTime >= 0) {
				return remainingTime;
			}
		}
		return 0L;
	}
}

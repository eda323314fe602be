/*
 * Static helpers that seek an animator to a play time and read its total duration; seeking casts
 * to AnimatorSet, so only an AnimatorSet may be passed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorCompat {
	
	public static void setCurrentPlayTime(Animator animator, final long time) {
		((AnimatorSet) animator).setCurrentPlayTime(time);
	}

	public static long getTotalDuration(Animator animator) {
		return animator.getTotalDuration();
	}
}

/*
 * Records samples of currentValue in a 20-slot ring buffer of timestamps and values. On startFling
 * it turns the recent samples into a release velocity and builds a critically damped spring
 * animator seeded with that velocity. The spring is bounded from -1 up to one past the timeline's
 * total duration. The tracker registers itself as an update listener on the spring and adds a
 * FlingEndListener to it. Cancelling the timeline only sets isCancelled.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.util.ArrayList;
import java.util.Arrays;

public final class FlingGestureTracker extends TimelineListenerAdapter implements TimelineSeekControl {
   public final Timeline transition;
   public long currentValue;
   public DispatchRunnable transitionListener;
   public final VelocityBuffer velocityHistory;
   public SpringAnimator springAnimation;
   public boolean isFlinging;
   public boolean isCancelled;

   public FlingGestureTracker(Timeline transition) {
      this.transition = transition;
      // -1 is the starting value the spring is seeded from if nothing changes it first.
      this.currentValue = -1L;
      VelocityBuffer buffer = new VelocityBuffer();
      long[] timestamps = new long[20];
      buffer.timestamps = timestamps;
      buffer.values = new float[20];
      buffer.index = 0;
      // Long.MIN_VALUE marks a slot that has never been filled; the velocity walk stops when it
      // reaches one.
      Arrays.fill(timestamps, Long.MIN_VALUE);
      this.velocityHistory = buffer;
   }

   public final void startFling() {
      VelocityBuffer history = this.velocityHistory;
      float[] values = (float[]) history.values;
      long[] timestamps = (long[]) history.timestamps;
      // The spring is built only once; later calls do nothing while springAnimation is set.
      if (this.springAnimation == null) {
         long now = AnimationUtils.currentAnimationTimeMillis();
         float position = this.currentValue;
         // The current value is stored as the newest sample in the next slot, wrapping from 19
         // back to 0.
         int slot = (history.index + 1) % 20;
         history.index = slot;
         timestamps[slot] = now;
         values[slot] = position;
         FloatHolder holder = new FloatHolder();
         float velocity = 0.0F;
         holder.value = 0.0F;
         SpringAnimator animator = new SpringAnimator(holder);
         animator.spring = null;
         animator.pendingPosition = Float.MAX_VALUE;
         animator.endRequested = false;
         this.springAnimation = animator;
         SpringParams spring = new SpringParams();
         spring.setDampingRatio(1.0F);
         spring.setStiffness(200.0F);
         SpringAnimator springAnimation = this.springAnimation;
         springAnimation.spring = spring;
         springAnimation.value = this.currentValue;
         springAnimation.startValueSet = true;
         ArrayList updateListeners = springAnimation.updateListeners;
         // If the spring is already running, this reports the problem and returns before the
         // velocity, bounds and end listener are set.
         if (springAnimation.running) {
            AnimationErrors.unsupported("Error: Update listeners must be added before" + "the animation.");
            return;
         }

         if (!updateListeners.contains(this)) {
            updateListeners.add(this);
         }

         BaseAnimator target = this.springAnimation;
         // Estimate the release velocity (per second) from the recent samples
         int index = history.index;
         if (index != 0 || timestamps[index] != Long.MIN_VALUE) {
            long newestTime = timestamps[index];
            int sampleCount = 0;
            long previousTime = newestTime;

            while (true) {
               long sampleTime = timestamps[index];
               if (sampleTime == Long.MIN_VALUE) {
                  break;
               }

               float gap = Math.abs(sampleTime - previousTime);
               // The walk goes backwards from the newest sample. It stops at a sample more than
               // 100 ms older than the newest, at a gap over 40 ms between neighbouring samples,
               // or after 20 samples. For example, samples at 0, 16 and 32 ms with 32 newest are
               // all counted.
               if (newestTime - sampleTime > 100.0F || gap > 40.0F) {
                  break;
               }

               index = (index == 0 ? 20 : index) - 1;
               ++sampleCount;
               if (sampleCount >= 20) {
                  break;
               }

               previousTime = sampleTime;
            }

            // With fewer than two usable samples, the velocity stays at zero.
            if (sampleCount >= 2) {
               int newest = history.index;
               if (sampleCount != 2) {
                  // Adding 21 keeps the modulo positive. For example, with newest 1 and a count of
                  // 3, start is (1-3+21)%20 = 19 and end is 2, which is one past the newest slot,
                  // so slots 19, 0 and 1 are visited.
                  int start = (newest - sampleCount + 21) % 20;
                  int end = (newest + 21) % 20;
                  long lastTime = timestamps[start];
                  float lastValue = values[start];
                  int first = start + 1;
                  float work = 0.0F;

                  for (int i = first % 20; i != end; i = (i + 1) % 20) {
                     long time = timestamps[i];
                     float dt = time - lastTime;
                     if (dt != 0.0F) {
                        float value = values[i];
                        double sign = Math.signum(work);
                        // work acts like kinetic energy, and the running velocity is recovered
                        // from it as sign times sqrt(2|work|). Each sample then moves work by
                        // |sample velocity| times the difference between the two velocities.
                        float currentVelocity = (float) (Math.sqrt(2.0F * Math.abs(work)) * sign);
                        float sampleVelocity = (value - lastValue) / dt;
                        work = Math.abs(sampleVelocity) * (sampleVelocity - currentVelocity) + work;
                        if (i == first) {
                           // The first interval counts only half.
                           work *= 0.5F;
                        }

                        lastValue = value;
                        lastTime = time;
                     }
                  }

                  double sign = Math.signum(work);
                  // Samples are in milliseconds, so multiplying by 1000 gives units per second.
                  velocity = (float) (Math.sqrt(Math.abs(work) * 2.0F) * sign) * 1000.0F;
               } else {
                  int previous;
                  if (newest == 0) {
                     previous = 19;
                  } else {
                     previous = newest - 1;
                  }

                  // With exactly two samples, velocity is a plain difference quotient. For
                  // example, 10 units over 16 ms gives 625 per second.
                  float dt = timestamps[newest] - timestamps[previous];
                  if (dt != 0.0F) {
                     velocity = (values[newest] - values[previous]) / dt * 1000.0F;
                  } else {
                     velocity = 0.0F;
                  }
               }
            } else {
               velocity = 0.0F;
            }
         }

         target.velocity = velocity;
         // One past the total duration lets the spring settle at the end without being clamped
         // short of it.
         this.springAnimation.maxValue = this.transition.getTotalDurationMillis() + 1L;
         BaseAnimator animation = this.springAnimation;
         animation.minValue = -1.0F;
         // The spring stops once changes fall under 4 units.
         animation.setMinVisibleChange(4.0F);
         BaseAnimator endTarget = this.springAnimation;
         FlingEndListener endListener = new FlingEndListener(0, this);
         ArrayList endListeners = endTarget.endListeners;
         if (!endListeners.contains(endListener)) {
            endListeners.add(endListener);
         }
      }
   }

   @Override
   public void onTransitionCancel(Timeline transition) {
      // Only the flag is set; the spring is left as it is.
      this.isCancelled = true;
   }
}

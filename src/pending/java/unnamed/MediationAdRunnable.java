/*
 * Captures an ad object, container view, lifecycle and activity when it is built, then forwards
 * all four to a static method of h when run, so the call can be posted and executed later.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import android.app.Activity;
import android.view.ViewGroup;

/**
 * Deferred ad call. Mode 0 runs h.e and any other mode runs h.a, both with the same arguments.
 */
public final class MediationAdRunnable implements Runnable {
   public final com.applovin.impl.mediation.h ad;
   public final ViewGroup container;
   public final Lifecycle adData;
   public final Activity activity;
   public final int mode;

   /**
    * All fields are final, so every run of one instance repeats the same call with the same
    * arguments.
    */
   public MediationAdRunnable(com.applovin.impl.mediation.h ad, ViewGroup container, Lifecycle adData, Activity activity, int mode) {
      this.mode = mode;
      this.ad = ad;
      this.container = container;
      this.adData = adData;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Activity activity = this.activity;
      Lifecycle adData = this.adData;
      ViewGroup container = this.container;
      com.applovin.impl.mediation.h ad = this.ad;
      // Any mode other than 0 takes the default branch, for example 1 or -1.
      switch(mode) {
      case 0:
         com.applovin.impl.mediation.h.e(ad, container, adData, activity);
         return;
      default:
         com.applovin.impl.mediation.h.a(ad, container, adData, activity);
         return;
      }
   }
}

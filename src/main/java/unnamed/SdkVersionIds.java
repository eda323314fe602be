/*
 * Holds a fixed set of integer ids chosen by the running Android version: below API level 32 it
 * has only the first four values, and from 32 on it has those four plus fourteen more.
 */
package unnamed;

import android.os.Build;

import com.google.common.collect.ImmutableSet;

public abstract class SdkVersionIds {

  public static final ImmutableSet sdkVersionIds =
      Build.VERSION.SDK_INT < 32
          ? ImmutableSet.of(12, 252, 6396, 4)
          : ImmutableSet.of(
              12,
              252,
              6396,
              4,
              3145980,
              82172,
              737532,
              9126140,
              33904892,
              202070268,
              744444,
              67108860,
              743676,
              3152124,
              88316,
              81980,
              205215996,
              3890172);
}

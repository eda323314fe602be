/*
 * Immutable signal request for swipeable interstitial ads that adds an ad size, custom-click
 * gesture settings and a maximum screen hold duration to the fields held by the SignalRequest base
 * class. The nested Builder collects these values through chained setters that each return the
 * builder. Its build() passes the base builder's accumulated values plus its own fields, by
 * position, into the private constructor. That constructor forwards the first eleven values to the
 * superclass and stores the other five. A second public constructor takes the same values plus a
 * trailing int and delegates to the private one.
 */
package com.google.android.libraries.ads.mobile.sdk.swipeableinterstitial;

import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.common.BaseSignalRequestBuilder;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.signal.SignalRequest;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * A {@link SignalRequest} for swipeable interstitial ads.
 */
public final class SwipeableInterstitialSignalRequest extends SignalRequest
    implements SwipeableInterstitialRequest {
  /**
   * Null when the builder's setAdSize was never called.
   */
  private final AdSize adSize;
  private final boolean customClickGestureEnabled;
  /**
   * Null unless enableCustomClickSwipeGesture was called on the builder with a non-null direction.
   */
  private final NativeAd.SwipeGestureDirection customClickSwipeGestureDirection;
  private final boolean customClickSwipeGestureTapsAllowed;
  /**
   * Zero when the builder never received a positive value, because the builder field starts at 0
   * and values of 0 or less are dropped.
   */
  private final int maxScreenHoldDurationSeconds;

  @Override
  public AdSize getAdSize() {
    return adSize;
  }

  @Override
  @KeepForSdk
  public boolean getCustomClickGestureEnabled() {
    return customClickGestureEnabled;
  }

  @Override
  public NativeAd.SwipeGestureDirection getCustomClickSwipeGestureDirection() {
    return customClickSwipeGestureDirection;
  }

  @Override
  public boolean getCustomClickSwipeGestureTapsAllowed() {
    return customClickSwipeGestureTapsAllowed;
  }

  @Override
  public int getMaxScreenHoldDurationSeconds() {
    return maxScreenHoldDurationSeconds;
  }

  private SwipeableInterstitialSignalRequest(
      String adUnitId,
      String contentUrl,
      LinkedHashSet keywords,
      String requestAgent,
      LinkedHashMap customData,
      Bundle networkExtrasBundle,
      HashSet testDeviceIds,
      HashSet nonTestDeviceIds,
      LinkedHashMap unmodifiableCustomTargeting,
      String publisherProvidedId,
      String lineItemId,
      int maxScreenHoldDurationSeconds,
      AdSize adSize,
      boolean customClickGestureEnabled,
      NativeAd.SwipeGestureDirection customClickSwipeGestureDirection,
      boolean customClickSwipeGestureTapsAllowed) {
    // The first eleven arguments go to SignalRequest in the order they arrive, and only the last
    // five are stored here. Several parameters share a type (four Strings, two LinkedHashMaps, two
    // HashSets), so a reordering here, in build() or in the public constructor would still compile
    // but would move values into the wrong slots.
    super(
        adUnitId,
        contentUrl,
        keywords,
        requestAgent,
        customData,
        networkExtrasBundle,
        testDeviceIds,
        nonTestDeviceIds,
        unmodifiableCustomTargeting,
        publisherProvidedId,
        lineItemId);
    this.maxScreenHoldDurationSeconds = maxScreenHoldDurationSeconds;
    this.adSize = adSize;
    this.customClickGestureEnabled = customClickGestureEnabled;
    this.customClickSwipeGestureDirection = customClickSwipeGestureDirection;
    this.customClickSwipeGestureTapsAllowed = customClickSwipeGestureTapsAllowed;
  }

  // The trailing int is ignored.
  public SwipeableInterstitialSignalRequest(
      String adUnitId,
      String contentUrl,
      LinkedHashSet keywords,
      String requestAgent,
      LinkedHashMap customData,
      Bundle networkExtrasBundle,
      HashSet testDeviceIds,
      HashSet nonTestDeviceIds,
      LinkedHashMap unmodifiableCustomTargeting,
      String publisherProvidedId,
      String lineItemId,
      int maxScreenHoldDurationSeconds,
      AdSize adSize,
      boolean customClickGestureEnabled,
      NativeAd.SwipeGestureDirection customClickSwipeGestureDirection,
      boolean customClickSwipeGestureTapsAllowed,
      int marker) {
    // Forwards every argument except the trailing int, so the result matches what build() produces
    // from the same values.
    this(
        adUnitId,
        contentUrl,
        keywords,
        requestAgent,
        customData,
        networkExtrasBundle,
        testDeviceIds,
        nonTestDeviceIds,
        unmodifiableCustomTargeting,
        publisherProvidedId,
        lineItemId,
        maxScreenHoldDurationSeconds,
        adSize,
        customClickGestureEnabled,
        customClickSwipeGestureDirection,
        customClickSwipeGestureTapsAllowed);
  }

  /** A builder used to create an instance of {@link SwipeableInterstitialSignalRequest}. */
  public static final class Builder
      extends BaseSignalRequestBuilder<SwipeableInterstitialSignalRequest.Builder>
      implements SwipeableInterstitialRequest.Builder<SwipeableInterstitialSignalRequest.Builder> {
    /**
     * Null until setAdSize is called, and build() passes it through as is.
     */
    private AdSize adSize;
    private int maxScreenHoldDurationSeconds;
    /**
     * Only requestCustomClickGesture sets this, and nothing here resets it to false.
     */
    private boolean customClickGestureRequested;
    private NativeAd.SwipeGestureDirection customClickSwipeGestureDirection;
    /**
     * Taps start out allowed, so a built request reports true unless enableCustomClickSwipeGesture
     * passes false.
     */
    private boolean customClickSwipeGestureTapsAllowed = true;

    /**
     * Constructs a Builder for {@link SwipeableInterstitialSignalRequest}.
     *
     * @param adUnitId the Ad Unit to place the request on
     */
    public Builder(String adUnitId) {
      super(adUnitId, null);
    }

    /** Builds the {@link SwipeableInterstitialSignalRequest}. */
    public SwipeableInterstitialSignalRequest build() {
      // The eleven base-builder results must appear in the order of the private constructor's
      // superclass parameters. build() validates nothing, so unset fields arrive as null, false or
      // 0. Each call creates a new request, so the builder can be called again.
      return new SwipeableInterstitialSignalRequest(
          m(),
          b(),
          c(),
          d(),
          e(),
          f(),
          g(),
          h(),
          a(),
          j(),
          k(),
          maxScreenHoldDurationSeconds,
          adSize,
          customClickGestureRequested,
          customClickSwipeGestureDirection,
          customClickSwipeGestureTapsAllowed);
    }

    /**
     * Method to enable custom click gesture swipe mode.
     *
     * @param gestureDirection the {@link NativeAd.SwipeGestureDirection} enum to configure custom
     *     swipe direction
     */
    @Override
    public Builder enableCustomClickSwipeGesture(
        NativeAd.SwipeGestureDirection gestureDirection, boolean tapsAllowed) {
      // Both values are overwritten on each call. This does not set customClickGestureRequested;
      // only requestCustomClickGesture turns that on.
      this.customClickSwipeGestureDirection = gestureDirection;
      this.customClickSwipeGestureTapsAllowed = tapsAllowed;
      return this;
    }

    /** Requests the custom click gesture. */
    @Override
    @KeepForSdk
    public Builder requestCustomClickGesture() {
      this.customClickGestureRequested = true;
      return this;
    }

    /** Requests a specific ad size. */
    @Override
    public Builder setAdSize(int width, int height) {
      // Replaces any earlier size; width and height are not checked here.
      this.adSize = new AdSize(width, height);
      return this;
    }

    /** Sets the maximum screen hold duration; values that are not positive are ignored. */
    @Override
    public Builder setMaxScreenHoldDurationSeconds(int maxScreenHoldDurationSeconds) {
      // For example, calling with 30 and then with -5 leaves 30, and calling only with 0 leaves
      // the default 0.
      if (maxScreenHoldDurationSeconds > 0) {
        this.maxScreenHoldDurationSeconds = maxScreenHoldDurationSeconds;
      }
      return this;
    }

    /** Returns this builder which is necessary for method chaining. */
    @Override
    public Builder self() {
      return this;
    }
  }
}

/*
 * Holds a coarse location signal as four nullable fields, which Gson serializes under short JSON
 * keys; equality, hashing and the text form all cover the same four fields.
 */
package com.google.android.libraries.ads.mobile.sdk.internal.signals;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

import unnamed.ViewUtils;

public final class CoarseLocation {

    @SerializedName("cllt")
    public Double latitude;

    @SerializedName("cllg")
    public Double longitude;

    @SerializedName("clts")
    public Long timestamp;

    @SerializedName("clrd")
    public Float radius;

    /**
     * Both the no-arg and the int constructors end with every field null, which gives Gson a
     * no-arg constructor to create instances with.
     */
    public CoarseLocation() {
        this(0);
    }

    public CoarseLocation(int i) {
        this(null, null, null, null);
    }

    public CoarseLocation(Double latitude, Double longitude, Long timestamp, Float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CoarseLocation)) return false;
        CoarseLocation coarseLocation = (CoarseLocation) obj;
        // areEqual treats two nulls as equal and otherwise uses equals, so Double values compare
        // by bits: NaN equals NaN, while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.latitude, coarseLocation.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, coarseLocation.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timestamp, coarseLocation.timestamp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.radius, coarseLocation.radius)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and each earlier term is multiplied by 31 once per later
        // field; with only latitude set, hashing to h, the result is h * 31^3.
        int result = (this.latitude == null) ? 0 : this.latitude.hashCode();
        result = result * 31;
        result += (this.longitude == null) ? 0 : this.longitude.hashCode();
        result = result * 31;
        result += (this.timestamp == null) ? 0 : this.timestamp.hashCode();
        result = result * 31;
        result += (this.radius == null) ? 0 : this.radius.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CoarseLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", timestamp=" + this.timestamp + ", radius=" + this.radius + ")";
    }
}

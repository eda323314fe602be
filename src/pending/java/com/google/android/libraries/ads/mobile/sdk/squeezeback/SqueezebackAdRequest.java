/*
 * Ad request type for squeezeback ads; its Builder inherits all settings from BaseAdRequestBuilder
 * and passes them, with the ad unit ID, to the AdRequest constructor.
 */
package com.google.android.libraries.ads.mobile.sdk.squeezeback;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseAdRequestBuilder;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import unnamed.ErrorUtils;

public final class SqueezebackAdRequest extends AdRequest {

    public SqueezebackAdRequest(String adUnitId, LinkedHashSet set, String s1, LinkedHashMap map, Bundle bundle, HashSet set1, HashSet set2, LinkedHashMap map1, String s2, String s3, long l, boolean z, int i) {
        this(adUnitId, set, s1, map, bundle, set1, set2, map1, s2, s3, l, z);
    }

    private SqueezebackAdRequest(String adUnitId, LinkedHashSet set, String s1, LinkedHashMap map, Bundle bundle, HashSet set1, HashSet set2, LinkedHashMap map1, String s2, String s3, long l, boolean z) {
        super(adUnitId, set, s1, map, bundle, set1, set2, map1, s2, s3, l, z);
    }

    public static final class Builder extends BaseAdRequestBuilder<Builder> {

        public Builder(String adUnitId) {
            super(adUnitId);
        }

        /**
         * A null ad unit ID is reported through ErrorUtils.fail, and no request is constructed.
         */
        public final SqueezebackAdRequest build() {
            String adUnitId = b();
            if (adUnitId == null) {
                ErrorUtils.fail("Ad unit ID cannot be null.");
                return null;
            }
            // Argument order must match the constructor's parameter order; the trailing 0 selects
            // the public overload.
            return new SqueezebackAdRequest(adUnitId, c(), d(), e(), f(), g(), h(), a(), j(), k(), i(), l(), 0);
        }

        @Override
        public Builder self() {
            return this;
        }
    }
}

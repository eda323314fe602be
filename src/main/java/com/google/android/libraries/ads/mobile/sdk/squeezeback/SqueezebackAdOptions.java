/*
 * Display options for showing a squeezeback ad, holding one nullable fallback background color;
 * instances come from the nested Builder, whose build passes the color through the public
 * constructor.
 */
package com.google.android.libraries.ads.mobile.sdk.squeezeback;

public final class SqueezebackAdOptions {

    private final Integer fallbackBackgroundColor;

    private SqueezebackAdOptions(Integer fallbackBackgroundColor) {
        this.fallbackBackgroundColor = fallbackBackgroundColor;
    }

    public SqueezebackAdOptions(Integer fallbackBackgroundColor, int i) {
        this(fallbackBackgroundColor);
    }

    public Integer getFallbackBackgroundColor() {
        return this.fallbackBackgroundColor;
    }

    public static final class Builder {

        private Integer fallbackBackgroundColor;

        /**
         * Returns this builder for chaining; the color stays null unless set, and setting null
         * clears it.
         */
        public final Builder setFallbackBackgroundColor(Integer num) {
            this.fallbackBackgroundColor = num;
            return this;
        }

        public final SqueezebackAdOptions build() {
            return new SqueezebackAdOptions(this.fallbackBackgroundColor, 0);
        }
    }
}

/*
 * Holds the values a simulated status bar shows: an operator label, a wifi level, a date and a
 * time-format flag. The constructor fills every field except the flag, which starts false. The
 * label comes from the shared preferences held in AbstractValueEncoder.preferences when they carry
 * a non-blank "telecom_operator" value, and otherwise from the device's network operator name.
 * Each field can be replaced afterwards through its setter.
 */
package com.ixlefen.fakemessages.models;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.Date;

import unnamed.DateUtils;
import unnamed.AbstractValueEncoder;

public final class StatusBarModel {
    private String carry;
    /**
     * Starts at 1.0f in the constructor; the setter accepts any float without checking a range.
     */
    private float wifi;
    private Date date;
    private boolean shouldCheckTimeFormat;

    public StatusBarModel(Context context) {
        super();
        wifi = 1.0f;
        // Captured once at construction, so the date stays fixed until setDate replaces it.
        date = DateUtils.now();
        // A non-blank operator name saved in the preferences wins over the one reported by the device
        SharedPreferences preferences = AbstractValueEncoder.preferences;
        String operatorName = null;
        String storedName;
        if (preferences != null) {
            storedName = preferences.getString("telecom_operator", null);
        } else {
            storedName = null;
        }
        // A whitespace-only value such as "   " counts as absent, so it falls through to the
        // device lookup instead of becoming the label.
        if (storedName != null && !StringsKt.isBlank(storedName)) {
            SharedPreferences currentPreferences = AbstractValueEncoder.preferences;
            if (currentPreferences != null) {
                operatorName = currentPreferences.getString("telecom_operator", null);
            }
        } else {
            // Needs a Context that can hand out the telephony system service.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            operatorName = manager.getNetworkOperatorName();
        }
        carry = operatorName;
        // Only an empty string is replaced here; blank preference values never reach this point
        // because they were routed to the device lookup above.
        if (carry.length() == 0) {
            carry = "No SIM";
        }
    }

    public final String getCarry() {
        return this.carry;
    }

    public final void setCarry(String carry) {
        this.carry = carry;
    }

    public final float getWifi() {
        return this.wifi;
    }

    public final void setWifi(float wifi) {
        this.wifi = wifi;
    }

    public final Date getDate() {
        return this.date;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final boolean getShouldCheckTimeFormat() {
        return this.shouldCheckTimeFormat;
    }

    public final void setShouldCheckTimeFormat(boolean shouldCheckTimeFormat) {
        this.shouldCheckTimeFormat = shouldCheckTimeFormat;
    }
}

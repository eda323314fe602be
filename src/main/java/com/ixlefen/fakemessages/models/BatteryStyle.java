/*
 * Three plain battery looks; callers compare against the constants, which carry no data.
 */
package com.ixlefen.fakemessages.models;

/**
 * The battery drawn in the dynamic island status bar (preference "battery", stored by name): the
 * plain icon, iOS 17 with the percentage, or iOS 18.
 */
public enum BatteryStyle {
    DEFAULT,
    WITH_PERCENTAGE,
    IOS_18
}

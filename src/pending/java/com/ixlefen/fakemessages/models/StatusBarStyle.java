package com.ixlefen.fakemessages.models;

import unnamed.EnumUtil;
import unnamed.ObservableList;

/**
 * Status bar content styles; getEntries lists them in declaration order.
 */
public enum StatusBarStyle {
    DarkContent,
    LightContent,
    Default;

    private static final ObservableList entries = EnumUtil.entriesOf(values());

    public static ObservableList getEntries() {
        return entries;
    }
}

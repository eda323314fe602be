/*
 * Five plain constants naming tappable header parts; they carry no data.
 */
package com.ixlefen.fakemessages.models;

/**
 * The part of a chat header that was tapped.
 */
public enum HeaderAction {
    BACK,
    AVATAR,
    TITLE,
    SUBTITLE,
    TRAILING_ICON
}

/*
 * The four bubble corners as plain constants with no attached data.
 */
package com.ixlefen.fakemessages.models;

/**
 * A corner of a message bubble; a bubble lists the corners that stay fully rounded.
 */
public enum Corner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}

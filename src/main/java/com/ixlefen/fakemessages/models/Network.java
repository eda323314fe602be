/*
 * Names the network the status bar shows; the stored preference holds a constant's name, so each
 * name must stay as spelled.
 */
package com.ixlefen.fakemessages.models;

/**
 * The network shown in the dynamic island status bar (preference "status_bar_network", stored by
 * name): wifi, 4G, 5G, LTE, or none.
 */
public enum Network {
    WIFI,
    G4,
    G5,
    LTE,
    OFF
}

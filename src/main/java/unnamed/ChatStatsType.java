/*
 * A plain enum of four constants whose ordinals follow the declared order, with NONE at 0.
 */
package unnamed;

/**
 * Delivery mark a chat list row shows beside its preview: none, one check (sent), two grey checks
 * (received) or two coloured checks (read). Stored by name in fake_entity_chat.stats.
 */
public enum ChatStatsType {
    NONE,
    SENT,
    RECEIVED,
    READ
}

/*
 * A single flag setter, so one adapter can drive rows of both chat kinds.
 */
package unnamed;

/**
 * A row that draws differently in a group chat; the adapter tells it before each bind.
 */
public interface GroupAwareHolder {

    void setGroupChat(boolean groupChat);
}

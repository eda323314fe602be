/*
 * Enumerates two view kinds, EDIT_USER and EDIT_MEDIA, with no fields or behavior.
 */
package unnamed;

public enum ViewType {

    EDIT_USER,
    EDIT_MEDIA
}

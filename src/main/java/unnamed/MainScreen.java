/*
 * Plain constants with no data; their declaration order fixes each ordinal.
 */
package unnamed;

/**
 * Destinations the main screen's navigation drawer can open. Setting MainActivity.screen to one of
 * them opens it.
 */
public enum MainScreen {
    SUBS,
    CHANGELOG,
    LANGUAGE,
    SETTINGS,
    PASSCODE,
    ADS,
    RESET_ALL_SETTINGS
}

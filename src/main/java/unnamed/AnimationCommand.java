/*
 * Enumerates the six command kinds that can be issued to an animation.
 */
package unnamed;

public enum AnimationCommand {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}

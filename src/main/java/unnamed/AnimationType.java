/*
 * Names five animation kinds, NONE among them, for choosing an effect.
 */
package unnamed;

public enum AnimationType {
        NONE, 
        HEARTBEAT,
        SHAKE, 
        BREATH, 
        ROTATE 
    }

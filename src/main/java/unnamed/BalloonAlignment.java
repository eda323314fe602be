/*
 * Four placement constants, START, END, TOP and BOTTOM, with no other state.
 */
package unnamed;

public enum BalloonAlignment {

    START,
    END,
    TOP,
    BOTTOM;

    BalloonAlignment() {

    }

}

/*
 * A mutable holder of a bubble's colour and four corner radii, read by BubbleDrawable on each
 * draw. The radius property is a shortcut over setAllRadii.
 */
package unnamed;

/**
 * The look of a message bubble's background: its colour and the radius of each corner, in
 * pixels. Corners start square.
 */
public final class BubbleDrawableConfig {
    /**
     * Starts at 0, which as an ARGB int is fully transparent.
     */
    public int color;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    /** The top-left radius; setting it rounds all four corners alike. */
    public float getRadius() {
        // Reads only the top-left corner, so once the corners differ this no longer describes the
        // others.
        return topLeftRadius;
    }

    public void setRadius(float radius) {
        setAllRadii(radius);
    }

    public void setAllRadii(float radius) {
        topLeftRadius = radius;
        topRightRadius = radius;
        bottomLeftRadius = radius;
        bottomRightRadius = radius;
    }
}

/*
 * One shared list of six short property keys, built once with FlowBinder.
 */
package unnamed;

public abstract class PropertyNames {
    public static final FlowBinder NAMES = FlowBinder.of(
            "nm",
            "c",
            "o",
            "fillEnabled",
            "r",
            "hd"
    );
}

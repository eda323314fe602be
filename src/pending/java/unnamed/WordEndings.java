/*
 * Holds three fixed groups of string endings, each built once as a static FlowBinder.
 */
package unnamed;

public abstract class WordEndings {
    public static final FlowBinder firstEndings = FlowBinder.of("s", "a");
    public static final FlowBinder secondEndings = FlowBinder.of("s", "e", "o", "r");
    public static final FlowBinder thirdEndings = FlowBinder.of("fc", "sc", "sw", "t", "o");
}

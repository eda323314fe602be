/*
 * A mutable holder with no constructor; both fields start null until the pass assigns them.
 */
package unnamed;

import java.util.ArrayList;

/**
 * State of one markup pass of TextFormatUtils.collectFormatRanges: the text without the markup
 * symbols so far, and the styled ranges found in it.
 */
public final class FormatCollector {
    public StringBuilder builder;
    public ArrayList indexes;
}

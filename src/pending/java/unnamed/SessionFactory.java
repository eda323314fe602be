/*
 * Creates a NamedGroupSplitter from a group source, a matcher and options.
 */
package unnamed;

public interface SessionFactory {
    NamedGroupSplitter create(GroupSource source, GroupMatcher matcher, GroupOptions options);
}

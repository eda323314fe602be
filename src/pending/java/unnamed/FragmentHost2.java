/*
 * Final subclass of androidx.fragment.app.b0 that adds no members of its own.
 */
package unnamed;

public final class FragmentHost2 extends androidx.fragment.app.b0 {
}

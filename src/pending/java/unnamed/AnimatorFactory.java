/*
 * Builds an AnimatorSpec from a host activity and an AnimatorConfig.
 */
package unnamed;

public interface AnimatorFactory {
    AnimatorSpec create(androidx.fragment.app.FragmentActivity host, AnimatorConfig config);
}

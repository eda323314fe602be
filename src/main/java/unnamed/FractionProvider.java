package unnamed;

/**
 * Computes a float fraction for a given FragmentActivity.
 */
public interface FractionProvider {

    public float getFraction(androidx.fragment.app.FragmentActivity fragment);
}

/*
 * A page-change listener whose three callbacks all do nothing, for places that require a listener
 * but need no reaction.
 */
package unnamed;

public final class NoOpPageChangeListener extends PageChangeListener2 {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

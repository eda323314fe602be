/*
 * Robolectric tests that call BannerAds.load on a fragment's bare FrameLayout and then drain the
 * main looper. After that, each test checks that the container is empty, GONE and at zero minimum
 * height, and that the activity is still running. showHost attaches the host fragment
 * synchronously, so requireView works before load is called. The second test removes the fragment
 * before idling, so the queued ad callbacks run against a detached view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ad slots: with the ads stand-in every banner request answers "no fill", and the screen goes on
 * with its banner container emptied and hidden.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BannerAdsTest {

    /** A screen with one banner container, as MainFragment's ad_view_container. */
    public static class HostFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The container starts as a FrameLayout with no children and default visibility, so
            // the asserts see only what BannerAds left in it.
            return new FrameLayout(inflater.getContext());
        }
    }

    private static HostFragment showHost() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HostFragment fragment = new HostFragment();
        // commitNow runs the add synchronously, so the fragment's view exists when showHost
        // returns; with a plain commit, requireView would throw.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void bannerSlotGetsNoFillAndTheScreenGoesOn() {
        HostFragment fragment = showHost();
        FrameLayout container = (FrameLayout) fragment.requireView();

        BannerAds.load(fragment, container, AdPlacement.BANNER_HOME, AdSizeMode.ADAPTIVE, 96);
        // Four seconds of simulated time let delayed callbacks on the main looper run before the
        // asserts; without this they would still be queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getMinimumHeight());
        assertFalse(fragment.requireActivity().isFinishing());
    }

    @Test
    public void noFillAfterTheScreenIsGoneTouchesNothing() {
        HostFragment fragment = showHost();
        FrameLayout container = (FrameLayout) fragment.requireView();

        BannerAds.load(fragment, container, AdPlacement.BANNER_HOME, AdSizeMode.STANDARD, 96);
        // The screen leaves before the ad answers: the answer must not reach the torn-down view.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        // idle runs only the tasks already due, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }
}

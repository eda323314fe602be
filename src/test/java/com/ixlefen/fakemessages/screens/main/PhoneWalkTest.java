/*
 * Walks a phone-sized MainActivity through its tabs, drawer items, filter window, custom chats
 * screen, the creator, style and preview chain, lock screen and the fourth tab's dialog. At every
 * stop it presses each shown, clickable, enabled control. touch sends a full tap through the root
 * view and then idles. This lets next build the screen that the tapped activity recorded as
 * started. checkControls uses press, which asserts size, placement and that the touch lands in the
 * view, and then cancels the finger instead of lifting it. The order of steps matters, because
 * each one acts on whatever the touch before it left showing.
 */
package com.ixlefen.fakemessages.screens.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ChatScreensSupport;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp with real text
 * measures: each is reached by touches at the centre of what shows, and every control on it is
 * larger than 0 px, lies on the screen (or in a list or scroll view that brings it there) and takes
 * a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    @After
    public void tearDown() {
        // @After runs even when an assertion in the test has failed.
        ChatScreensSupport.closeDatabase();
    }

    @Test
    public void everyControlOnTheWayShowsAndTakesATouch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the work posted during setup run before the tabs are read.
        idle();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int tab = 0; tab < tabs.getTabCount(); tab++) {
            // Each tab is touched rather than selected in code, so the tab itself must take a
            // touch; checking the whole decor view covers the page the tab brought in.
            touch(tabs.getTabAt(tab).view);
            checkControls(main.getWindow().getDecorView());
        }

        for (int item : new int[]{R.id.unlock_pro_item, R.id.ads_item, R.id.passcode_item, R.id.settings_item}) {
            // The drawer is opened again for every item, and its controls are checked before the
            // item is touched; main stays the activity that the next touch goes to.
            touch(main.findViewById(R.id.menu_button));
            checkControls(main.findViewById(R.id.nvView));
            touch(main.findViewById(item));
            checkControls(next(main).getWindow().getDecorView());
        }

        touch(tabs.getTabAt(0).view);
        // The filter opens a window over main rather than an activity, so it is read through
        // topWindow.
        touch(main.findViewById(R.id.filter_button));
        checkControls(topWindow(main));
        // A down and then an up, as a real key press sends, followed by idle so that what the back
        // key posts runs before the next touch.
        topWindow(main).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        topWindow(main).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();

        // The entry is found by its shown text because no id is used for it here.
        touch(shownText(main, main.getString(R.string.try_custom_chats_screen)));
        checkControls(next(main).getWindow().getDecorView());

        touch(main.findViewById(R.id.fab));
        // Each next is handed the activity that was touched, since the started intent is recorded
        // on that activity's shadow.
        Activity creator = next(main);
        checkControls(creator.getWindow().getDecorView());
        touch(creator.findViewById(R.id.style_button));
        Activity style = next(creator);
        checkControls(style.getWindow().getDecorView());
        touch(style.findViewById(R.id.preview_button));
        checkControls(next(style).getWindow().getDecorView());

        touch(tabs.getTabAt(1).view);
        touch(main.findViewById(R.id.fab));
        Activity lockScreen = next(main);
        checkControls(lockScreen.getWindow().getDecorView());
        touch(lockScreen.findViewById(R.id.add_button));
        checkControls(next(lockScreen).getWindow().getDecorView());

        touch(tabs.getTabAt(3).view);
        touch(main.findViewById(R.id.fab));
        checkControls(topWindow(main));
        // android.R.id.button1 is the framework id of a dialog's positive button.
        touch(topWindow(main).findViewById(android.R.id.button1));
        checkControls(next(main).getWindow().getDecorView());
    }

    private static void idle() {
        idle(null);
    }

    /**
     * Runs half a second of frames. Robolectric's windows are not drawn, and a drawer slides in as
     * its layout is drawn, so the window that took the touch is drawn each frame.
     */
    private static void idle(View root) {
        // A canvas is made only once the root has been laid out, since Bitmap.createBitmap throws
        // for a width or height of 0; idle() passes null and only runs the looper.
        Canvas canvas = root == null || root.getWidth() == 0 ? null
                : new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 20 steps of 25 ms make the half second; each step runs the due tasks and then draws.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (canvas != null) {
                root.draw(canvas);
            }
        }
    }

    /** The screen that the last touch started, built from its intent as the system would. */
    private static Activity next(Activity from) {
        // peekNextStartedActivity leaves the intent queued, whereas getNextStartedActivity takes
        // it off, so the wait peeks and the next line takes.
        ChatScreensSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next;
        try {
            // The activity is built with the intent itself, so its extras and action reach the new
            // screen.
            next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        idle();
        return next;
    }

    private static TextView shownText(Activity activity, String text) {
        for (TextView view : ChatScreensSupport.views(activity.getWindow().getDecorView(), TextView.class)) {
            // contentEquals compares with any CharSequence, so styled text still matches; isShown
            // skips copies under hidden ancestors.
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError(text + " does not show");
    }

    /** The window shown last over the activity (a dialog or a sheet). */
    private static View topWindow(Activity activity) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return windows.get(windows.size() - 1);
    }

    /** A finger's tap at the view's centre, which must land on the view. */
    private static void touch(View view) {
        // The lift goes through the same root as the down, so the view sees a whole tap and its
        // click runs.
        MotionEvent up = press(view);
        View root = view.getRootView();
        root.dispatchTouchEvent(up);
        idle(root);
    }

    /** Puts a finger down on the view's centre, checks that the view (or a view in it) takes it, and gives the finger's lift. */
    private static MotionEvent press(View view) {
        // The id is checked to be above 0 so that View.NO_ID (-1) is never looked up as a resource
        // name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is 0 px", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // On this 360 by 740 dp xhdpi screen a full-window root is 720 by 1480 px; a view 200 px
        // wide at x 600 ends at 800 and fails unless it has a scrolling ancestor.
        assertTrue(name + " is off the screen", inScroller(view) || at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        long now = SystemClock.uptimeMillis();
        // The down is dispatched and read back before the looper runs, so mFirstTouchTarget still
        // holds what this down set.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A control counts when the view that took the touch is the control or lies inside it.
        assertTrue(name + " is not reached by a touch", takes(view, touchTarget(root)));
        return MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, y, 0);
    }

    /**
     * Every control that shows in the window is 0 px nowhere, on the screen and takes a touch (lifted
     * off as a cancel); a backdrop as large as the window, which takes the touches around a sheet, aside.
     */
    private static void checkControls(View root) {
        // The window's size is used for the backdrop test, because root may be only a part of the
        // window, such as nvView.
        View window = root.getRootView();
        for (View view : ChatScreensSupport.views(root, View.class)) {
            // A 720 by 1480 px view in a 720 by 1480 px window counts as backdrop and is skipped.
            boolean backdrop = view.getWidth() == window.getWidth() && view.getHeight() == window.getHeight();
            if (view.isShown() && view.isClickable() && view.isEnabled() && !backdrop && visibleInScroller(view)) {
                MotionEvent up = press(view);
                // Turning the lift into a cancel ends the gesture without a click, so checking a
                // control never opens its screen.
                up.setAction(MotionEvent.ACTION_CANCEL);
                root.dispatchTouchEvent(up);
                idle();
            }
        }
    }

    /** The view that took the last finger down: the end of the touch targets' chain from the root. */
    private static View touchTarget(View root) {
        try {
            // mFirstTouchTarget is ViewGroup's private list of children that took the current
            // down; only its head is followed, which is enough for one finger.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            View view = root;
            // The walk stops at a plain View, or at a group whose list is empty because it kept
            // the touch for itself.
            while (view instanceof ViewGroup && first.get(view) != null) {
                Object target = first.get(view);
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                view = (View) child.get(target);
            }
            return view;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the touch that target took reached the view: the view itself or a view inside it. */
    private static boolean takes(View view, View target) {
        // The walk stops when getParent is no longer a View, as at the window's root.
        for (View at = target; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == view) {
                return true;
            }
        }
        return false;
    }

    /** A list or scroll view that brings what it holds up and down; the tab pager's own list turns sideways. */
    private static boolean isScroller(ViewParent parent) {
        // ViewPager2 holds a sideways RecyclerView; it is not counted, so a control on a page out
        // of sight is not excused.
        return parent instanceof RecyclerView && !(parent.getParent() instanceof ViewPager2)
                || parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView;
    }

    private static boolean inScroller(View view) {
        // Any list or scroll view above the control, however far up, excuses its placement on the
        // screen.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (isScroller(parent)) {
                return true;
            }
        }
        return false;
    }

    /** Outside lists and scroll views every control counts; inside one, those whose centre it shows now. */
    private static boolean visibleInScroller(View view) {
        // Only the nearest list or scroll view decides. A row centred at y 1600 in a list spanning
        // y 200 to 1480 is left out, because the bounds exclude the far edge.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (isScroller(parent)) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                int[] box = new int[2];
                ((View) parent).getLocationInWindow(box);
                float x = at[0] + view.getWidth() / 2f;
                float y = at[1] + view.getHeight() / 2f;
                return x >= box[0] && x < box[0] + ((ViewGroup) parent).getWidth()
                        && y >= box[1] && y < box[1] + ((ViewGroup) parent).getHeight();
            }
        }
        return true;
    }
}

/*
 * Action bar backed by a Toolbar through the AnimatedItemHolder wrapper, which keeps the display
 * option bits, title and navigation icon. The constructor installs the window callback and a menu
 * item click listener and may set the initial title, while menu callbacks are installed lazily by
 * ensureMenu when onKeyShortcut first needs the menu. invalidateOptionsMenu posts showMenuRunnable
 * to the toolbar and onDestroy removes it, so the two stay paired. Title changes reach the toolbar
 * only while titleSet is false and bit 8 of displayOptions is set.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends BaseActionBar {
    public final AnimatedItemHolder toolbarWrapper;
    public boolean menuPrepared;
    public boolean menuVisible;
    public final Window.Callback windowCallback;
    public boolean menuInitialized;
    public final ArrayList menuVisibilityListeners = new ArrayList();
    /**
     * Posted by invalidateOptionsMenu and cancelled in onDestroy; the same instance is needed for
     * removeCallbacks to match it.
     */
    public final DispatchRunnable showMenuRunnable = new DispatchRunnable(23, this);
    public final ImageLoadCallback menuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, WindowCallbackWrapper callback) {
        ContentHolder contentHolder = new ContentHolder(24, this);
        toolbarWrapper = new AnimatedItemHolder(toolbar, false);
        WindowCallbackWrapper wrappedCallback = callback;
        // Throws NullPointerException for a null callback before anything is stored.
        wrappedCallback.getClass();
        windowCallback = wrappedCallback;
        toolbarWrapper.windowCallback = wrappedCallback;
        toolbar.setOnMenuItemClickListener(contentHolder);
        AnimatedItemHolder wrapper = toolbarWrapper;
        // A title already marked as set is kept, and the passed text is dropped entirely.
        if (!wrapper.titleSet) {
            wrapper.title = charSequence;
            if ((wrapper.displayOptions & 8) != 0) {
                wrapper.toolbar.setTitle(charSequence);
                if (wrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(wrapper.toolbar.getRootView(), charSequence);
                }
            }
        }
        menuCallback = new ImageLoadCallback(22, this);
    }

    @Override
    public final boolean closeOptionsMenu() {
        return toolbarWrapper.toolbar.hideOverflowMenu();
    }

    @Override
    public final boolean collapseActionView() {
        AnimatedItemHolder wrapper = toolbarWrapper;
        Toolbar toolbar = wrapper.toolbar;
        // True only when an expanded action view existed and was collapsed.
        if (toolbar.hasExpandedActionView()) {
            wrapper.toolbar.collapseActionView();
            return true;
        }
        return false;
    }

    @Override
    public final void dispatchMenuVisibilityChanged(boolean z) {
        // Repeated calls with the same visibility do nothing; menuVisible holds the last
        // dispatched value.
        if (z == menuVisible) {
            return;
        }
        menuVisible = z;
        ArrayList listeners = menuVisibilityListeners;
        int count = listeners.size();
        // With no listeners, the new state is just recorded.
        if (count <= 0) {
            return;
        }
        listeners.get(0).getClass();
        Preconditions2.fail();
    }

    @Override
    public final int getDisplayOptions() {
        return toolbarWrapper.displayOptions;
    }

    @Override
    public final Context getThemedContext() {
        return toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean invalidateOptionsMenu() {
        AnimatedItemHolder wrapper = toolbarWrapper;
        // Removing before posting keeps at most one pending run of this runnable however often the
        // menu is invalidated; the method always returns true.
        wrapper.toolbar.removeCallbacks(showMenuRunnable);
        Toolbar toolbar = wrapper.toolbar;
        WeakHashMap viewTags = ViewUtils.viewTags;
        toolbar.postOnAnimation(showMenuRunnable);
        return true;
    }

    @Override
    public final void onConfigurationChanged() {
    }

    @Override
    public final void onDestroy() {
        Toolbar toolbar = toolbarWrapper.toolbar;
        // Drops a pending menu refresh so it cannot run after the action bar is destroyed.
        toolbar.removeCallbacks(showMenuRunnable);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent keyEvent) {
        // The first call installs the menu callbacks; a null menu means no shortcut is handled.
        Menu menu = ensureMenu();
        if (menu != null) {
            KeyEvent event = keyEvent;
            int deviceId = event.getDeviceId();
            KeyCharacterMap load = KeyCharacterMap.load(deviceId);
            int keyboardType = load.getKeyboardType();
            // Qwerty mode is used for any keyboard type other than 1 reported for the event's
            // device.
            boolean qwerty = keyboardType != 1;
            menu.setQwertyMode(qwerty);
            return menu.performShortcut(keyCode, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Only action code 1 opens the menu, but every menu key event is reported as consumed.
        if (keyEvent.getAction() == 1) {
            openOptionsMenu();
        }
        return true;
    }

    @Override
    public final boolean openOptionsMenu() {
        return toolbarWrapper.toolbar.showOverflowMenu();
    }

    @Override
    public final void setBackgroundDrawable(ColorDrawable colorDrawable) {
        toolbarWrapper.toolbar.setBackground((Drawable)colorDrawable);
    }

    @Override
    public final void setDefaultDisplayHomeAsUpEnabled(boolean z) {
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean z) {
        AnimatedItemHolder wrapper = toolbarWrapper;
        // Clears DISPLAY_HOME_AS_UP and sets it again only when z is true.
        wrapper.setDisplayOptions((wrapper.displayOptions & ~ActionBar.DISPLAY_HOME_AS_UP) | (z ? ActionBar.DISPLAY_HOME_AS_UP : 0));
    }

    @Override
    public final void disableDisplayShowTitle() {
        AnimatedItemHolder wrapper = toolbarWrapper;
        // Clearing bit 8 also stops later setWindowTitle calls from reaching the toolbar.
        wrapper.setDisplayOptions(wrapper.displayOptions & ~8);
    }

    @Override
    public final void setHomeAsUpIndicator(Drawable drawable) {
        AnimatedItemHolder wrapper = toolbarWrapper;
        wrapper.navigationIcon = drawable;
        // The stored icon is kept even when bit 4 is clear and the toolbar shows none; with bit 4
        // set, a null drawable falls back to defaultNavigationIcon.
        int showHome = wrapper.displayOptions & 4;
        Toolbar toolbar = wrapper.toolbar;
        if (showHome != 0) {
            Drawable icon = drawable;
            if (drawable == null) {
                icon = wrapper.defaultNavigationIcon;
            }
            toolbar.setNavigationIcon(icon);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean z) {
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        AnimatedItemHolder wrapper = toolbarWrapper;
        // Same rule as the constructor: the title is stored only while titleSet is false, and
        // shown only if bit 8 is set.
        if (!wrapper.titleSet) {
            Toolbar toolbar = wrapper.toolbar;
            wrapper.title = charSequence;
            if ((wrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(charSequence);
                if (wrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), charSequence);
                }
            }
        }
    }

    public final Menu ensureMenu() {
        // menuInitialized makes the callback setup happen once; the toolbar's menu is fetched
        // fresh on every call.
        boolean z = menuInitialized;
        AnimatedItemHolder wrapper = toolbarWrapper;
        if (!z) {
            DataWriter presenterCallback = new DataWriter(7, this);
            TypedDelegate menuBuilderCallback = new TypedDelegate(23, this);
            wrapper.toolbar.setMenuCallbacks(presenterCallback, menuBuilderCallback);
            menuInitialized = true;
        }
        return wrapper.toolbar.getMenu();
    }
}

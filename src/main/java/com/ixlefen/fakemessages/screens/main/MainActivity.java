/*
 * Hosts the app's start screen. onCreate inflates the drawer layout, wires the drawer's item
 * listener and the menu button, writes the version into the drawer's last item and adds
 * MainFragment on first creation only. Drawer picks arrive through setScreen, which records the
 * choice and then starts the matching activity or shows the changelog dialog. The three credit
 * callbacks all lead to onLimitReached. binding is set in onCreate, and getNavigationView and the
 * menu button's listener both dereference it, so they need onCreate to have run.
 */
package com.ixlefen.fakemessages.screens.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.screens.ads.AdFreeActivity;
import com.ixlefen.fakemessages.screens.credit.CreditActivity;
import com.ixlefen.fakemessages.screens.passcode.PasscodeActivity;
import com.ixlefen.fakemessages.screens.settings.SettingsActivity;
import com.ixlefen.fakemessages.screens.subscriptions.SubscriptionsActivity;

import unnamed.LoadErrorPolicyProvider;
import unnamed.MainFragment;
import unnamed.MainScreen;
import unnamed.WhatsNewDialogFragment;

/**
 * Launcher. A navigation drawer around one container that holds MainFragment, whose tabs show the
 * stories, posts and profile lists.
 */
public final class MainActivity extends AppCompatActivity {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int stable = 0;

    /**
     * Null until onCreate assigns it; every reader of it runs after that point.
     */
    public Binding binding;

    /**
     * The drawer destination chosen last; null until one is chosen. Private so that Kotlin's
     * `screen = ...` goes through setScreen, which opens the destination.
     */
    private MainScreen screen;

    /**
     * The views of R.layout.activity_main that are used outside onCreate. The drawer listener
     * closes the drawer through binding.drawerLayout.
     */
    public static final class Binding {
        public final DrawerLayout drawerLayout;
        public final NavigationView navigationView;

        public Binding(DrawerLayout drawerLayout, NavigationView navigationView) {
            this.drawerLayout = drawerLayout;
            this.navigationView = navigationView;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as AppCompatActivity requires, and restores the fragment
        // state that the savedInstanceState check at the end relies on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both ids must exist in activity_main, or the fields are null and the listener setup on
        // the next lines throws.
        binding = new Binding(
                findViewById(R.id.drawer_layout),
                findViewById(R.id.nvView));

        // The listener handles every drawer item and closes the drawer afterwards; it ignores its
        // kind for this callback.
        binding.navigationView.setNavigationItemSelectedListener(new LoadErrorPolicyProvider(0, this));
        // GravityCompat.START follows the layout direction, so the drawer opens from the left in
        // left-to-right locales and from the right in right-to-left ones.
        findViewById(R.id.menu_button).setOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));

        // The drawer's last item: the package's versionName and versionCode. A null versionName leaves
        // the item blank instead of formatting "null" into it.
        MenuItem versionItem = binding.navigationView.getMenu().findItem(R.id.version_item);
        try {
            // Flags 0 asks for no extra package data; only versionName and the version code are
            // read.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // getLongVersionCode joins versionCodeMajor and versionCode, and the int cast keeps
            // the low 32 bits, which equal versionCode when the major part is 0; versionName "2.1"
            // with code 57 passes "2.1" and 57 as R.string.version's format arguments.
            versionItem.setTitle(packageInfo.versionName == null ? "" : getString(R.string.version,
                    packageInfo.versionName, (int) PackageInfoCompat.getLongVersionCode(packageInfo)));
        } catch (PackageManager.NameNotFoundException e) {
            // The item is blanked, as for a null versionName, and the trace goes to the log.
            versionItem.setTitle("");
            e.printStackTrace();
        }

        // After recreation the fragment manager restores MainFragment itself; adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MainFragment())
                    .commit();
        }
    }

    public NavigationView getNavigationView() {
        // Reads binding, so it needs onCreate to have run.
        return binding.navigationView;
    }

    public MainScreen getScreen() {
        return screen;
    }

    /**
     * Opens the destination. LANGUAGE and RESET_ALL_SETTINGS are only stored: the tree has no
     * screen for them.
     */
    public void setScreen(MainScreen screen) {
        // The field is stored before the null check, so setScreen(null) clears the last choice
        // without opening anything.
        this.screen = screen;
        if (screen == null) {
            return;
        }
        // A switch on a null enum throws NullPointerException, which the early return above
        // prevents.
        switch (screen) {
            case SUBS:
                startActivity(new Intent(this, SubscriptionsActivity.class));
                break;
            case CHANGELOG:
                // The tag names the dialog in the fragment manager; every call shows a new dialog
                // instance.
                new WhatsNewDialogFragment().show(getSupportFragmentManager(), "WhatsNewDialogFragment");
                break;
            case SETTINGS:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case PASSCODE:
                startActivity(new Intent(this, PasscodeActivity.class));
                break;
            case ADS:
                startActivity(new Intent(this, AdFreeActivity.class));
                break;
            // Any constant without a case only updates the field.
            default:
                break;
        }
    }

    /*
     * The list fragments call one of these three when the credit check refuses an action; each
     * opens the credit screen.
     */

    public void onLimitReached() {
        // A plain intent with no extras; no result is requested.
        startActivity(new Intent(this, CreditActivity.class));
    }

    public void onAccessDenied() {
        onLimitReached();
    }

    public void showAccessRestricted() {
        onLimitReached();
    }

    /**
     * Slide animation for the open transition, used when the dark-mode item restarts this activity.
     */
    @RequiresApi(34)
    public void overrideSlideTransition() {
        // overrideActivityTransition exists only from API 34, hence the annotation; callers have
        // to check the SDK level before they call this.
        overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.slide_pending_enter, R.anim.slide_pending_exit);
    }
}

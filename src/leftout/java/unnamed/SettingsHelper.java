// Members of unnamed.SettingsHelper left out of the build: the roles that R8 merged into the
// app's SettingsHelper from libraries (androidx.window's window bounds and density, a lifecycle
// and a menu presenter's no-op callbacks, an LruCache sizer, AndroidX Preference's list summary
// over its obfuscated internals) and the view-visibility mapping over a ViewVisibility enum that
// the tree does not hold; no app file calls them. Moved unchanged; the class header lists the
// interfaces it implemented.
package unnamed;

/**
 * Only the two static methods and the window, density, sizing and summary overrides do any work.
 * The lifecycle and menu callbacks are empty or return a constant.
 */
public class SettingsHelper implements VisibilityDelegate, LifecycleDelegate, PreferenceSummaryDelegate, MenuCloseDelegate, ClickDelegate, SupplierDelegate, SizeDelegate, ConfigurationDelegate {


    public static ViewVisibility resolveVisibility(View view) {
        // A visible view at alpha 0 is reported as INVISIBLE, since nothing of it can be seen.
        if (view.getAlpha() == 0.0F && view.getVisibility() == 0) {
            return ViewVisibility.INVISIBLE;
        } else {
            // In every other case the raw code decides: a view at alpha 0.5 with code 8 is still
            // GONE.
            return visibilityFromCode(view.getVisibility());
        }
    }


    /**
     * Only the View codes 0, 4 and 8 are mapped; any other code goes to Checks.fail and returns
     * null.
     */
    public static ViewVisibility visibilityFromCode(int i) {
        switch (i) {
            case 0:
                return ViewVisibility.VISIBLE;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            default:
                // Listing 1 to 3 and 5 to 7 beside default changes nothing, because they all take
                // this path. The message joins the code with the text.
                Checks.fail(HtmlBuilder.joinIntWithString(i, "Unknown visibility "));
                return null;
            case 4:
                return ViewVisibility.INVISIBLE;
            case 8:
                return ViewVisibility.GONE;
        }
    }


    @Override
    public Rect getWindowBounds(androidx.fragment.app.FragmentActivity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        // Reads the bounds of the hidden WindowConfiguration by reflection, falling back when that fails.
        try {
            Field field = Configuration.class.getDeclaredField("windowConfiguration");
            field.setAccessible(true);
            Object windowConfiguration = field.get(configuration);
            // getBounds is looked up on the runtime class of the object read from the field, not
            // on a fixed type.
            Object boundsObject = windowConfiguration.getClass().getDeclaredMethod("getBounds").invoke(windowConfiguration);
            // A copy is returned so that callers cannot change the configuration's own Rect.
            return new Rect((Rect) boundsObject);
        } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Any of the four caught reflective failures is logged with the exception, and then
            // the legacy provider answers for the same activity.
            Log.w(WindowBoundsLog.TAG, e);
            return DateConverter.legacyBoundsProvider.getWindowBounds(activity);
        }
    }


    @Override
    public float getDensity(androidx.fragment.app.FragmentActivity activity) {
        // The display density scale factor, for example 2.0 on a screen at twice the baseline
        // density.
        return activity.getResources().getDisplayMetrics().density;
    }


    @Override
    public void onStart() {
    }


    @Override
    public void close() {
    }


    @Override
    public void onDestroy() {
    }


    @Override
    public boolean shouldHandle(MenuItemHolder menuItem) {
        // Always returns false, so no menu item is handled here.
        return false;
    }


    @Override
    public void onCloseMenu(MenuItemHolder menu, boolean allClosing) {
    }


    @Override
    public int sizeOf(Object item) {
        // An entry's size is whatever the item reports. An item that is not a SizedItem throws
        // ClassCastException.
        return ((SizedItem) item).getSize();
    }


    @Override
    public CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence[] entries = listPreference.T;
        // The index from D is used as a position in T only when it is non-negative and T is not
        // null.
        int index = listPreference.D(listPreference.V);
        // An empty or missing entry for the current value shows the "not set" string instead of a
        // blank summary.
        if (TextUtils.isEmpty(index >= 0 && entries != null ? entries[index] : null)) {
            return listPreference.a.getString(R.string.not_set);
        } else {
            CharSequence summary;
            // D is called a second time with the same V instead of reusing index. Both results
            // guard the array access in the same way.
            int valueIndex = listPreference.D(listPreference.V);
            if (valueIndex >= 0 && entries != null) {
                summary = entries[valueIndex];
            } else {
                summary = null;
            }

            return summary;
        }
    }
}

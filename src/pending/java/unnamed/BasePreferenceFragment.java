/*
 * Shows a preference screen in a RecyclerView inside a themed fragment. onCreate applies the
 * preference theme, creates the PreferenceStore and passes the root key to the subclass.
 * onCreateView builds the list with its divider decoration and posts bindRunnable. onViewCreated
 * restores saved preference state and, when hasRoot is set, attaches a PreferenceAdapter.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

public abstract class BasePreferenceFragment extends Fragment {
    public final SectionDividerDecoration dividerDecoration = new SectionDividerDecoration(this);
    public RecyclerView recyclerView;
    public PreferenceStore preferenceStore;
    public int layoutResId = R.layout.preference_list_fragment;
    public boolean isPostponed;
    /**
     * Main-thread handler. onCreateView posts bindRunnable to it, and onDestroyView removes that
     * runnable along with message 1.
     */
    public final FragmentHandler handler = new FragmentHandler(this, Looper.getMainLooper(), 3);
    public final BindRunnable bindRunnable = new BindRunnable(15, this);

    /**
     * When true, onViewCreated attaches an adapter for the store's screen and onDestroyView
     * detaches it.
     */
    public boolean hasRoot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypedValue tv = new TypedValue();
        requireContext().getTheme().resolveAttribute(R.attr.preferenceTheme, tv, true);
        int theme = tv.resourceId;
        // A resource id of 0 means the theme has no preferenceTheme attribute, so the default
        // overlay is used.
        if (theme == 0) {
            theme = R.style.PreferenceThemeOverlay;
        }
        // Passing false keeps any attributes the theme already sets and only fills in the missing
        // ones.
        requireContext().getTheme().applyStyle(theme, false);

        preferenceStore = new PreferenceStore(requireContext());
        preferenceStore.helperTertiary = this;
        Bundle args = getArguments();
        String rootKey;
        if (args != null) {
            rootKey = args.getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT");
        } else {
            rootKey = null;
        }
        setPreferenceRoot(rootKey);
    }

    abstract public void setPreferenceRoot(String rootKey);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Indices 0 to 3 read the list layout, the divider drawable, the divider height and
        // whether a divider follows the last item. A height of -1 means the style leaves it unset.
        TypedArray a = requireContext().obtainStyledAttributes(null,
                PreferenceStyleable.PreferenceFragmentCompat,
                R.attr.preferenceFragmentCompatStyle,
                0);
        this.layoutResId = a.getResourceId(0, layoutResId);
        final Drawable divider = a.getDrawable(1);
        final int dividerHeight = a.getDimensionPixelSize(2, -1);
        boolean allowDividerAfterLastItem = a.getBoolean(3, true);
        // The array is recycled only after every value has been read, since it cannot be used
        // afterwards.
        a.recycle();
        // Cloning with the fragment's context makes inflation use the theme applied in onCreate.
        LayoutInflater tpi = inflater.cloneInContext(requireContext());
        View rootView = tpi.inflate(layoutResId, container, false);
        final View rawListContainer = rootView.findViewById(android.R.id.list_container);
        // A missing or wrongly typed list container is reported, and onCreateView then returns no
        // view.
        if (!(rawListContainer instanceof ViewGroup)) {
            CoroutineErrors.report("Content has view with id attribute 'android.R.id" + "" +
                    ".list_container' that is not a ViewGroup class");
            return null;
        }
        final ViewGroup listContainer = (ViewGroup) rawListContainer;
        RecyclerView listView;
        final boolean isAutomotive = requireContext().getPackageManager().hasSystemFeature("android.hardware.type.automotive");
        // Only automotive devices look for a RecyclerView already in the layout. Everywhere else,
        // or when none is found, one is inflated below.
        if (isAutomotive) {
            listView = (RecyclerView) listContainer.findViewById(R.id.recycler_view);
        } else {
            listView = null;
        }

        if (listView == null) {
            listView = (RecyclerView) tpi.inflate(R.layout.preference_recyclerview,
                    listContainer, false);
            listView.setLayoutManager(new LinearLayoutManager(requireContext()));
            listView.setAccessibilityDelegateCompat(new PreferenceAccessibilityDelegate(listView));
        }
        // recyclerView must be set here, because the decoration invalidates through
        // fragment.recyclerView in the next lines.
        recyclerView = listView;
        listView.addItemDecoration(dividerDecoration);
        // The divider height defaults to the drawable's own height unless the style overrides it.
        if (divider != null) {
            dividerDecoration.dividerHeight = divider.getIntrinsicHeight();
        } else {
            dividerDecoration.dividerHeight = 0;
        }
        dividerDecoration.divider = divider;
        dividerDecoration.fragment.recyclerView.invalidateItemDecorations();
        // A style height overrides the drawable's height. For example, a drawable with intrinsic
        // height 4 and a style height of 2 gives dividers 2 px high.
        if (dividerHeight != -1) {
            dividerDecoration.dividerHeight = dividerHeight;
            dividerDecoration.fragment.recyclerView.invalidateItemDecorations();
        }
        dividerDecoration.allowDividerAfterLastItem = allowDividerAfterLastItem;
        // A list found in the layout already has a parent and must not be added a second time.
        if (recyclerView.getParent() == null) {
            listContainer.addView(recyclerView);
        }
        handler.post(bindRunnable);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Dropping pending work keeps the posted bind from running after the view is gone.
        handler.removeCallbacks(bindRunnable);
        handler.removeMessages(1);
        if (hasRoot) {
            recyclerView.setAdapter(null);
            final PreferenceGroup preferenceScreen = preferenceStore.preferenceScreen;
            if (preferenceScreen != null) {
                preferenceScreen.p();
            }
        }
        recyclerView = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Preference state is saved under android:preferences only when a screen exists.
        // onViewCreated reads it back under the same key.
        final PreferenceGroup preferenceScreen = preferenceStore.preferenceScreen;
        if (preferenceScreen != null) {
            final Bundle container = new Bundle();
            preferenceScreen.c(container);
            outState.putBundle("android:preferences", container);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // These two helpers point at the fragment only while it is started. onStop clears them.
        preferenceStore.helperPrimary = this;
        preferenceStore.helperSecondary = this;
    }

    @Override
    public void onStop() {
        super.onStop();
        preferenceStore.helperPrimary = null;
        preferenceStore.helperSecondary = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            final Bundle container = savedInstanceState.getBundle("android:preferences");
            if (container != null) {
                final PreferenceGroup preferenceScreen = preferenceStore.preferenceScreen;
                if (preferenceScreen != null) {
                    preferenceScreen.b(container);
                }
            }
        }
        if (hasRoot) {
            final PreferenceGroup preferenceScreen = preferenceStore.preferenceScreen;
            if (preferenceScreen != null) {
                recyclerView.setAdapter(new PreferenceAdapter(preferenceScreen));
                preferenceScreen.k();
            }
        }
        // Set on every view creation and never cleared in this class.
        isPostponed = true;
    }
}

/*
 * Hosts a tabbed pager together with a floating action button, a filter button, a reset-filter
 * button, a watermark and a banner ad container. onCreateView finds each child by id and builds a
 * binding. onViewCreated then wires the clicks, the pager adapter, the tab mediator and a tag
 * observer, and loads a banner for non-premium users. The selected tab index is written to shared
 * preferences by selectTab and restored in onResume while pendingTabRestore is set. binding is
 * null outside the view's lifetime, and updateAdVisibility is the only member that checks for
 * that, so the others need a live view.
 */
package unnamed;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixlefen.fakemessages.R;
import com.ixlefen.fakemessages.util.views.WatermarkView;

import java.lang.ref.WeakReference;

public final class MainFragment extends FontColorFragment implements View.OnClickListener {
    /**
     * Resolves the TaggedEntityRepository view model on the first getValue call, using two
     * FragmentProducer instances built from this fragment.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Stays null until selectTab runs. Because the fragment is held weakly, get() may return null,
     * and onClick allows for that.
     */
    public WeakReference listenerRef;

    public FooterViewBinding binding;
    /**
     * Starts true in the constructor and is cleared only after onResume has moved the pager to the
     * saved index.
     */
    public boolean pendingTabRestore;

    public MainFragment() {
        super(R.layout.fragment_main);
        viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(TaggedEntityRepository.class),
                new FragmentProducer(this, 0),
                new SqlLazyInitializer(25),
                new FragmentProducer(this, 1)
        );
        pendingTabRestore = true;
    }

    @NonNull
    @Override
    public WatermarkView getWatermarkView() {
        return (WatermarkView) binding.watermarkView;
    }

    @NonNull
    public ImageButton getFilterButton() {
        return (ImageButton) binding.filterButton;
    }

    /**
     * Returns early before a view exists. Non-premium users get INVISIBLE, which keeps the
     * container's layout space, and premium users get GONE, which frees it; nothing here makes the
     * container VISIBLE.
     */
    public void updateAdVisibility() {
        if (binding == null)
            return;
        var shouldShow = !UiUtils.getApplicationInstance().getPremiumStatus().isPremium();
        if (!shouldShow) {
            ((FrameLayout) binding.adViewContainer).setVisibility(View.GONE);
        } else {
            ((FrameLayout) binding.adViewContainer).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Saves the index under the key that onResume reads back. apply writes it asynchronously, and
     * when no preferences object exists the index is not saved but the listener is still stored.
     */
    public void selectTab(RecyclerPreferenceFragment listener, int index) {
        SharedPreferences preferences = AbstractValueEncoder.preferences;
        if (preferences != null) {
            preferences.edit().putInt("current_index_main_fragment", index).apply();
        }
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onClick(View view) {
        // Identifies the clicked view by comparing it with the bound views, so the binding must
        // exist when a click arrives.
        if (Intrinsics.areEqual(view, (ImageButton) binding.fab)) {
            RecyclerPreferenceFragment fragment = null;
            WeakReference ref = this.listenerRef;
            if (ref != null) {
                fragment = (RecyclerPreferenceFragment) ref.get();
            }
            // Does nothing if selectTab was never called or the referenced fragment has been
            // collected.
            if (fragment != null) {

                fragment.showUserPicker();

            }
        } else if (Intrinsics.areEqual(view, getFilterButton())) {

            TagsDialogFragment tagsFragment = new TagsDialogFragment();
            // The dialog reports back through a ControllerHolder wrapping this fragment and is
            // shown through the parent fragment manager under the tag "TagsFragment".
            tagsFragment.listener = new ControllerHolder(this);
            tagsFragment.show(getParentFragmentManager(), "TagsFragment");
        } else if (Intrinsics.areEqual(view, (TextView) binding.resetFilterButton)) {
            var repo = (TaggedEntityRepository) viewModelLazy.getValue();
            // Sets the repository's tag state to null.
            repo.tagState.setValue(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_main, viewGroup, false);
        // Tracks the id of the child being looked up, for the error message
        int missingId = R.id.ad_view_container;
        // Each nested lookup updates missingId before it searches, so a failure reports the first
        // absent id. For example, if the container and fab exist but the filter button does not,
        // the message names filter_button.
        FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildViewById(R.id.ad_view_container, view);
        if (adViewContainer != null) {
            missingId = R.id.fab;
            ImageButton fab = (ImageButton) ViewFinder.findChildViewById(R.id.fab, view);
            if (fab != null) {
                missingId = R.id.filter_button;
                ImageButton filterButton = (ImageButton) ViewFinder.findChildViewById(R.id.filter_button, view);
                if (filterButton != null) {
                    missingId = R.id.reset_filter_button;
                    TextView resetFilterButton = (TextView) ViewFinder.findChildViewById(R.id.reset_filter_button, view);
                    if (resetFilterButton != null) {
                        missingId = R.id.tab_layout;
                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tab_layout, view);
                        if (tabLayout != null) {
                            missingId = R.id.view_pager;
                            ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.view_pager, view);
                            if (viewPager != null) {
                                missingId = R.id.watermark_view;
                                WatermarkView watermarkView = (WatermarkView) ViewFinder.findChildViewById(R.id.watermark_view, view);
                                if (watermarkView != null) {
                                    // The layout's root view must be a LinearLayout for this cast
                                    // to succeed.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new FooterViewBinding(root, adViewContainer, fab, filterButton,
                                            resetFilterButton, tabLayout, viewPager, watermarkView);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the null return below follows only
        // if fail returns.
        Preconditions2.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone; members that read binding must not run
        // again until the next onCreateView.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Compares the current page with the saved index, which defaults to 0 when there are no
        // preferences or no stored key. The pager jumps without animation and the flag is cleared
        // only when the two differ; if they already match, the flag stays set and the check runs
        // again on the next resume.
        if (pendingTabRestore && ((ViewPager2) binding.viewPager).getCurrentItem() != (AbstractValueEncoder.preferences != null ? AbstractValueEncoder.preferences.getInt("current_index_main_fragment", 0) : 0)) {
            ((ViewPager2) binding.viewPager).setCurrentItem(AbstractValueEncoder.preferences != null ? AbstractValueEncoder.preferences.getInt("current_index_main_fragment", 0) : 0, false);
            pendingTabRestore = false;
        }
    }

    @Override
    public void onSharedPreferenceChanged(@NonNull SharedPreferences sharedPreferences, @NonNull String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        // Only this key changes ad visibility; every other key is left to the superclass.
        if (Intrinsics.areEqual(key, "turn_off_ad_by_rewarded_ad")) {
            updateAdVisibility();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ImageButton) binding.fab).setOnClickListener(this);
        getFilterButton().setOnClickListener(this);
        ((TextView) binding.resetFilterButton).setOnClickListener(this);
        ((ViewPager2) binding.viewPager).setAdapter(new MainPagerAdapter(this));
        // Attaching the mediator links the tabs to the pager's pages, and FunctionDispatcher
        // configures each tab.
        new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager, new FunctionDispatcher(22)).attach();
        ((TaggedEntityRepository) viewModelLazy.getValue()).tagFlow.observe(getViewLifecycleOwner(), new ObserverAdapter(11, new ConvertingFunction(24, this)));
        if (!UiUtils.getApplicationInstance().getPremiumStatus().isPremium()) BannerAds.load(this, (FrameLayout) binding.adViewContainer, AdPlacement.BANNER_HOME, AdSizeMode.ADAPTIVE, 96);
    }
}

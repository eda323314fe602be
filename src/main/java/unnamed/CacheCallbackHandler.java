/*
 * Routes three unrelated callbacks to one untyped delegate, which each callback casts to the type
 * it needs. A font-list network response or failure expects a FontViewModel, a font-load event
 * expects a PreviewBinding, and a text entry expects a FacebookStoryFragment. Any other pairing
 * fails the cast. A successful font response is grouped into category sections, and the view
 * model's selected category is re-chosen from the new sections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import android.graphics.Typeface;

import com.ixlefen.fakemessages.screens.preview_notifications.PreviewNotificationActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Response;

public class CacheCallbackHandler implements TextInputListener, FontLoadListener, retrofit2.Callback {
    public final Object delegate;

    public CacheCallbackHandler(Object serviceProvider) {
        this.delegate = serviceProvider;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Dereferencing both arguments makes a null argument fail here with a
        // NullPointerException.
        call.getClass();
        t.getClass();
        t.printStackTrace();
        ((FontViewModel)this.delegate).loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onFontLoaded(FontItem font, Typeface typeface, String fontName) {
        PreviewActivityRef listener = ((PreviewBinding)this.delegate).listener;
        if(listener != null) {
            PreviewNotificationActivity previewNotificationActivity = (PreviewNotificationActivity) listener;
            PreviewViewModel viewModel = previewNotificationActivity.getViewModel();
            // Launches a coroutine in the view-model scope with the chosen font before the
            // typeface is applied to a view.
            CoroutineBuilders.launch$default(ViewModelKt.getViewModelScope(viewModel), null, new SlotRecordCoroutine(viewModel, font, fontName), 3);
            // An ordinal of 0 styles the primary text view and 1 styles the secondary one. Any
            // other value reaches Preconditions2.throwFault.
            int ordinal = previewNotificationActivity.getViewModel().textTarget.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    previewNotificationActivity.getSecondaryTextView().setTypeface(typeface);
                    return;
                }
                Preconditions2.throwFault();
                return;
            }
            previewNotificationActivity.getPrimaryTextView().setTypeface(typeface);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        final FontViewModel viewModel = (FontViewModel)this.delegate;
        call.getClass();
        response.getClass();
        // Retrofit returns a null body for unsuccessful responses. Then only the loading flag
        // below is cleared.
        RawGoogleFontApiResponse data = (RawGoogleFontApiResponse)response.body();
        if(data != null) {
            ArrayList sections = new ArrayList();
            Iterator iterator = data.items.iterator();
            while (iterator.hasNext()) {
                FontFamily family = (FontFamily) iterator.next();
                FontItem item = new FontItem(null, family);
                String category = family.category;

                // A linear search keeps sections in first-appearance order. For example, families
                // in categories serif, sans-serif, serif give two sections, with two fonts under
                // serif.
                FontCategoryItem existingSection = null;
                for (Object s : sections) {
                    if (Intrinsics.areEqual(((FontCategoryItem) s).name, category)) {
                        existingSection = (FontCategoryItem) s;
                        break;
                    }
                }

                if (existingSection != null) {
                    existingSection.fonts.add(item);
                } else {
                    ArrayList fonts = new ArrayList();
                    fonts.add(item);
                    sections.add(new FontCategoryItem(category, fonts));
                }
            }

            viewModel.allFonts = sections;
            String currentFilter = null;
            // The previous selection's name is read before catalog is replaced, so the same
            // category can be re-selected.
            FontCategoryItem curr = viewModel.getFilteredCatalog();
            if(curr != null) {
                currentFilter = curr.name;
            }

            FontCategoryItem filterSection = null;
            if(currentFilter != null) {
                for(Object section : sections) {
                    if(Intrinsics.areEqual(((FontCategoryItem)section).name, currentFilter)) {
                        filterSection = (FontCategoryItem)section;
                        break;
                    }
                }

                // If the old category is gone from the new list, the first section is used
                // instead, or null when no families arrived.
                if(filterSection == null) {
                    filterSection = (FontCategoryItem) ListUtils.firstOrNull(sections);
                }

                viewModel.catalog = filterSection;
                viewModel.publishCatalog(filterSection);
            }
            else {
                viewModel.catalog = (FontCategoryItem)ListUtils.firstOrNull(sections);
                viewModel.publishCatalog(viewModel.catalog);
            }
        }

        // Runs whether or not a body arrived, so loading is always cleared.
        viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onTextEntered(String displayLabel) {
        displayLabel.getClass();
        FacebookStoryFragment facebookStoryFragment = (FacebookStoryFragment)this.delegate;
        // Appends a minute suffix, so "5" is stored as "5m", before the view is updated and saved.
        facebookStoryFragment.getViewModel().getStatus().timeAgo = String.format("%sm", Arrays.copyOf(new Object[]{displayLabel}, 1));
        facebookStoryFragment.setTimeAgo(facebookStoryFragment.getViewModel().getStatus().timeAgo);
        facebookStoryFragment.getViewModel().save();
    }
}

/*
 * Handles a menu click for GoogleFontsDialogFragment in one of three ways, chosen by the type
 * given at construction. Type 0 applies a font category filter, type 1 changes the sort order and
 * refetches fonts, and any other value cancels pending font requests and switches the font
 * catalog. Every branch reads the fragment's viewModel when the click happens. The handler can
 * therefore be built before that property is set, but it must not be clicked until then.
 */
package unnamed;

import android.view.MenuItem;

import com.ixlefen.fakemessages.R;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemClickHandler3 implements MenuItemClickListener {
    /**
     * Fixed in the constructor; picks the branch of the switch in onMenuItemClick.
     */
    public final int type;
    public final GoogleFontsDialogFragment fragment;

    public MenuItemClickHandler3(GoogleFontsDialogFragment googleFontsDialogFragment, int i) {
        this.type = i;
        this.fragment = googleFontsDialogFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean z = false;
        FontViewModel fontViewModel = null;
        switch (this.type) {
            case 0:
                GoogleFontsDialogFragment googleFontsDialogFragment = this.fragment;
                int itemId = menuItem.getItemId();
                // The item id is looked up in FontCategory.categories through
                // ListUtils2.getOrNull; a null result leaves the filter unchanged and reports the
                // click as not handled.
                FontCategory findById = (FontCategory) ListUtils2.getOrNull(itemId, FontCategory.categories);
                if (findById != null) {
                    FontViewModel fontViewModel2 = googleFontsDialogFragment.viewModel;
                    if (fontViewModel2 != null) {
                        fontViewModel = fontViewModel2;
                    } else {
                        // An unset viewModel raises UninitializedPropertyAccessException; the
                        // throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    fontViewModel.applyFilter(findById);
                    z = true;
                }
                return z;
            case 1:
                int itemId2 = menuItem.getItemId();
                GoogleFontsDialogFragment googleFontsDialogFragment2 = this.fragment;
                // Any id other than the trending, popular and date-added items falls back to the
                // alphabetical sort.
                SortOption2 sortOption = itemId2 == R.id.trending_item ? new SortOption2("trending", R.id.trending_item)
                        : itemId2 == R.id.popular_item ? new SortOption()
                        : itemId2 == R.id.date_added_item ? new SortOption2("date", R.id.date_added_item)
                        : new SortOption2("alpha", R.id.alphabetical_item);
                FontViewModel fontViewModel3 = googleFontsDialogFragment2.viewModel;
                if (fontViewModel3 != null) {
                    fontViewModel = fontViewModel3;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The new sort is stored first, then fetchFonts is called, and this branch always
                // reports the click as handled.
                fontViewModel.selectedSort.setValue(sortOption);
                fontViewModel.fetchFonts();
                return true;
            default:
                int itemId3 = menuItem.getItemId();
                FontViewModel fontViewModel4 = this.fragment.viewModel;
                if (fontViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Every pending call not already cancelled is cancelled, and the list is emptied
                // before the catalog changes, so none of the earlier requests stays in it.
                ArrayList arrayList = fontViewModel4.pendingFonts;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Call call = (Call) it.next();
                    if (!call.isCanceled()) {
                        call.cancel();
                    }
                }
                arrayList.clear();
                FontCategoryItem findById2 = (FontCategoryItem) ListUtils2.getOrNull(itemId3, fontViewModel4.allFonts);
                if (findById2 != null) {
                    fontViewModel4.catalog = findById2;
                    FontCategory fontCategory = (FontCategory) fontViewModel4.selectedCategory.getValue();
                    // With no selected category yet, the filter falls back to FontCategory.all.
                    if (fontCategory == null) {
                        fontCategory = FontCategory.all;
                    }
                    fontViewModel4.applyFilter(fontCategory);
                }
                return false;
        }
    }
}

/*
 * One class serves six observers of the dialog's view model, and the kind given at construction
 * picks which binding view a new value updates. Each call reads the binding from the fragment at
 * that moment, so it must only run while the dialog's views exist. Values arrive untyped and are
 * cast by kind; kinds 2, 4 and 5 ignore null.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Google Fonts dialog's observers of its FontViewModel (GoogleFontsDialogFragment.onResume):
 * kind 0 the catalog's name, 1 its families, 2 a fetched font, 3 loading, 4 the category filter,
 * 5 the sort order.
 */
public final class FontsStateCallback implements Function1<Object, Unit> {
    public final GoogleFontsDialogFragment fragment;
    public final int kind;

    public FontsStateCallback(GoogleFontsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        AvatarBinding binding = fragment.binding;
        switch (kind) {
            case 0:
                binding.categoryTextView.setText((String) value);
                break;
            case 1:
                ((FontsAdapter) binding.recyclerView.getAdapter()).submit((List) value);
                break;
            case 2:
                // The fetched font goes to the screen that opened the dialog, once: the view model
                // outlives the dialog, so the value is cleared before the dialog closes.
                if (value != null) {
                    FontItem font = (FontItem) value;
                    String variant = FontViewModel.variantOf(font);
                    // The file name depends on the chosen variant, so the same variant is passed
                    // on to onFontLoaded.
                    File file = FontViewModel.getFontFile(font, fragment.requireContext(), variant);
                    fragment.viewModel.loadError.setValue(null);
                    if (fragment.adapter != null) {
                        // When the dialog has no adapter the font is still fetched and the dialog
                        // still closes, but no screen receives the font.
                        fragment.adapter.onFontLoaded(font, Typeface.createFromFile(file), variant);
                    }
                    fragment.dismiss();
                }
                break;
            case 3:
                // Only a Boolean TRUE shows the bar; null or false hides it.
                binding.progressBar.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                break;
            case 4:
                if (value != null) {
                    binding.filterButton.setText(((FontCategory) value).getTitle());
                }
                break;
            default:
                if (value != null) {
                    binding.sortButton.setText(((SortOption2) value).key);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

package unnamed;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import kotlin.text.StringsKt;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;

import retrofit2.Call;

public final class FontViewModel extends ViewModel {
    public FontCategoryItem catalog;
    public ArrayList allFonts = new ArrayList();
    public final SavedStateLiveData selectedSort = new SavedStateLiveData(new SortOption());
    public final SavedStateLiveData selectedCategory = new SavedStateLiveData(FontCategory.all);
    public final SavedStateLiveData familyName = new SavedStateLiveData(null);
    public final SavedStateLiveData familyFonts = new SavedStateLiveData(null);
    public final SavedStateLiveData selectedFont = new SavedStateLiveData(null);
    public final ArrayList pendingFonts;
    public final SavedStateLiveData loading;

    public FontViewModel() {
        super();
        this.pendingFonts = new ArrayList();
        this.loading = new SavedStateLiveData(Boolean.FALSE);
    }

    /**
     * Returns the file for a font variant under the app files dir, named "<variant>.ttf" in a
     * folder per family; null when no variant is given and the family has no default one.
     */
    public static File getFontFile(FontItem item, Context context, String fontName) {
        FontFamily family = item.model;
        String variableName = family.family;
        String suffix = (fontName == null) ? FontFileNames.defaultVariant(family) : fontName;
        if (suffix == null) return null;
        File dir = new File(context.getFilesDir(), variableName);
        String fileName = suffix.concat(".ttf");
        File file = new File(dir, fileName);
        // A zero-length file is removed so the caller sees it as absent and fetches it again; the
        // path is still returned.
        if (dir.exists()) {
            // An empty file is deleted; its path is still returned
            if (file.exists() && file.length() <= 0) {
                file.delete();
            }
            return file;
        } else {
            // Creates the family folder so the caller can write the file straight away.
            dir.mkdirs();
            return file;
        }
    }

    /**
     * Sets the category and publishes matching fonts; the "all" category republishes the whole
     * catalog instead.
     */
    public final void applyFilter(FontCategory category) {
        SavedStateLiveData categoryLive = this.selectedCategory;
        categoryLive.setValue(category);
        Object current = categoryLive.getValue();
        if (current != FontCategory.all) {
            FontCategoryItem cat = this.catalog;
            if (cat != null) {
                ArrayList list = cat.fonts;
                ArrayList theFiltered = new ArrayList();
                for (Object item : list) {
                    FontFamily family = ((FontItem) item).model;
                    // Category names use '-' where the enum constant uses '_'
                    String catName = category.name();
                    boolean hasUnderscore = StringsKt.contains(catName, "_", false);
                    String apiName = catName;
                    if (hasUnderscore) {
                        // For example a constant named "sans_serif" matches the category
                        // "sans-serif".
                        apiName = StringsKt.replace(catName, "_", "-", false);
                    }
                    boolean contains = family.category.contains(apiName);
                    if (contains) {
                        theFiltered.add(item);
                    }
                }
                // An empty match leaves the previously published list unchanged.
                if (!theFiltered.isEmpty()) {
                    String name = cat.name;
                    ArrayList theCopy = new ArrayList(theFiltered);
                    this.familyName.postValue(name);
                    this.familyFonts.postValue(theCopy);
                    return;
                }
            }
            return;
        }
        categoryLive.postValue(current);
        this.publishCatalog(this.catalog);
    }

    /**
     * Builds the filtered view synchronously; null when there is no catalog or no category is set.
     */
    public final FontCategoryItem getFilteredCatalog() {
        FontCategoryItem result = this.catalog;
        if (result != null) {
            LiveData categoryLive = this.selectedCategory;
            if (categoryLive.getValue() == FontCategory.all) {
                return result;
            }
            FontCategory category = (FontCategory) categoryLive.getValue();
            if (category != null) {
                ArrayList list = result.fonts;
                ArrayList theFiltered = new ArrayList();
                for (Object item : list) {
                    FontFamily family = ((FontItem) item).model;
                    // Unlike applyFilter, the enum name is used without turning '_' into '-', so
                    // underscore categories match only if the data uses underscores.
                    boolean contains = family.category.contains(category.name());
                    if (contains) {
                        theFiltered.add(item);
                    }
                }
                ArrayList theCopy = new ArrayList(theFiltered);
                String name = result.name;
                return new FontCategoryItem(name, theCopy);
            }
        }
        return null;
    }

    public final void fetchFonts() {
        LiveData sortLive = this.selectedSort;
        Object sortOption = sortLive.getValue();
        // Falls back to sorting by popularity when no sort is selected.
        String encoded = (sortOption != null) ? ((SortOption2)sortOption).key : "popularity";

        Object service = FontServiceProvider.service.getValue();
        GoogleFontsApi api = (GoogleFontsApi) service;
        String apiKey = "YOUR_API_KEY";
        Call call = api.listWebfonts(apiKey, encoded);
        SavedStateLiveData holder = this.loading;
        // Loading is set before enqueue so the callback that clears it always runs after it.
        holder.setValue(Boolean.TRUE);
        call.enqueue(new CacheCallbackHandler(this));
    }

    /**
     * A null catalog clears both the name and the font list.
     */
    public final void publishCatalog(FontCategoryItem catalog) {
        String name = (catalog != null) ? catalog.name : null;
        this.familyName.postValue(name);
        ArrayList familyFonts = (catalog != null) ? catalog.fonts : null;
        this.familyFonts.postValue(familyFonts);
    }
}

/*
 * Holds the state of a font picker backed by a web fonts listing. fetchFonts requests the catalog
 * in the selectedSort order and raises loading. applyFilter and getFilteredCatalog narrow the
 * stored catalog to the fonts of the selected category. publishCatalog posts a catalog's name and
 * font list to familyName and familyFonts for observers. downloadFont saves one variant of a
 * family as a .ttf in the place getFontFile lays out, and reports the font through loadError once
 * the file exists. While catalog is null, getFilteredCatalog returns null.
 */
package unnamed;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import kotlin.text.StringsKt;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class FontViewModel extends ViewModel {
    /**
     * The full catalog. Both filters only read it and build new lists rather than changing its own
     * list.
     */
    public FontCategoryItem catalog;
    public ArrayList allFonts = new ArrayList();
    public final SavedStateLiveData selectedSort = new SavedStateLiveData(new SortOption());
    public final SavedStateLiveData selectedCategory = new SavedStateLiveData(FontCategory.all);
    public final SavedStateLiveData familyName = new SavedStateLiveData(null);
    public final SavedStateLiveData familyFonts = new SavedStateLiveData(null);
    public final SavedStateLiveData selectedFont = new SavedStateLiveData(null);
    /**
     * Holds the okhttp Call of each download that downloadFont has enqueued.
     */
    public final ArrayList pendingFonts;
    /**
     * Starts false; fetchFonts sets it to true just before enqueueing its request.
     */
    public final SavedStateLiveData loading;
    /** The font whose file downloadFont has just written (GoogleFontsDialogFragment hands it on); null once handed on. */
    public final SavedStateLiveData loadError = new SavedStateLiveData(null);

    public FontViewModel() {
        super();
        this.pendingFonts = new ArrayList();
        this.loading = new SavedStateLiveData(Boolean.FALSE);
    }

    /**
     * Maps a font to filesDir/<family>/<variant>.ttf; for example, family Roboto and variant
     * regular give filesDir/Roboto/regular.ttf. A null fontName falls back to the family's default
     * variant, and the method returns null when there is none. A missing family directory is
     * created, so callers can write at once; the file itself is never created here.
     */
    public static File getFontFile(FontItem item, Context context, String fontName) {
        FontFamily family = item.model;
        String variableName = family.family;
        String suffix = (fontName == null) ? FontFileNames.defaultVariant(family) : fontName;
        if (suffix == null) return null;
        File dir = new File(context.getFilesDir(), variableName);
        String fileName = suffix.concat(".ttf");
        File file = new File(dir, fileName);
        if (dir.exists()) {
            // An empty file is deleted; its path is still returned
            if (file.exists() && file.length() <= 0) {
                file.delete();
            }
            return file;
        } else {
            dir.mkdirs();
            return file;
        }
    }

    /** The variant that the dialog takes of a family: its default one, else the first it lists. */
    public static String variantOf(FontItem item) {
        String variant = FontFileNames.defaultVariant(item.model);
        // If there is no default and the variants list is empty, get(0) throws
        // IndexOutOfBoundsException.
        return variant != null ? variant : (String) item.model.variants.get(0);
    }

    /**
     * Fetches the file of the font's variant (variantOf) from the family's files into getFontFile's
     * place, then posts the font to loadError; a file already there is posted at once. The calls
     * wait in pendingFonts, which a change of catalog cancels.
     */
    public final void downloadFont(FontItem font, Context context) {
        String variant = variantOf(font);
        File file = getFontFile(font, context, variant);
        // getFontFile has already deleted a zero-length file, so a file that still exists holds
        // data and is posted without a request. setValue is used here, so this branch must run on
        // the main thread.
        if (file.exists()) {
            loadError.setValue(font);
            return;
        }
        Object url = font.model.files.get(variant);
        // If the family lists no file for this variant, nothing is fetched and nothing is posted.
        if (url == null) {
            return;
        }
        // The request goes through the Retrofit instance's call factory and its client, not
        // through the API interface, because the URL is a plain file address.
        okhttp3.Call call = ((Retrofit) FontServiceProvider.retrofit.getValue()).callFactory()
                .newCall(new Request.Builder().url(url.toString()).build());
        pendingFonts.add(call);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // A network failure is only logged: no file is written and loadError receives
                // nothing.
                e.printStackTrace();
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The output stream is opened before the status check, which creates or empties
                // the file; that is why every failure below deletes it. Both the response and the
                // stream are closed on every path.
                try (Response body = response; FileOutputStream out = new FileOutputStream(file)) {
                    if (!body.isSuccessful()) {
                        throw new IOException("Font download failed: " + body.code());
                    }
                    // The whole body is read into memory before it is written.
                    out.write(body.body().bytes());
                } catch (IOException e) {
                    // A partial or empty file is not left behind as a font.
                    file.delete();
                    e.printStackTrace();
                    return;
                }
                // This uses postValue because okhttp runs this callback on its own worker thread,
                // not on the main thread.
                loadError.postValue(font);
            }
        });
    }

    /**
     * Stores the category. For any category other than all, it filters the catalog and posts the
     * catalog's name and a copy of the matches, but only when at least one font matches. No match,
     * or no catalog, posts nothing, so observers keep their previous list. For all, it reposts the
     * category and publishes the whole catalog, which posts nulls when no catalog is loaded.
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
                    // For example, a constant named A_B is looked up as A-B; a name without '_' is
                    // used as it is.
                    boolean hasUnderscore = StringsKt.contains(catName, "_", false);
                    String apiName = catName;
                    if (hasUnderscore) {
                        apiName = StringsKt.replace(catName, "_", "-", false);
                    }
                    boolean contains = family.category.contains(apiName);
                    if (contains) {
                        theFiltered.add(item);
                    }
                }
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
     * Returns the stored catalog itself for all. Otherwise it returns a new FontCategoryItem with
     * the catalog's name and only the fonts of the selected category, which may be an empty list.
     * It returns null when there is no catalog or no selected category. Unlike applyFilter, it
     * posts nothing and changes no state.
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
                    // As in applyFilter, the enum name has '_' turned into '-' to match the
                    // category names.
                    boolean contains = family.category.contains(StringsKt.replace(category.name(), "_", "-", false));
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
        // The sort key is read from the selected option as a SortOption2; popularity is used only
        // when no option is selected.
        String encoded = (sortOption != null) ? ((SortOption2)sortOption).key : "popularity";

        Object service = FontServiceProvider.service.getValue();
        GoogleFontsApi api = (GoogleFontsApi) service;
        String apiKey = "YOUR_API_KEY";
        Call call = api.listWebfonts(apiKey, encoded);
        SavedStateLiveData holder = this.loading;
        // loading is raised before the request is enqueued, and CacheCallbackHandler receives this
        // model.
        holder.setValue(Boolean.TRUE);
        call.enqueue(new CacheCallbackHandler(this));
    }

    /**
     * Posts the catalog's own font list, not a copy; a null catalog posts null to both fields.
     */
    public final void publishCatalog(FontCategoryItem catalog) {
        String name = (catalog != null) ? catalog.name : null;
        this.familyName.postValue(name);
        ArrayList familyFonts = (catalog != null) ? catalog.fonts : null;
        this.familyFonts.postValue(familyFonts);
    }
}

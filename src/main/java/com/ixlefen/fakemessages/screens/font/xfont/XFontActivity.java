/*
 * Edits a tweet's font choice, held in XFontViewModel as two LiveData, font and fontWeight. Their
 * values drive the name and weight labels through FontBinder kinds 0 and 1, while the three popup
 * menus write back through XFontActivityCallback kinds 2, 3 and 4. Two launchers feed picks in: a
 * raw font file (kind 0) or a font imported before (kind 1), and the launch is chosen by
 * onFontsAvailable or onFontsUnavailable. The views are found once in onCreate and exposed through
 * accessors so those callbacks can update them. Back ends the screen through finishWithChoice,
 * which returns the current choice with RESULT_OK.
 */
package com.ixlefen.fakemessages.screens.font.xfont;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.FontBinder;
import unnamed.MultiTypeResultContract;
import unnamed.UiUtils;
import unnamed.ViewModelStoreSupplier5;
import unnamed.XFontActivityCallback;
import unnamed.XFontViewModel;
import unnamed.XFontResult;
import unnamed.FontEntity;
import com.ixlefen.fakemessages.models.TweetFont;
import android.content.Intent;

/**
 * The font of a tweet: the typeface (Chirp, SF UI, Helvetica Neue or a font the user imported),
 * its weight, and the fonts of its styles (the list, Adapter). Started through the result contract
 * (id 27) with DATA_KEY (the font input); the view model reads it from the creation extras and the
 * result goes back under DATA_KEY. The font and weight menus and the import menu report to
 * XFontActivityCallback; "your font" checks the stored fonts (XFontActivityLambda) and then picks
 * one of them (onFontsAvailable) or a font file (onFontsUnavailable).
 */
public final class XFontActivity extends BaseActivity {

    /*
     * Read by lambda classes created for this activity; the value carries no meaning.
     */
    public static final int classInitMarker = 0;

    /**
     * By their positions, the two ViewModelStoreSupplier5 kinds supply the store (0) and the
     * creation extras (1), and the extras are where the view model finds DATA_KEY.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(XFontViewModel.class),
            new ViewModelStoreSupplier5(this, 0),
            () -> getDefaultViewModelProviderFactory(),
            new ViewModelStoreSupplier5(this, 1));

    /**
     * Picks a font file (any type: font files have no dependable MIME type); the file is copied
     * into custom_fonts and loaded (XFontActivityCallback kind 0).
     */
    public final ActivityResultLauncher fontFileLauncher =
            registerForActivityResult(new MultiTypeResultContract(1), uri -> new XFontActivityCallback(this, 0).accept(uri));

    /**
     * Picks one of the fonts the user imported before (UserImportedFontActivity, contract 25); the
     * picked font is applied (XFontActivityCallback kind 1).
     */
    public final ActivityResultLauncher userFontLauncher =
            registerForActivityResult(new MultiTypeResultContract(25), font -> new XFontActivityCallback(this, 1).accept(font));

    /**
     * These four are set in onCreate and read by the callbacks through the accessors below, so
     * they are null before onCreate runs.
     */
    private TextView fontNameView;
    private TextView weightView;
    private View importButton;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfont);
        fontNameView = findViewById(R.id.font_name_text_view);
        weightView = findViewById(R.id.weight_text_view);
        importButton = findViewById(R.id.import_button);
        recyclerView = findViewById(R.id.recycler_view);
        // Back saves rather than cancels: the current font and weight are always returned.
        findViewById(R.id.back_button).setOnClickListener(v -> finishWithChoice());
        // Each menu passes a different XFontActivityCallback kind, which is how a click is told
        // apart by menu.
        fontNameView.setOnClickListener(v -> UiUtils.showPopupMenu(this, v, R.menu.x_font, 0, null, new XFontActivityCallback(this, 2), null, 44));
        weightView.setOnClickListener(v -> UiUtils.showPopupMenu(this, v, R.menu.text_style, 0, null, new XFontActivityCallback(this, 3), null, 44));
        importButton.setOnClickListener(v -> UiUtils.showPopupMenu(this, v, R.menu.x_font_sources, 0, null, new XFontActivityCallback(this, 4), null, 44));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and shows nothing until submit is called.
        recyclerView.setAdapter(new Adapter());
        // Both observers are tied to this activity's lifecycle, so FontBinder is never called
        // after the activity is destroyed.
        getViewModel().font.observe(this, font -> new FontBinder(this, 0).invoke(font));
        getViewModel().fontWeight.observe(this, weight -> new FontBinder(this, 1).invoke(weight));
    }

    /** Returns the font and weight chosen (and an imported font's id) under DATA_KEY, and closes. */
    public void finishWithChoice() {
        XFontViewModel viewModel = getViewModel();
        // The imported font counts only while the font is USER_IMPORTED. After a switch to a
        // built-in typeface, any stored imported font is ignored and fontId stays null.
        FontEntity imported = viewModel.font.getValue() == TweetFont.USER_IMPORTED ? viewModel.importedFont.getValue() : null;
        Integer fontId = imported == null ? null : imported.fontId;
        Intent data = new Intent();
        // fontId fills both last slots of XFontResult, so for a built-in typeface both are null.
        data.putExtra("DATA_KEY", new XFontResult(viewModel.font.getValue(), viewModel.fontWeight.getValue(), fontId, fontId));
        setResult(RESULT_OK, data);
        finish();
    }

    public XFontViewModel getViewModel() {
        return (XFontViewModel) viewModelLazy.getValue();
    }

    public TextView fontNameView() {
        return fontNameView;
    }

    public TextView weightView() {
        return weightView;
    }

    public View importButton() {
        return importButton;
    }

    public RecyclerView recyclerView() {
        return recyclerView;
    }

    /**
     * The user has imported fonts: pick one of them.
     */
    public void onFontsAvailable() {
        // The launch needs no input because the imported-font screen takes no extras.
        userFontLauncher.launch(null, null);
    }

    /**
     * No imported font yet: pick a font file to import.
     */
    public void onFontsUnavailable() {
        fontFileLauncher.launch(new String[]{"*/*"}, null);
    }

    /**
     * The rows of the font list, one per item that submit hands it, each shown as its text.
     */
    public static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The list is untyped, so any object can be a row. Rows are shown with String.valueOf, so
         * a null item reads "null".
         */
        public final ArrayList items = new ArrayList();

        /**
         * The list is replaced whole: clear plus addAll copies the items into the adapter's own
         * list. notifyDataSetChanged then redraws every row, since no diff is computed.
         */
        public void submit(List list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a plain full-width TextView built in code, padded by 16dp on every side
            // after conversion to pixels.
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = UiUtils.dpToPx(16.0f);
            textView.setPadding(padding, padding, padding, padding);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        }
    }
}

/*
 * Lists the user's imported fonts in a vertical RecyclerView and lets the user add a new font file
 * or hand one back to the caller. The rows come from the view model's fonts LiveData, and each
 * emission replaces the adapter's rows through submit. The view model is built lazily from
 * ImportedFontsViewModel.FACTORY the first time onCreate calls getValue. The add button opens the
 * file picker, whose answer goes to ResultBridge kind 0. finishWithFont is the exit that reports a
 * chosen id.
 */
package com.ixlefen.fakemessages.screens.font.imported;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlefen.fakemessages.R;

import kotlin.jvm.internal.Reflection;

import unnamed.BaseActivity;
import unnamed.ImportedFontAdapter;
import unnamed.ImportedFontsViewModel;
import unnamed.ResultBridge;
import unnamed.MultiTypeResultContract;
import unnamed.ViewModelInitializer;

/**
 * The fonts the user imported (fake_entity_font rows with isUserImport). Started through the
 * result contract (id 25) with no extras. The add button picks a font file, which is copied into
 * custom_fonts and stored (ResultBridge, ImportFontFileCoroutine); a row's menu deletes a font
 * (CallbackDispatcher). Picking a font returns it under FONT_ID_KEY with RESULT_OK.
 */
public final class UserImportedFontActivity extends BaseActivity {

    /*
     * Read by lambda classes created for this activity; the values carry no meaning.
     */
    public static final int stateFlag = 0;
    public static final int requestCode = 0;

    /**
     * The views that the list callbacks reach.
     */
    public static final class Binding {
        public final RecyclerView fontsList;

        public Binding(RecyclerView fontsList) {
            this.fontsList = fontsList;
        }
    }

    public Binding binding;

    /**
     * Nothing is created until onCreate calls getValue, so the store and creation extras are read
     * only once the activity is attached.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(ImportedFontsViewModel.class),
            () -> getViewModelStore(),
            () -> ImportedFontsViewModel.FACTORY,
            () -> getDefaultViewModelCreationExtras());

    /**
     * Picks a font file (any type: font files have no dependable MIME type).
     */
    public final ActivityResultLauncher fontFileLauncher =
            registerForActivityResult(new MultiTypeResultContract(1), uri -> new ResultBridge(0, this).onPicked(uri));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_imported_font);
        // The binding must exist before the list setup below, because the list callbacks reach the
        // RecyclerView through it.
        binding = new Binding(findViewById(R.id.recycler_view));
        binding.fontsList.setLayoutManager(new LinearLayoutManager(this));
        ImportedFontAdapter adapter = new ImportedFontAdapter(this);
        binding.fontsList.setAdapter(adapter);
        ((ImportedFontsViewModel) viewModelLazy.getValue()).fonts.observe(this, adapter::submit);
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.add_button).setOnClickListener(v -> fontFileLauncher.launch(new String[]{"*/*"}, null));
    }

    /**
     * Returns the picked font's id and closes.
     */
    public void finishWithFont(int fontId) {
        // The id travels as an int extra. setResult must come before finish so that the caller
        // receives RESULT_OK together with this intent.
        Intent data = new Intent();
        data.putExtra("FONT_ID_KEY", fontId);
        setResult(RESULT_OK, data);
        finish();
    }
}

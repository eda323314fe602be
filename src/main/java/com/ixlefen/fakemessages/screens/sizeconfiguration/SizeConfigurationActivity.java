/*
 * Lets the user set a text size for one post element. The spinner lists R.array.size_config_items,
 * the slider's listener resizes the preview and calls saveSize, and saveSize hands the value to
 * the view model. The spinner position is used as an index into EntityItem.values(), so the
 * array's order must match the enum's order. onCreate must run before saveSize, because it assigns
 * the spinner and the view model that saveSize reads.
 */
package com.ixlefen.fakemessages.screens.sizeconfiguration;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.slider.Slider;
import com.ixlefen.fakemessages.R;

import unnamed.BaseActivity;
import unnamed.EntityItem;
import unnamed.SliderChangeListener;
import unnamed.ViewModelInitializer;
import unnamed.WorkerSource;

/**
 * Size configuration, opened from the post details menu. Moving the slider sizes the preview text
 * to the value and shows it (SliderChangeListener, default mode), and stores it (in sp) as the size
 * of the X post element picked in the spinner, which post details applies.
 */
public final class SizeConfigurationActivity extends BaseActivity {

    /** Read by lambda classes created for this activity; the value carries no meaning. */
    public static final int stableFlags = 0;

    private TextView previewText;

    private Spinner itemSpinner;

    private WorkerSource viewModel;

    public TextView getPreviewText() {
        return previewText;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_size_configuration);
        previewText = findViewById(R.id.preview_text_view);
        itemSpinner = findViewById(R.id.item_spinner);
        itemSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.size_config_items)));
        // ViewModelInitializer(18) supplies the factory, and the provider keeps the WorkerSource
        // in this activity's store, so the same instance survives rotation.
        viewModel = new ViewModelProvider(this, (ViewModelProvider.Factory) new ViewModelInitializer(18).invoke()).get(WorkerSource.class);
        Slider slider = findViewById(R.id.slider);
        // Mode 3 is SliderChangeListener's default branch, the one for this activity.
        slider.addOnChangeListener(new SliderChangeListener(3, this));
    }

    /** Stores the slider's value (sp) as the size of the picked element. */
    public void saveSize(float value) {
        // Position 0 maps to EntityItem.values()[0], and so on. A spinner with more entries than
        // the enum has constants would throw ArrayIndexOutOfBoundsException here.
        viewModel.saveSize(EntityItem.values()[itemSpinner.getSelectedItemPosition()], value, TypedValue.COMPLEX_UNIT_SP);
    }
}

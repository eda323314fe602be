package com.ixlefen.fakemessages.screens.sizeconfiguration;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.ixlefen.fakemessages.R;

import unnamed.BaseActivity;
import unnamed.SliderChangeListener;

/**
 * Size configuration, opened from the post details menu. Moving the slider sizes the preview text
 * to the value and shows it (SliderChangeListener, default mode).
 */
public final class SizeConfigurationActivity extends BaseActivity {

    private TextView previewText;

    public TextView getPreviewText() {
        return previewText;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_size_configuration);
        previewText = findViewById(R.id.preview_text_view);
        Slider slider = findViewById(R.id.slider);
        // Mode 3 is SliderChangeListener's default branch, the one for this activity.
        slider.addOnChangeListener(new SliderChangeListener(3, this));
    }
}

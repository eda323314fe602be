// Stand-in for the canhub cropper's CropImageActivity (com.canhub.cropper): the crop screen. It
// reads the source image and options from "CROP_IMAGE_EXTRA_BUNDLE", shows a CropImageView with
// Cancel and Crop buttons, writes the cropped image (at the options' aspect ratio and size) as a
// JPEG to the options' output uri or the cache folder and returns a CropImage.ActivityResult
// under "CROP_IMAGE_EXTRA_RESULT". Only the members the app uses.
package com.canhub.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.app.Activity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity implements CropImageView.OnSetImageUriCompleteListener {
    /** Companion constant read by the callers before they pick an image source. */
    public static final int i = 0;
    /** Result code of a crop that failed (the library's error code). */
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    /** The image being cropped. */
    public Uri b;
    /** The crop options. */
    public CropImageOptions c;
    /** The crop view. */
    public CropImageView d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        if (bundle != null) {
            b = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
            c = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        }
        if (c == null) {
            c = new CropImageOptions();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        d = new CropImageView(this);
        root.addView(d, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> U());
        Button crop = new Button(this);
        crop.setText(android.R.string.ok);
        crop.setOnClickListener(v -> S());
        buttons.addView(cancel);
        buttons.addView(crop);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        d.setOnSetImageUriCompleteListener(this);
        d.setCropShape(c.cropShape);
        if (c.fixAspectRatio) {
            d.setAspectRatio(c.aspectRatioX, c.aspectRatioY);
        }
        if (b == null) {
            U();
        } else if (savedInstanceState == null) {
            d.setImageUriAsync(b);
        }
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        if (error != null) {
            T(null, error, 1);
            return;
        }
        if (c.initialCropRect != null) {
            d.setCropRect(c.initialCropRect);
        }
        if (c.initialRotation > 0) {
            d.setRotatedDegrees(c.initialRotation);
        }
        if (c.skipEditing) {
            S();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        U();
    }

    /**
     * cropImage: cuts the image to the window, scaled to the requested size, writes it to the
     * options' output uri (or the cache folder) and returns it.
     */
    public void S() {
        try {
            Bitmap cropped = d.getCroppedImage(c.outputRequestWidth, c.outputRequestHeight);
            if (cropped == null) {
                throw new IllegalStateException("No image to crop");
            }
            Uri output = c.customOutputUri != null ? c.customOutputUri
                    : Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            T(output, null, 1);
        } catch (Exception e) {
            T(null, e, 1);
        }
    }

    /** setResult: returns the cropped image's address, or the error, and closes the screen. */
    public void T(Uri uri, Exception error, int sampleSize) {
        CropImage.ActivityResult result = new CropImage.ActivityResult(b, uri, error,
                d != null ? d.getCropRect() : null, d != null ? d.getRotatedDegrees() : 0, sampleSize);
        Intent data = new Intent();
        data.putExtra("CROP_IMAGE_EXTRA_RESULT", result);
        setResult(error == null ? RESULT_OK : CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }

    /** setResultCancel: closes the screen without a result. */
    public void U() {
        setResult(RESULT_CANCELED);
        finish();
    }
}

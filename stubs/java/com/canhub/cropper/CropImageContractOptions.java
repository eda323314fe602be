// Stand-in for the canhub cropper's CropImageContractOptions (com.canhub.cropper): the input of
// the crop contract, the image to crop and the options.
package com.canhub.cropper;

import android.net.Uri;

public class CropImageContractOptions {
    public final Uri uri;
    public final CropImageOptions cropImageOptions;

    public CropImageContractOptions(Uri uri, CropImageOptions cropImageOptions) {
        this.uri = uri;
        this.cropImageOptions = cropImageOptions;
    }
}

// Stand-in for ML Kit barcode scanning (its bundled model is native code that does not run here): only the members this app calls; it never finds a barcode.
package com.google.mlkit.vision.common;

import android.media.Image;

public class InputImage {
    private InputImage() {
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage();
    }
}

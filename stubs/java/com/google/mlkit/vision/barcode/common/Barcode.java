// Stand-in for ML Kit barcode scanning (its bundled model is native code that does not run here): only the members this app calls; decoding is handed to ZXing.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_QR_CODE = 256;

    private String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}

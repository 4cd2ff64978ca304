// Stand-in for ML Kit barcode scanning (its bundled model is native code that does not run here): only the members this app calls; decoding is handed to ZXing.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}

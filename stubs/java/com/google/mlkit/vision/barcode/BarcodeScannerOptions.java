// Stand-in for ML Kit barcode scanning (its bundled model is native code that does not run here): only the members this app calls; decoding is handed to ZXing.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    final java.util.Set<Integer> formats = new java.util.HashSet<>();

    private BarcodeScannerOptions() {
    }

    public static class Builder {
        private final BarcodeScannerOptions options = new BarcodeScannerOptions();

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            options.formats.add(format);
            for (int f : moreFormats) {
                options.formats.add(f);
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return options;
        }
    }
}

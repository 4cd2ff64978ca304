// Stand-in for ML Kit barcode scanning (its bundled model is native code that does not run here): only the members this app calls; decoding is handed to ZXing.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class BarcodeScanner implements Closeable {
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    // Decoding is handed to ZXing: one barcode of the asked formats (Code 128, QR code), or none.
    public Task<List<Barcode>> process(InputImage image) {
        if (image.width == 0) {
            return Tasks.forResult(Collections.emptyList());
        }
        java.util.List<com.google.zxing.BarcodeFormat> formats = new java.util.ArrayList<>();
        if (options.formats.contains(Barcode.FORMAT_CODE_128)) {
            formats.add(com.google.zxing.BarcodeFormat.CODE_128);
        }
        if (options.formats.contains(Barcode.FORMAT_QR_CODE)) {
            formats.add(com.google.zxing.BarcodeFormat.QR_CODE);
        }
        java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.DecodeHintType.class);
        hints.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(com.google.zxing.DecodeHintType.TRY_HARDER, Boolean.TRUE);
        com.google.zxing.LuminanceSource source = new com.google.zxing.PlanarYUVLuminanceSource(image.luminance,
                image.width, image.height, 0, 0, image.width, image.height, false);
        try {
            com.google.zxing.Result r = new com.google.zxing.MultiFormatReader()
                    .decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source)), hints);
            return Tasks.forResult(Collections.singletonList(new Barcode(r.getText())));
        } catch (com.google.zxing.NotFoundException e) {
            return Tasks.forResult(Collections.emptyList());
        }
    }

    @Override
    public void close() {
    }
}

// Stand-in for ML Kit barcode scanning (its bundled model is native code that does not run here): only the members this app calls; it never finds a barcode.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

public class BarcodeScanner implements Closeable {
    BarcodeScanner() {
    }

    public Task<List<Barcode>> process(InputImage image) {
        return Tasks.forResult(Collections.emptyList());
    }

    @Override
    public void close() {
    }
}

/*
 * Adapts the CameraX image analysis callback to the scan screen. Each frame handed to analyze is
 * forwarded, together with the fragment and the ScanFrameListener given at construction, to the
 * static SearchByScanShipmentFragment.analyzeFrame, which does the actual work.
 */
package app.shipment.scan;

import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentFragment;

import scan.ScanFrameListener;

public final class SearchByScanAnalyzer implements ImageAnalysis.Analyzer {
    public final SearchByScanShipmentFragment fragment;

    public final ScanFrameListener listener;

    public SearchByScanAnalyzer(SearchByScanShipmentFragment searchByScanShipmentFragment,
            ScanFrameListener scanFrameListener) {
        fragment = searchByScanShipmentFragment;
        listener = scanFrameListener;
    }

    @Override
    public Size getDefaultTargetResolution() {
        // Returns the interface's default, so this analyzer asks for no resolution of its own.
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public final void analyze(ImageProxy image) {
        SearchByScanShipmentFragment.analyzeFrame(fragment, listener, image);
    }
}

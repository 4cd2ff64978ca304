// Stand-in for CameraX (a device library; no camera here): only the members this app calls; it opens no device and takes no photo; a picture given to ProcessCameraProvider.showToCamera goes to the bound image analyzers as a frame.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    ImageAnalysis() {
    }

    Executor executor;
    Analyzer analyzer;

    // Kept: a frame shown to the camera (ProcessCameraProvider.showToCamera) goes to it on its executor.
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands one frame to the analyzer on its executor, as the camera does; false when none is set. */
    public boolean deliver(ImageProxy frame) {
        if (analyzer == null) {
            return false;
        }
        executor.execute(() -> analyzer.analyze(frame));
        return true;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        default Size getDefaultTargetResolution() {
            return null;
        }
    }

    public static final class Builder {
        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}

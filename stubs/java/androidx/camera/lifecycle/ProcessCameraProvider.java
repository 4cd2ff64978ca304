// Stand-in for CameraX (a device library; no camera here): only the members this app calls; it opens no device and takes no photo; a picture given to ProcessCameraProvider.showToCamera goes to the bound image analyzers as a frame.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return INSTANCE;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }

    private final java.util.List<androidx.camera.core.ImageAnalysis> bound = new java.util.ArrayList<>();

    // No device is opened (the returned camera's controls do nothing); image analysis use cases are kept
    // for the frames a test shows to the camera.
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        java.util.List<androidx.camera.core.ImageAnalysis> mine = new java.util.ArrayList<>();
        for (UseCase u : useCases) {
            if (u instanceof androidx.camera.core.ImageAnalysis) {
                mine.add((androidx.camera.core.ImageAnalysis) u);
            }
        }
        synchronized (bound) {
            bound.addAll(mine);
        }
        // as CameraX does, the use cases are unbound when their owner is destroyed
        owner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                synchronized (bound) {
                    bound.removeAll(mine);
                }
            }
        });
        return () -> torch -> {
        };
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }

    /**
     * Test hook: the camera sees this picture; one RGBA_8888 frame of it goes to every bound analyzer.
     * Answers how many analyzers got it.
     */
    public static int showToCamera(android.graphics.Bitmap picture) {
        int n = 0;
        synchronized (INSTANCE.bound) {
            for (androidx.camera.core.ImageAnalysis a : INSTANCE.bound) {
                if (a.deliver(new BitmapFrame(picture))) {
                    n++;
                }
            }
        }
        return n;
    }

    /** A camera frame holding a picture as one RGBA_8888 plane. */
    private static final class BitmapFrame implements androidx.camera.core.ImageProxy {
        private final android.media.Image image;

        BitmapFrame(android.graphics.Bitmap picture) {
            int w = picture.getWidth();
            int h = picture.getHeight();
            int[] argb = new int[w * h];
            picture.getPixels(argb, 0, w, 0, 0, w, h);
            java.nio.ByteBuffer rgba = java.nio.ByteBuffer.allocate(w * h * 4);
            for (int c : argb) {
                rgba.put((byte) (c >> 16)).put((byte) (c >> 8)).put((byte) c).put((byte) (c >>> 24));
            }
            rgba.rewind();
            android.media.Image.Plane plane = new android.media.Image.Plane() {
                @Override public int getRowStride() { return w * 4; }
                @Override public int getPixelStride() { return 4; }
                @Override public java.nio.ByteBuffer getBuffer() { return rgba; }
            };
            image = new android.media.Image() {
                @Override public int getFormat() { return android.graphics.PixelFormat.RGBA_8888; }
                @Override public int getWidth() { return w; }
                @Override public int getHeight() { return h; }
                @Override public long getTimestamp() { return 0; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public android.media.Image.Plane[] getPlanes() { return new android.media.Image.Plane[]{plane}; }
                @Override public void close() { }
            };
        }

        @Override public void close() { }

        @Override public androidx.camera.core.ImageInfo getImageInfo() {
            return new androidx.camera.core.ImageInfo() {
                @Override public long getTimestamp() { return 0; }
                @Override public int getRotationDegrees() { return 0; }
            };
        }

        @Override public androidx.camera.core.ImageProxy.PlaneProxy[] getPlanes() {
            return new androidx.camera.core.ImageProxy.PlaneProxy[]{() -> image.getPlanes()[0].getBuffer()};
        }

        @Override public android.media.Image getImage() { return image; }
    }
}

// Stand-in for CameraX (a device library; no camera here): only the members this app calls; it binds nothing and delivers no frame or photo.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}

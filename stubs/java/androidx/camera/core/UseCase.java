// Stand-in for CameraX (a device library; no camera here): only the members this app calls; it binds nothing and delivers no frame or photo.
package androidx.camera.core;

public abstract class UseCase {
    UseCase() {
    }
}

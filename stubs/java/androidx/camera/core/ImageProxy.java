// Stand-in for CameraX (a device library; no camera here): only the members this app calls; it binds nothing and delivers no frame or photo.
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    ImageInfo getImageInfo();

    PlaneProxy[] getPlanes();

    Image getImage();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}

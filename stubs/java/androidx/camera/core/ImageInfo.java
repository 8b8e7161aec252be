// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: what is known about a frame.
package androidx.camera.core;

public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}

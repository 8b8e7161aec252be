// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: zoom control of the open camera; the one-letter name is that of the minified library that the callers use.
package androidx.camera.core;

public interface CameraControl {
    /** setZoomRatio: 1.0 is no zoom. */
    void c(float ratio);
}

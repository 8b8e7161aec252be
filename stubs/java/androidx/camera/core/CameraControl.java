// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: zoom and torch of the open camera.
package androidx.camera.core;

public interface CameraControl {
    /** 1.0 is no zoom. */
    void setZoomRatio(float ratio);

    void enableTorch(boolean torch);
}

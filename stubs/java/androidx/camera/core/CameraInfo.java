// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: what the open camera has.
package androidx.camera.core;

public interface CameraInfo {
    boolean hasFlashUnit();
}

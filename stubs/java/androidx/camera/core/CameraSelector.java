// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: which camera to open.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}

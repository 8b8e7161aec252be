// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: the preview use case; without a camera no picture reaches its surface.
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Where the preview goes (PreviewView's). */
    public interface SurfaceProvider {
    }

    private Preview() {
    }

    /** No camera: no picture reaches the surface. */
    public void setSurfaceProvider(SurfaceProvider provider) {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

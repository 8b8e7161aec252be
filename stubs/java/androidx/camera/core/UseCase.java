// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: what a camera is bound for (preview, analysis).
package androidx.camera.core;

public abstract class UseCase {
}

// Stand-in for CameraX (androidx.camera:camera-lifecycle), which no registry serves: binds use cases to a lifecycle on a camera with no hardware behind it.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    /** The zoom of the one camera: what the code set last. */
    private float zoomRatio = 1f;

    private ProcessCameraProvider() {
    }

    /** The provider is ready at once: the future is done. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }

            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                return false;
            }

            @Override
            public boolean isCancelled() {
                return false;
            }

            @Override
            public boolean isDone() {
                return true;
            }

            @Override
            public ProcessCameraProvider get() {
                return INSTANCE;
            }

            @Override
            public ProcessCameraProvider get(long timeout, TimeUnit unit) {
                return INSTANCE;
            }
        };
    }

    /** Binds the use cases until the owner is destroyed. */
    public synchronized Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        List<UseCase> cases = Arrays.asList(useCases);
        bound.addAll(cases);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) unbind(cases);
        });
        return new Camera() {
            @Override
            public CameraControl getCameraControl() {
                return new CameraControl() {
                    @Override
                    public void setZoomRatio(float ratio) {
                        zoomRatio = ratio;
                    }

                    /** No torch on this camera: nothing to light. */
                    @Override
                    public void enableTorch(boolean on) {
                    }
                };
            }
        };
    }

    private synchronized void unbind(List<UseCase> useCases) {
        bound.removeAll(useCases);
    }

    public synchronized void unbindAll() {
        bound.clear();
        zoomRatio = 1f;
    }

    /** What is bound now, in the order bound. */
    public synchronized List<UseCase> getBoundUseCases() {
        return new ArrayList<>(bound);
    }

    public synchronized float getZoomRatio() {
        return zoomRatio;
    }
}

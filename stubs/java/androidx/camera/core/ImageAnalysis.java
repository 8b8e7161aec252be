// Stand-in for CameraX (androidx.camera:camera-core), which no registry serves: frames to an analyzer; with no camera here a frame comes only when one is handed in (deliver).
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /**
     * The camera's side: hands one frame to the analyzer on its executor; a frame with no
     * analyzer set is closed at once.
     */
    public void deliver(ImageProxy image) {
        Executor e = executor;
        Analyzer a = analyzer;
        if (e == null || a == null) {
            image.close();
            return;
        }
        e.execute(() -> a.analyze(image));
    }

    /** No sensor here: frames come at the size they are handed in, each one analysed. */
    public static final class Builder {
        public Builder setTargetResolution(Size size) {
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}

// Stand-in for the Flutter engine (io.flutter), which no registry serves: an app component (activity) that holds the engine alone.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
    void detachFromFlutterEngine();

    T getAppComponent();
}

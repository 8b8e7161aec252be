// Stand-in for Flutter's ExclusiveAppComponent (io.flutter), which no registry serves: the one app component (an activity) attached to an engine at a time.
package io.flutter.embedding.android;

public interface ExclusiveAppComponent<T> {
}

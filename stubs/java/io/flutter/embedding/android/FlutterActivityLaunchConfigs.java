// Stand-in for the Flutter engine (io.flutter), which no registry serves: how a Flutter container is launched.
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";

    public enum BackgroundMode { opaque, transparent }

    private FlutterActivityLaunchConfigs() {}
}

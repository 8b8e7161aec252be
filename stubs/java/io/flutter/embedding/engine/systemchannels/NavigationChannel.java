// Stand-in for the Flutter engine (io.flutter), which no registry serves: the engine's navigation channel ("flutter/navigation"): the initial route sent to the Dart side.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class NavigationChannel {
    private final MethodChannel channel;

    public NavigationChannel(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "flutter/navigation");
    }

    public void setInitialRoute(String route) {
        channel.invokeMethod("setInitialRoute", route);
    }
}

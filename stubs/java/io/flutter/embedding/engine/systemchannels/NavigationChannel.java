// Stand-in for the Flutter engine (io.flutter), which no registry serves: the engine's navigation channel ("flutter/navigation"): routes sent to the Dart side.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class NavigationChannel {
    private final MethodChannel channel;
    private String initialRoute;

    public NavigationChannel(BinaryMessenger messenger) {
        channel = new MethodChannel(messenger, "flutter/navigation");
    }

    /** Minified name of setInitialRoute. */
    public void f(String route) {
        setInitialRoute(route);
    }

    public void setInitialRoute(String route) {
        initialRoute = route;
        channel.invokeMethod("setInitialRoute", route);
    }

    public String getInitialRoute() {
        return initialRoute;
    }

    public void pushRoute(String route) {
        channel.invokeMethod("pushRoute", route);
    }

    public void popRoute() {
        channel.invokeMethod("popRoute", null);
    }
}

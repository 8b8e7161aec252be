// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves: the native side's router: opens native and Flutter pages when the Dart side asks.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}

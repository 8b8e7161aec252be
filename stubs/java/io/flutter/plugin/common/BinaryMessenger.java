// Stand-in for the Flutter engine (io.flutter), which no registry serves: carries channel calls between the native side and the Dart side. There is no Dart VM: the Dart side is whatever registered itself with setDartHandler (a host or a test), and calls from it are sent with sendFromDart.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** A native handler for calls that the Dart side makes on this channel (null removes it). */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Hands a native call to the Dart side of the channel; with nobody there the result gets notImplemented. */
    void invokeOnDart(String channel, MethodCall call, MethodChannel.Result result);
}

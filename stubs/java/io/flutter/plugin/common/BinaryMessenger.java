// Stand-in for the Flutter engine (io.flutter), which no registry serves: carries channel calls between the native side and the Dart side. There is no Dart VM: calls from the Dart side are sent with DartExecutor.sendFromDart.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** A native handler for calls that the Dart side makes on this channel (null removes it). */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Hands a native call to the Dart side of the channel. */
    void invokeOnDart(String channel, MethodCall call, MethodChannel.Result result);
}

// Stand-in for the Flutter engine (io.flutter), which no registry serves: the engine's messenger: the native handlers of each channel, and the Dart-side handlers that a host or a test put in.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new ConcurrentHashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new ConcurrentHashMap<>();
    private boolean executing;

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) nativeHandlers.remove(channel); else nativeHandlers.put(channel, handler);
    }

    @Override
    public void invokeOnDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler h = dartHandlers.get(channel);
        if (h == null) result.notImplemented(); else h.onMethodCall(call, result);
    }

    /** What the Dart side answers on a channel (null removes it). */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) dartHandlers.remove(channel); else dartHandlers.put(channel, handler);
    }

    /** A call from the Dart side: goes to the native handler of the channel, or gets notImplemented. */
    public void sendFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler h = nativeHandlers.get(channel);
        if (h == null) result.notImplemented(); else h.onMethodCall(new MethodCall(method, arguments), result);
    }

    public void executeDartEntrypoint(String entrypoint) {
        executing = true;
    }

    public boolean isExecutingDart() {
        return executing;
    }
}

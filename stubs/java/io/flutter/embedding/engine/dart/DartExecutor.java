// Stand-in for the Flutter engine (io.flutter), which no registry serves: the engine's messenger: the native handlers of each channel; there is no Dart VM, so calls to the Dart side go to the handlers that stand for its Dart code (setDartHandler) or get notImplemented, and the Dart side's calls come through sendFromDart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new ConcurrentHashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new ConcurrentHashMap<>();

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) nativeHandlers.remove(channel); else nativeHandlers.put(channel, handler);
    }

    /** What stands for the Dart side's handler of native calls on this channel. */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** No Dart VM answers: the stand-in's Dart handler of the channel does, or the call is not implemented there. */
    @Override
    public void invokeOnDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler h = dartHandlers.get(channel);
        if (h == null) result.notImplemented(); else h.onMethodCall(call, result);
    }

    /** A call from the Dart side (the Flutter page): goes to the native handler of the channel, or gets notImplemented. */
    public void sendFromDart(String channel, String method, Object arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler h = nativeHandlers.get(channel);
        if (h == null) result.notImplemented(); else h.onMethodCall(new MethodCall(method, arguments), result);
    }

    /** A Dart entry point: the bundle's path and the function to run. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint(io.flutter.FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main");
        }
    }

    /** No Dart VM: there is no entry point to run. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
    }
}

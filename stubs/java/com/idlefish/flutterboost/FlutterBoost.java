// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves: one cached engine (id "flutter_boost_default_engine"), the current activity, and the channel "flutter_boost" through which the Dart side asks the delegate to push or pop routes (arguments: pageName, arguments, uniqueId), and through which the containers tell it the page that they show ("pageAppeared"). Its Dart side keeps that page, and a system back press (the app's channel "com.hm.android_gesture", "onSystemBackPressed") pops it as a Flutter app on its page's root does: it asks the delegate's popRoute for it.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";
    private static final String CHANNEL = "flutter_boost";

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private FlutterBoostDelegate delegate;
    private Activity currentActivity;
    private Object shownPage;

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (engine == null) {
            engine = new FlutterEngine(application);
            FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { currentActivity = a; }
            @Override public void onActivityStarted(Activity a) { currentActivity = a; }
            @Override public void onActivityResumed(Activity a) { currentActivity = a; }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) { if (currentActivity == a) currentActivity = null; }
        });
        new MethodChannel(engine.getDartExecutor(), CHANNEL).setMethodCallHandler((call, result) -> {
            FlutterBoostRouteOptions options = options(call.arguments);
            switch (call.method) {
                case "pushNativeRoute":
                    this.delegate.pushNativeRoute(options);
                    result.success(null);
                    break;
                case "pushFlutterRoute":
                    this.delegate.pushFlutterRoute(options);
                    result.success(null);
                    break;
                case "popRoute":
                    result.success(this.delegate.popRoute(options));
                    break;
                default:
                    result.notImplemented();
            }
        });
        DartExecutor dart = engine.getDartExecutor();
        dart.setDartHandler(CHANNEL, (call, result) -> {
            if (!"pageAppeared".equals(call.method)) { result.notImplemented(); return; }
            shownPage = call.arguments;
            result.success(null);
        });
        dart.setDartHandler("com.hm.android_gesture", (call, result) -> {
            if ("onSystemBackPressed".equals(call.method) && shownPage != null) dart.sendFromDart(CHANNEL, "popRoute", shownPage, result);
            else result.notImplemented();
        });
        engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        if (callback != null) callback.onStart(engine);
    }

    @SuppressWarnings("unchecked")
    private static FlutterBoostRouteOptions options(Object args) {
        Map<String, Object> m = args instanceof Map ? (Map<String, Object>) args : new HashMap<>();
        return new FlutterBoostRouteOptions.Builder()
                .pageName((String) m.get("pageName"))
                .arguments(m.get("arguments") instanceof Map ? (Map<String, Object>) m.get("arguments") : new HashMap<>())
                .uniqueId((String) m.get("uniqueId"))
                .build();
    }

    public FlutterEngine getEngine() {
        return FlutterEngineCache.getInstance().get(ENGINE_ID);
    }

    public Activity currentActivity() {
        return currentActivity;
    }

    /** A container shows the page url (with its arguments and id): the engine is attached to its activity and the Dart side is told. */
    public void pageAppeared(Activity activity, String url, Map<String, Object> params, String uniqueId) {
        FlutterEngine engine = getEngine();
        if (engine == null) return;
        engine.attachToActivity(activity);
        Map<String, Object> args = new HashMap<>();
        args.put("pageName", url);
        args.put("arguments", params);
        args.put("uniqueId", uniqueId);
        new MethodChannel(engine.getDartExecutor(), CHANNEL).invokeMethod("pageAppeared", args);
    }
}

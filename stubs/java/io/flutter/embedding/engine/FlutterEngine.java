// Stand-in for the Flutter engine (io.flutter), which no registry serves: an engine without a Dart VM: its messenger, its plug-ins (attached to the engine and, while a container shows it, to the activity) and its navigation channel.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlutterEngine {
    private final Context context;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);
    private final Plugins plugins = new Plugins();
    private Activity activity;

    public FlutterEngine(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        registerGeneratedPlugins();
    }

    /** As Flutter does: the app's plug-ins are listed in io.flutter.plugins.GeneratedPluginRegistrant, when the app has one. */
    private void registerGeneratedPlugins() {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class).invoke(null, this);
        } catch (ClassNotFoundException e) {
            // no plug-ins
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("FlutterEngine", "GeneratedPluginRegistrant.registerWith failed", e);
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public Plugins getPlugins() {
        return plugins;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public Activity getAttachedActivity() {
        return activity;
    }

    /** A container shows this engine in the activity: ActivityAware plug-ins are told. */
    public void attachToActivity(Activity a) {
        if (activity == a) return;
        if (activity != null) detachFromActivity();
        activity = a;
        for (FlutterPlugin p : plugins.all.values()) {
            if (p instanceof ActivityAware) ((ActivityAware) p).onAttachedToActivity(new ActivityPluginBinding(a));
        }
    }

    public void detachFromActivity() {
        if (activity == null) return;
        activity = null;
        for (FlutterPlugin p : plugins.all.values()) {
            if (p instanceof ActivityAware) ((ActivityAware) p).onDetachedFromActivity();
        }
    }

    /** The plug-in registry. */
    public class Plugins {
        final Map<Class<?>, FlutterPlugin> all = new LinkedHashMap<>();

        public void add(FlutterPlugin plugin) {
            if (all.containsKey(plugin.getClass())) return;
            all.put(plugin.getClass(), plugin);
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context, FlutterEngine.this));
            if (activity != null && plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding(activity));
            }
        }
    }
}

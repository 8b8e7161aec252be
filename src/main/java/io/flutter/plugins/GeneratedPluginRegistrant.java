package io.flutter.plugins;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * The app's Flutter plug-ins, registered with each engine when it is made (the file Flutter's
 * tool writes from the plug-ins the Flutter pages use).
 */
@Keep
public final class GeneratedPluginRegistrant {
    public static void registerWith(@NonNull FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new flutter.setting.FlutterCorePlugin());
    }
}

// Stand-in for the Flutter engine (io.flutter), which no registry serves: the loader's path of the Dart bundle (Flutter's default asset folder; there is no bundle to load).
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}

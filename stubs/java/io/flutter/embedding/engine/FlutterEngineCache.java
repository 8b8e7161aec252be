// Stand-in for the Flutter engine (io.flutter), which no registry serves: engines kept by id.
package io.flutter.embedding.engine;

import java.util.HashMap;
import java.util.Map;

public final class FlutterEngineCache {
    private static final FlutterEngineCache INSTANCE = new FlutterEngineCache();
    private final Map<String, FlutterEngine> engines = new HashMap<>();

    public static FlutterEngineCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String id, FlutterEngine engine) {
        engines.put(id, engine);
    }

    public synchronized FlutterEngine get(String id) {
        return engines.get(id);
    }
}

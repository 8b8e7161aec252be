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
        if (engine == null) engines.remove(id); else engines.put(id, engine);
    }

    public synchronized FlutterEngine get(String id) {
        return engines.get(id);
    }

    public synchronized boolean contains(String id) {
        return engines.containsKey(id);
    }

    public synchronized void remove(String id) {
        engines.remove(id);
    }
}

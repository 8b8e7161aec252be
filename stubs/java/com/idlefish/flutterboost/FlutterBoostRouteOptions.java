// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves: a route to open: page name, arguments, unique id.
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final String uniqueId;

    private FlutterBoostRouteOptions(Builder b) {
        pageName = b.pageName;
        arguments = b.arguments != null ? b.arguments : new HashMap<>();
        uniqueId = b.uniqueId;
    }

    public String pageName() { return pageName; }
    public Map<String, Object> arguments() { return arguments; }
    public String uniqueId() { return uniqueId; }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments;
        private String uniqueId;

        public Builder pageName(String v) { pageName = v; return this; }
        public Builder arguments(Map<String, Object> v) { arguments = v; return this; }
        public Builder uniqueId(String v) { uniqueId = v; return this; }
        public FlutterBoostRouteOptions build() { return new FlutterBoostRouteOptions(this); }
    }
}

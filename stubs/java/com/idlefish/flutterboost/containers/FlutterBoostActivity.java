// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves: an activity that shows a Flutter page of the cached engine (an empty view without a Dart VM), attaching the engine to itself while resumed and telling the Dart side which page it shows.
package com.idlefish.flutterboost.containers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;
import io.flutter.embedding.engine.FlutterEngine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FlutterBoostActivity extends Activity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_URL_PARAM = "url_param";
    private static final String EXTRA_UNIQUE_ID = "unique_id";
    private static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty FrameLayout stays on screen, whereas FlutterBoost's activity extends
        // FlutterActivity and draws the page in a FlutterView.
        setContentView(new FrameLayout(this));
    }

    public FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        String mode = getIntent() != null ? getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE) : null;
        return mode != null ? FlutterActivityLaunchConfigs.BackgroundMode.valueOf(mode) : FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onResume() {
        super.onResume();
        Serializable s = getIntent().getSerializableExtra(EXTRA_URL_PARAM);
        FlutterBoost.instance().pageAppeared(this, getIntent().getStringExtra(EXTRA_URL),
                s instanceof Map ? (Map<String, Object>) s : new HashMap<>(), getIntent().getStringExtra(EXTRA_UNIQUE_ID));
    }

    @Override
    protected void onDestroy() {
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        if (engine != null && engine.getAttachedActivity() == this) engine.detachFromActivity();
        super.onDestroy();
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterBoostActivity> type;
        private FlutterActivityLaunchConfigs.BackgroundMode mode = FlutterActivityLaunchConfigs.BackgroundMode.opaque;
        private boolean destroyEngine;
        private String uniqueId;
        private String url = "/";
        private Map<String, Object> params = new HashMap<>();

        public CachedEngineIntentBuilder(Class<? extends FlutterBoostActivity> type) {
            this.type = type;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode mode) {
            this.mode = mode;
            return this;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroy) {
            this.destroyEngine = destroy;
            return this;
        }

        public CachedEngineIntentBuilder uniqueId(String id) {
            this.uniqueId = id;
            return this;
        }

        public CachedEngineIntentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineIntentBuilder urlParams(Map<String, ?> params) {
            this.params = params != null ? new HashMap<>(params) : new HashMap<>();
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, type)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE, mode.name())
                    .putExtra(EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngine)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_URL_PARAM, (Serializable) params)
                    .putExtra(EXTRA_UNIQUE_ID, uniqueId != null ? uniqueId : UUID.randomUUID().toString());
        }
    }
}

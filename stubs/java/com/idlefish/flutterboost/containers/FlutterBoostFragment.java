// Stand-in for FlutterBoost (com.idlefish.flutterboost), which no registry serves: a fragment that shows a Flutter page of the cached engine. Without a Dart VM it shows an empty view; while resumed it attaches the engine to its activity (ActivityAware plug-ins are told) and tells the Dart side which page it shows (method "pageAppeared" on channel "flutter_boost").
package com.idlefish.flutterboost.containers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FlutterBoostFragment extends Fragment {
    private static final String ARG_URL = "url";
    private static final String ARG_URL_PARAMS = "url_param";
    private static final String ARG_UNIQUE_ID = "unique_id";
    private static final String ARG_ATTACH_TO_ACTIVITY = "should_attach_engine_to_activity";

    /** Called each time the page is shown (minified hook of the library; subclasses may act on it). */
    public void c0() {
    }

    public String getUrl() {
        return getArguments() != null ? getArguments().getString(ARG_URL) : null;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> urlParams() {
        Serializable s = getArguments() != null ? getArguments().getSerializable(ARG_URL_PARAMS) : null;
        return s instanceof Map ? (Map<String, Object>) s : new HashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        performAttach();
        c0();
    }

    /** Attaches the engine to this fragment's activity (once per activity) and tells the Dart side which page shows. */
    public void performAttach() {
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        if (engine != null && getActivity() != null && engine.getAttachedActivity() != getActivity()
                && (getArguments() == null || getArguments().getBoolean(ARG_ATTACH_TO_ACTIVITY, true))) {
            FlutterBoost.instance().pageAppeared(requireActivity(), getUrl(), urlParams(),
                    getArguments() != null ? getArguments().getString(ARG_UNIQUE_ID) : null);
        }
    }

    @Override
    public void onDestroyView() {
        FlutterEngine engine = FlutterBoost.instance().getEngine();
        if (engine != null && engine.getAttachedActivity() == getActivity()) engine.detachFromActivity();
        super.onDestroyView();
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterBoostFragment> type;
        private String url = "/";
        private Map<String, Object> params = new HashMap<>();
        private String uniqueId;
        private boolean attachToActivity = true;

        public CachedEngineFragmentBuilder(Class<? extends FlutterBoostFragment> type) {
            this.type = type;
        }

        public CachedEngineFragmentBuilder url(String url) {
            this.url = url;
            return this;
        }

        public CachedEngineFragmentBuilder urlParams(Map<String, ?> params) {
            this.params = params != null ? new HashMap<>(params) : new HashMap<>();
            return this;
        }

        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean attach) {
            this.attachToActivity = attach;
            return this;
        }

        public CachedEngineFragmentBuilder uniqueId(String id) {
            this.uniqueId = id;
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T extends FlutterBoostFragment> T build() {
            try {
                T f = (T) type.getDeclaredConstructor().newInstance();
                Bundle b = new Bundle();
                b.putString(ARG_URL, url);
                b.putSerializable(ARG_URL_PARAMS, (Serializable) params);
                b.putString(ARG_UNIQUE_ID, uniqueId != null ? uniqueId : UUID.randomUUID().toString());
                b.putBoolean(ARG_ATTACH_TO_ACTIVITY, attachToActivity);
                f.setArguments(b);
                return f;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Could not instantiate FlutterBoostFragment subclass (" + type.getName() + ")", e);
            }
        }
    }
}

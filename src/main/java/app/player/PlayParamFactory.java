/*
 * Builds the PlayerHost that BaseReceiver passes to PlayComponentFactory, choosing its kind from
 * the runtime type of the play state. Remote sources get a live or named view config, and local
 * sources get a PlaySource; both results are kept in param. A later call refreshes from that
 * cached value, and reset clears it so the next build starts fresh. Stub sources go through the
 * fallback path, and any other type yields null.
 */
package app.player;

import app.listener.PlayerCore;
import app.media.PlayerStats;
import app.param.LiveViewConfig;
import app.param.NamedViewConfig;
import app.param.PlaySource;
import app.param.PlayerHost;
import app.playback.BasePlayState;
import app.playback.FileItem;
import app.playback.LocalFileItem;
import app.playback.LocalPlayState;
import app.playback.PlayViewHolder;
import app.playback.RemoteFileItem;
import app.playback.RemotePlayState;
import app.playback.StubPlayState;
import app.stream.SourceConfig;
import app.stream.StreamConfig;

public class PlayParamFactory {

    private final BasePlayState source;
    private final PlayerCore callback;
    private final BaseReceiver receiver;
    private PlayerHost param = null;

    public PlayParamFactory(BaseReceiver receiver, BasePlayState source, PlayerCore callback) {
        this.receiver = receiver;
        this.source = source;
        this.callback = callback;
    }

    private PlayerHost buildSimpleParam() {
        FileItem item = source.getPlayItem();
        PlayViewHolder holder = source.getPlayView();
        // Only a LocalFileItem produces a source, built from its path and the view's surface
        // holder; any other item gives null.
        if (item instanceof LocalFileItem) {
            String path = ((LocalFileItem) item).getPath();
            PlayerHost source = new PlaySource(holder.getSurfaceView().getHolder(), path);
            source.setName(item.getName());
            source.setCancelled(item.isCancelled());
            return source;
        }
        return null;
    }

    private PlayerHost buildComplexParam() {
        FileItem item = source.getPlayItem();
        PlayerStats stat = source.getStats();
        PlayViewHolder holder = source.getPlayView();
        if (item instanceof RemoteFileItem) {
            // An empty item name selects LiveViewConfig and any other name selects
            // NamedViewConfig; both take the same source and stream settings.
            if (item.getName().isEmpty()) {
                SourceConfig sourceConfig = new SourceConfig(((RemoteFileItem) item).getStartFrame(), item.hasUrl(), item.getUrl());
                StreamConfig streamConfig = new StreamConfig(((RemoteFileItem) item).getEndFrame(), item.getIndex(), stat.getStatValue(), item.getProgress());
                return new LiveViewConfig(holder.getSurfaceView().getHolder(), sourceConfig, streamConfig);
            } else {
                SourceConfig sourceConfig = new SourceConfig(((RemoteFileItem) item).getStartFrame(), item.hasUrl(), item.getUrl());
                StreamConfig streamConfig = new StreamConfig(((RemoteFileItem) item).getEndFrame(), item.getIndex(), stat.getStatValue(), item.getProgress());
                return new NamedViewConfig(holder.getSurfaceView().getHolder(), sourceConfig, streamConfig);
            }
        }
        return null;
    }

    private PlayerHost buildFallbackParam() {
        FileItem item = source.getPlayItem();
        source.getStats();
        source.getPlayView();
        ((StubPlayState) source).getSchedule();
        // When the receiver is a PlaybackView, the current item is handed to it with a null second
        // argument.
        if (receiver instanceof PlaybackView) {
            ((PlaybackView) receiver).applyPlayItem(item, null);
        }
        // always ends in a NullPointerException
        throw null;
    }

    private PlayerHost refreshSimpleParam() {
        if (param != null) {
            FileItem item = source.getPlayItem();
            PlayViewHolder holder = source.getPlayView();
            if (item instanceof LocalFileItem) {
                String path = ((LocalFileItem) item).getPath();
                PlaySource source = (PlaySource) param;
                // Even with a cached param, a new PlaySource is built from the current path and
                // surface holder, so local params are rebuilt on each call.
                source = new PlaySource(holder.getSurfaceView().getHolder(), path);
                source.setName(item.getName());
                source.setCancelled(item.isCancelled());
                return source;
            }
        }
        return buildSimpleParam();
    }

    private PlayerHost refreshComplexParam() {
        if (param != null) {
            FileItem item = source.getPlayItem();
            PlayerStats stat = source.getStats();
            PlayViewHolder holder = source.getPlayView();
            if (item instanceof RemoteFileItem) {
                if (item.getName().isEmpty()) {
                    // The cached configs are updated in place with the current URL flag, URL and
                    // stat value, then wrapped again with the current surface holder; start and
                    // end frames, index and progress keep the values from the first build.
                    LiveViewConfig source = (LiveViewConfig) param;
                    source.getSourceConfig().setHasUrl(item.hasUrl());
                    source.getSourceConfig().setUrl(item.getUrl());
                    source.getStreamConfig().setStatValue(stat.getStatValue());
                    return new LiveViewConfig(holder.getSurfaceView().getHolder(), source.getSourceConfig(), source.getStreamConfig());
                } else {
                    NamedViewConfig source = (NamedViewConfig) param;
                    source.getSourceConfig().setHasUrl(item.hasUrl());
                    source.getSourceConfig().setUrl(item.getUrl());
                    source.getStreamConfig().setStatValue(stat.getStatValue());
                    return new NamedViewConfig(holder.getSurfaceView().getHolder(), source.getSourceConfig(), source.getStreamConfig());
                }
            }
        }
        // With nothing cached, or with an item that is not remote, a full build runs.
        return buildComplexParam();
    }

    private PlayerHost refreshFallbackParam() {
        if (param == null) {
            return buildFallbackParam();
        }
        source.getPlayItem();
        source.getStats();
        source.getPlayView();
        ((StubPlayState) source).getSchedule();
        // always ends in a NullPointerException
        throw null;
    }

    public PlayerHost buildParam() {
        if (source instanceof RemotePlayState) {
            // Remote and local results are stored in param for the next refresh; the stub branch
            // stores nothing.
            return param = refreshComplexParam();
        } else if (source instanceof StubPlayState) {
            return refreshFallbackParam();
        } else if (source instanceof LocalPlayState) {
            return param = refreshSimpleParam();
        }
        return null;
    }

    public void reset() {
        param = null;
    }

    /**
     * True only when the factory was constructed with a null source.
     */
    public boolean hasNoSource() {
        return source == null;
    }
}

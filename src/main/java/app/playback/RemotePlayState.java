/*
 * Adds a playback state and a reset helper, both created per instance. copyFrom runs the base copy
 * first and then resets the helper.
 */
package app.playback;

import player.state.PlaybackState;
import player.state.PlayerReset;

public class RemotePlayState extends BasePlayState {
    private final PlaybackState trackState;
    private final PlayerReset resetter;

    @Override
    public <PARAM extends BasePlayState> void copyFrom(PARAM param) {
        super.copyFrom(param);
        resetter.reset();
    }

    public RemotePlayState(PlayViewHolder playViewHolder, RemoteFileItem remoteFileItem) {
        super(playViewHolder, remoteFileItem);
        this.trackState = new PlaybackState();
        this.resetter = new PlayerReset();
    }
}

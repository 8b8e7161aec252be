package player.control;

import app.playback.RemotePlayState;
import callback.PlayerListener;

/**
 * Adds a remote state setter and a player listener for live playback.
 */
public interface LivePlayerControl extends MediaPlayerControl {

    void setRemotePlayState(RemotePlayState state);

    void setPlayerListener(PlayerListener playerListener);

    /** Hands the state's frame (its item's bytes, total × speed the size) to the playing player. */
    void updatePlayState(RemotePlayState state);

}

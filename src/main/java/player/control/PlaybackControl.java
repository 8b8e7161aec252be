/*
 * Declares no members beyond MediaPlayerControl, so callers get the same operations under a
 * separate type.
 */
package player.control;

public interface PlaybackControl extends MediaPlayerControl {

}

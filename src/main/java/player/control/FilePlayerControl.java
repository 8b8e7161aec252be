/*
 * Adds file-playback operations to the shared media-player controls: duration, looping, pause and
 * resume, position and seeking, plus task-listener and local play-state hooks.
 */
package player.control;

import app.playback.LocalPlayState;
import callback.TaskListener;

public interface FilePlayerControl extends MediaPlayerControl {

    long getDuration();

    boolean isLooping();

    void pause();

    void resume();

    long getCurrentPosition();

    void seekTo(long pos);

    void setTaskListener(TaskListener taskListener);

    void setLocalPlayState(LocalPlayState state);
}

/*
 * Adds an elapsed-time value, starting at zero, to the base state for an item built from a local
 * path.
 */
package app.playback;

public class LocalPlayState extends BasePlayState {
    private long elapsedTime;

    public long getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public LocalPlayState(PlayViewHolder playViewHolder, LocalFileItem localFileItem) {
        super(playViewHolder, localFileItem);
        this.elapsedTime = 0;
    }
}

package player;

/**
 * The parameters of a recording: the file that the recorded stream is written to.
 */
public class StreamInfo {
    private String filePath;
    /** Set once the player has told the stream's parameters, so that it may be recorded. */
    private boolean playEnabled;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isPlayEnabled() {
        return playEnabled;
    }

    public void setPlayEnabled(boolean playEnabled) {
        this.playEnabled = playEnabled;
    }
}

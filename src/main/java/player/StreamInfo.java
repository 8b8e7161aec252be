package player;

/**
 * The parameters of a recording: the file that the recorded stream is written to.
 */
public class StreamInfo {
    private String filePath;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

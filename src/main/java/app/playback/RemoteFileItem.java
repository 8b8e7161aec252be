package app.playback;

public class RemoteFileItem extends FileItem {
    private int endFrame;
    private int startFrame;

    /**
     * Arguments run startFrame, name, endFrame, index, url. That order differs from FileItem's
     * name, index, url.
     */
    public RemoteFileItem(int startFrame, String name, int endFrame, int index, String url) {
        super(name, index, url);
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** An item of no remote file (no login, channel 0): a frame and its size go in its fields. */
    public RemoteFileItem() {
        this(-1, null, 0, 0, null);
    }

    public int getEndFrame() {
        return this.endFrame;
    }

    public int getStartFrame() {
        return this.startFrame;
    }
}

/*
 * A mutable record of one file: its name, index and optional URL, plus transfer state (progress,
 * speed, total, finished, cancelled) and an optional byte buffer that callers set. Whether a URL
 * exists is fixed at construction.
 */
package app.playback;

import android.text.TextUtils;

public class FileItem implements Cloneable {
    private byte[] bytes;
    private boolean cancelled = false;
    private int errorCode = 0;
    private boolean finished;
    private boolean hasUrl = false;
    private int index;
    private String name;
    private int progress = 0;
    private int speed = 0;
    private int total = 0;
    private String title = "";
    private String url = null;

    public FileItem(String name, int index, String url) {
        this.name = name;
        this.index = index;
        // TextUtils.isEmpty is true for both null and "", so either one gives hasUrl false. The
        // flag is never recomputed, which stays consistent because url has no setter.
        this.hasUrl = !TextUtils.isEmpty(url);
        this.url = url;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies fields shallowly, so the clone shares the bytes array with this
            // item.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // FileItem is Cloneable, so this branch is not expected to run. Its fallback keeps
            // only name, index and url, and leaves progress, bytes and the other state at their
            // defaults.
            e.printStackTrace();
            return new FileItem(getName(), getIndex(), this.url);
        }
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public int getIndex() {
        return this.index;
    }

    public String getName() {
        return this.name;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getSpeed() {
        return this.speed;
    }

    public int getTotal() {
        return this.total;
    }

    public String getUrl() {
        return this.url;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public boolean hasUrl() {
        return this.hasUrl;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

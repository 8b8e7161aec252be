/*
 * Serializable record of one picture or video, filled in through setters. Only some fields have
 * getters; getFolderPath derives the parent directory from path instead of storing it, and isVideo
 * decides by the MIME type's prefix.
 */
package com.gardalix.imagepicker.bean;

import java.io.File;
import java.io.Serializable;

/** One picture or video of the media store, as the picker's loaders read it. */
public class ImageInfo implements Serializable {
    private String path;
    private String name;
    private String addTime;
    private int id;
    private int size;
    private String mime;
    private String thumbnail;
    private int folderId;
    private String folderName;
    private long width;
    private long height;
    private long dateToken;
    private long duration;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public void setName(String name) { this.name = name; }
    public void setAddTime(String addTime) { this.addTime = addTime; }
    public void setId(int id) { this.id = id; }
    public void setSize(int size) { this.size = size; }
    public String getMime() { return mime; }
    public void setMime(String mime) { this.mime = mime; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public int getFolderId() { return folderId; }
    public void setFolderId(int folderId) { this.folderId = folderId; }
    public String getFolderName() { return folderName; }
    public void setFolderName(String folderName) { this.folderName = folderName; }
    public void setWidth(long width) { this.width = width; }
    public void setHeight(long height) { this.height = height; }
    public long getDateToken() { return dateToken; }
    public void setDateToken(long dateToken) { this.dateToken = dateToken; }
    public void setDuration(long duration) { this.duration = duration; }

    /** The folder that holds the file. */
    public String getFolderPath() {
        // A null path gives null; otherwise the result is File.getParent, e.g. /sdcard/DCIM/a.jpg
        // gives /sdcard/DCIM, and a bare file name with no separator gives null.
        return path == null ? null : new File(path).getParent();
    }

    public boolean isVideo() {
        // Matches any MIME type that starts with video, such as video/mp4; a null MIME type counts
        // as not a video, and the comparison is case-sensitive.
        return mime != null && mime.startsWith("video");
    }
}

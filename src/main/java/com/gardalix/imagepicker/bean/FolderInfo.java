/*
 * Value holder for one folder of the image picker: an id, a name, an optional path, a cover item
 * and the items inside it.
 */
package com.gardalix.imagepicker.bean;

import java.util.List;

/** A folder of the picker: its id, name, path, cover and items. */
public class FolderInfo {
    private int folderId;
    private final String folderName;
    private final String folderPath;
    private final ImageInfo cover;
    private List<ImageInfo> imageInfoList;

    public FolderInfo(int folderId, String folderName, ImageInfo cover, List<ImageInfo> imageInfoList) {
        // Delegates with a null path and then sets the id, while the path constructor leaves the
        // id at 0.
        this(folderName, null, cover, imageInfoList);
        this.folderId = folderId;
    }

    public FolderInfo(String folderName, String folderPath, ImageInfo cover, List<ImageInfo> imageInfoList) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.cover = cover;
        this.imageInfoList = imageInfoList;
    }

    public void setFolderId(int folderId) { this.folderId = folderId; }
    public List<ImageInfo> getImageInfoList() { return imageInfoList; }
    /**
     * Replaces the list reference; the list itself is not copied.
     */
    public void setImageInfoList(List<ImageInfo> imageInfoList) { this.imageInfoList = imageInfoList; }
}

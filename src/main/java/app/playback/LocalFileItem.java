/*
 * Builds a file item from a local path, taking the name and index from the last path segment. For
 * "/dir/cam_7_001" the stem is "cam_7", so the name is "cam" and the index is 7.
 */
package app.playback;

import java.io.File;

public class LocalFileItem extends FileItem {
    private final String path;

    private static String getFileBaseName(String path) {
        int underscore;
        String stem = getFileStem(path);
        return (stem == null || (underscore = stem.lastIndexOf("_")) < 0 || underscore == stem.length() - 1) ? stem : stem.substring(0, underscore);
    }

    private static String getFileStem(String path) {
        int separator = path.lastIndexOf(File.separator);
        if (-1 == separator) {
            // With no separator, the name falls back to null and the index to -1.
            return null;
        }
        String fileName = path.substring(separator + 1);
        int underscore = fileName.lastIndexOf("_");
        // If there is no underscore, or the only one is at position 0, the whole file name is
        // kept.
        return underscore < 1 ? fileName : fileName.substring(0, underscore);
    }

    private static int parseIndex(String path) {
        int underscore;
        String stem = getFileStem(path);
        if (stem == null || (underscore = stem.lastIndexOf("_")) < 0 || underscore == stem.length() - 1) {
            return -1;
        }
        String indexText = stem.substring(underscore + 1);
        try {
            return Integer.parseInt(indexText);
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    public String getPath() {
        return this.path;
    }

    public LocalFileItem(String path) {
        super(getFileBaseName(path), parseIndex(path), null);
        this.path = path;
    }
}

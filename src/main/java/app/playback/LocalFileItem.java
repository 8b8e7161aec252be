package app.playback;

import java.io.File;

public class LocalFileItem extends FileItem {
    private final String path;

    /**
     * Drops a trailing "_part" from the stem, unless "_" is absent or last. Example: stem "cam_3"
     * gives "cam".
     */
    private static String getFileBaseName(String str) {
        int iLastIndexOf;
        String strSubstring = getFileStem(str);
        return (strSubstring == null || (iLastIndexOf = strSubstring.lastIndexOf("_")) < 0 || iLastIndexOf == strSubstring.length() - 1) ? strSubstring : strSubstring.substring(0, iLastIndexOf);
    }

    /**
     * Returns null when the path has no separator. Otherwise it cuts the file name at its last "_"
     * unless that "_" is at position 0. Example: "/d/cam_3_x.mp4" gives "cam_3".
     */
    private static String getFileStem(String str) {
        int iLastIndexOf = str.lastIndexOf(File.separator);
        if (-1 == iLastIndexOf) {
            return null;
        }
        String strSubstring = str.substring(iLastIndexOf + 1);
        int iLastIndexOf2 = strSubstring.lastIndexOf("_");
        return iLastIndexOf2 < 1 ? strSubstring : strSubstring.substring(0, iLastIndexOf2);
    }

    private static int parseIndex(String str) {
        int iLastIndexOf;
        String strSubstring = getFileStem(str);
        // Returns -1 for no separator, no "_" in the stem, a trailing "_", or non-numeric text.
        // "/d/cam_3_x.mp4" gives 3.
        if (strSubstring == null || (iLastIndexOf = strSubstring.lastIndexOf("_")) < 0 || iLastIndexOf == strSubstring.length() - 1) {
            return -1;
        }
        String strSubstring2 = strSubstring.substring(iLastIndexOf + 1);
        try {
            return Integer.parseInt(strSubstring2);
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    public String getPath() {
        return this.path;
    }

    public LocalFileItem(String str) {
        // No url is passed, so hasUrl is always false for local items.
        super(getFileBaseName(str), parseIndex(str), null);
        this.path = str;
    }
}

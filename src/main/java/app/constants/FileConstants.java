package app.constants;

/** The picker grid's default columns and rows. */
public final class FileConstants {
    public static final int COLUMN_NUM = 4;
    public static final int ROW_NUM = 4;

    private FileConstants() {
    }
}

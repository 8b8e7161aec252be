package app.jalvoria;

/**
 * Binding variable and observable field ids (the BR) of the offline analysis bindings
 * (com.zaltalio.offline.databinding). Ids are numbered as the data-binding compiler numbers them:
 * "all" first, then the names in alphabetical order.
 */
public class BR {
    public static final int all = 0;
    public static final int avg = 1;
    public static final int bitmap = 2;
    public static final int enabled = 3;
    public static final int image = 4;
    public static final int info = 5;
    public static final int max = 6;
    public static final int menu = 7;
    public static final int min = 8;
    public static final int name = 9;
    public static final int selected = 10;
    public static final int type = 11;
}

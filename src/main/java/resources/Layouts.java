package resources;

/**
 * Layout ids, from R.
 */
public final class Layouts {

    public static final int fragmentDialogMsg = R.layout.fragment_dialog_msg;

    private Layouts() {
    }
}

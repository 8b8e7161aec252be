// Stand-in for the support library's ContextCompat, as the refresh layout calls it: the androidx ContextCompat under its old name.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}

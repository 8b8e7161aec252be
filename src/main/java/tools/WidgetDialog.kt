package tools

import android.app.AlertDialog
import android.content.Context
import com.guardExpert.thgStart.R

/**
 * The notice shown once a rugged phone has switched the module to its own power: the module is
 * starting.
 */
object WidgetDialog {
    fun show(context: Context) {
        AlertDialog.Builder(context).setMessage(R.string.LoadingMobileModule)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}

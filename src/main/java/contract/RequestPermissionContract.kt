/*
 * Asks for one runtime permission through the system request-permissions intent.
 * getSynchronousResult short-cuts a permission that is already granted. Otherwise createIntent
 * records the request and builds a one-element permission array. parseResult reads the first grant
 * back and falls back on the recorded permission when the result carries none.
 */
package contract

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.core.content.ContextCompat

/**
 * Asks for one runtime permission and hands back the permission together with whether it was
 * granted (the registerRequestPermissionForActivityResult helpers read both).
 */
class RequestPermissionContract : ActivityResultContract<String, RequestPermissionContract.PermissionResult>() {

    class PermissionResult(val permission: String, val grantResult: Boolean)

    /**
     * Set by createIntent so that parseResult can name the permission when the result intent is
     * null.
     */
    private var requested = ""

    override fun createIntent(context: Context, input: String): Intent {
        requested = input
        return Intent(RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, arrayOf(input))
    }

    /**
     * Returning null makes the launcher go on to createIntent and the system dialog.
     */
    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<PermissionResult>? {
        // Already granted: answered at once, without the system dialog.
        val granted = ContextCompat.checkSelfPermission(context, input) == PackageManager.PERMISSION_GRANTED
        return if (granted) SynchronousResult(PermissionResult(input, true)) else null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): PermissionResult {
        val permission = intent?.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS)?.firstOrNull() ?: requested
        val grants = intent?.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
        // A null intent, a missing or empty grants array, or PERMISSION_DENIED all give false.
        // Only a first entry equal to PERMISSION_GRANTED gives true.
        val granted = grants?.firstOrNull() == PackageManager.PERMISSION_GRANTED
        return PermissionResult(permission, granted)
    }
}

package intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * PendingIntents whose extras the receiving system service may fill in (FLAG_MUTABLE from
 * Android 12 on, where the flag must be given).
 */
object PendingIntentFactory {

    fun getMutableBroadcast(context: Context, intent: Intent): PendingIntent {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }
}

/*
 * Looks up the system's default notification sound and plays it. The Ringtone is not kept or
 * returned, so no caller can stop it.
 */
package app.media

import android.content.Context
import android.media.RingtoneManager

/**
 * RingtonePlayer
 *
 * 播放系统通知声音
 */
object RingtonePlayer {

    /** 播放默认通知铃声 */
    fun playDefaultRingtone(context: Context) {
        val pRingtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        pRingtone.play()
    }
}

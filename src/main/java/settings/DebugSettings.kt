package settings

import app.media.PrefsUtil

/** Debug switches of the preview, kept in the app's preferences; all off by default. */
object DebugSettings {
    private const val KEY_FRAME_DUMP = "DEBUG_FRAME_DUMP"

    /** Whether FrameDumper writes every 500th frame of the USB module to the F2Test folder. */
    fun isFrameDumpEnabled(): Boolean = PrefsUtil.getBoolean2(KEY_FRAME_DUMP)
}

package logging

import app.logging2.GLogger

/** Holds the file logger set up at SDK start and whether it writes. */
object LogManager {
    private var logger: GLogger? = null
    private var enabled = false

    fun init(logger: GLogger) {
        this.logger = logger
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun log(level: Char, tag: String, msg: String) {
        if (enabled) logger?.write(level, tag, msg)
    }
}

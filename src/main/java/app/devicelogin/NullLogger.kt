package app.devicelogin

import app.logging.Logger

/**
 * Discards every message; pass it as the logger to silence DeviceLoginRepo.
 */
class NullLogger : Logger {
    override fun d(tag: String, msg: String) {}
    override fun w(tag: String, msg: String) {}
    override fun e(tag: String, msg: String) {}
}

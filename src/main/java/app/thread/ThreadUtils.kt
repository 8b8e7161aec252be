/*
 * Builds a thread that runs block, applies only the options set away from their defaults, then
 * optionally starts it.
 */
package app.thread

fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
) = object : Thread() {
    override fun run() {
        block()
    }
}.apply {
    if (daemon) isDaemon = daemon
    if (priority > 0) this.priority = priority
    if (name != null) this.name = name
    if (contextClassLoader != null) this.contextClassLoader = contextClassLoader
    // Starting last ensures every setting is applied before block runs.
    if (start) this.start()
}

package floatwindow

internal object FloatLogger {

    private var logTag = "EasyFloat--->"

    /**
     * Messages go through print, which discards them, so nothing is ever logged.
     */
    fun log(msg:Any) {
        print(tag = logTag, msg = msg.toString())
    }

    // Output is disabled; messages are discarded.
    fun print(tag:String, msg:String) {
    }

}

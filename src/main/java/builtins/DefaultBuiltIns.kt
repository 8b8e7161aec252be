/*
 * Builds built-ins over their own DefaultStorageManager. The shared instance runs
 * initialize(false) when it is built, because packageHints defaults to true.
 */
package builtins

import storage.DefaultStorageManager

class DefaultBuiltIns(packageHints: Boolean = true): BuiltIns(DefaultStorageManager("DefaultBuiltIns")) {

    companion object {
        @JvmStatic
        val instance: DefaultBuiltIns = DefaultBuiltIns()
    }

    init {
        if (packageHints) initialize(false)
    }

}

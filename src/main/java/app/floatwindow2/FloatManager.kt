/*
 * Keeps a process-wide map from tag to FloatWindow, and a null tag resolves to "default" in every
 * lookup here. Lookup, dismissal, visibility and map removal each return null when no window is
 * registered under the tag. Nothing in this object adds entries to the public map.
 */
package app.floatwindow2

import java.util.concurrent.ConcurrentHashMap

object FloatManager {
    val floatsByTag: ConcurrentHashMap<String, FloatWindow> = ConcurrentHashMap<String, FloatWindow>()

    private fun normalizeTag(tag: String?): String {
        return tag ?: "default"
    }

    fun findFloat(str: String?): FloatWindow? {
        return floatsByTag[normalizeTag(str)]
    }

    /**
     * With isRemove true the window's remove(true) runs, otherwise dismiss(). The entry stays in
     * floatsByTag either way, so removeFloat is needed to drop it.
     */
    fun dismissFloat(str: String?, isRemove: Boolean): Unit? {
        val findFloat: FloatWindow? = findFloat(str)
        if (findFloat != null) {
            if (isRemove) {
                findFloat.remove(isRemove)
            } else {
                findFloat.dismiss()
            }
            return Unit
        }
        return null
    }

    /**
     * needShow defaults to the window's config.needShow, or true when the window or its config is
     * absent; isShow becomes 0 when true and 8 when false for setVisible.
     */
    fun setFloatVisible(
        isShow: Boolean,
        str: String? = null,
        needShow: Boolean = findFloat(str)?.config?.needShow ?: true
    ): Unit? {
        val findFloat: FloatWindow? = findFloat(str)
        if (findFloat != null) {
            val i: Int
            if (isShow) {
                i = 0
            } else {
                i = 8
            }
            findFloat.setVisible(i, needShow)
            return Unit
        }
        return null
    }

    fun removeFloat(str: String?): FloatWindow? {
        return floatsByTag.remove(normalizeTag(str))
    }
}

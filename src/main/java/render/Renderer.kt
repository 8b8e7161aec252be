package render

import android.util.Size
import com.dalsabex.library.player.PicDataBean
import com.dalsabex.library.player.PlayerListener

/** Shows the preview's NV12 frames on a surface and gives the shown picture back as a photo. */
interface Renderer {
    fun setListener(listener: PlayerListener)
    /** The surface is ready: frames are drawn from now on. */
    fun start()
    /** The surface is gone: frames are kept but not drawn. */
    fun stop()
    fun isRunning(): Boolean
    /** One frame: the module's frame block (may be null), its NV12 picture of [size], its stamp. */
    fun pushFrame(frameData: ByteArray?, nv12: ByteArray, size: Size, frameStamp: Int)
    /** The last frame at [picSize] as JPEG, with its stamp; null before the first frame. */
    fun takePhoto(picSize: Size): PicDataBean?
    fun getPhotoData(picSize: Size): ByteArray?
    fun savePhoto(picSize: Size, filePath: String): Boolean
    fun setLogoInfo(showSize: Size?)
    fun setOsdBg(enableOsdBg: Boolean, enableCenterTem: Boolean, enableHighTem: Boolean, enableLowTem: Boolean, osdBgRectNum: Int, longestSize: Float, kLongestSize: Float)
    fun setPalette(palette: Int)
    fun close()
    fun release()
}

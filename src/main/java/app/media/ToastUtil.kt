package app.media

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * ToastUtil
 *
 * Toast 常用方法
 */
object ToastUtil {
    /** 复用的 Toast 实例 */
    private var toast: Toast? = null

    /** 显示 Toast 消息 */
    fun show(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT, gravity: Int = Gravity.BOTTOM) {
        // Created once with the application context. Later calls only replace its text,
        // duration and gravity.
        if (toast == null) toast = Toast.makeText(context.applicationContext, text, duration)
        toast?.run {
            setText(text)
            setDuration(duration)
            setGravity(gravity, 0, 0)
            show()
        }
    }
}

/*
 * Shows toasts from anywhere through the application context. Plain and resource toasts go through
 * the Toaster library with a custom layout when it has been initialised, and fall back to the
 * system Toast otherwise. showStyledToast builds its own rounded text view. showRotatedToast
 * inflates a rotated layout into a system toast and keeps it in currentToast, so each new rotated
 * toast cancels the last one instead of queueing behind it.
 */
package app.thermal2

import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import app.context2.AppContextHolder
import app.media.AppInfo
import com.hjq.toast.Toaster
import hik.common.yyrj.uicommon.databinding.LayoutToastViewerBinding

object ToastUtils {

    /**
     * Read and written only by showRotatedToast; it holds the toast that method showed last.
     */
    private var currentToast:Toast?=null

    private fun showToast(text: CharSequence, duration: Int) {
        // The custom view is set again on every call, before the show method is chosen by
        // duration. A duration other than the two Toast constants goes to Toaster.show.
        Toaster.setView(R.layout.custom_toast_compat)
        when (duration) {
            Toast.LENGTH_SHORT -> Toaster.showShort(text)
            Toast.LENGTH_LONG -> Toaster.showLong(text)
            else -> Toaster.show(text)
        }
    }

    /**
     * @param textResId 该id对应字符串无参数配置时可以显示
     */
    fun showResourceToast(@StringRes textResId: Int, duration: Int = Toast.LENGTH_SHORT) {
        val appContext = AppContextHolder.appContext
        // getText keeps any styling of the string resource, which is why the text stays a
        // CharSequence.
        val text = appContext.getText(textResId)
        // Without Toaster initialisation, the plain system toast is shown with the same text and
        // duration.
        if (Toaster.isInit()) {
            showToast(text, duration)
        } else {
            Toast.makeText(appContext, text, duration).show()
        }
    }

    /** A text toast shown in debug builds only. */
    fun showDebugToast(text: String) {
        if (ThermalSettings.isDebugBuild()) {
            showTextToast(text)
        }
    }

    /**
     * Same Toaster-or-system choice as showResourceToast, taking a ready string instead of a
     * resource id.
     */
    fun showTextToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        val appContext = AppContextHolder.appContext
        if (Toaster.isInit()) {
            showToast(text, duration)
        } else {
            Toast.makeText(appContext, text, duration).show()
        }
    }

    fun showStyledToast(message: String) {
        val context = AppContextHolder.appContext

        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT

        // 创建Toast的容器视图
        val toastLayout = android.widget.TextView(context)
        toastLayout.text = message
        toastLayout.setTextColor(android.graphics.Color.WHITE)
        toastLayout.textSize = 16f

        // 设置padding
        toastLayout.setPadding(32, 16, 32, 16)

        // 创建圆角背景
        val drawable = android.graphics.drawable.GradientDrawable()
        drawable.cornerRadius = 16 * context.resources.displayMetrics.density // 16dp圆角
        drawable.setColor(context.getColor(ColorResources.TOAST_BACKGROUND))

        toastLayout.background = drawable

        toast.view = toastLayout
        toast.show()
    }

    fun showServiceToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
        val appContext = AppContextHolder.appContext
        if (!AppInfo.isDebuggable(appContext)) {
            return
        }
    }

    /**
     * 显示可旋转的自定义 Toast
     * @param content Toast显示的文本内容
     * @param orientation 方向角度（度数）
     */
    fun showRotatedToast(
        container: ViewGroup,
        content: String,
        offsetY: Int,
        orientation: Int
    ) {
        // Empty text returns early and leaves any rotated toast already showing on screen.
        if (TextUtils.isEmpty(content)) return
        val context =  AppContextHolder.appContext
        if (currentToast == null) {
            currentToast = Toast(context)
            // 使用 ViewBinding 填充布局
            val inflater = LayoutInflater.from(context)
            // Inflating against container without attaching gives the root layout params generated
            // by the container, which are then overwritten; the container itself is not changed.
            val viewBinding: LayoutToastViewerBinding = LayoutToastViewerBinding.inflate(inflater, container, false)
            val view = viewBinding.root
            // Maps orientation to view rotation: 0 stays 0, 90 becomes 270, 180 stays 180, and any
            // other value, for example 270, becomes 90.
            view.rotation=when(orientation){
                0->orientation.toFloat()
                90->270f
                180->orientation.toFloat()
                else->90f
            }
            // 调试信息：布局参数
            "width: ${viewBinding.root.layoutParams.width}"
            "height: ${viewBinding.root.layoutParams.height}"

            val layoutParams = viewBinding.root.layoutParams
            // Fixed size of 500 by 500 pixels, independent of screen density.
            layoutParams.width = 500
            layoutParams.height = 500
            viewBinding.root.layoutParams = layoutParams

            viewBinding.content.text = content
            // Centred on screen and shifted vertically by offsetY pixels.
            currentToast?.setGravity(Gravity.CENTER, 0, offsetY)
            currentToast?.view = view
            currentToast?.duration = Toast.LENGTH_LONG
            currentToast?.show()
        } else {
            // Cancels the previous rotated toast so the new one shows at once; the rest of this
            // branch builds the view just as the first branch does.
            currentToast?.cancel()
            currentToast = Toast(context)

            // 使用 ViewBinding 填充布局
            val inflater = LayoutInflater.from(context)
            val viewBinding: LayoutToastViewerBinding = LayoutToastViewerBinding.inflate(inflater, container, false)
            val view = viewBinding.root
            view.rotation=when(orientation){
                0->orientation.toFloat()
                90->270f
                180->orientation.toFloat()
                else->90f
            }
            // 调试信息：布局参数
            "width: ${viewBinding.root.layoutParams.width}"
            "height: ${viewBinding.root.layoutParams.height}"

            val layoutParams = viewBinding.root.layoutParams
            layoutParams.width = 500
            layoutParams.height = 500
            viewBinding.root.layoutParams = layoutParams

            viewBinding.content.text = content
            currentToast?.setGravity(Gravity.CENTER, 0, offsetY)
            currentToast?.view = view
            currentToast?.duration = Toast.LENGTH_LONG
            currentToast?.show()
        }
    }
}

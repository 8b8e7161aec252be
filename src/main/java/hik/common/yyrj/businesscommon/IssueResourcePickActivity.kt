/*
 * Lets a Flutter caller pick one image or video and answers with its path and PNG bytes. `start`
 * stores the MethodChannel result in a companion field and then launches the activity. `onCreate`
 * builds the loading dialog and the binding, and `initView` logs a storage permission record and
 * opens the picker with request code 100. `onActivityResult` checks the file extension: an
 * unsupported type gets a retry dialog, otherwise Glide loads the file into `PhotoLoadTarget`.
 * `PhotoLoadTarget` compresses the bitmap, or a fallback icon if loading fails, passes the bytes
 * to `sendResult` and finishes the screen; every back path answers with an error instead.
 */
package hik.common.yyrj.businesscommon

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toBitmap
import app.thermal2.ColorResources
import app.thermal2.StyleResources
import baseui.ThemeColors
import app.media.BitmapUtils
import flutter.setting.ResultSender
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog6.BottomDialogFragment
import app.dialog6.LoadingToastDialog
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.databinding.FragmentImagepickerBinding
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionRepository
import app.imagepicker.ThemeManager as ImagePicker
import app.imagepicker.PickSource
import app.imagepicker.PickerOptions
import com.bumptech.glide.request.target.CustomTarget as LoadTarget
import io.flutter.plugin.common.MethodChannel.Result as MethodResult
import app.callback.DefaultPickCallback
import app.loader.GlideImageLoader
import com.bumptech.glide.request.transition.Transition as LoadTransition
import app.thermal3.activityViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class IssueResourcePickActivity: AppCompatActivity() {

    companion object {

        /**
         * Lives in the companion, so it outlives any one activity instance; nothing here clears
         * it, and a later `setCallback` replaces it.
         */
        private var resultCallback:MethodResult?=null

        /**
         * 注入回调
         */
        fun setCallback(callback: MethodResult) {
            this.resultCallback = callback
        }

        /**
         * 启动示例
         */
        fun start(context: Context, callback: MethodResult) {
            // Stored before `startActivity` so the callback is already set when any exit path
            // reads it.
            setCallback(callback)
            context.startActivity(Intent(context, IssueResourcePickActivity::class.java))
        }
    }
    private val executor: ExecutorService = Executors.newFixedThreadPool(1)
    /**
     * Assigned in `onCreate` before `initView` runs; `onActivityResult` and `PhotoLoadTarget` both
     * use it.
     */
    private lateinit var statusDialog: LoadingToastDialog
    /**
     * Filled from the picker result before the Glide load starts, because `sendResult` reads it
     * for both `filePath` and `videoFlag`.
     */
    private var filePath = ""

    private lateinit var binding: FragmentImagepickerBinding
    private fun initView(){
        // The record is written on the IO dispatcher while `openImagePicker` runs at once on the
        // calling thread; the picker does not wait for the write.
        CoroutineScope(Dispatchers.IO).launch {
            val permissionRecord = PermissionRecord()
            permissionRecord.scenePermissionId = 5
            permissionRecord.systemPermissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE
            permissionRecord.startTime = System.currentTimeMillis()
            // End equals start, so the record spans zero milliseconds.
            permissionRecord.endTime = permissionRecord.startTime
            permissionRecord.status = true
            val databaseUtils = PermissionRepository()
            databaseUtils.addRecord(permissionRecord)
        }
        openImagePicker()

        // Same exit as `onBackPressed`: an error answer, then finish.
        binding.backButton.setOnClickListener {
            resultCallback?.let { ResultSender.error(it) }
            finish()
        }
    }

    /**
     * 封面图片加载Target
     */
    private class PhotoLoadTarget(private val activity: IssueResourcePickActivity): LoadTarget<Bitmap>() {
        /**
         * Bitmap.compress ignores the quality hint for lossless PNG, so 50 has no effect. The
         * bytes are sent before the dialog is dismissed and the activity finishes.
         */
        override fun onResourceReady(resource: Bitmap, transition: LoadTransition<in Bitmap>?) {
            val image = BitmapUtils.compressToBytes(resource, Bitmap.CompressFormat.PNG, 50)
            activity.sendResult(image)
            activity.statusDialog.dismiss()
            activity.finish()
        }

        /**
         * On a failed load the caller still gets a success answer carrying the path, with the
         * picker library's placeholder icon as the bytes. The copy is recycled once its PNG bytes
         * exist.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            val defaultBitmap = activity.resources.getDrawable(com.gardalix.imagepicker.R.mipmap.image_picker_photo).toBitmap().copy(Bitmap.Config.ARGB_8888, false)
            val defaultImage = BitmapUtils.compressToBytes(defaultBitmap, Bitmap.CompressFormat.PNG, 50)
            defaultBitmap.recycle()
            activity.sendResult(defaultImage)
            activity.statusDialog.dismiss()
            activity.finish()
        }

        /**
         * Nothing to release: the bitmap is used only inside `onResourceReady`.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Picks a single item from the photo picker with no camera and cropping on, and allows videos
     * of 5 to 60 seconds.
     */
    private fun openImagePicker() {
        val options = PickerOptions.Builder()
            .setFileProviderAuthority(packageName + ".FileProvider")
            .setImageLoader(GlideImageLoader())
            .setResultListener(DefaultPickCallback())
            .setCameraEnabled(false)
            .setCompressEnabled(false)
            .setCropEnabled(true)
            .setVideoEnabled(true)
            .setPickSource(PickSource.PHOTO_PICKER)
            .setSelectionEnabled(false)
            .setMaxCount(1)
            .setMaxHeight(4096)
            .setMaxWidth(4096)
            .setVideoMinSeconds(5)
            .setVideoMaxMillis(60 * 1000)
            .setCompressQuality(500)
            .setCameraFirst(false)
            .setSelectedPaths(ArrayList())
            .setOutputSize(R.string.AllPictures)
            .setCropQuality(ColorResources.text)
            .setCropWidth(ColorResources.accent)
            .setSpanCount(ThemeColors.toolbar)
            .setColumnCount(ThemeColors.background)
            .build()
        // Request code 100 is the value `onActivityResult` tests for.
        ImagePicker.getInstance().setOptions(options).setSelectedPaths(ArrayList()).start(this, 100)
    }

    /**
     * 一切结束,将图片数据发送到主项目
     */
    private fun sendResult(jpegBuffer: ByteArray) {
        // Builds a one-element list. `videoFlag` is true only for a lowercase `.mp4` ending, so
        // "a.MP4" gives false. The bytes passed in are the PNG output of `PhotoLoadTarget`.
        val list = listOf(
            mapOf(
                "videoFlag" to if(filePath.endsWith(".mp4")) true else false,
                "filePath" to filePath,
                "imgData" to jpegBuffer
            )
        )
        // With no stored callback, no answer is sent.
        resultCallback?.let { ResultSender.successWithMap(it,  mapOf("content" to list)) }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent (the picker left without a pick) or another request code clears the path,
        // answers the call with an error and closes the screen.
        if (requestCode == 100 && data != null) {
            val pathList = ImagePicker.getResultPaths(this, resultCode, data)
            // Only the first returned path is used.
            filePath = pathList[0]
            // The match is case-sensitive against exactly these endings: "x.PNG" passes, while
            // "x.Png" and "x.MP4" fail.
            if (!(filePath.endsWith(".jpg") || filePath.endsWith(".jpeg") || filePath.endsWith(".png") || filePath.endsWith(".PNG") ||
                        filePath.endsWith(".JPG") || filePath.endsWith(".JPEG")|| filePath.endsWith(".mp4"))) {
                // Only the right button is shown. Button type 1 reopens the picker; any other type
                // just closes the dialog and leaves the activity open.
                val dialog = BottomDialogFragment(title = getString(R.string.ReportExportLOGOFormateError), rightButtonColor = ThemeColors.rightButton,
                    content = null,
                    leftButtonShow = false,
                    onKnownClickListener = { view, buttonType ->
                        if (buttonType == 1) {
                            openImagePicker()
                        }
                    })
                dialog.setSureBtn1TextColor(ColorResources.accent)
                dialog.show(supportFragmentManager, "delete")
            } else {
                // Shown before the load starts; `PhotoLoadTarget` dismisses it in both outcomes.
                statusDialog.show()
                // 选择图片结束后,加载图片
                runOnUiThread {
                    // An `.mp4` goes through the same bitmap load, so its bytes come from whatever
                    // Glide decodes from the file, or from the placeholder if that fails.
                    Glide.with(this)
                        .asBitmap()
                        .load(filePath)
                        .into(PhotoLoadTarget(this))
                }
            }

        } else {
            filePath = ""
            resultCallback?.let { ResultSender.error(it) }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent with dark icons, drawn over the layout.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.decorView.systemUiVisibility  = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR//状态栏字体一定要是黑色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // Created here, before `initView`, because the result handling needs it.
        statusDialog = LoadingToastDialog(this, StyleResources.loadingDialog)
            .setTipTextRes(R.string.InTheProcessing)
            .setNotCancelable(false)
        binding = FragmentImagepickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow `setContentView`, since `initView` attaches a listener to
        // `binding.backButton`.
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the bar colors are restored after returning to this screen.
        this.activityViewModel().applySystemUi(
            SystemUI(
                statusBarColor = Color.parseColor("#F7F7F7"),
                navigationBarColor = Color.WHITE,
                true,
                true,
                true
            )
        )
    }

    /**
     * Back answers the call with an error and closes the screen.
     */
    override fun onBackPressed() {
        resultCallback?.let { ResultSender.error(it) }
        finish()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the single-thread pool created with the activity.
        executor.shutdown()

    }

    override fun onResume() {
        super.onResume()
    }
}

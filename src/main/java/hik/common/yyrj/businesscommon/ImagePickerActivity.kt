/*
 * Lets a Flutter method call pick one image and receive its bytes. start stores the call's Result
 * in a static field and launches the activity. onCreate builds the views and the loading dialog,
 * then records a permission entry and opens the picker with request code 100. In onActivityResult,
 * a path ending in a jpg, jpeg or png extension is previewed and the confirm button is shown; any
 * other path triggers a format error dialog. Confirm reads the file on a one-thread executor and
 * answers the call with a map holding the bytes under "content". The back button, system back or a
 * cancelled pick answer it with an error instead.
 */
package hik.common.yyrj.businesscommon

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import flutter.setting.ResultSender
import app.callback.DefaultPickCallback
import io.flutter.plugin.common.MethodChannel.Result as MethodResult
import app.thermal2.ColorResources
import app.thermal2.DimenResources
import app.thermal2.StyleResources
import app.thermal2.ViewIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog6.BottomDialogFragment
import app.dialog6.LoadingToastDialog
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.databinding.FragmentImagepickerBinding
import hik.common.app.businesscommon.permision.PermissionRecord
import hik.common.app.businesscommon.permision.PermissionRepository
import app.imagepicker.PickSource
import app.imagepicker.PickerOptions
import app.imagepicker.ThemeManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.loader.GlideImageLoader
import app.thermal3.activityViewModel
@SuppressLint("ParcelCreator")
class ImagePickerActivity : AppCompatActivity() {
    private lateinit var statusDialog: LoadingToastDialog
    private lateinit var binding: FragmentImagepickerBinding
    /**
     * With one thread, uploads run one after another, and onDestroy shuts the executor down.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(1)
    companion object {
        // Static, so only one pending call is held; a second start replaces the first Result, and
        // nothing here clears it after a reply.
        private var resultCallback: MethodResult?=null

        fun setCallback(result1: MethodResult){
            resultCallback=result1
        }

        fun start(context: Context,result1:MethodResult) {
            setCallback(result1)
            context.startActivity(Intent(context, ImagePickerActivity::class.java))
        }
    }
    /**
     * Stays empty until onActivityResult receives a picked path.
     */
    private var imagePath = ""

    private fun initView() {
        // The permission record is written in a separate coroutine, so openImagePicker runs
        // without waiting for it.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            val record = PermissionRecord().apply {
                scenePermissionId = 5
                systemPermissionName = Manifest.permission.WRITE_EXTERNAL_STORAGE
                startTime = System.currentTimeMillis()
                endTime = startTime
                status = true
            }
            PermissionRepository().addRecord(record)
        }
        openImagePicker()
        binding.tvSure.setOnClickListener {
            statusDialog.show()
            // Disabling clicks stops a second upload from being queued while one is pending; a
            // failed read enables it again.
            binding.tvSure.isClickable=false
            executor.execute {
                uploadImage()
            }
        }
        binding.backButton.setOnClickListener {
            resultCallback?.let { ResultSender.error(it) }
            finish()
        }
    }
    /**
     * Runs on the executor thread, not the main thread.
     */
    private fun uploadImage(){
        // If the file cannot be read, readFileBytes returns null; the dialog is closed and the
        // button enabled again.
        val bytes =
            readFileBytes(File(imagePath)) ?: run {
                runOnUiThread {
                    statusDialog.dismiss()
                    binding.tvSure.isClickable = true
                }
                return
            }
        // Requires a callback set through start, since the non-null assertion throws otherwise.
        ResultSender.successWithMap(
            resultCallback!!,
            mapOf("content" to bytes)
        )
        statusDialog.dismiss()
        finish()
    }
    private fun openImagePicker() {
        // The picker is set up for one cropped photo from the photo picker, with no camera, video
        // or compression. Request code 100 must match the check in onActivityResult.
        ThemeManager.getInstance().setOptions(
            PickerOptions.Builder()
                .setFileProviderAuthority(packageName + ".FileProvider") //参数是供应商名称字符串
                .setImageLoader(GlideImageLoader())
                .setResultListener(DefaultPickCallback())
                .setSelectionEnabled(false)
                .setCameraEnabled(false)
                .setVideoEnabled(false)
                .setCropEnabled(true)
                .setPickSource(PickSource.PHOTO_PICKER)
                .setCompressEnabled(false)
                .setMaxCount(1)
                .setMaxHeight(4096)
                .setMaxWidth(4096)
                .setVideoMinSeconds(5)
                .setVideoMaxMillis(5 * 1000)
                .setCompressQuality(180)
                .setCameraFirst(false)
                .setSelectedPaths(ArrayList())
                .setOutputSize(R.string.AllPictures)
                .setCropQuality(ColorResources.primary)
                .setCropQuality(ColorResources.primary)
                .setCropWidth(ColorResources.accent)
                .setSpanCount(DimenResources.pickerSpan)
                .setColumnCount(DimenResources.pickerColumn)
                .build()
        ).setSelectedPaths(ArrayList()).start(this, 100)

    }

    /**
     * System back answers the pending call with an error before closing, the same as the toolbar
     * back button.
     */
    override fun onBackPressed() {
        resultCallback?.let { ResultSender.error(it) }
        finish()
    }

    /**
     * Copies the file in 1024-byte chunks. A 2500-byte file reads 1024, 1024 and 452 bytes, then
     * -1 ends the loop and 2500 bytes are returned. Any IOException, including a missing file,
     * yields null, and use closes the stream on every path.
     */
    fun readFileBytes(file: File): ByteArray? {
        try {
            FileInputStream(file).use { fis ->
                val outputStream = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var length: Int
                while (fis.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                return outputStream.toByteArray()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 裁剪回调
        if (requestCode == 100 && data != null) {
            // Only the first path is used, since the picker allows one image.
            val resultPaths = ThemeManager.getResultPaths(this, resultCode, data)
            imagePath = resultPaths[0]
            //判断图片格式
            if (!imagePath.endsWith(".jpg") &&
                !imagePath.endsWith(".jpeg") &&
                !imagePath.endsWith(".png") &&
                !imagePath.endsWith(".PNG") &&
                !imagePath.endsWith(".JPG") &&
                !imagePath.endsWith(".JPEG")
            ) {
                BottomDialogFragment(
                    getString(R.string.ReportExportLOGOFormateError), DimenResources.dialogTip, null, false, onKnownClickListener = { dialog, which ->
                        when (which) {
                            1 -> {
                                // Button 1 reopens the picker so another image can be chosen under
                                // the same pending call.
                                openImagePicker()
                            }
                        }
                    }
                )
                    .apply { setSureBtn1TextColor(ColorResources.accent) }
                    .show(
                        supportFragmentManager,
                        "delete"
                    )
            }else{
                // The confirm button appears only after a path with an accepted extension has been
                // previewed.
                binding.tvSure.visibility= View.VISIBLE
                // The preview uses the same image loader that was given to the picker options.
                val imageLoader = ThemeManager.getInstance().getPickerOptions().getImageLoader()
                imageLoader.loadImage(this, binding.iv, imagePath)
            }
        }else{
            // Any other request code, or a missing result (the picker left without a pick), clears
            // the path, answers the call with an error and closes the activity.
            imagePath=""
            resultCallback?.let { ResultSender.error(it) }
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Asks the activity view model for a light grey status bar and a white navigation bar each
        // time the activity starts.
        var systemUI=SystemUI(
            statusBarColor = Color.parseColor("#F7F7F7"),
            navigationBarColor = Color.WHITE, true, true, true
        )
        activityViewModel().setSystemUi(systemUI)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The dialog and binding are created before initView, because its click handlers use both.
        statusDialog = LoadingToastDialog(this, StyleResources.loadingDialog)
            .setTipTextRes(R.string.InTheProcessing)
            .setNotCancelable(false)
        binding = FragmentImagepickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets an upload already running finish but accepts no new tasks.
        executor.shutdown()
    }

    override fun onResume() {
        super.onResume()
    }

}

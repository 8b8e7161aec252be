/*
 * Shows one pager page with a thermal picture and a visible picture side by side, measurement
 * tables and a note field, in either an editable mode or a read-only "pdf" mode. onActivityCreated
 * runs the steps in order. initView sizes the images and fills two RecyclerViews from the info
 * object's string lists, observeThermalData subscribes to the view model's analysis output, and
 * setupF2Module points the view model at the file and starts the analyzer. On success the thermal
 * image comes either from the analyzer's bitmap or, through pathEvents, from a picture file
 * decoded and rotated by its EXIF tag. Note edits are capped and passed to the listener with the
 * page position, and onDestroy recycles both bitmaps and releases the view model.
 */
package com.hikvision.album.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixrania.microsensorsdk.microsmartsensordata.JPEGFormat
import app.report.model.DualImageOfflinePicInfo
import app.report.model.ProgressListener
import app.share.ColorRes
import app.share.Drawables
import app.share.LayoutIds
import app.thermal2.BaseBindingFragment
import app.thermal2.ModelFiles
import app.jalvoria.OfflineViewModel
import app.context2.AppContextHolder
import app.media.StorageUtil
import app.media2.ScopedStorage
import app.bmp.ImageConverter
import app.thermal3.FragmentDialogHelper
import app.media.DensityUtil.dpToPx
import app.adapter.OfflineItemAdapter
import logging.Logger
import offline.OfflineThermalViewModel
import hik.business.yyrj.offlinethermal.data.offline.OfflineItemData
import hik.business.yyrj.offlinethermal.databinding.FragmentSecondaryAnalysisPagerItemBinding
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Status
import java.io.File

/**
 * The defaults give the no-argument constructor that a restore uses; the picture lives only in these
 * fields, so a page that the pager restores has none (an empty file path) and shows none.
 */
class SecondaryAnalysisPagerItemFragment(
    private val oneOfflinePicInfo: DualImageOfflinePicInfo = DualImageOfflinePicInfo(),
    private val type: String = "",
    val position: Int = 0,
    val listener: ProgressListener? = null
) :
    BaseBindingFragment<FragmentSecondaryAnalysisPagerItemBinding>() {

    /**
     * Scoped to this fragment, so each page keeps its own analyzer state, which onDestroy
     * releases.
     */
    private val offLineViewModel by viewModels<OfflineViewModel>()
    /**
     * Assigned only when the analyzer yields a visible image, which is why onDestroy checks
     * isInitialized before recycling it.
     */
    lateinit var visBitmap: Bitmap
    /**
     * Assigned either from the analyzer bitmap or from the decoded picture file, depending on
     * which branch observeThermalData takes.
     */
    lateinit var mThermalBitmap: Bitmap

    /**
     * The path is stored on the view model before initAnalyzer runs. The three model paths share a
     * folder named F2Module under the app's external files directory. Results come back through
     * olmtStaticOutputData.
     */
    private fun setupF2Module(offlinePath: String) {
        offLineViewModel.offlinePath = offlinePath

        val modelBaseDir =StorageUtil.getExternalFilesDirPath(AppContextHolder.getAppContext()) + File.separator + "F2Module"

        val resModelPath = modelBaseDir + File.separator + ModelFiles.getOffline192Model()
        val detectModelPath1 = modelBaseDir + File.separator + ModelFiles.get1DangModel()
        val detectModelPath2 = modelBaseDir + File.separator + ModelFiles.get2DangModel()
        offLineViewModel.initAnalyzer(
            resModelPath,
            detectModelPath1,
            detectModelPath2
        )
    }

    override fun getLayoutId(): Int {
        return LayoutIds.SECONDARY_ANALYSIS_PAGER_ITEM
    }


    /**
     * Builds the page's content from oneOfflinePicInfo and mutates that object, swapping its
     * thermal size when the picture is rotated.
     */
    private fun initView() {
        val screenWidth = resources.displayMetrics.widthPixels
        // Each image gets half of the screen width less 40dp. For example, a 1080 px screen where
        // 40dp is 120 px gives (1080 - 120) / 2 = 480 px.
        var width = (screenWidth - dpToPx(40)) / 2
        val orientation = oneOfflinePicInfo.orientation

        // The rotate flag marks the swap as done, so calling initView again on the same info
        // object does not swap the sizes back.
        if ((orientation == 90 || orientation == 270) && !oneOfflinePicInfo.rotate) {
            // 交换宽高，假设原始宽高是 thermalHeight x thermalWith
            val temp = oneOfflinePicInfo.thermalHeight
            oneOfflinePicInfo.thermalHeight = oneOfflinePicInfo.thermalWith
            oneOfflinePicInfo.thermalWith = temp
            oneOfflinePicInfo.rotate = true
        }

        // Keeps the thermal aspect ratio at the chosen width using integer math. For example,
        // width 480 with a picture 240 wide and 320 high gives 320 * 480 / 240 = 640.
        var height = oneOfflinePicInfo.thermalHeight * width / oneOfflinePicInfo.thermalWith
        val rectangleSize = oneOfflinePicInfo.rectangleList?.size ?: 0
        val pointSize = oneOfflinePicInfo.pointList?.size ?: 0
        // The cap is smaller when there are more than two rectangles and more than two points, and
        // it shrinks further as the note grows, with more than 72 characters counting as long.
        val maxHeight: Int = if (rectangleSize > 2 && pointSize > 2) {
            when {
                oneOfflinePicInfo.desc.length > 72 -> dpToPx(128)
                oneOfflinePicInfo.desc.isNotEmpty() -> dpToPx(150)
                else -> dpToPx(180)
            }
        } else {
            if (oneOfflinePicInfo.desc.length > 72) {
                dpToPx(200)
            } else {
                dpToPx(320 + 20)
            }
        }

        // When the height is clamped, the width is no longer derived from the ratio and is handed
        // to the parent through MATCH_PARENT.
        if (height > maxHeight) {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = maxHeight
        }
        // One LayoutParams object is shared by both image views, so they always size the same.
        val layoutParams = LinearLayout.LayoutParams(width, height)
        binding.ivVis.layoutParams = layoutParams
        binding.ivThermal.layoutParams = layoutParams
        "initView: ${Gson().toJson(oneOfflinePicInfo)}"
        // With vertical scrolling off, the list does not scroll on its own inside the page.
        binding.recycleLeft.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.recycleRight.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Intercepting every touch keeps touches from reaching the rows. A press only hides the
        // soft keyboard.
        binding.recycleLeft.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return true
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val imm =
                        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(view?.windowToken, 0)
                }
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        // Works the same way as the left list's listener, so touches never reach the rows and a
        // press hides the keyboard.
        binding.recycleRight.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return true
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    val imm =
                        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    imm.hideSoftInputFromWindow(view?.windowToken, 0)
                }
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                TODO("Not yet implemented")
            }
        })

        // With no points, lines or rectangles, other info goes on the left and temperatures on the
        // right. Otherwise both go on the left, and the right gets points as single-line rows plus
        // lines and rectangles as multi-line rows.
        val leftInfoList = mutableListOf<OfflineItemData>()
        val rightInfolist = mutableListOf<OfflineItemData>()
        // Used only to test whether any measurement exists, both for the split below and for the
        // visibilities set later.
        val lists = mutableListOf<String>().apply {
            oneOfflinePicInfo.pointList?.let { addAll(it) }
            oneOfflinePicInfo.lineList?.let { addAll(it) }
            oneOfflinePicInfo.rectangleList?.let { addAll(it) }
        }
        if (lists.isEmpty()) {
            oneOfflinePicInfo.otherInfoList?.let {
                parseKeyValueList(
                    it, leftInfoList
                )
            }
            oneOfflinePicInfo.temperatureList?.let {
                parseKeyValueList(
                    it, rightInfolist
                )
            }
        } else {
            oneOfflinePicInfo.otherInfoList?.let {
                parseKeyValueList(
                    it, leftInfoList
                )
            }
            oneOfflinePicInfo.temperatureList?.let {
                parseKeyValueList(
                    it, leftInfoList
                )
            }
            oneOfflinePicInfo.pointList?.let {
                parseKeyValueList(
                    it, rightInfolist
                )
            }
            oneOfflinePicInfo.lineList?.let {
                parseMultiLineItems(
                    it, rightInfolist
                )
            }
            oneOfflinePicInfo.rectangleList?.let {
                parseMultiLineItems(
                    it, rightInfolist
                )
            }

        }
        // A fresh adapter is created for each list every time initView runs.
        binding.recycleLeft.adapter = OfflineItemAdapter().apply {
            refreshDataList(leftInfoList)
        }
        binding.recycleRight.adapter = OfflineItemAdapter().apply {
            refreshDataList(rightInfolist)

        }

        binding.editContent.setTextColor(resources.getColor(ColorRes.NOTE_TEXT))
        // In pdf mode the note is read-only, has no background and gets no watcher, so no edits
        // reach the listener.
        if (type == "pdf") {
            binding.editContent.isEnabled = false
            binding.editContent.isFocusable = false
            binding.editContent.isFocusableInTouchMode = false;
            binding.editContent.background = null
            // An empty note is shown as three spaces, and the notes title and its divider are
            // removed from the layout.
            if(oneOfflinePicInfo.desc==""){
                binding.editContent.setText("   ")
                binding.tvNotes.visibility=View.GONE
                binding.lineNotes.visibility=View.GONE
            }else{
                binding.editContent.setText(oneOfflinePicInfo.desc)
            }
            // The top padding value is in raw pixels, not dp.
            binding.editContent.setPadding(0, 10, 0, 0)
        } else {
            binding.editContent.isEnabled = true
            binding.editContent.isFocusable = true
            binding.editContent.isFocusableInTouchMode = true;
            binding.editContent.background =
                ContextCompat.getDrawable(requireContext(), Drawables.NOTE_EDIT_BACKGROUND)
            // Only editable mode registers textWatcher, and onDestroy removes it again.
            binding.editContent.addTextChangedListener(textWatcher)
        }

        binding.parentContainer.setOnClickListener {
            hideKeyboard()
        }
        // pdf pages show position unchanged, while other pages show position + 1, so position 0
        // appears as 1.
        binding.tvpage.text=if(type=="pdf") position.toString() else (position+1).toString()
        binding.tvThermalNameSecond.text = oneOfflinePicInfo.fileName
        binding.tvVisTimeSecond.text = oneOfflinePicInfo.fileCreatTime
        // INVISIBLE hides the right list but keeps its space in the layout.
        binding.recycleRight.visibility =
            if (rightInfolist.isEmpty()) View.INVISIBLE else View.VISIBLE
        // The measures title shows only when measurements exist. The parameters divider does the
        // opposite.
        binding.tvMesures.visibility =
            if (lists.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.lineParametres.visibility =
            if (lists.isEmpty()) View.VISIBLE else View.INVISIBLE

        // Uses the shared cover logo. Its width is scaled to keep its aspect ratio at the view's
        // fixed layout height, so a 300 by 100 logo in a 40 px high view becomes 120 px wide.
        ReportDataHolder.getInstance().coverInfo?.apply {
            logo?.let {
                Logger.log("SecondaryAnalysisPagerItemFragment", "LOGO width = ${it.width} height = ${it.height} ")
                Logger.log("SecondaryAnalysisPagerItemFragment", "view width = ${binding.ivLogo.width} height = ${binding.ivLogo.height} ")
                val scaledWidth = it.width
                binding.ivLogo.layoutParams.width= (it.width  * binding.ivLogo.layoutParams.height/ it.height)
                binding.ivLogo.setImageBitmap(it)
            }
        }


         // The logo is hidden entirely when ModelFiles.enabled is true.
         if( ModelFiles.enabled){
             binding.ivLogo.visibility=View.GONE

        }


    }

    /**
     * Uses the fragment view's window token, so it only hides the keyboard while the view exists.
     */
    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Splits each entry at its first space into a key and a value and adds them as a type 0 row.
     * For example, "Max 36.5" becomes "Max" and "36.5". An empty list adds nothing.
     */
    fun parseKeyValueList(list: List<String>, infoList: MutableList<OfflineItemData>) {
        if (list.size == 0) {
            return
        }
        for (i in list.indices) {
            val blankIndex = list[i].indexOf(" ")
            val length = list[i].length
            infoList.add(
                OfflineItemData(
                    0, list[i].substring(0, blankIndex), list[i].substring(blankIndex + 1, length)
                )
            )
        }

    }

    fun parseMultiLineItems(list: List<String>, infoList: MutableList<OfflineItemData>) {
        if (list.size == 0) {
            return
        }
        for (i in list.indices) {
            val rectangleContentArray: Array<String?> = arrayOfNulls(3)
            val rectangleLines = list[i].split("\n")
            for (j in 1..3) {
                rectangleContentArray[j - 1] = rectangleLines[j].trim().split(" +".toRegex(), 2)
                    .dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            }
            infoList.add(OfflineItemData(1, rectangleLines[0], valueList = rectangleContentArray))

        }
    }

    /**
     * A single instance, so the exact same object can be removed and added again.
     */
    private val textWatcher = NoteTextWatcher()

    inner class NoteTextWatcher : TextWatcher {
        private var selectionStart = 0
        private var selectionEnd = 0
        private val maxLength = 128

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        // Detaches itself while trimming so its own deletions do not call it again. It then
        // removes the character before the cursor until the text fits 128 characters. For example,
        // pasting 3 characters at the end of a 127-character note gives 130, so two characters are
        // removed and the cursor moves back by 2. Finally it reports the text with the page
        // position.
        override fun afterTextChanged(editable: Editable?) {
            selectionStart = binding.editContent.selectionStart
            selectionEnd = binding.editContent.selectionEnd
            binding.editContent.removeTextChangedListener(textWatcher)
            while (editable.toString().length > maxLength) {
                editable!!.delete(selectionStart - 1, selectionEnd)
                selectionStart--
                selectionEnd--
            }
            binding.editContent.setSelection(selectionStart)
            binding.editContent.addTextChangedListener(textWatcher)
            listener?.onProgress(editable.toString(),position)

        }
    }

    /**
     * Rotates through a Matrix with filtering and recycles the input, so callers must stop using
     * the bitmap they pass in. Callers only pass non-zero angles, since with an identity matrix
     * createBitmap may return the source itself.
     */
    fun rotateBitmap(angle: Float, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)

        val rotatedBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true // 是否进行过滤
        )

        // 释放原始图像以节省内存
        bitmap.recycle()

        // 返回旋转后的图像
        return rotatedBitmap
    }
    /**
     * Wraps each path in an Event so the observer decodes it once, even if it sees the same value
     * again.
     */
    val pathEvents = MutableLiveData<Event<String>>()

    fun observeThermalData() {
        FragmentDialogHelper.observeEvent(this, offLineViewModel.olmtStaticOutputData) {
            if (it.status == Status.SUCCESS) {
                // Models on the supported list use the analyzer bitmap only when their visible
                // image is 240 by 320. Any other model uses it only for the
                // MicroAcousticThermalJPEGv1 format.
                val isSupportedModel = offLineViewModel.analyzerInfoPic.mDeviceInfo?.struProductionInfo?.strDevModel in OfflineThermalViewModel.getSupportedModels()
                val isSpecialDevice = (isSupportedModel && (offLineViewModel.analyzerInfoPic.mVisibleImage?.struRes?.uWidth
                    ?.toInt() == 240 && offLineViewModel.analyzerInfoPic.mVisibleImage?.struRes?.uHeight
                    ?.toInt() == 320))
                val useBitmapForIrImage =
                    if (isSupportedModel) isSpecialDevice else offLineViewModel.analyzerInfoPic.jpegFormat == JPEGFormat.MicroAcousticThermalJPEGv1
                // Obtain analysis results and images
                if (useBitmapForIrImage) {
                    offLineViewModel.analyzerInfoPic.bitmap?.let { bitmap ->
                        mThermalBitmap = if(oneOfflinePicInfo.orientation!=0) rotateBitmap(oneOfflinePicInfo.orientation.toFloat(),bitmap) else bitmap
                        binding.ivThermal.setImageBitmap(mThermalBitmap)
                    }
                } else {
                    // Strips ".raw" from the analyzed file's name to look up the matching picture
                    // file. The path is posted to pathEvents, so decoding happens in the second
                    // observer.
                    val fileName = File(offLineViewModel.offlinePath).name
                    val fileName1 = fileName.removeSuffix(".raw")
                    val pictureFilePath = ScopedStorage.getInstance()
                        .getPictureFilePath(fileName1, false)
                    pathEvents.value = Event(pictureFilePath)
                }

                // When there is no visible image, its container is removed and the thermal image
                // is pinned to the start of its view.
                offLineViewModel.analyzerInfoPic.mVisibleImage?.let {
                    val opts = BitmapFactory.Options()
                    opts.inPreferredConfig = Bitmap.Config.RGB_565
                    val bitmap = ImageConverter.imageToBitmap(it)
                    Logger.log("SecondaryAnalysisPagerItemFragment", "offLineViewModel.theraml offLineViewModel.visByteArray.observe ByteArray.SIZE ${bitmap?.width}x${bitmap?.height}")
                    bitmap?.apply {
                        visBitmap =if(oneOfflinePicInfo.orientation!=0)   rotateBitmap(oneOfflinePicInfo.orientation.toFloat(),this) else this
                    }
                    binding.ivVis.setImageBitmap(visBitmap)
                   binding.rlvis.visibility=View.VISIBLE
                } ?: run {
                    binding.rlvis.visibility=View.GONE
                    binding.ivThermal.scaleType=ImageView.ScaleType.FIT_START
                }
            }
        }
        // Registered with viewLifecycleOwner, so paths are only handled while the page's view
        // exists.
        pathEvents.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { path->
                val opts = BitmapFactory.Options()
                opts.inPreferredConfig = Bitmap.Config.RGB_565
                // getRotationDegrees turns the EXIF orientation tag into 0, 90, 180 or 270, and a
                // zero result skips rotateBitmap.
                val exifInterface = ExifInterface(path)
                val rotationDegrees = exifInterface.getRotationDegrees()
                val bitmap = BitmapFactory.decodeFile(path, opts)
                mThermalBitmap = if(rotationDegrees==0) bitmap else  rotateBitmap(rotationDegrees.toFloat(), bitmap)
                binding.ivThermal.setImageBitmap(mThermalBitmap)

            }



        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Views and observers are set up before the analyzer starts. Backslashes in the file path are
     * turned into forward slashes first. A restored page, without a picture, sets up nothing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (oneOfflinePicInfo.filePath.isEmpty()) return

        initView()
        observeThermalData()
        val formatPath=oneOfflinePicInfo.filePath.replace("\\","/")
        setupF2Module(formatPath)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unhooks the watcher, then recycles each bitmap only if it was ever assigned, and finally
        // releases the analyzer.
        binding.editContent.removeTextChangedListener(textWatcher)
        if (::visBitmap.isInitialized) {
            visBitmap.recycle()
        }
        if (::mThermalBitmap.isInitialized) {
            mThermalBitmap.recycle()
        }
        offLineViewModel.release()

    }

    companion object
}

/*
 * Shows album items one page at a time in a horizontal RecyclerView and runs the bottom-bar
 * actions for the page in view: share, edit, analysis, info, delete and report. Data flows from
 * the activity-scoped AlbumListViewModel, loaded in onActivityCreated, into the fragment-scoped
 * AlbumHorizontalViewModel through onAlbumListChanged. From there it reaches the adapter through
 * onAlbumModelsChanged, which also picks the starting page. The current page index lives in
 * horizontalViewModel.currentPosition and is refreshed when scrolling settles, while fileName and
 * filePath mirror the current item and drive the bottom bar. The view models must exist
 * (onCreateView) before initRecyclerView, initClickListeners and observeViewModels run, in that
 * order, because the later steps use the layout manager and the adapter.
 */
package com.hikvision.album.albumhorizon

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.gson.Gson
import com.dalsabex.aiclib.OfflineAicPicInfoV1
import com.hikvision.album.databinding.AlbumHorizontalForPreviewFragmentBinding
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.PagerItemLdBinding
import com.hikvision.album.databinding.PagerItemPdBinding
import com.hikvision.album.databinding.PagerItemVideoBinding
import com.hikvision.album.pdf.PdfDataDecomposeViewModel
import com.hikvision.album.pdf.PdfTool
import app.album.AlbumViewModelFactory
import album.AlbumItemViewModel
import album.AlbumListViewModel
import album.AlbumType2
import album.LayoutIds
import album.shareFiles
import album.ScreenUtils
import album.ViewResIds
import album.pager.HorizontalAlbumAdapter
import album.pager.AlbumHorizontalViewModel
import analytics.MediaEvents
import app.dialog6.ConfirmDialog
import app.dialog6.BottomDialogFragment
import app.dialog6.ColorRes
import app.dialog6.DrawableRes
import app.dialog6.DebouncedClickListener
import app.dialog6.StyleRes
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.thermal2.RouteConfig
import app.thermal3.FragmentDialogHelper
import app.ui.util.showDialog
import app.ui.util.showToast
import app.media.PrefsUtil
import logging.Logger
import app.valsavel.AppConfig
import hik.common.businesscommon.utils.setStatusBarColor
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import hik.common.yyrj.uicommon.R
import hik.common.yyrj.uicommon.widget.BaseDialog
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import java.text.DecimalFormat
import java.util.Locale

class AlbumHorizontalForPreviewFragment : SystemUiFragment() {
    /**
     * Name of the item on screen. It starts from the albumName argument in onCreate and is
     * replaced from the list whenever the page changes. The bottom bar, the edit and report
     * actions, and updateRawFlag all read it.
     */
    internal var fileName: String? = null
    private var filePath: String? = null
    private var recordFilePath: String? = null
    internal lateinit var binding: AlbumHorizontalForPreviewFragmentBinding
    internal lateinit var horizontalViewModel: AlbumHorizontalViewModel
    /**
     * Readable from outside but assigned only here. onDestroy sets it to null, so every use goes
     * through a safe call.
     */
    var previewAdapter: HorizontalAlbumAdapter? = null
        private set
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True from onCreate until the edit action opens analysis. While it is true,
     * onAlbumModelsChanged finds the starting page from the path argument; once false, it reuses
     * currentPosition.
     */
    private var isInitialLoad = true
    private var clickListener: DebouncedClickListener? = null
    /**
     * Set when a drag starts and cleared when scrolling goes idle.
     */
    private var isScrolling = false
    private lateinit var pdfDataViewModel: PdfDataDecomposeViewModel
    /**
     * One-shot flag set just before a share starts. The next portrait pass through
     * applyOrientation consumes it and returns early, so that pass neither resizes the page nor
     * clears fullscreen.
     */
    private var skipOrientationChange = false
    /**
     * Time of the last accepted share or download click, in milliseconds since the epoch.
     */
    private var lastClickTime = 0L
    /**
     * Main-looper handler used only to post the automated test clicks scheduled in onCreate.
     */
    internal var mainHandler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Set when the automated edit click fires. onResume then presses back, so a test run leaves
     * this screen after returning from edit.
     */
    private var hasAutoEdited = false

    /**
     * When not empty, appended to pathPrefix with "&&" to build the title of the first picList
     * entry in picUpdateHandler.
     */
    private var pathSuffix: String = ""
    /**
     * Assigned in onCreateView from AlbumViewModelFactory for the application and used for all
     * three view models.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var albumListViewModel: AlbumListViewModel
    /**
     * Holds the most recent dialog from showMessageDialog; each call replaces it.
     */
    private var dialog: ConfirmDialog? = null

    /**
     * Builds one listener with a 500 ms debounce that every bottom-bar button shares, dispatching
     * on the clicked view id. It also routes both the on-screen back button and system back
     * through navigateBack.
     */
    private fun initClickListeners() {
        clickListener = object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Read at click time. Every branch below treats the first visible adapter position
                // as the current page.
                val albumLayoutManager =
                    binding.albumHorizontalRV.layoutManager as LinearLayoutManager
                when (v?.id) {
                    ViewResIds.shareBtn, ViewResIds.downloadBtnHorizontal -> {
                        // Second guard shared by share and download, on top of the 500 ms
                        // debounce. For example, with clicks at 0 ms and 1200 ms, the second is
                        // dropped; a click at 2100 ms is accepted.
                        if (System.currentTimeMillis() - lastClickTime < 2000) {
                            return
                        }
                        lastClickTime = System.currentTimeMillis()
                        showToast(getString(R.string.GoToThirdPartyApplications))
                        // The share runs 1500 ms after the toast. The isAdded check drops it if
                        // the fragment was detached in the meantime, because shareCurrentItem
                        // calls requireActivity.
                        binding.root.postDelayed({
                            if (!isAdded) return@postDelayed
                            // Set just before the share so that the next portrait orientation pass
                            // is skipped once.
                            skipOrientationChange = true
                            shareCurrentItem()
                        }, 1500) // 延迟 1.5 秒执行
                    }

                    ViewResIds.editTv -> {
                        // fromType is forwarded unchanged along with IsFromPreview=true.
                        // navigateBack compares the same argument with "F2Preview".
                        val fromType = arguments?.getString("fromType")
                        val args = Bundle().apply {
                            putBoolean("IsFromPreview", true)
                            putString("fromType", fromType)
                        }
                        binding.editTv.findNavController()
                            .navigate(ViewResIds.actionToEdit, args)
                    }

                    // Toggles the info panel. The global BusinessCommon.instance.isShowInfo still
                    // holds the old state when the branches below read it. If the panel is about
                    // to be shown (old value false), the picture zoom is reset to 1 with
                    // animation; if it is about to be hidden, the panel is hidden directly.
                    ViewResIds.infoBtn -> {
                        val currentVisiblePosition =
                            albumLayoutManager.findFirstVisibleItemPosition()
                        val viewHolder =
                            binding.albumHorizontalRV.findViewHolderForAdapterPosition(
                                currentVisiblePosition
                            ) as DataBindingViewHolder<*>
                        val binding1 = viewHolder.binding
                        if (binding1 is PagerItemPdBinding) {
                            val bind = binding1 as PagerItemPdBinding
                            if (!BusinessCommon.instance.isShowInfo) {
                                bind.pictureIV.setScale(
                                    1f,
                                    true
                                )
                            } else {
                                bind.pdInfo.root.visibility = View.GONE
                            }
                        } else if (binding1 is PagerItemLdBinding) {
                            val bind = binding1 as PagerItemLdBinding
                            if (!BusinessCommon.instance.isShowInfo) {
                                bind.pictureIV.setScale(
                                    1f,
                                    true
                                )
                            } else {
                                bind.ldInfo.root.visibility = View.GONE
                            }
                        }
                        // Passes the value the flag is about to take, since the flip happens two
                        // lines later. An old value of false becomes true here, so
                        // updateDetailVisibility shows the details.
                        updateDetailVisibility(currentVisiblePosition, !BusinessCommon.instance.isShowInfo)
                        binding.infoBtn.isSelected = !BusinessCommon.instance.isShowInfo
                        // Flipped last. Because it sits on the shared BusinessCommon instance, the
                        // choice carries over to other pages; the scroll listener and
                        // updateBottomBarState reapply it.
                        BusinessCommon.instance.isShowInfo = !BusinessCommon.instance.isShowInfo
                    }

                    ViewResIds.editBtn, ViewResIds.editBtnHorizontalpreview -> {
                        // Names containing ".dat" get an informational dialog instead of analysis.
                        // updateBottomBarState leaves the edit button enabled for them so that
                        // this branch can run.
                        if (fileName?.contains(".dat") == true) {
                            // Declared lateinit before it is assigned so the callback lambda can
                            // capture the dialog and dismiss it.
                            lateinit var dialog: DialogFragment
                            dialog = CommonViewerDialogFragment(
                                3,
                                confirmClick = { dialog.dismiss() },
                            )
                                .setTitleText(getString(R.string.HMVThermalJPEGUnanalyzableTint))
                                .setConfirmText(getString(R.string.IKnowThe))
                            dialog.show(childFragmentManager, "")
                            return
                        }
                        MediaEvents.editMediaDetail("Preview")
                        // The page is saved in currentPosition so that, when the list is delivered
                        // again after analysis, onAlbumModelsChanged returns to this page.
                        val position = albumLayoutManager.findFirstVisibleItemPosition()
                        horizontalViewModel.currentPosition = position
                        horizontalViewModel.albumModels.value?.data?.let {
                            fileName = it[position].fileName.get()
                            filePath = it[position].filePath.get()
                            fileName?.let {
                                // Cleared before navigating, so later list deliveries use
                                // currentPosition instead of searching again for the path
                                // argument.
                                isInitialLoad = false
                                findNavController().navigate(
                                    ViewResIds.actionToAnalysis,
                                    Bundle().apply { putString("FILE_PATH", filePath) })
                            }
                        }
                    }

                    // Deletes the current item after confirmation. The position is read when
                    // confirm is pressed, not when the button was clicked. The removal goes to the
                    // list view model, and its change comes back through onAlbumListChanged to
                    // refresh the pager.
                    ViewResIds.deleteBtn, ViewResIds.deleteBtnHorizontal -> {
                        MediaEvents.deleteLocalMedia("ImageDetail")
                        val message = resources.getString(R.string.AreYouSureToDeleteTheSelectedItem)
                        BottomDialogFragment(
                            message,
                            DrawableRes.deleteTip,
                            onKnownClickListener = { _, index ->
                                if (index != 1) return@BottomDialogFragment
                                val pos = albumLayoutManager.findFirstVisibleItemPosition()
                                activity?.runOnUiThread {
                                    horizontalViewModel.albumModels.value?.data?.let { models ->
                                        albumListViewModel.removeAlbumItem(
                                            models[pos]
                                        )
                                        // The size check runs after removeAlbumItem returns. When
                                        // the list read here holds at most one entry, the page's
                                        // video is released and the screen navigates up.
                                        if (models.size <= 1) {
                                            pauseCurrentVideo()
                                            findNavController().navigateUp()
                                        }
                                    }
                                }
                            }
                        ).show(childFragmentManager, "delete")
                    }

                    // Opens a report for the current item. The item becomes the only entry of the
                    // activity-scoped pdfDataViewModel.tempList, the screen is forced to portrait,
                    // and the report is opened with an index chosen by type: PD 0, LD 1, THERMAL
                    // 2. VIDEO items and pictures whose names contain "thm" show a notice instead;
                    // other pictures do nothing.
                    ViewResIds.ivPdf -> {
                        // Checks the name stored at the last page update, before the current item
                        // is read below.
                        if (fileName == null) {
                            showToast("FilePath ")
                            return
                        }
                        val currentVisiblePosition =
                            albumLayoutManager.findFirstVisibleItemPosition()
                        horizontalViewModel.currentPosition = currentVisiblePosition
                        val itemViewModel =
                            horizontalViewModel.albumModels.value?.data?.get(currentVisiblePosition)
                                ?: return
                        // Stored before the report opens, and replaced on every report click.
                        pdfDataViewModel.tempList = listOf(itemViewModel)
                        fileName = itemViewModel.fileName.get()
                        filePath = itemViewModel.filePath.get()
                        when (itemViewModel.albumType) {
                            AlbumType2.PD -> {
                                requireActivity().requestedOrientation =
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                MediaEvents.clickMediaReport(
                                    "Preview",
                                    "NORMAL"
                                )
                                FragmentDialogHelper.fragmentViewModel(this@AlbumHorizontalForPreviewFragment)
                                    .setPair(Pair(0, false))
                            }

                            AlbumType2.LD -> {
                                requireActivity().requestedOrientation =
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                MediaEvents.clickMediaReport(
                                    "Preview",
                                    "NORMAL"
                                )
                                FragmentDialogHelper.fragmentViewModel(this@AlbumHorizontalForPreviewFragment)
                                    .setPair(Pair(1, false))
                            }

                            AlbumType2.THERMAL -> {
                                requireActivity().requestedOrientation =
                                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                MediaEvents.clickMediaReport(
                                    "Preview",
                                    "NORMAL"
                                )
                                FragmentDialogHelper.fragmentViewModel(this@AlbumHorizontalForPreviewFragment)
                                    .setPair(Pair(2, false))
                            }

                            AlbumType2.VIDEO -> {
                                val message =
                                    requireActivity().resources.getString(R.string.HotPictureCountTint)
                                // Code 0, so confirming only closes the dialog.
                                showMessageDialog(message, 0)
                            }

                            AlbumType2.PICTURE -> {
                                if (fileName!!.contains("thm")) {
                                    val message =
                                        requireActivity().resources.getString(R.string.HotPictureFailedTint)
                                    showMessageDialog(message, 0)
                                } else {
                                    return
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        // Both back paths go through navigateBack, so the page's video is released before leaving.
        binding.backButton.setOnClickListener {
            navigateBack()
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view. While it is
        // registered, it replaces the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            })
        binding.shareBtn.setOnClickListener(clickListener)
        binding.editBtn.setOnClickListener(clickListener)
        binding.editBtnHorizontalpreview.setOnClickListener(clickListener)
        binding.infoBtn.setOnClickListener(clickListener)
        binding.deleteBtn.setOnClickListener(clickListener)
        binding.editTv.setOnClickListener(clickListener)
        binding.downloadBtnHorizontal.setOnClickListener(clickListener)
        binding.deleteBtnHorizontal.setOnClickListener(clickListener)
        binding.ivPdf.setOnClickListener(clickListener)
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is attached
     * again when a new view is created.
     */
    private fun observeViewModels() {
        horizontalViewModel.zoomValue.observe(viewLifecycleOwner) {
            // zoom changes are not handled on this screen
        }

        // The value is a pair. A result whose first element differs from the current albumKey is
        // dropped, so only the matching page's info is written.
        horizontalViewModel.aicPicInfo.observe(viewLifecycleOwner) {
            if (it.first == horizontalViewModel.albumKey) {
                updateInfoText(it.second)
            }
        }

        // A non-empty list shows a notice; an empty list schedules picUpdateHandler.
        horizontalViewModel.olmtStaticOutputData.observe(viewLifecycleOwner) { stringList ->
            onOlmtStaticOutput(stringList)
        }

        horizontalViewModel.albumModels.observe(viewLifecycleOwner) { resource ->
            onAlbumModelsChanged(resource)
        }

        // Any change in the activity-scoped list is republished into horizontalViewModel, which
        // then triggers onAlbumModelsChanged.
        albumListViewModel.albumModels.observe(
            viewLifecycleOwner,
            Observer(::onAlbumListChanged)
        )

        // One-shot events; onOfflineFileUpdate consumes each content only once.
        ThermalSettings.loginEvents.observe(viewLifecycleOwner) {
            onOfflineFileUpdate(it)
        }
    }

    /**
     * Acts only on SUCCESS. An empty list shows the placeholder and hides the bottom bar.
     * Otherwise it chooses the page, syncs fileName, filePath, the title and the bottom bar from
     * that item, requests info for PD or LD items, and pushes the list into the adapter.
     */
    private fun onAlbumModelsChanged(albumResource: Resource<*>?) {
        if (albumResource?.status != Status.SUCCESS) {
            return
        }
        val resourceList = (albumResource.data ?: return) as ObservableArrayList<AlbumItemViewModel>

        if (resourceList.size <= 0) {
            binding.ivNopic.visibility = View.VISIBLE
            binding.bottomBar.visibility = View.GONE
            return
        } else {
            binding.ivNopic.visibility = View.GONE
        }
        // On first load, the path argument is rewritten to match a capture file. For example,
        // "d/.thumbnails/R_1$A.jpg" becomes "d/capture/R_1$A.mp4" and is cut from "$" to "$A.mp4";
        // the first item whose filePath contains that text is chosen. A name without "R_" gets
        // ".raw" instead of ".mp4". If nothing matches, or there is no argument, the index is 0.
        var pathCaptureIndex = if (isInitialLoad) {
            arguments?.getString("path")?.let {
                var path = it.replace(".thumbnails", "capture")
                path = if (path.contains("R_")) {
                    path.replace(".jpg", ".mp4")
                } else {
                    path.replace(".jpg", ".raw")
                }
                var start = path.indexOf("$")
                // The check is on the original argument. For names containing ".pd" or ".ld", the
                // cut starts at "HM" instead of "$".
                if (it.contains(".pd") || it.contains(".ld")) {
                    start = path.indexOf("HM")
                }
                path = path.substring(start, path.length)
                for ((index, data) in resourceList.withIndex()) {
                    if (data.filePath.get()!!.contains(path)) {
                        return@let index
                    }
                }
                return@let 0
            } ?: 0
        } else {
            // Later deliveries keep the page saved by scrolling or by the edit action.
            horizontalViewModel.currentPosition.coerceIn(0, resourceList.size - 1)
        }
        fileName = resourceList[pathCaptureIndex].fileName.get()
        filePath = resourceList[pathCaptureIndex].filePath.get()
        if (resourceList[pathCaptureIndex].albumType == AlbumType2.PD ||
            resourceList[pathCaptureIndex].albumType ==  AlbumType2.LD
        ) {
            // PD and LD pages need picture info for their panel. The result arrives through the
            // aicPicInfo observer.
            horizontalViewModel.loadAicPicInfo(resourceList[pathCaptureIndex])
        }
        horizontalViewModel.albumName.set(resourceList[pathCaptureIndex].albumName)
        fileName?.let {
            updateBottomBarState(it)
        }
        horizontalViewModel.currentPosition = pathCaptureIndex
        previewAdapter?.setItems(resourceList)
        // While the shared fragment view model reports a scan, the adapter is refreshed without
        // moving the pager.
        if (!FragmentDialogHelper.fragmentViewModel(this).isScanning) {
            FragmentDialogHelper.fragmentViewModel(this).isScanning = false
            binding.albumHorizontalRV.scrollToPosition(pathCaptureIndex)
        }
        // Must run after fileName is updated above, because it derives the flag from that name.
        updateRawFlag()

    }

    /**
     * The emitted resource is ignored. The files of albumListViewModel's display list (its date
     * rows left out) are always wrapped as a success, so the pager shows them whatever status was
     * emitted.
     */
    private fun onAlbumListChanged(albumListRes: Resource<ObservableArrayList<AlbumItemViewModel>>?) {
        horizontalViewModel.albumModels.value =
            Resource.success(albumListViewModel.getVisibleSelectableItems())
    }

    /**
     * A false payload, or an event that was already handled, does nothing. On true, it raises the
     * toast event, leaves edit mode and adds each queued offline file as a THERMAL item whose name
     * gets ".raw" appended. It then applies any single offlineFile replacement and scrolls.
     */
    private fun onOfflineFileUpdate(event: Event<Boolean>?) {
        event?.getContentIfNotHandled()?.let { onOfflineUpdate ->
            Logger.debug(
                "AlbumHorizontalForPreviewFragment",
                "offlineFileUpdateViewModel() isNeedToUpdate : [ $onOfflineUpdate ]"
            )
            if (!onOfflineUpdate) return
            albumListViewModel.toastEvent.value = Event(true)
            albumListViewModel.isEditMode.value = false
            val addList = mutableListOf<AlbumItemViewModel>()
            if (ThermalSettings.offlineFiles.isNotEmpty()) {
                ThermalSettings.offlineFiles.forEach {
                    val album = AlbumItemViewModel().apply {
                        albumType = AlbumType2.THERMAL
                        isChecked = false
                        filePath.set(it.filePath)
                        fileName.set(it.fileName + ".raw")
                        thumbnail.set(it.thumbnailsPath)
                    }
                    albumListViewModel.addAlbumItem(album)
                    addList.add(album)
                }
                // Sorted by AlbumItemViewModel's natural order. This runs only when files were
                // queued, so index 0 exists for the title.
                addList.sort()
                horizontalViewModel.albumName.set(addList[0].albumName)
                previewAdapter?.addAllItems(addList)
                // The queue is emptied so the same files are not added again on the next event.
                ThermalSettings.offlineFiles.clear()
            }
            // The index moves by the number of items added. For example, page 2 with 3 new files
            // becomes 5.
            horizontalViewModel.currentPosition += addList.size
            // A single offlineFile overwrites the name, path and thumbnail of the list entry whose
            // name equals the item at currentPosition, and is then cleared.
            val offlineFile: OfflineFileModel? = ThermalSettings.offlineFile;
            if (offlineFile != null) {
                horizontalViewModel.albumModels.value?.data?.let { albumViewModels ->
                    albumListViewModel.albumModels.value?.data?.firstOrNull {
                        it.fileName.get() == albumViewModels[horizontalViewModel.currentPosition].fileName.get()
                    }?.apply {
                        fileName.set(offlineFile.fileName)
                        filePath.set(offlineFile.filePath)
                        thumbnail.set(offlineFile.thumbnailsPath)
                    }
                    previewAdapter?.setItems(albumViewModels)
                    ThermalSettings.offlineFile = null
                }
            }
            previewAdapter?.notifyDataSetChanged()
            // A set isPaused flag on the shared fragment view model is consumed and sends the
            // pager to the first page; otherwise it returns to currentPosition.
            if (FragmentDialogHelper.fragmentViewModel(this@AlbumHorizontalForPreviewFragment).isPaused) {
                FragmentDialogHelper.fragmentViewModel(this@AlbumHorizontalForPreviewFragment).isPaused =
                    false
                binding.albumHorizontalRV.scrollToPosition(0)
            } else {
                binding.albumHorizontalRV.scrollToPosition(horizontalViewModel.currentPosition)
            }
        }
    }

    /**
     * Null is ignored. Each id contributes its last "_"-separated part with "$" removed, followed
     * by " 、", and the final character is then cut. For example, ["a_$12", "b_c_7"] gives "12 、7 "
     * for the message. Confirming that dialog (code 1) leaves the screen, and the LiveData is
     * reset to null so the notice is not shown again.
     */
    private fun onOlmtStaticOutput(olmtStaticOutput: List<String>?) {
        olmtStaticOutput?.let {
            if (olmtStaticOutput.isNotEmpty()) {
                val idList = StringBuffer()
                it.forEach { id ->
                    val split = id.split("_")
                    idList.append(split[split.size - 1].replace("$", "") + " 、")
                }
                val msg = String.format(
                    requireContext().getString(R.string.HotPictureDestroyTint),
                    idList.substring(0, idList.length - 1)
                )
                showMessageDialog(msg, 1)
                horizontalViewModel.olmtStaticOutputData.value = null
            } else {
                // An empty list posts message 1 after 50 ms to picUpdateHandler.
                pendingUpdate = true
                picUpdateHandler.sendEmptyMessageDelayed(1, 50)
            }
        }
    }

    /**
     * Created without an explicit looper, so it uses the looper of the thread that builds the
     * fragment. It does nothing unless picList has entries and pendingUpdate is true. In that case
     * it titles the first entry, saves the whole list as JSON through BusinessCommon, opens the
     * analysis route by URI and then resets picList and oldPath.
     */
    val picUpdateHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (horizontalViewModel.picList.size == 0) {
                return
            }
            if (pendingUpdate) {
                val samePathSuffix =
                    if (!TextUtils.isEmpty(pathSuffix)) "$pathPrefix&&$pathSuffix" else pathPrefix
                // Every "%" in the title is replaced with its percent-encoded form "%25".
                horizontalViewModel.picList[0].title = (
                    samePathSuffix.replace(
                        "%",
                        "%25"
                    )
                )
                val gson = Gson()
                val picInfoJson =
                    gson.toJson(horizontalViewModel.picList)
                BusinessCommon.instance.savePicInfoJson(
                    picInfoJson
                )
                val url = Uri.parse(RouteConfig.getAnalysisRoute())
                findNavController()
                    .navigate(url)
                // Cleared after saving, so a repeated message returns early at the size check.
                horizontalViewModel.picList.clear()
                progressDialog
                horizontalViewModel.oldPath = ""
            }
        }
    }

    private val progressDialog: BaseDialog?
        get() {
            return null
        }

    /**
     * Fills the info panel of the first visible page from picture info. If that page has no bound
     * holder, nothing happens. PD pages missing acousticCfgParam leave the screen through
     * navigateBack.
     */
    private fun updateInfoText(aicPicInfo: OfflineAicPicInfoV1) {
        val currentVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val dataBindingViewHolder =
            binding.albumHorizontalRV.findViewHolderForAdapterPosition(currentVisiblePosition) as DataBindingViewHolder<*>?
        dataBindingViewHolder?.apply {
            val bind = binding
            if (bind is PagerItemPdBinding) {
                val acousticCfgParam = aicPicInfo.acousticCfgParam ?: run {
                    navigateBack()
                    return
                }
                // Locale.US keeps "." as the decimal separator. Band limits are divided by 1000 to
                // kHz with one decimal: lower 2000 and upper 40000 give "2.0 ~ 40.0 kHz".
                val maxSoundIntens = String.format(
                    Locale.US,
                    "%.1f",
                    acousticCfgParam.detectCfg[0].freqBand.upper / 1000f
                )
                val minSoundIntens = String.format(
                    Locale.US,
                    "%.1f",
                    aicPicInfo.acousticCfgParam.detectCfg[0].freqBand.lower / 1000f
                )
                val soundIntensityRange = "$minSoundIntens ~ $maxSoundIntens kHz"
                val soundIntensityStr =
                    String.format(Locale.US, "%.1f", aicPicInfo.accAlgCfg.accPackHeader.accMaxEng)
                val soundIntensityText = "$soundIntensityStr dB"

                bind.pdInfo.soundIntensity.text = soundIntensityText
                bind.pdInfo.frequency.text = soundIntensityRange
                // PdfTool.getPdTypePercent is called with a type index per row: 2 surface, 3
                // suspend, 1 particle, 0 point.
                bind.pdInfo.surfaceDischarge.text = PdfTool.getPdTypePercent(
                    aicPicInfo,
                    2
                )
                bind.pdInfo.suspendDischarge.text = PdfTool.getPdTypePercent(
                    aicPicInfo,
                    3
                )
                bind.pdInfo.particleDischarge.text = PdfTool.getPdTypePercent(
                    aicPicInfo,
                    1
                )
                bind.pdInfo.pointDischarge.text = PdfTool.getPdTypePercent(
                    aicPicInfo,
                    0
                )
            } else if (bind is PagerItemLdBinding) {
                // The stored unit price, or "1.00" when none is saved. It is shown per litre with
                // the currency code.
                val unitPrice = PrefsUtil.getString("unitPrice", "1.00")
                val coinUnit = PdfTool.getCurrencyCode()
                val leakAmount =
                    aicPicInfo.aicDetectResult.aicLeakParam?.leakAmount ?: 0
                val unitPriceDescription = "$unitPrice$coinUnit/L"
                val leakageDescription = "$leakAmount ${"mL/min"}"
                val leakageAmount = PdfTool.calculateDefaultLeakageLoss(leakAmount)
                // The pattern ",###.00" groups thousands and writes no leading zero. For example,
                // 12345.6 gives "12,345.60" and 0.5 gives ".50"; the next line turns the latter
                // into "0.50".
                val leakLosses =
                    "${DecimalFormat(",###.00").format(leakageAmount)}$coinUnit/${PdfTool.getCycleName()}"
                val fixLeakLosses =
                    if (leakLosses.startsWith(".")) "0$leakLosses" else leakLosses
                bind.ldInfo.leakageAmount.text = leakageDescription
                bind.ldInfo.price.text =
                    unitPriceDescription
                bind.ldInfo.leakLosses.text = fixLeakLosses
            }
        }
    }

    /**
     * Gates picUpdateHandler; the handler does no work while this is false.
     */
    private var pendingUpdate = false

    /**
     * Base of the title that picUpdateHandler writes to the first picList entry.
     */
    private var pathPrefix: String = ""

    /**
     * Uses the picture's display rectangle to decide which detail view to use. If the rectangle
     * runs exactly from 0 to the screen width, the docked panel follows isShowDetail and the
     * overlay is hidden. Otherwise the docked panel is hidden, and the overlay appears only when
     * details are requested and the adapter reports scaling. A missing adapter counts as scaled.
     * For example, on a 1080 px screen, 0..1080 uses the panel, while -200..1280 uses the overlay.
     */
    private fun updateDetailVisibility(currentVisiblePosition: Int, isShowDetail: Boolean) {
        val viewHolder =
            binding.albumHorizontalRV.findViewHolderForAdapterPosition(currentVisiblePosition) as DataBindingViewHolder<*>
        val mBinding = viewHolder.binding
        if (mBinding is PagerItemPdBinding) {
            val bind = viewHolder.binding as PagerItemPdBinding
            val rect = bind.pictureIV.displayRect
            if (rect.left == 0f && rect.right == ScreenUtils.getScreenWidth(binding.root.context)
                    .toFloat()
            ) {
                bind.pdInfo.root.visibility = if (isShowDetail) View.VISIBLE else View.GONE
                bind.frameShowInfo.visibility = View.GONE
            } else {
                bind.pdInfo.root.visibility = View.GONE
                bind.frameShowInfo.visibility =
                    if (isShowDetail && previewAdapter?.isInfoVisible != false) View.VISIBLE else View.GONE
            }
        } else if (mBinding is PagerItemLdBinding) {
            val bind = viewHolder.binding as PagerItemLdBinding
            val rect = bind.pictureIV.displayRect
            if (rect.left == 0f && rect.right == ScreenUtils.getScreenWidth(binding.root.context)
                    .toFloat()
            ) {
                bind.ldInfo.root.visibility = if (isShowDetail) View.VISIBLE else View.GONE
                bind.frameShowInfo.visibility = View.GONE
            } else {
                bind.ldInfo.root.visibility = View.GONE
                bind.frameShowInfo.visibility =
                    if (isShowDetail && previewAdapter?.isInfoVisible != false) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and, for code 1, also leaves the screen
     * through navigateBack.
     */
    private fun showMessageDialog(
        res: String,
        code: Int
    ) {
        dialog = ConfirmDialog(requireContext(), StyleRes.commonDialog)
            .setContent(res)
            .setCancelText(R.string.UndoMerge)
            .setConfirmText(R.string.ConfirmVRJ8P15E)
            .setLeftClickListener { it.dismiss() }
            .setRightClickListener { confirmDialog ->
                confirmDialog.dismiss()
                if (code == 1) {
                    navigateBack()
                }
            }
        dialog?.show()
    }

    /**
     * Sets up the adapter callbacks, a horizontal layout with the PagerSnapHelper, an attach
     * listener and a scroll listener. It ends by applying the current orientation. It must run
     * before initClickListeners, whose handlers read the layout manager.
     */
    private fun initRecyclerView() {
        previewAdapter = HorizontalAlbumAdapter()
        // A capture adds a new PICTURE item, with ".jpg" appended to the name, to both the adapter
        // and the list view model, but only when horizontal list data exists. The success dialog
        // is shown in either case.
        previewAdapter?.onFileSelectedListener = { fileName, filePath, thumbPath ->
            albumListViewModel.toastEvent.value = Event(true)
            albumListViewModel.isEditMode.value = false
            horizontalViewModel.albumModels.value?.data?.let {
                val albumItemViewModel = AlbumItemViewModel().apply {
                    albumType = AlbumType2.PICTURE
                    isChecked = false
                    this.filePath.set(filePath)
                    this.fileName.set("$fileName.jpg")
                    this.thumbnail.set(thumbPath)
                }
                previewAdapter?.addItem(
                    albumItemViewModel
                )
                albumListViewModel.addAlbumItem(albumItemViewModel)
            }
            requireActivity().showDialog(R.string.CaptureSucceed, 0)
        }
        previewAdapter?.onTapListener = {
            // A tap toggles the view model's fullscreen flag.
            horizontalViewModel.isFullScreenMode = !horizontalViewModel.isFullScreenMode
        }
        previewAdapter?.onEditListener = {
            FragmentDialogHelper.fragmentViewModel(this)
                .setListener(
                    LoadCurrentAicAction(
                        this@AlbumHorizontalForPreviewFragment
                    )
                )

        }
        linearLayoutManager =
            LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.albumHorizontalRV.layoutManager = linearLayoutManager
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.albumHorizontalRV)
        binding.albumHorizontalRV.adapter = previewAdapter
        binding.albumHorizontalRV.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
            }

            // When a page is attached while its model is marked playing or paused, its video is
            // released.
            override fun onChildViewAttachedToWindow(view: View) {
                if (binding.albumHorizontalRV == null) {
                    Logger.error(
                        "AlbumHorizontalForPreviewFragment",
                        "albumHorizontalRV is null"
                    )
                    return
                }
                val viewPosition = binding.albumHorizontalRV.getChildAdapterPosition(view)
                Logger.debug(
                    "AlbumHorizontalForPreviewFragment",
                    "viewPosition $viewPosition"
                )
                // If the position is not valid or the holder is not registered yet, nothing is
                // released.
                val viewHolder =
                    binding.albumHorizontalRV.findViewHolderForAdapterPosition(viewPosition)
                        ?: return
                val dataBindingViewHolder = viewHolder as DataBindingViewHolder<*>
                val bind = dataBindingViewHolder.binding
                if (bind is PagerItemVideoBinding) {
                    if (bind.albumItemViewModel?.isVideoPaused?.get() == true ||
                        bind.albumItemViewModel?.isVideoPlaying?.get() == true
                    ) {
                        previewAdapter?.stopVideo(bind)
                    }
                }
            }
        })
        binding.albumHorizontalRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isScrolling = true
                    }

                    // When scrolling settles, the first visible page becomes current. Its name,
                    // title and raw flag are synced, its info is requested if it is PD or LD, and
                    // its detail view follows the global info flag. A position of -1 means no
                    // child is visible and is ignored.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isScrolling = false
                        val currentVisiblePosition =
                            linearLayoutManager.findFirstVisibleItemPosition()
                        if (currentVisiblePosition == -1) return

                        horizontalViewModel.currentPosition = currentVisiblePosition
                        updateDetailVisibility(
                            currentVisiblePosition,
                            BusinessCommon.instance.isShowInfo
                        )

                        horizontalViewModel.albumModels.value?.data?.let {
                            val item = it[currentVisiblePosition]
                            if (item.albumType ==  AlbumType2.PD ||
                                item.albumType ==  AlbumType2.LD
                            ) {
                                horizontalViewModel.loadAicPicInfo(item)
                            }

                            fileName = item.fileName.get()
                            updateBottomBarState(fileName!!)
                            val title = it[currentVisiblePosition].albumName
                            Logger.debug("AlbumHorizontalFragment", title)
                            horizontalViewModel.isRawFile.set(item.isRaw)
                            horizontalViewModel.albumName.set(title)
                        }
                    }
                }
            }
        })
        binding.albumHorizontalRV.isEnabled = false
        // Applied once at setup, because onConfigurationChanged fires only on later changes.
        applyOrientation(requireContext().resources.configuration.orientation)
    }

    /**
     * Landscape sets the window to fullscreen and marks the view model landscape. Portrait first
     * consumes skipOrientationChange (set just before a share starts), then resizes the visible
     * page and leaves fullscreen. Any other orientation value is ignored. onPause also calls this
     * with portrait.
     */
    private fun applyOrientation(orientation: Int) {
        Logger.debug("AlbumHorizontalForPreviewFragment", "orientation $orientation")
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                horizontalViewModel.isLandscape = true
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                if (skipOrientationChange) {
                    skipOrientationChange = false
                    return
                }
                // adjustItemWidth uses requireContext, so a detached fragment stops here.
                if (!isAdded) return
                adjustItemWidth()
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                horizontalViewModel.isLandscape = false
            }
        }
    }

    /**
     * Derives the bottom bar from the file name. Names containing "pd.jpeg" or "ld.jpeg" hide edit
     * and show info and report. Names containing ".dat" hide both info and report. Other names
     * show report without info; edit is hidden in the Yn flavor.
     */
    internal fun updateBottomBarState(currentFileName: String) {
        binding.deleteBtnHorizontal.isEnabled = true
        binding.infoBtn.isSelected = BusinessCommon.instance.isShowInfo
        if (currentFileName.contains("pd.jpeg") || currentFileName.contains("ld.jpeg")) {
            binding.editBtn.visibility = View.GONE
            binding.infoBtn.visibility = View.VISIBLE
            binding.ivPdf.visibility = View.VISIBLE
        } else {
            if (currentFileName.contains(".dat")) {
                binding.editBtn.visibility =
                    if (ThermalSettings.isYnFlavor) View.GONE else View.VISIBLE
                binding.infoBtn.visibility = View.GONE
                binding.ivPdf.visibility = View.GONE
            } else {
                binding.editBtn.visibility =
                    if (ThermalSettings.isYnFlavor) View.GONE else View.VISIBLE
                binding.infoBtn.visibility = View.GONE
                binding.ivPdf.visibility = View.VISIBLE
            }
        }
        // Report is enabled for names containing ".raw", "pd.jpeg" or "ld.jpeg", unless they also
        // contain "NE_O". For example, "x.raw" is enabled, while "x_NE_O.raw" is disabled.
        val isRawFileAndReady =
            (currentFileName.contains(".raw") || currentFileName.contains("pd.jpeg") || currentFileName.contains(
                "ld.jpeg"
            )) &&
                    !currentFileName.contains("NE_O")
        if (isRawFileAndReady) {
            binding.ivPdf.setTextColor(
                resources.getColor(ColorRes.textEnabled)
            )
            binding.ivPdf.isEnabled = true
            binding.ivPdf.isSelected = true
        } else {
            binding.ivPdf.setTextColor(
                resources.getColor(ColorRes.textDisabled)
            )
            binding.ivPdf.isEnabled = false
            binding.ivPdf.isSelected = false
        }
        // Edit is fully enabled only for ".raw" names without "NE_O". A ".dat" name stays
        // clickable but unselected, so its click shows the dialog explaining that it cannot be
        // analysed.
        if (currentFileName.contains(".raw") && !currentFileName.contains("NE_O")) {
            binding.editBtn.setTextColor(resources.getColor(ColorRes.textEnabled))
            binding.editBtn.isEnabled = true
            binding.editBtn.isSelected = true

            binding.editBtnHorizontalpreview.isEnabled = true
            binding.editBtnHorizontalpreview.isSelected = true
        } else {
            binding.editBtn.setTextColor(resources.getColor(ColorRes.textDisabled))
            binding.editBtn.isEnabled = currentFileName.contains(".dat")
            binding.editBtn.isSelected = false

            binding.editBtnHorizontalpreview.isEnabled = currentFileName.contains(".dat")
            binding.editBtnHorizontalpreview.isSelected = false
        }
    }

    /**
     * Adjusts the first visible page for portrait. Video pages read only the thumbnail's bounds,
     * because inJustDecodeBounds returns the size without pixels. ScreenUtils fits one params
     * object to that size, and the object is shared by the thumbnail and the player view. PD and
     * LD pages set the panel width to the shorter screen side; for example, 1080x2340 gives 1080.
     */
    private fun adjustItemWidth() {
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val viewHolder =
            binding.albumHorizontalRV.findViewHolderForAdapterPosition(firstVisibleItemPosition)
        viewHolder?.let {
            val dataBindingViewHolder = it as DataBindingViewHolder<*>
            val bind = dataBindingViewHolder.binding
            if (bind is PagerItemVideoBinding) {
                val filePath = bind.albumItemViewModel?.thumbnail?.get()
                filePath?.let {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(filePath, options)
                    val layoutParams = bind.videoThumbnail.layoutParams
                    ScreenUtils.fitPictureSize(
                        requireContext(),
                        layoutParams,
                        options.outWidth, options.outHeight
                    )
                    bind.videoThumbnail.layoutParams = layoutParams
                    bind.augustusVideo.layoutParams = layoutParams
                }
            } else if (bind is PagerItemPdBinding) {
                val maxWidth = Math.min(
                    ScreenUtils.getScreenHeight(requireContext()),
                    ScreenUtils.getScreenWidth(requireContext())
                )
                val pdInfoLp = bind.pdInfo.root.layoutParams
                pdInfoLp.width = maxWidth
            } else if (bind is PagerItemLdBinding) {
                val maxWidth = Math.min(
                    ScreenUtils.getScreenHeight(requireContext()),
                    ScreenUtils.getScreenWidth(requireContext())
                )
                val pdInfoLp = bind.ldInfo.root.layoutParams
                pdInfoLp.width = maxWidth
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fullscreen flag was set on the activity window, so it is cleared when this view goes
        // away.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        Logger.debug("AlbumHorizontalForPreviewFragment", "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("AlbumHorizontalForPreviewFragment", "onDestroy")
        // Adapter callbacks are dropped so the adapter cannot call back into a destroyed fragment.
        previewAdapter?.onFileSelectedListener = null
        previewAdapter?.onTapListener = null
        previewAdapter = null
        horizontalViewModel.albumModels.removeObservers(this)
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback and applies the portrait handling. This is where a pending
        // skipOrientationChange gets consumed.
        pauseVideoPlayback()
        applyOrientation(Configuration.ORIENTATION_PORTRAIT)
        // Cleared here rather than in onDestroyView, which on the way back runs after the live
        // view has set the flag again.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    /**
     * horizontalViewModel is scoped to this fragment. The PDF and list view models are scoped to
     * the activity, so other screens share them. The orientation is unlocked so the device can
     * rotate. The binding gets this fragment as lifecycle owner so LiveData bound in the layout
     * updates.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            viewModelFactory = AlbumViewModelFactory.getInstance(it.application)
            horizontalViewModel =
                ViewModelProvider(this, viewModelFactory)
                    .get(AlbumHorizontalViewModel::class.java)
            pdfDataViewModel = ViewModelProvider(it, viewModelFactory)[PdfDataDecomposeViewModel::class.java]
            albumListViewModel =
                ViewModelProvider(requireActivity(), viewModelFactory)
                    .get(AlbumListViewModel::class.java)
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        binding =
            DataBindingUtil.inflate(
                inflater,
                LayoutIds.albumHorizontalForPreviewFragment,
                container,
                false
            )
        binding.item = horizontalViewModel
        binding.lifecycleOwner = this@AlbumHorizontalForPreviewFragment
        return binding.root
    }

    /**
     * Reads the launch arguments and keeps the instance across configuration changes. In test
     * configurations it schedules an automatic edit click after 4000 ms, or a back click after
     * 3000 ms.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fileName = arguments?.getString("albumName")
        filePath = arguments?.getString("path")
        isInitialLoad = true
        recordFilePath = arguments?.getString("recordFilePath")
        retainInstance = true
        val config = AppConfig
        if (config.isAutoEditTest()) {
            mainHandler?.postDelayed(
                {
                    if (!isAdded) return@postDelayed
                    hasAutoEdited = true
                    ThermalSettings.cloudEnabled = true
                    // The click goes through the debounced listener's edit branch, like a user
                    // tap.
                    binding.editBtn.performClick()
                }, 4000
            )
        }
        if (config.isAutoBackTest()) {
            mainHandler?.postDelayed(
                { binding.backButton.performClick() }, 3000
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: the click handlers and observers read the layout manager and adapter that
        // initRecyclerView creates, and the load at the end feeds the observers.
        initRecyclerView()
        initClickListeners()
        observeViewModels()
        val isUsbStorage = requireContext().filesDir.absolutePath
        val context = requireContext()
        // The albums loaded here reach the pager through onAlbumListChanged and then
        // onAlbumModelsChanged.
        albumListViewModel.loadAlbums(isUsbStorage, context)
    }

    override fun onStart() {
        super.onStart()
        val systemUI = SystemUI(
            Color.BLACK,
            Color.BLACK,
            true,
            false,
            false
        )
        // Black status and navigation bars with light status-bar text, published through the
        // shared fragment view model.
        FragmentDialogHelper.fragmentViewModel(this).setSystemUI(systemUI)
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setStatusBarColor(window, false)
        pauseVideoPlayback()
        // A coarse enable based on "raw" in the name. When fileName is set, updateBottomBarState
        // immediately overrides it with the full rules.
        binding.ivPdf.isEnabled = fileName?.contains("raw") ?: false
        fileName?.let {
            updateBottomBarState(it)
        }
        // Coming back after the automated edit click, the test presses back.
        if (AppConfig.isAutoEditTest() && hasAutoEdited) {
            binding.backButton.performClick()
        }
    }

    /**
     * Acts on the first visible page if it shows video. A paused model calls pauseVideo with true,
     * and a playing model that is not buffering calls it with false. A buffering video is left as
     * it is.
     */
    private fun pauseVideoPlayback() {
        var viewHolder: RecyclerView.ViewHolder?
        var dataBindingViewHolder: DataBindingViewHolder<*>
        if (binding.albumHorizontalRV == null) return
        var lastVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
        viewHolder =
            binding.albumHorizontalRV.findViewHolderForAdapterPosition(lastVisibleItemPosition)
        if (viewHolder != null) {
            dataBindingViewHolder = viewHolder as DataBindingViewHolder<*>
            val bind = dataBindingViewHolder.binding
            if (bind is PagerItemVideoBinding) {
                if (bind.albumItemViewModel?.isVideoPaused?.get() == true) { //上次不是播放
                    previewAdapter?.setVideoPlayStateOnFragmentResume(bind, true)
                } else if (bind.albumItemViewModel?.isVideoPlaying?.get() == true) { //上次是播放
                    if (bind.albumItemViewModel?.visible?.get() != true
                    ) { // 上次是显示缓冲效果，暂不处理
                        previewAdapter?.setVideoPlayStateOnFragmentResume(bind, false)
                    }
                }
            }
        }
    }

    /**
     * Releases the player of the first visible video page. It is called before leaving the screen
     * and when the last item is deleted. If no holder is found, it only logs.
     */
    internal fun pauseCurrentVideo() {
        var viewHolder: RecyclerView.ViewHolder?
        var dataBindingViewHolder: DataBindingViewHolder<*>
        binding.albumHorizontalRV?.let {
            var lastVisibleItemPosition: Int = linearLayoutManager.findFirstVisibleItemPosition()
            viewHolder = binding.albumHorizontalRV.findViewHolderForAdapterPosition(
                lastVisibleItemPosition
            )
            if (viewHolder == null) {
                Logger.error(
                    "AlbumHorizontalForPreviewFragment",
                    "findViewHolderForAdapterPosition find null"
                )
                return
            }
            dataBindingViewHolder = viewHolder as DataBindingViewHolder<*>
            val bind = dataBindingViewHolder.binding
            if (bind is PagerItemVideoBinding) {
                previewAdapter?.stopVideo(bind)
            }
        }
    }

    private fun updateRawFlag() {
        // True only when one of the "_"-separated parts is exactly "E". For example, "A_E_1.raw"
        // gives true, while "A_E1.raw" gives false.
        val split = fileName?.split("_")
        horizontalViewModel.isRawFile.set(split?.contains("E") == true)
    }

    /**
     * Shares only the first visible item, passing 110 to ShareUtils as given. Without list data it
     * does nothing.
     */
    private fun shareCurrentItem() {
        val shareList = horizontalViewModel.albumModels.value?.data?.let {
            arrayListOf(
                it[linearLayoutManager.findFirstVisibleItemPosition()]
            )
        } ?: return
        shareFiles(shareList, requireActivity(), 110)
    }

    /**
     * Releases the page's video first. When opened with fromType "F2Preview", it navigates by URI
     * to the preview screen and pops back to popUpTarget inclusive. Otherwise it navigates up.
     * orEmpty makes missing arguments compare as "".
     */
    fun navigateBack() {
        pauseCurrentVideo()
        if (arguments?.getString("fromType").orEmpty() == "F2Preview") {
            val uri = Uri.parse("navGraphViewer://previewFragment")
            val navOptions = NavOptions.Builder().setPopUpTo(ViewResIds.popUpTarget, true).build()
            findNavController().navigate(uri, navOptions)
        }
        else {
            binding.backButton.findNavController().navigateUp()
        }
    }

    companion object
}

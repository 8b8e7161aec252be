/*
 * Shows album items one page at a time in a horizontal list that snaps to whole pages, inside a
 * full-screen dialog that opens and drag-closes with an animation between the page and a grid cell
 * rectangle supplied by the caller. Three activity-scoped view models drive it: the album list
 * view model supplies and deletes items, the horizontal view model holds the current page,
 * orientation, full-screen state and detail data for PD and LD pictures, and the PDF view model
 * receives the item a report is built from. When a scroll settles, the current position, info
 * panels and toolbar buttons are refreshed. Toolbar clicks share one debounced listener and leave
 * through callbacks given to the secondary constructor. Lifecycle hooks put system bars, screen
 * orientation, window flags and bottom navigation back as the dialog closes.
 */
package com.hikvision.album.albumhorizon

import album.AlbumColors
import album.AlbumItemViewModel
import album.AlbumListViewModel
import album.AlbumType2
import album.ViewResIds
import app.ui.util.getScreenHeight
import app.ui.util.getScreenWidth
import album.ScreenUtils
import analytics.MediaEvents
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dalsabex.aiclib.AicLeakParam
import com.dalsabex.aiclib.OfflineAicPicInfoV1
import com.hikvision.album.databinding.AlbumHorizontalFragmentBinding
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.PagerItemLdBinding
import com.hikvision.album.databinding.PagerItemPdBinding
import com.hikvision.album.databinding.PagerItemPictureBinding
import com.hikvision.album.databinding.PagerItemVideoBinding
import com.hikvision.album.pdf.PdfDataDecomposeViewModel
import com.hikvision.album.pdf.PdfTool
import com.github.chrisbanes.photoview.PhotoView
import com.dq.dragclose.OnDragCloseListener
import app.album.AlbumViewModelFactory
import app.thermal3.FragmentDialogHelper
import album.getMainViewModel
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.businesscommon.utils.setStatusBarColor
import hik.common.yyrj.uicommon.R
import hik.common.yyrj.uicommon.widget.CommonViewerDialogFragment
import logging.Logger
import album.pager.AlbumHorizontalViewModel
import album.pager.HorizontalAlbumAdapter
import app.media.PrefsUtil
import app.android.ext.isAutoRotationEnabled
import app.thermal2.ThermalSettings
import app.ui.util.showResToast
import app.ui.util.showToast
import app.dialog6.BottomDialogFragment
import app.dialog6.DebouncedClickListener
import app.dialog6.DrawableRes
import app.dialog6.PdfProgressDialog
import app.dialog6.StyleRes
import uikit.UiColors
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

/**
 * The no-argument primary constructor is the one the fragment framework calls when it recreates
 * the fragment, so only instances built through the secondary constructor carry the frame
 * rectangle, positions, lists and callbacks; a recreated instance keeps zeros, empty lists and
 * null callbacks.
 */
class AlbumHorizontalFragment() : DialogFragment() {

    /**
     * Nullable because onDestroy drops it, which is why every use goes through a safe call.
     */
    internal var adapter: HorizontalAlbumAdapter? = null
    /**
     * Assigned in initViews; updateVideoLayout, pauseVisibleVideo, stopVisibleVideo and
     * shareCurrentItem read it, so they must not run before initViews.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned inside the activity let block of onCreateView, yet binding.item reads it right
     * after that block, so a missing activity would fail there on the uninitialised property.
     */
    internal lateinit var horizontalViewModel: AlbumHorizontalViewModel
    private lateinit var pdfDataViewModel: PdfDataDecomposeViewModel
    internal lateinit var albumListViewModel: AlbumListViewModel
    internal lateinit var binding: AlbumHorizontalFragmentBinding

    /**
     * Joined with titleSuffix into the title that uiHandler writes on the first analysed picture.
     */
    private var currentPath: String = ""
    private var titleSuffix: String = ""

    /**
     * Set true when a drag starts and false when scrolling goes idle.
     */
    private var scrolling = false
    /**
     * Raised by the edit callback before dismiss so that onDestroyView keeps bottom navigation
     * hidden; onDestroyView clears it again.
     */
    private var finishing = false
    /**
     * Becomes true after the first idle scroll that yields a valid position; until then
     * onCloseStart keeps the opening rectangle instead of recomputing one.
     */
    private var scrollSettled = false

    private var mainHandler = Handler(Looper.getMainLooper())
    /**
     * Time of the last accepted share click, used for a two-second guard on top of the debounce.
     */
    private var lastClickTime: Long = 0L

    /**
     * Set just before sharing, because leaving for another app runs onPause, which calls
     * handleOrientation with portrait; that call consumes the flag and skips the portrait switch
     * once.
     */
    private var skipOrientationChange: Boolean = false
    /**
     * Set before calling toOffline so that onDestroyView leaves bottom navigation hidden for that
     * one close.
     */
    private var pendingNavigation = false
    /**
     * Gates uiHandler: it turns true only when the offline analysis output arrives as an empty
     * list, that is with no failed files.
     */
    private var ready = false
    private var progressDialog: PdfProgressDialog? = null
    /**
     * Sequence of 0 and 1 flags read by computeVisiblePosition to map a page position to a grid
     * index.
     */
    private var dataPositionList: List<Int> = ArrayList()
    /**
     * Grid cell rectangles as left, top, width, height, indexed by grid index minus minPosition.
     */
    private var viewInfoList: List<IntArray> = ArrayList()
    internal var selectedName: String? = null
    private var filePath: String? = null
    /**
     * Runs when the observer of olmtStaticOutputData posts message 1 with a 50 ms delay; it only
     * acts while picList has entries and ready is true, so the guard also protects the access to
     * element 0.
     */
    val uiHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (horizontalViewModel.picList.size != 0 && ready) {
                // The suffix is appended after a double ampersand only when it is non-empty, then
                // every percent sign is escaped; for example path "a" and suffix "50%" give
                // "a&&50%25".
                val title = if (!TextUtils.isEmpty(titleSuffix)) {
                    "${currentPath}&&$titleSuffix"
                } else {
                    currentPath
                }.replace("%", "%25")
                horizontalViewModel.picList[0].title = title
                // The whole picList, with the title on its first entry only, is serialised to JSON
                // with Gson and handed to the shared business object before the toAsOffline
                // callback runs.
                val json = Gson().toJson(horizontalViewModel.picList)
                BusinessCommon.getInstance().setPicInfoJson(json)
                toAsOffline?.invoke()
                // Clearing the list makes any later message a no-op until the list is filled
                // again.
                horizontalViewModel.picList.clear()
                progressDialog?.dismiss()
                // Emptying oldPath resets the view model's record of the last processed path once
                // the hand-off is done.
                horizontalViewModel.oldPath = ""
            }
        }
    }

    /**
     * Opening animation rectangle in screen pixels, handed to the drag-close container in
     * initViews.
     */
    private var frameLeft: Int = 0
    private var frameTop: Int = 0
    private var frameWidth: Int = 0
    private var frameHeight: Int = 0
    private var startPosition: Int = 0
    /**
     * Page position used to pick the closing rectangle; it starts from the constructor and is
     * replaced by the settled page after each scroll.
     */
    private var endAnimationPosition: Int = 0
    /**
     * Grid index range for which viewInfoList has entries; onCloseStart falls back to other
     * rectangles outside it.
     */
    private var minPosition: Int = 0
    private var maxPosition: Int = 0

    private var debouncedClickListener: DebouncedClickListener? = null

    /**
     * The exit callbacks are assignable only from inside the class, so the secondary constructor
     * is the only place they are filled.
     */
    var toOffline: ((filePath: String) -> Unit)? = null
        private set
    var toPdf: ((position: Int) -> Unit)? = null
        private set

    var ldPriceClick: ((type: Int) -> Unit)? = null
        private set
    var toAsOffline: (() -> Unit)? = null
        private set

    /**
     * Copies every argument into fields and does nothing else; the views these values drive are
     * built later in initViews.
     */
    constructor(
        selectedName: String? = null,
        filePath: String? = null,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        startPosition: Int,
        endAnimationPosition: Int,
        dataPositionList: List<Int>,
        childViewInfo: List<IntArray>,
        minPosition: Int,
        maxPosition: Int,
        toOffline: ((String) -> Unit)? = null,
        toPDF: ((Int) -> Unit)? = null,
        ldPriceClick: ((Int) -> Unit)? = null,
        toASOffline: (() -> Unit)? = null
    ) : this() {
        this.selectedName = selectedName
        this.filePath = filePath
        this.frameLeft = x
        this.frameTop = y
        this.frameWidth = width
        this.frameHeight = height
        this.startPosition = startPosition
        this.endAnimationPosition = endAnimationPosition
        this.dataPositionList = dataPositionList
        this.viewInfoList = childViewInfo
        this.minPosition = minPosition
        this.maxPosition = maxPosition
        this.toOffline = toOffline
        this.toPdf = toPDF
        this.ldPriceClick = ldPriceClick
        this.toAsOffline = toASOffline
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog style, which must happen in onCreate, before the dialog
        // exists.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.fullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view models are taken from the activity's scope, so this dialog works on the same
        // instances as the album screen that opened it.
        activity?.let {
            viewModelFactory = AlbumViewModelFactory.getInstance(it.application)
            horizontalViewModel = ViewModelProvider(it, viewModelFactory).get(
                AlbumHorizontalViewModel::class.java
            )
            pdfDataViewModel = ViewModelProvider(it, viewModelFactory).get(
                PdfDataDecomposeViewModel::class.java
            )
            albumListViewModel = ViewModelProvider(it, viewModelFactory).get(
                AlbumListViewModel::class.java
            )
            // Releases any fixed orientation while the viewer is open; onActivityCreated may
            // narrow it to sensor rotation, and onDestroyView forces portrait again.
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        binding = AlbumHorizontalFragmentBinding.inflate(inflater, container, false)
        binding.item = horizontalViewModel
        // Lets LiveData used in the layout update the bound views while the fragment is active.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val isAutoRotationEnabled = requireContext().isAutoRotationEnabled()
        // Rotation follows the sensor only when the system's auto-rotate setting is on; otherwise
        // the unspecified orientation from onCreateView stays.
        if (isAutoRotationEnabled) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        // initViews creates the adapter and layout manager before observeViewModel subscribes, so
        // observers never see a missing adapter.
        initViews()
        updateRawFlag()
        setupClickListeners()
        observeViewModel()
        // Publishing the items last triggers the albumModels observer, which fills the adapter and
        // scrolls to the selected file.
        horizontalViewModel.albumModels.value = Resource.success(albumListViewModel.getVisibleSelectableItems())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rotation is handled here rather than by recreating the fragment, so the same fragment
        // adapts its layout to the new orientation.
        handleOrientation(newConfig.orientation)
    }

    private fun initViews() {
        // Full dim while the viewer is shown; onCloseStart lowers it to zero during a drag and
        // onCloseCancel restores it.
        setDimAmount(1f)
        val onDragCloseListener = object : OnDragCloseListener {
            override fun onCloseFinished() {
                // The callback can arrive after the fragment has left its activity, in which case
                // nothing is done.
                activity ?: return
                try {
                    setSystemUiDefault()
                    dismiss()
                    // Passing zero for both animations suppresses the activity transition, so only
                    // the drag-close animation is seen.
                    requireActivity().overridePendingTransition(0, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onCloseStart(): Boolean {
                // Once a page has settled, the closing rectangle follows that page; for example
                // with dataPositionList 0,1,1 and endAnimationPosition 1 the grid index is 2, and
                // with minPosition 1 the rectangle is viewInfoList[1].
                if (scrollSettled) {
                    val computeVisiblePosition = computeVisiblePosition(endAnimationPosition)
                    // Grid indices before the range that has rectangles close toward a zero
                    // rectangle, and those after it toward a zero-size rectangle at a fixed top
                    // offset.
                    if (computeVisiblePosition[0] < minPosition) {
                        binding.viewContainer.setAnimationRect(
                            0, 0, 0, 0,
                            binding.albumHorizontalRV
                        )
                    } else if (computeVisiblePosition[0] > maxPosition) {
                        binding.viewContainer.setAnimationRect(
                            0,
                            2500,
                            0,
                            0,
                            binding.albumHorizontalRV
                        )
                    } else if (computeVisiblePosition[0] - minPosition < 0 || computeVisiblePosition[0] - minPosition >= viewInfoList.size) {
                        binding.viewContainer.setAnimationRect(
                            0, 0, 0, 0,
                            binding.albumHorizontalRV
                        )
                    } else {
                        val intArray = viewInfoList[computeVisiblePosition[0] - minPosition]
                        if (intArray.size == 4) {  //[left,top,width,height]
                            binding.viewContainer.setAnimationRect(
                                intArray[0],
                                intArray[1],
                                intArray[2],
                                intArray[3],
                                binding.albumHorizontalRV
                            )
                        } else {
                            // Entries without exactly four values cannot describe a rectangle, so
                            // a zero rectangle is used instead.
                            binding.viewContainer.setAnimationRect(
                                0, 0, 0, 0,
                                binding.albumHorizontalRV
                            )
                        }
                    }
                }
                binding.viewContainer.setBackgroundColor(
                    resources.getColor(
                        UiColors.dragBackground
                    )
                )
                // Bars and page controls are hidden and the dim removed so only the dragged image
                // is seen over the drag background.
                binding.topBar.visibility = View.GONE
                binding.bottomBar.visibility = View.GONE
                adapter?.hideControls()
                setDimAmount(0f)
                return false
            }

            // Undoes everything onCloseStart changed: bars, page controls and dim.
            override fun onCloseCancel() {
                activity ?: return
                binding.topBar.visibility = View.VISIBLE
                binding.bottomBar.visibility = View.VISIBLE
                if (!horizontalViewModel.isLandscape)
                    binding.bottomBar.visibility = View.VISIBLE
                adapter?.showControls()
                setDimAmount(1f)
                // The background steps through release, restore and finally the normal container
                // colour, 100 ms apart, so the dragged state fades back instead of jumping.
                binding.viewContainer.setBackgroundColor(
                    resources.getColor(
                        UiColors.dragReleaseBackground
                    )
                )
                binding.root.postDelayed({
                    binding.viewContainer.setBackgroundColor(
                        resources.getColor(
                            UiColors.dragRestoreBackground
                        )
                    )
                    binding.root.postDelayed({
                        binding.viewContainer.setBackgroundColor(
                            resources.getColor(
                                AlbumColors.containerBackground
                            )
                        )
                    }, 100)
                }, 100)

            }

            override fun onDragging() {}
        }

        binding.viewContainer.setOnDragCloseListener(onDragCloseListener)
        // The opening animation starts from the cell rectangle passed by the caller.
        binding.viewContainer.setAnimationRect(
            frameLeft,
            frameTop,
            frameWidth,
            frameHeight,
            binding.albumHorizontalRV
        )
        // Receives a newly captured picture from the adapter; the new item is added to both the
        // adapter and the album list only while albumModels holds data, while the success toast is
        // shown in every case.
        val doTask: (String, String, String) -> Unit = { fileName, filePath, thumbPath ->
            albumListViewModel.toastEvent.value = Event(true)
            albumListViewModel.isEditMode.value = false
            val value = horizontalViewModel.albumModels.value
            value?.data?.let {
                val insertItem = AlbumItemViewModel()
                insertItem.type = AlbumType2.PICTURE
                insertItem.isSelected = false
                insertItem.filePath.set(filePath)
                // Only the stored file name gets the .jpg extension; the file path and thumbnail
                // path are stored as given.
                insertItem.fileName.set("${fileName}.jpg")
                insertItem.thumbnailPath.set(thumbPath)
                adapter?.addItem(insertItem)
                albumListViewModel.addItem(insertItem)
            }
            requireActivity().showResToast(R.string.CaptureSucceed)
        }
        adapter = HorizontalAlbumAdapter()
        adapter?.onFileSelectedListener = doTask
        // Each tap flips full-screen mode; the landscape edit button is updated only for names
        // that contain none of the pd, ld or mp4 markers.
        adapter?.onTapListener = {
            horizontalViewModel.isFullScreenMode = !horizontalViewModel.isFullScreenMode
            selectedName?.let {
                if (!it.contains(".ld.jpeg") && !it.contains(".pd.jpeg")
                    && !it.contains(".mp4")
                ) {
                    // Visible only outside view-only mode, in landscape and outside full-screen
                    // mode.
                    binding.editBtnHorizontal.visibility =
                        if (ThermalSettings.isOnlyViewWorkMode() || !horizontalViewModel.isLandscape || horizontalViewModel.isFullScreenMode)
                            View.GONE
                        else
                            View.VISIBLE
                }
            }
            if (horizontalViewModel.isFullScreenMode) {
                binding.backButton.visibility = View.GONE
                binding.imageLoaderTitle.visibility = View.GONE
            } else {
                binding.backButton.visibility = View.VISIBLE
                binding.imageLoaderTitle.visibility = View.VISIBLE
            }
        }
        // finishing is set before dismiss so that onDestroyView keeps bottom navigation hidden
        // while ldPriceClick receives the current position.
        adapter?.onEditListener = {
            finishing = true
            setSystemUiDefault()
            dismiss()
            ldPriceClick?.invoke(horizontalViewModel.currentPosition)
        }
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.albumHorizontalRV.layoutManager = linearLayoutManager
        // The snap helper makes each fling stop on a whole page, which is what lets the first
        // visible position stand for the current page.
        val pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.albumHorizontalRV)
        binding.albumHorizontalRV.adapter = adapter
        // With no view cache, pages that leave the screen go straight to the recycled pool and are
        // bound again on return.
        binding.albumHorizontalRV.setItemViewCacheSize(0)
        binding.albumHorizontalRV.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            // Every page that becomes attached is reset: a video that is playing or was started is
            // paused, and a picture's zoom goes back to scale 1.
            override fun onChildViewAttachedToWindow(view: View) {
                val viewPosition = binding.albumHorizontalRV.getChildAdapterPosition(view)
                Logger.info("AlbumHorizontalFragment", "viewPosition $viewPosition")
                (binding.albumHorizontalRV.findViewHolderForAdapterPosition(viewPosition) as DataBindingViewHolder<*>?)?.let {
                    if (it.binding is PagerItemVideoBinding) {
                        val albumItemViewModel =
                            (it.binding as PagerItemVideoBinding).albumItemViewModel
                        if (albumItemViewModel?.isVideoPlaying?.get() == true
                            || (it.binding as PagerItemVideoBinding).albumItemViewModel?.isVideoStarted?.get() == true) {
                            adapter?.pauseVideo(it.binding as PagerItemVideoBinding)
                        }
                    } else {
                        // The lookup of the picture view and the rescale are wrapped in a try
                        // block so that a failure there is only printed and never stops the list.
                        try {
                            val imageView: PhotoView =
                                it.binding.root.findViewById(ViewResIds.pictureIV)
                            imageView.setScale(1f)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // ignore
            }
        })
        binding.albumHorizontalRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrolling = false
                        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                        // A layout without any visible child reports NO_POSITION, and in that case
                        // none of the state below changes.
                        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
                            return
                        }
                        scrollSettled = true
                        // The settled page becomes both the closing-animation page and the view
                        // model's current position.
                        endAnimationPosition = firstVisiblePosition
                        Logger.info("AlbumHorizontalFragment", "firstVisiblePosition $firstVisiblePosition")
                        horizontalViewModel.currentPosition = firstVisiblePosition
                        updateInfoVisibility(
                            firstVisiblePosition,
                            BusinessCommon.getInstance().isShowDetail()
                        )
                        val albumItemList = horizontalViewModel.albumModels.value?.data
                        albumItemList?.let {
                            // Indexing assumes the view model list lines up with the adapter
                            // positions.
                            val item = it[firstVisiblePosition]
                            if (item.type == AlbumType2.PD || item.type == AlbumType2.LD
                            ) {
                                // Only PD and LD items have detail data; the result comes back
                                // through the aicPicInfo observer.
                                horizontalViewModel.loadAicPicInfo(item)
                            }
                            // The file name of the settled page drives button states through
                            // updateButtonsForFile, and its raw flag and album name go to the view
                            // model.
                            selectedName = item.fileName.get()
                            updateButtonsForFile(selectedName!!)
                            val albumName = it[firstVisiblePosition].albumName
                            Logger.info("AlbumHorizontalFragment", albumName)
                            horizontalViewModel.isRawFile.set(item.isRaw)
                            horizontalViewModel.albumName.set(albumName)
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrolling = true
                    }
                }
            }
        })
        // Disables the RecyclerView widget itself; paging is still controlled by the layout
        // manager and snap helper.
        binding.albumHorizontalRV.isEnabled = false
        // Applies the orientation the device already has, since onConfigurationChanged only
        // reports later changes.
        handleOrientation(requireContext().resources.configuration.orientation)
    }

    private fun handleOrientation(orientation: Int) {
        Logger.info("AlbumHorizontalFragment", "orientation $orientation")
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape hides the status bar by adding the full-screen window flag and lays
                // pages out for landscape.
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                horizontalViewModel.isLandscape = true
                updateVideoLayout(true)
                adapter?.setPortrait(false)
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                // A pending skip, set before sharing, swallows exactly one portrait request and is
                // cleared by it.
                if (skipOrientationChange) {
                    skipOrientationChange = false
                    return
                }
                // Once the fragment has left its activity the portrait layout is not applied.
                if (!isAdded) {
                    return
                }
                updateVideoLayout(false)
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                horizontalViewModel.isLandscape = false
                adapter?.setPortrait(true)
            }
        }
    }

    /**
     * Resizes the visible page for the orientation given and decides whether the landscape edit
     * button shows; pages of other binding types are left alone.
     */
    private fun updateVideoLayout(isLandscape: Boolean) {
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        (binding.albumHorizontalRV.findViewHolderForAdapterPosition(firstVisiblePosition) as DataBindingViewHolder<*>?)?.let {
            val itemBinding = it.binding
            if (itemBinding is PagerItemVideoBinding) {
                val pagerItemVideoBinding = itemBinding as PagerItemVideoBinding
                pagerItemVideoBinding.albumItemViewModel?.thumbnailPath?.get()?.let { path ->
                    val options = BitmapFactory.Options()
                    // Reading only the bounds fills outWidth and outHeight without allocating the
                    // bitmap, which is all fitPictureSize needs.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(path, options)
                    val layoutParams = pagerItemVideoBinding.videoThumbnail.layoutParams
                    ScreenUtils.fitPictureSize(requireContext(),
                        layoutParams,
                        options.outWidth,
                        options.outHeight
                    )
                    pagerItemVideoBinding.videoThumbnail.layoutParams = layoutParams
                    // The thumbnail and the video view share one layout params object, so both get
                    // the same fitted size.
                    pagerItemVideoBinding.augustusVideo.layoutParams = layoutParams
                    binding.editBtnHorizontal.visibility = View.GONE
                }
            } else if (itemBinding is PagerItemPdBinding) {
                val pagerItemPdBinding = itemBinding as PagerItemPdBinding
                // The info panel takes the shorter screen side, so on a 1080 by 2340 screen it is
                // 1080 pixels wide in either orientation.
                pagerItemPdBinding.pdInfo.root.layoutParams.width = minOf(getScreenHeight(requireContext()), getScreenWidth(requireContext()))
                binding.editBtnHorizontal.visibility = View.GONE
            } else if (itemBinding is PagerItemLdBinding) {
                val pagerItemLdBinding = itemBinding as PagerItemLdBinding
                pagerItemLdBinding.ldInfo.root.layoutParams.width = minOf(getScreenHeight(requireContext()), getScreenWidth(requireContext()))
                binding.editBtnHorizontal.visibility = View.GONE
            } else if (itemBinding is PagerItemPictureBinding) {
                // For pictures the edit button shows only outside view-only mode, in landscape and
                // outside full-screen mode.
                binding.editBtnHorizontal.visibility = if (ThermalSettings.isOnlyViewWorkMode()) View.GONE else {
                    if (isLandscape && !horizontalViewModel.isFullScreenMode) View.VISIBLE
                    else View.GONE
                }
            }
        }
    }

    /**
     * Fills the detail panel of the visible page from analysis data; it is driven by the
     * aicPicInfo observer once the data matches the current album key.
     */
    private fun updateInfoText(aicPicInfo: OfflineAicPicInfoV1) {

        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        (binding.albumHorizontalRV.findViewHolderForAdapterPosition(firstVisiblePosition) as DataBindingViewHolder<*>?)?.let {
            if (it.binding is PagerItemPdBinding) {
                val pagerItemPdBinding = it.binding as PagerItemPdBinding

                val acousticCfgParam = aicPicInfo.acousticCfgParam
                // Without acoustic configuration the panel cannot be filled, so the viewer closes
                // instead.
                if (acousticCfgParam == null) {
                    exitFragment()
                    return
                }
                // Band limits are divided by 1000 and printed with one decimal in the US locale,
                // which keeps a dot separator; lower 2000 and upper 40000 give 2.0 ~ 40.0 kHz.
                // Only the first detection configuration is read.
                val highFreq = acousticCfgParam.detectCfg[0].freqBand.upper / 1000f
                val formattedHighFreq = String.format(Locale.US, "%.1f", highFreq)
                val lowFreq =
                    aicPicInfo.acousticCfgParam.detectCfg[0].freqBand.lower / 1000f
                val formattedLowFreq = String.format(Locale.US, "%.1f", lowFreq)
                val frequency = formattedLowFreq + " ~ " + formattedHighFreq + " kHz"
                // 提取声音强度数据
                val maxEng = aicPicInfo.accAlgCfg.accPackHeader.accMaxEng
                val soundIntensity = String.format(Locale.US, "%.1f", maxEng) + " dB"
                pagerItemPdBinding.pdInfo.soundIntensity.text = soundIntensity
                pagerItemPdBinding.pdInfo.frequency.text = frequency
                // PdfTool receives a type index per discharge kind: 2 for surface, 3 for
                // suspended, 1 for particle and 0 for point.
                pagerItemPdBinding.pdInfo.surfaceDischarge.text = PdfTool.getPdTypePercent(aicPicInfo, 2)
                pagerItemPdBinding.pdInfo.suspendDischarge.text = PdfTool.getPdTypePercent(aicPicInfo, 3)
                pagerItemPdBinding.pdInfo.particleDischarge.text = PdfTool.getPdTypePercent(aicPicInfo, 1)
                pagerItemPdBinding.pdInfo.pointDischarge.text = PdfTool.getPdTypePercent(aicPicInfo, 0)
            } else if (it.binding is PagerItemLdBinding) {

                val pagerItemLdBinding = it.binding as PagerItemLdBinding
                // The unit price is read from preferences as text, 1.00 when unset, and is only
                // shown beside the currency code and per litre.
                val priceStr = PrefsUtil.getString("unitPrice", "1.00")
                val unit = PdfTool.getCurrencyCode()
                // 提取泄露量
                val aicLeakParam: AicLeakParam? = aicPicInfo.aicDetectResult.aicLeakParam
                // A missing leak parameter counts as zero leakage.
                val leakAmount = aicLeakParam?.leakAmount ?: 0
                val priceDesc = "$priceStr${unit}/L"
                val amountNumber = "${leakAmount} mL/min"
                val price: BigDecimal = PdfTool.calculateDefaultLeakageLoss(leakAmount)
                // The pattern groups thousands and always keeps two decimals, so 1234.5 becomes
                // 1,234.50; a value below one formats with no leading digit, such as .50, which
                // the check below turns into 0.50.
                val priceResult = DecimalFormat(",###.00").format(price) + unit + "/" + PdfTool.getCycleName()

                pagerItemLdBinding.ldInfo.leakageAmount.text = amountNumber
                pagerItemLdBinding.ldInfo.price.text = priceDesc
                pagerItemLdBinding.ldInfo.leakLosses.text = if (priceResult.startsWith(".")) {
                    "0$priceResult"
                } else {
                    priceResult
                }
            }
        }
    }

    /**
     * Chooses between the in-page info panel and the smaller info frame from how wide the zoomed
     * picture is drawn; only PD and LD pages have either. The holder is cast without a null check,
     * so the page at the given position must be laid out.
     */
    private fun updateInfoVisibility(currentVisiblePosition: Int, isShowDetail: Boolean) {
        val holder =
            binding.albumHorizontalRV.findViewHolderForAdapterPosition(currentVisiblePosition) as DataBindingViewHolder<*>
        if (holder.binding is PagerItemPdBinding) {
            val pagerItemPdBinding = holder.binding as PagerItemPdBinding
            pagerItemPdBinding.pictureIV.displayRect?.let { displayRect ->
                val screenWidth = getScreenWidth(binding.root.context)
                // 情况一：图片宽度完全等于或超过屏幕宽度
                if (displayRect.left == 0f && !(displayRect.right - screenWidth > 10f)) {
                    // 图片宽度覆盖全屏，显示 pd_info
                    pagerItemPdBinding.pdInfo.root.visibility = if (isShowDetail) View.VISIBLE else View.GONE
                    pagerItemPdBinding.frameShowInfo.visibility = View.GONE
                } else {
                    // 图片宽度小于屏幕，显示 frame_show_info
                    pagerItemPdBinding.pdInfo.root.visibility = View.GONE
                    pagerItemPdBinding.frameShowInfo.visibility =
                        if (isShowDetail && adapter?.isInfoVisible != false) View.VISIBLE else View.GONE
                }
            }
        } else if (holder.binding is PagerItemLdBinding) {
            val pagerItemLdBinding = holder.binding as PagerItemLdBinding

            pagerItemLdBinding.pictureIV.displayRect?.let { displayRect ->
                val screenWidth = getScreenWidth(binding.root.context)
                // 情况一：图片宽度完全等于或超过屏幕宽度
                if (displayRect.left == 0f && !(displayRect.right - screenWidth > 10f)) {
                    // 图片宽度覆盖全屏，显示 ld_info
                    pagerItemLdBinding.ldInfo.root.visibility = if (isShowDetail) View.VISIBLE else View.GONE
                    pagerItemLdBinding.frameShowInfo.visibility = View.GONE
                } else {
                    // 图片宽度小于屏幕，显示 frame_show_info
                    pagerItemLdBinding.ldInfo.root.visibility = View.GONE
                    pagerItemLdBinding.frameShowInfo.visibility =
                        if (isShowDetail && adapter?.isInfoVisible != false) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun setupClickListeners() {
        // 初始化 debouncedClickListener
        debouncedClickListener = object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                val layoutManager = binding.albumHorizontalRV.layoutManager as LinearLayoutManager
                when {
                    // 离线分析
                    v?.id == ViewResIds.editBtn || v?.id == ViewResIds.editBtnHorizontal -> {
                        if (!selectedName.isNullOrEmpty() && selectedName!!.contains(".dat")) {
                            // Declared before assignment so the confirm lambda can dismiss the
                            // very dialog it belongs to.
                            lateinit var currentDialog: DialogFragment
                            currentDialog = CommonViewerDialogFragment(dialogType = 3, confirmClick = { currentDialog.dismiss() })
                                .setTipText(getString(R.string.HMVThermalJPEGUnanalyzableTint))
                                .setConfirmText(getString(R.string.IKnowThe))
                            currentDialog.show(childFragmentManager, "")
                        } else if (!selectedName.isNullOrEmpty() && selectedName!!.contains("raw")) {
                            MediaEvents.editMediaDetail("Photo_Library")
                            val currentVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                            horizontalViewModel.currentPosition = currentVisiblePosition
                            val albumItemList =
                                horizontalViewModel.albumModels.value?.data

                            albumItemList?.let {
                                selectedName = it[currentVisiblePosition].fileName.get()
                                filePath = it[currentVisiblePosition].filePath.get()
                                // Raised before the callback so that onDestroyView leaves bottom
                                // navigation hidden when the offline screen takes over.
                                pendingNavigation = true
                                toOffline?.invoke(filePath!!)
                            }
                        }
                    }
                    // 分享
                    v?.id == ViewResIds.shareBtn || v?.id == ViewResIds.downloadBtnHorizontal -> {
                        // Shares at most once per two seconds; the share itself waits 1.5 s after
                        // the toast and is skipped if the fragment is no longer added by then.
                        if (System.currentTimeMillis() - lastClickTime < 2000) {
                            return
                        }
                        lastClickTime = System.currentTimeMillis()
                        this@AlbumHorizontalFragment.showToast(getString(R.string.GoToThirdPartyApplications))
                        binding.root.postDelayed({
                            if (isAdded) {
                                skipOrientationChange = true
                                shareCurrentItem()
                            }
                        }, 1500)
                    }
                    // 切换详情信息显示
                    v?.id == ViewResIds.infoBtn -> {
                        // Every read of isShowDetail here happens before setShowDetail, so all of
                        // them see the old value and the new state is its negation.
                        val currentVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                        val holder =
                            binding.albumHorizontalRV.findViewHolderForAdapterPosition(
                                currentVisiblePosition
                            ) as DataBindingViewHolder<*>
                        if (holder.binding is PagerItemPdBinding) {
                            // Turning details on resets the zoom with animation so the picture can
                            // fill the width; turning them off hides the in-page panel at once.
                            if (!BusinessCommon.getInstance().isShowDetail()) {
                                (holder.binding as PagerItemPdBinding).pictureIV.setScale(
                                    1f,
                                    true
                                )
                            } else {
                                (holder.binding as PagerItemPdBinding).pdInfo.root.visibility =
                                    View.GONE
                            }
                        } else if (holder.binding is PagerItemLdBinding) {
                            if (!BusinessCommon.getInstance().isShowDetail()) {
                                (holder.binding as PagerItemLdBinding).pictureIV.setScale(
                                    1f,
                                    true
                                )
                            } else {
                                (holder.binding as PagerItemLdBinding).ldInfo.root.visibility =
                                    View.GONE
                            }
                        }
                        // Panels are refreshed with the new state before it is stored, and the
                        // info button's selected state shows that new state.
                        updateInfoVisibility(
                            currentVisiblePosition,
                            !BusinessCommon.getInstance().isShowDetail()
                        )
                        binding.infoBtn.isSelected = !BusinessCommon.getInstance().isShowDetail()
                        BusinessCommon.getInstance()
                            .setShowDetail(!BusinessCommon.getInstance().isShowDetail())
                    }

                    v?.id == ViewResIds.deleteBtn || v?.id == ViewResIds.deleteBtnHorizontal -> {
                        // 删除
                        MediaEvents.deleteLocalMedia("ImageDetail")
                        BottomDialogFragment(
                            resources.getString(R.string.AreYouSureToDeleteTheSelectedItem),
                            DrawableRes.deleteIcon,
                            onKnownClickListener = { view, index -> if (index == 1) {
                                val currentVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                                horizontalViewModel.albumModels.value?.data?.getOrNull(currentVisiblePosition)?.let {
                                    albumListViewModel.deleteItems(arrayListOf(it))
                                }
                                // the page leaves the viewer, which closes with its last page
                                AlbumItemDeleteAction(this@AlbumHorizontalFragment, layoutManager).invoke(view, index)
                            } }).show(childFragmentManager, "delete")
                    }
                    // 生成报告
                    v?.id == ViewResIds.ivPdf -> {
                        // Stores the current item in the PDF view model before checking its type,
                        // so the report screen has its source ready.
                        val currentVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                        horizontalViewModel.currentPosition = currentVisiblePosition
                        val albumItemLists =
                            horizontalViewModel.albumModels.value?.data
                        val albumItemList =
                            albumItemLists?.get(currentVisiblePosition)
                        albumItemList?.let {
                            pdfDataViewModel.tempList = listOf(it)
                            selectedName = it.fileName.get()
                            filePath = it.filePath.get()
                            when (it.type) {
                                AlbumType2.PICTURE -> {
                                    // Ordinary pictures whose names contain thm only show an
                                    // error; other pictures do nothing here.
                                    if (selectedName!!.contains("thm")) {
                                        showError(requireActivity().resources.getString(R.string.HotPictureFailedTint), 0)
                                    }
                                }

                                AlbumType2.VIDEO -> {
                                    // show error
                                    showError(requireActivity().resources.getString(R.string.HotPictureCountTint), 0)
                                }

                                AlbumType2.PD -> {
                                    // PD, LD and thermal items lock portrait, restore system bars
                                    // and close before toPdf receives 0, 1 or 2 respectively.
                                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    setSystemUiDefault()
                                    dismiss()
                                    toPdf?.invoke(0)
                                }
                                AlbumType2.LD -> {
                                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    setSystemUiDefault()
                                    dismiss()
                                    toPdf?.invoke(1)
                                }
                                AlbumType2.THERMAL -> {
                                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                                    setSystemUiDefault()
                                    dismiss()
                                    toPdf?.invoke(2)
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
        }
        // The back button and system back both go through exitFragment, which pauses video before
        // dismissing.
        binding.backButton.setOnClickListener {
            exitFragment()
        }


        // Tied to the view lifecycle, so the back callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exitFragment()
            }
        })

        binding.shareBtn.setOnClickListener(debouncedClickListener)
        binding.deleteBtn.setOnClickListener(debouncedClickListener)
        binding.editBtn.setOnClickListener(debouncedClickListener)
        binding.infoBtn.setOnClickListener(debouncedClickListener)
        binding.editBtnHorizontal.setOnClickListener(debouncedClickListener)
        binding.downloadBtnHorizontal.setOnClickListener(debouncedClickListener)
        binding.deleteBtnHorizontal.setOnClickListener(debouncedClickListener)
        binding.ivPdf.setOnClickListener(debouncedClickListener)
    }

    private fun observeViewModel() {
        // Progress arrives as a fraction and is shown as a percentage, 0.42 becoming 42.
        horizontalViewModel.progress.observe(viewLifecycleOwner) { progress ->
            progressDialog?.setProgress((progress!! * 100).toInt())
        }
        horizontalViewModel.aicPicInfo.observe(viewLifecycleOwner) {
            // Results for an album key other than the current one are dropped, so late data for a
            // page already left cannot fill the new page.
            if (it.first != horizontalViewModel.albumKey) return@observe
            updateInfoText(it.second)
        }
        // A null value is ignored, which is also how the value reset after an error is skipped.
        horizontalViewModel.olmtStaticOutputData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            progressDialog?.setProgress(100)
            // An empty list means every file was analysed; uiHandler then performs the hand-off
            // after 50 ms.
            if (it.size == 0) {
                ready = true
                uiHandler.sendEmptyMessageDelayed(1, 50)
            } else {
                val failedNames = StringBuffer()
                it.forEach { fileName ->
                    val split = fileName.split("_")
                    failedNames.append(split[split.size - 1].replace("\$", "") + " \u3001")
                }
                progressDialog?.dismiss()
                BottomDialogFragment(
                    String.format(
                        requireContext().getString(R.string.HMHotPictureAnalyseAndReportingFailed),
                        failedNames.substring(0, failedNames.length - 1)
                    ),
                    DrawableRes.failIcon,
                    null,
                    false,
                    onKnownClickListener = { _, _ -> }).show(childFragmentManager, "error")
                // Resetting to null stops the error dialog from appearing again when observation
                // restarts.
                horizontalViewModel.olmtStaticOutputData.value = null
            }
        }
        horizontalViewModel.albumModels.observe(viewLifecycleOwner) { data ->
            if (data == null || data.status != Status.SUCCESS) return@observe
            val albumItemList = data.data ?: return@observe
            adapter?.setItems(albumItemList)
            for ((index, item) in albumItemList.withIndex()) {
                // Without a selected name the first item becomes the selection, so the list opens
                // on its first page.
                if (selectedName == null) {
                    selectedName = item.fileName.get()
                    filePath = item.filePath.get()
                }
                // Every item is compared, so with duplicate names the last match decides the
                // scroll position and current position.
                if (item.fileName.get() == selectedName) {
                    horizontalViewModel.albumName.set(item.albumName)
                    binding.albumHorizontalRV.scrollToPosition(index)
                    horizontalViewModel.currentPosition = index
                    if (item.type == AlbumType2.PD || item.type == AlbumType2.LD) {
                        horizontalViewModel.loadAicPicInfo(item)
                    }
                }
            }
        }
        ThermalSettings.getOfflineFileUpdate().observe(viewLifecycleOwner) {
            // The update event is consumed once, so the same update is not applied twice after
            // re-observation.
            val isNeedToUpdate = it?.getContentIfNotHandled() ?: return@observe
            Logger.info("AlbumHorizontalFragment", "offlineFileUpdateViewModel() isNeedToUpdate : [ $isNeedToUpdate ]")
            if (isNeedToUpdate) {
                albumListViewModel.toastEvent.value = Event(true)
                albumListViewModel.isEditMode.value = false
                // 监听数据变化 offlineFileUpdateViewModel
                val p = mutableListOf<AlbumItemViewModel>()
                if (ThermalSettings.getInsertedOfflineFiles().isNotEmpty()) {
                    ThermalSettings.getInsertedOfflineFiles().forEach {
                        val insertItem = AlbumItemViewModel()
                        // Inserted offline files become thermal items whose stored name ends in
                        // .raw, and are added to both the album list and the adapter before the
                        // pending list is cleared.
                        insertItem.type = AlbumType2.THERMAL
                        insertItem.isSelected = false
                        insertItem.filePath.set(it.filePath)
                        insertItem.fileName.set("${it.fileName}.raw")
                        insertItem.thumbnailPath.set(it.thumbnailsPath)
                        albumListViewModel.addItem(insertItem)
                        p.add(insertItem)
                    }
                    p.toMutableList()
                    // Indexing element 0 is covered by the emptiness check above.
                    val albumName = p[0].albumName
                    horizontalViewModel.albumName.set(
                        albumName
                    )
                    adapter?.addAllItems(p)
                    ThermalSettings.getInsertedOfflineFiles().clear()
                }

                // 热图移动的位置 = 显示图片的位置 + 插入图片的个数
                horizontalViewModel.currentPosition =
                    horizontalViewModel.currentPosition + p.size
                // A replaced file overwrites name, path and thumbnail of the album list item whose
                // name matches the page at the current position, then the adapter is reset from
                // the horizontal list.
                if (ThermalSettings.getReplacedOfflineFile() != null) {
                    val value = horizontalViewModel.albumModels.value
                    val tempList = value?.data
                    if (tempList != null) {
                        val second = albumListViewModel.albumModels.value?.data?.firstOrNull {
                            it.fileName.get() == tempList[horizontalViewModel.currentPosition].fileName.get()
                        }
                        second?.let {
                            it.fileName.set(ThermalSettings.getReplacedOfflineFile()?.fileName)
                            it.filePath.set(ThermalSettings.getReplacedOfflineFile()?.filePath)
                            it.thumbnailPath.set(ThermalSettings.getReplacedOfflineFile()?.thumbnailsPath)
                        }
                        adapter?.setItems(tempList)
                        // Clearing the replacement keeps the next update from applying it again.
                        ThermalSettings.setReplacedOfflineFile(null)
                    }
                }
                // A deletion reported by the main view model rebinds every page and returns to the
                // first page; the flag is cleared so this runs once.
                if (FragmentDialogHelper.getMainViewModel(this).isPictureDeleted()) {
                    FragmentDialogHelper.getMainViewModel(this).setPictureDeleted(false)
                    adapter?.notifyDataSetChanged()
                    binding.albumHorizontalRV.scrollToPosition(0)
                }
                // After an edit, the page at the current position gets a new update time and its
                // thumbnail path set again, then only that page is rebound.
                if (FragmentDialogHelper.getMainViewModel(this).isPictureEdited()) {
                    FragmentDialogHelper.getMainViewModel(this).setPictureEdited(false)
                    adapter?.items?.let {
                        val item = it[horizontalViewModel.currentPosition]
                        if (item != null) {
                            item.updateTime.set(System.currentTimeMillis())
                            item.thumbnailPath.set(item.thumbnailPath.get().toString())
                            adapter?.items?.set(horizontalViewModel.currentPosition, item)
                        }
                    }
                    adapter?.notifyItemChanged(horizontalViewModel.currentPosition)
                }
            }
        }
    }

    /**
     * Pauses the visible video when it is playing, or when it was started and is not yet paused;
     * other page types are left as they are.
     */
    private fun pauseVisibleVideo() {
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        (binding.albumHorizontalRV.findViewHolderForAdapterPosition(firstVisiblePosition) as DataBindingViewHolder<*>?)?.let {
            val itemBinding = it.binding
            if (itemBinding is PagerItemVideoBinding) {
                if (itemBinding.albumItemViewModel?.isVideoPlaying?.get() == true) {
                    adapter?.pauseVideo(itemBinding)
                } else if (itemBinding.albumItemViewModel?.isVideoStarted?.get() == true
                    && itemBinding.albumItemViewModel?.isVideoPaused?.get() != true
                ) {
                    adapter?.pauseVideo(itemBinding)
                }
            }
        }
    }

    /**
     * Shows a message in a bottom dialog with the failure icon and a no-op button handler.
     */
    private fun showError(res: String, type: Int) {
        BottomDialogFragment(
            res,
            DrawableRes.failIcon,
            null,
            false,
            onKnownClickListener = { _, _ -> }).show(childFragmentManager, "error")
    }

    internal fun stopVisibleVideo() {
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        // No holder at the first visible position means nothing is bound there, which is logged as
        // an error before returning.
        if (binding.albumHorizontalRV.findViewHolderForAdapterPosition(firstVisiblePosition) == null) {
            Logger.error("AlbumHorizontalFragment", "findViewHolderForAdapterPosition find null")
            return
        }
        val holder =
            binding.albumHorizontalRV.findViewHolderForAdapterPosition(firstVisiblePosition) as DataBindingViewHolder<*>
        if (holder.binding is PagerItemVideoBinding) {
            adapter?.pauseVideo(holder.binding as PagerItemVideoBinding)
        }
    }

    /**
     * Marks the selection as raw only when one underscore segment of its name is exactly E:
     * IMG_E_01.jpg is raw, IMG_EX.jpg is not, and no selection is not raw.
     */
    private fun updateRawFlag() {
        val list = selectedName?.split("_")
        horizontalViewModel.isRawFile.set(list != null && list.contains("E"))
    }

    private fun shareCurrentItem() {
        horizontalViewModel.albumModels.value?.data?.let {
            // Shares the page at the first visible position; the analytics label is Picture or
            // Video and empty for other types.
            val list = arrayListOf(it[linearLayoutManager.findFirstVisibleItemPosition()])
            val type = when (list[0].type) {
                AlbumType2.PICTURE -> "Picture"
                AlbumType2.VIDEO -> "Video"
                else -> ""
            }
            MediaEvents.shareMediaDetail("ImageDetail", type)
            albumListViewModel.shareItems(list, requireActivity())
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing covers leaving the app, and the portrait call is the one the share flag can
        // swallow.
        pauseVisibleVideo()
        handleOrientation(Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onResume() {
        super.onResume()
        // Status bar colour and button states are refreshed on every return, since another screen
        // may have changed them.
        requireActivity().window.let { setStatusBarColor(it, false) }
        pauseVisibleVideo()
        selectedName?.let {
            updateButtonsForFile(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Black bars while the viewer is shown; onStop and setSystemUiDefault put other values
        // back.
        val systemUI = SystemUI(Color.BLACK, Color.BLACK, true, false, false)
        FragmentDialogHelper.fragmentViewModel(this).setSystemUI(systemUI)
        // 设置弹窗大小为屏幕宽度
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The dialog window fills the screen width and wraps its content in height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onStop() {
        super.onStop()
        // System bars are reset on stop only when the settings ask for it.
        if (ThermalSettings.isResetSystemUiOnStop()) {
            val back: SystemUI = SystemUI(0, -1, false, true, true)
            FragmentDialogHelper.fragmentViewModel(this).setSystemUI(back)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the screen on while the viewer's view exists; onDestroyView clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        Logger.info("AlbumHorizontalFragment", "onDestroyView")
        // The activity goes back to portrait whenever the viewer's view is destroyed, whatever
        // orientation it closed in.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The edit path keeps bottom navigation hidden; otherwise it reappears unless navigation
        // to the offline screen is pending, and both flags are cleared for the next close.
        if (this.finishing) {
            this.finishing = false
            FragmentDialogHelper.fragmentViewModel(this).setBottomNavVisible(false)
            return
        }
        if (!pendingNavigation) {
            FragmentDialogHelper.fragmentViewModel(this).setBottomNavVisible(true)
        }
        pendingNavigation = false
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.info("AlbumHorizontalFragment", "onDestroy")
        // Drops the adapter's callbacks and then the adapter itself when the fragment is
        // destroyed.
        adapter?.onFileSelectedListener = null
        adapter?.onTapListener = null
        adapter = null

    }

    fun setDimAmount(dim: Float) {
        val dialog = dialog
        val window = dialog?.window
        // Does nothing when the dialog or its window is not there yet.
        val windowParams = window?.attributes ?: return
        windowParams.dimAmount = dim
        // The flag set is replaced by dim-behind alone, not combined with the flags already on the
        // window.
        windowParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        window.attributes = windowParams
    }

    fun exitFragment() {
        stopVisibleVideo()
        setSystemUiDefault()
        dismiss()
    }

    companion object {}

    // 返回第 itemPosition + 1 个值为 1 的下标，以及此前值为 0 的个数
    fun computeVisiblePosition(
        itemPosition: Int,
    ): Array<Int> {
        // For example with flags 0,1,0,1 and itemPosition 1 the second 1 is at index 3 with two
        // zeros seen, giving index 3 and count 2; the zero count includes every zero up to the
        // returned index.
        val dataSize = dataPositionList.size
        var previousPDCount = 0
        var halfScreenPDCount = 0

        for (index in 0 until dataSize) {
            if (dataPositionList[index] == 1) {
                previousPDCount++
            }
            if (dataPositionList[index] == 0) {
                halfScreenPDCount++
            }
            // The loop stops at the first index where the count of ones exceeds itemPosition,
            // which is the (itemPosition + 1)-th one.
            if (previousPDCount > itemPosition) {
                return arrayOf(index, halfScreenPDCount)
            }
        }
        // When the list has too few ones, the result is itemPosition + 1 with a count of 1.
        return arrayOf(itemPosition + 1, 1)
    }

    fun setSystemUiDefault() {
        // Restores the album status bar colour, a white navigation bar and the three flags the
        // album screen expects.
        val systemUI = SystemUI(
            ContextCompat.getColor(requireContext(), AlbumColors.statusBar),
            Color.WHITE,
            true,
            true,
            true
        )
        FragmentDialogHelper.fragmentViewModel(this).setSystemUI(systemUI)
    }

    /**
     * Sets visibility, enabled state, selection and text colour of the toolbar buttons from name
     * markers alone, in three independent passes: visibility by file kind, report button state,
     * then edit button state.
     */
    internal fun updateButtonsForFile(fileName: String) {

        // The landscape delete button is always enabled, and the info button mirrors the stored
        // detail setting.
        binding.deleteBtnHorizontal.isEnabled = true
        binding.infoBtn.isSelected = BusinessCommon.getInstance().isShowDetail()

        when {
            // PD and LD pictures are checked before .dat and .mp4, so a name that matches several
            // markers takes the first branch.
            fileName.contains("pd.jpeg") || (fileName.contains("ld.jpeg")) -> { // pd/ld jpeg
                binding.editBtn.visibility = View.GONE
                binding.infoBtn.visibility = View.VISIBLE
                binding.ivPdf.visibility = View.VISIBLE
                binding.editBtnHorizontal.visibility = View.GONE
            }

            fileName.contains(".dat") -> {
                binding.ivPdf.visibility = View.GONE
                binding.editBtn.visibility = if (ThermalSettings.isOnlyViewWorkMode()) View.GONE else View.VISIBLE
                binding.infoBtn.visibility = View.GONE
                binding.editBtnHorizontal.visibility = if (ThermalSettings.isOnlyViewWorkMode()
                    || !horizontalViewModel.isLandscape || horizontalViewModel.isFullScreenMode
                ) View.GONE else View.VISIBLE
            }

            // This branch leaves the landscape edit button as it was.
            fileName.contains(".mp4") -> {
                binding.editBtn.visibility = if (ThermalSettings.isOnlyViewWorkMode()) View.GONE else View.VISIBLE
                binding.infoBtn.visibility = View.GONE
                binding.ivPdf.visibility = View.VISIBLE
            }

            else -> {
                binding.editBtn.visibility = if (ThermalSettings.isOnlyViewWorkMode()) View.GONE else View.VISIBLE
                binding.infoBtn.visibility = View.GONE
                binding.ivPdf.visibility = View.VISIBLE
                binding.editBtnHorizontal.visibility = if (ThermalSettings.isOnlyViewWorkMode()
                    || !horizontalViewModel.isLandscape || horizontalViewModel.isFullScreenMode
                ) View.GONE else View.VISIBLE
            }
        }


        when {
            // Reports are possible only for raw, PD and LD names without NE_O; everything else
            // greys out and disables the report button.
            fileName.contains(".raw") ||
                fileName.contains("pd.jpeg") ||
                fileName.contains("ld.jpeg") -> {
                if (fileName.contains("NE_O")) {
                    binding.ivPdf.setTextColor(resources.getColor(UiColors.disabledText))
                    binding.ivPdf.isEnabled = false
                    binding.ivPdf.isSelected = false
                } else {
                    binding.ivPdf.setTextColor(resources.getColor(AlbumColors.enabledText))
                    binding.ivPdf.isEnabled = true
                    binding.ivPdf.isSelected = true
                }
            }

            else -> {
                binding.ivPdf.setTextColor(resources.getColor(UiColors.disabledText))
                binding.ivPdf.isEnabled = false
                binding.ivPdf.isSelected = false
            }
        }

        when {
            // Editing is enabled only for raw names without NE_O; otherwise the portrait edit
            // button stays enabled just for .dat names, which lead to the cannot-analyse dialog,
            // while the landscape edit button is disabled.
            fileName.contains(".raw") -> {
                if (fileName.contains("NE_O")) {
                    binding.editBtn.setTextColor(resources.getColor(UiColors.disabledText))
                    binding.editBtn.isEnabled = fileName.contains(".dat")
                    binding.editBtn.isSelected = false
                    binding.editBtnHorizontal.isSelected = false
                    binding.editBtnHorizontal.isEnabled = false
                } else {
                    binding.editBtn.setTextColor(resources.getColor(AlbumColors.enabledText))
                    binding.editBtn.isEnabled = true
                    binding.editBtn.isSelected = true
                    binding.editBtnHorizontal.isSelected = true
                    binding.editBtnHorizontal.isEnabled = true
                }
            }
            else -> {
                binding.editBtn.setTextColor(resources.getColor(UiColors.disabledText))
                binding.editBtn.isEnabled = fileName.contains(".dat")
                binding.editBtn.isSelected = false
                binding.editBtnHorizontal.isSelected = false
                binding.editBtnHorizontal.isEnabled = false
            }
        }

    }
}

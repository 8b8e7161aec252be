/*
 * Shows a remote device album as a paged grid that can be filtered by media type and browsed into
 * sub-folders, and lets the user pick entries to delete or download. requestData asks
 * remoteAlbumViewModel for a page of 50 entries at offset pageCounter * 50. The view model then
 * publishes remoteAlbumListObserver, whose observer updates the adapter, the refresh footer, the
 * select-all label and the empty-state toolbar. Edit mode and selection live in the
 * activity-scoped RemoteAlbumViewModel, so onDestroy resets them for the next instance. A touch
 * listener on the RecyclerView posts a delayed runnable on mainHandler to start edit mode on long
 * press, and in edit mode turns horizontal drags into range selection. onCreate must obtain the
 * view models before onCreateView binds them, and onActivityCreated builds statusDialog before
 * wiring listeners and observers and loading the first page.
 */
package com.hikvision.album.fendetro.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Range
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import album.AlbumColor
import album.AlbumItemViewModel
import album.AlbumListViewModel
import app.dialog6.BottomDialogFragment
import albumwidget.ColorRes
import app.dialog6.CommonDialog
import app.dialog6.TimePickerDialog
import app.dialog6.DrawableRes
import app.dialog6.StatusDialog
import app.dialog6.StyleRes
import analytics.MediaEvents
import app.album.AlbumViewModelFactory
import app.media.PrefsUtil
import app.media2.LocalFileUtils
import app.fendetro.RemoteAlbumAdapter
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.thermal3.FragmentDialogHelper
import app.ui.res.CommonColor
import album.ScreenUtils
import app.ui.util.isTablet
import app.ui.util.showDialog
import album.openSaveSetting
import app.ui.util.showTitleDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.hikvision.album.CustomRefreshFooter
import com.hikvision.album.CustomRefreshFooterEnableLoading
import com.hikvision.album.CustomRefreshHeader
import com.hikvision.album.TouchEventRecyclerView
import com.hikvision.album.databinding.FragmentAlbumManagerBinding
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumSharedViewModel
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import hik.common.yyrj.businesscommon.BusinessCommon
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.OperationListener
import hik.common.businesscommon.utils.dpToPx
import hik.common.yyrj.uicommon.R
import hik.common.yyrj.uicommon.widget.DownloadProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

/**
 * The fragment coordinates the views in FragmentAlbumManagerBinding with two activity-scoped view
 * models and one view model shared with the parent fragment. Most methods read isEditMode().value
 * with a non-null cast, so that LiveData must hold a Boolean before any handler runs.
 */
@SuppressLint("ResourceAsColor")
class FendeTroManagerFragment : SystemUiFragment() {

    companion object {}

    /**
     * Assigned in onCreate only when the fragment has an activity. The same factory builds both
     * activity-scoped view models.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Comes from the activity's ViewModelProvider, so its lists, counters and edit flag outlive
     * this fragment. That is why onDestroy clears them explicitly.
     */
    internal lateinit var remoteAlbumViewModel: RemoteAlbumViewModel
    internal lateinit var remoteAlbumBinding: FragmentAlbumManagerBinding
    /**
     * Together with firstVisibleOffset, this is captured by the scroll listener on each
     * scroll-state change. It is replayed through scrollToPositionWithOffset when the adapter is
     * rebuilt after view recreation.
     */
    private var firstVisiblePosition: Int = 0
    private var firstVisibleOffset: Int = 0
    private lateinit var albumListViewModel: AlbumListViewModel
    internal lateinit var statusDialog: StatusDialog
    /**
     * Recomputed on every list emission as allFiles.size < totalRemoteEntry. When false,
     * onLoadMore closes the footer without sending a request.
     */
    var hasMore: Boolean = true  // 是否还有更多数据可供加载
    var albumAdapter: RemoteAlbumAdapter? = null
    /**
     * Several handlers set this flag: a move beyond TOUCH_SLOP, pull-to-refresh, load-more and a
     * short tap. ACTION_DOWN clears it, and so does the callback of each requestData. While it is
     * true, requestHandler will not enter edit mode.
     */
    var refreshing: Boolean = false  // 为 true 时不再触发长按进入编辑模式
    private var deleteDialog: BottomDialogFragment? = null
    private var connectionDialog: CommonDialog? = null
    var occupiedDialog: BottomDialogFragment? = null
    internal var downloadProgressDialog: DownloadProgressDialog? = null
    private lateinit var permissionTool: PermissionTool
    /**
     * True from the moment a download starts until downloadCount reaches the selected count or the
     * progress dialog is dismissed. The completion branch of the downloadCount observer runs only
     * while it is set.
     */
    internal var saving: Boolean = false
    /**
     * Passed unchanged as a string to every getAlbumPathContent call, so all pages requested by
     * one fragment instance share the same value.
     */
    private val createTime = System.currentTimeMillis()// 当前Fragment创建时的时间戳
    /**
     * Set to the current time each time a download is started from the edit bar.
     */
    var lastUpdateTime: Long = 0
    /**
     * Zero-based page index. resetAndLoad sets it to 0, onLoadMore increments it, and requestData
     * turns it into an offset of index * 50.
     */
    internal val pageCounter = AtomicInteger(0)// Number of loaded pages

    /**
     * Scoped to the parent fragment, so the parent and sub-folder names survive this fragment
     * being recreated and are read back in onActivityCreated.
     */
    internal val sharedViewModel: RemoteAlbumSharedViewModel by viewModels({ requireParentFragment() })

    /**
     * The displayed path, built as title, then "/" and sub name, then "/" and third-level name,
     * skipping empty parts. It is sent with every page request.
     */
    internal var folderPath: String = ""
    private var titleText: String = ""
    internal var subPathName: String = ""
    internal var subThirdPathName: String = ""
    /**
     * devicePath and deviceDirectory are handed to TimePickerDialog and to every request.
     * onBackPressed clears both. onActivityCreated shows the active scan icon when either one is
     * non-empty.
     */
    internal var devicePath: String = ""
    internal var deviceDirectory: String = ""
    /**
     * Set in onCreateView and required non-null (!!) when the adapter is first created in the list
     * observer.
     */
    var glideRequestManager: RequestManager? = null
        private set
    /**
     * Stamped on ACTION_DOWN. requestHandler measures from this point, so a delayed runnable that
     * is re-posted later still sees the full elapsed time.
     */
    private var touchDownTime: Long = 0
    /**
     * Read by the grid layout manager's canScrollVertically. A horizontal drag in edit mode sets
     * it false so the list stays still while selecting. ACTION_UP and refreshDisplay set it back
     * to true.
     */
    private var verticalScrollAllowed: Boolean = true  // 是否允许滚动
    var touchDownX: Float = 0f
    var touchDownY: Float = 0f
    /**
     * Registered in onActivityCreated and removed in onDestroyView. Both callbacks return early
     * when the fragment is detached, because requireActivity would throw. They post their UI work
     * with runOnUiThread because they touch dialogs.
     */
    private val connectListener: OperationListener = object : OperationListener {
        override fun onStart() {
            if (!isAdded) return
            requireActivity().runOnUiThread {
                // Stores the disconnected state under "connectStatus" before the dialog appears,
                // and onFinish stores true again.
                PrefsUtil.putBoolean("connectStatus", false)
                this@FendeTroManagerFragment.downloadProgressDialog?.dismiss()
                // Each onStart builds a fresh dialog and replaces the reference, so onFinish
                // dismisses only the latest one. The dialog cannot be cancelled by back or outside
                // taps, only by its buttons.
                this@FendeTroManagerFragment.connectionDialog = CommonDialog(requireContext(), StyleRes.commonDialog)
                    .setTitleRes(R.string.DeviceConnectionFailed)
                    .setContentRes(R.string.TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain)
                    .setCancelTextRes(R.string.UndoMerge)
                    .setConfirmText(R.string.ConfirmVRJ8P15E)
                    .setCancelableFlag(false)
                    .setRightClickListener {
                        this@FendeTroManagerFragment.connectionDialog?.dismiss()
                    }
                this@FendeTroManagerFragment.connectionDialog?.show()
            }
        }

        override fun onFinish() {
            if (this@FendeTroManagerFragment.isAdded) {
                requireActivity().runOnUiThread {
                    PrefsUtil.putBoolean("connectStatus", true)
                    this@FendeTroManagerFragment.connectionDialog?.dismiss()
                }
            }
        }

    }

    /**
     * Posted on mainHandler with a 1300 ms delay by ACTION_DOWN, and again on the first small
     * move. It is removed on ACTION_UP, on a move beyond TOUCH_SLOP, and by enterEditMode while
     * the refresh layout is busy.
     */
    private val requestRunnable: Runnable = Runnable { requestHandler() }

    /**
     * All of these must hold before edit mode starts: not already in edit mode, the no-data view
     * not showing, at least 1280 ms since touchDownTime, refreshing false, and the fragment still
     * added. For example, a runnable posted at down time fires 1300 ms later and passes the time
     * check. A tap that lifts early removes the runnable before it fires.
     */
    private fun requestHandler() {
        // 长按进入编辑模式
        val value = remoteAlbumViewModel.isEditMode().value as Boolean
        if (!value) {
            if (remoteAlbumBinding.llNodata.visibility != View.VISIBLE) {
                if (System.currentTimeMillis() - this@FendeTroManagerFragment.touchDownTime >= 1280 && !this@FendeTroManagerFragment.refreshing) {
                    if (isAdded) {
                        this@FendeTroManagerFragment.enterEditMode()
                        this@FendeTroManagerFragment.updateTitle()
                    }
                }
            }
        }
    }

    /**
     * Installs a GridLayoutManager whose vertical scrolling follows verticalScrollAllowed, then
     * sets the span count and square thumbnail sizes on the adapter. Sizes are applied only if
     * albumAdapter already exists, so this must run after the adapter is created.
     */
    private fun setupGridLayout() {
        remoteAlbumBinding.albumRV.layoutManager = object : GridLayoutManager(
            this.requireContext(), 3,
        ) {
            override fun canScrollVertically(): Boolean = verticalScrollAllowed
        }
        var screenWidth: Int
        // Tablets use 5 columns with six 2dp gaps. For example, a 1200 px wide screen where 2dp is
        // 4 px gives (1200 - 24) / 5 = 235 px per thumbnail.
        if (isTablet(requireContext())) {
            (remoteAlbumBinding.albumRV.layoutManager as GridLayoutManager?)!!.spanCount = 5  // 每一行
            screenWidth = ScreenUtils.getScreenWidth(requireContext())

            this@FendeTroManagerFragment.albumAdapter?.thumbWidth =
                (screenWidth - dpToPx(this@FendeTroManagerFragment.requireContext(), 2) * 6) / 5
            this@FendeTroManagerFragment.albumAdapter?.apply {
                thumbHeight = thumbWidth
            }
        } else {
            // On phones the smaller of width and height is used, so landscape does not enlarge
            // cells. Three columns with four gaps: at 1080 px and 6 px per 2dp, (1080 - 24) / 3 =
            // 352 px.
            screenWidth = ScreenUtils.getScreenWidth(requireContext())
            val screenHeight = ScreenUtils.getScreenHeight(requireContext())
            if (screenHeight <= screenWidth) {
                screenWidth = screenHeight
            }

            (remoteAlbumBinding.albumRV.layoutManager as GridLayoutManager?)!!.spanCount = 3  // 每一行
            this@FendeTroManagerFragment.albumAdapter?.thumbWidth =
                (screenWidth - dpToPx(this@FendeTroManagerFragment.requireContext(), 2) * 4) / 3
            this@FendeTroManagerFragment.albumAdapter?.apply {
                thumbHeight = thumbWidth
            }
        }
    }

    /**
     * Leaves edit mode. It restores the normal toolbar, sets the edit flag false, deselects
     * everything and re-enables vertical scrolling. The flag has to change before updateTabStyle
     * and updateTitle because both read it.
     */
    internal fun refreshDisplay() {
        remoteAlbumBinding.ivScan.visibility = View.VISIBLE
        remoteAlbumBinding.tvCancel.visibility = View.GONE
        remoteAlbumBinding.backButton.visibility = View.VISIBLE
        remoteAlbumBinding.selectBtn.visibility = View.VISIBLE
        remoteAlbumBinding.tvAllselect.visibility = View.GONE
        remoteAlbumBinding.tvAllselect.text = resources.getString(R.string.SelectAll)
        remoteAlbumViewModel.isEditMode().value = false
        remoteAlbumViewModel.editStatus()
        setAllSelected(false)
        remoteAlbumBinding.flEditBar.visibility = View.GONE
        verticalScrollAllowed = true
        updateTabStyle()
        updateTitle()
    }

    /**
     * First greys out all four tabs in edit mode (or uses the primary colour otherwise) and hides
     * every indicator. The when block then highlights only the tab that matches selectType. A
     * selectType outside the five listed strings leaves no tab highlighted.
     */
    private fun updateTabStyle() {
        val value = remoteAlbumViewModel.isEditMode().value as Boolean
        val textColor = if (value) ColorRes.textDisabled else AlbumColor.textPrimary
        val indicator = if (value) DrawableRes.indicatorDisabled else DrawableRes.indicator

        remoteAlbumBinding.tvAll.setTextColor(resources.getColor(textColor))
        remoteAlbumBinding.tvPic.setTextColor(resources.getColor(textColor))
        remoteAlbumBinding.tvVideo.setTextColor(resources.getColor(textColor))
        remoteAlbumBinding.tvDirectory.setTextColor(resources.getColor(textColor))

        remoteAlbumBinding.allIndicator.background = resources.getDrawable(indicator)
        remoteAlbumBinding.picIndicator.background = resources.getDrawable(indicator)
        remoteAlbumBinding.videoIndicator.background = resources.getDrawable(indicator)
        remoteAlbumBinding.directoryIndicator.background = resources.getDrawable(indicator)
        remoteAlbumBinding.allIndicator.visibility = View.GONE
        remoteAlbumBinding.picIndicator.visibility = View.GONE
        remoteAlbumBinding.videoIndicator.visibility = View.GONE
        remoteAlbumBinding.directoryIndicator.visibility = View.GONE

        // "pictureAndVideo" and "pictureAndVideoAndDirectory" both map to the All tab. The second
        // is the value the All tab chooses when multi-level folders are supported.
        when (remoteAlbumViewModel.selectType) {
            "pictureAndVideo", "pictureAndVideoAndDirectory" -> showAllTab()
            "picture" -> showPictureTab()
            "video" -> showVideoTab()
            "directory" -> showDirectoryTab()
        }
    }

    private fun initListeners() {
        initTouchListener()

        // Pull-to-refresh and load-more are both enabled. The footer set here is swapped by the
        // list observer according to hasMore.
        remoteAlbumBinding.refresh.setRefreshHeader(CustomRefreshHeader(requireContext()))
        remoteAlbumBinding.refresh.setRefreshFooter(CustomRefreshFooter(requireContext()))
        remoteAlbumBinding.refresh.setEnableRefresh(true)
        remoteAlbumBinding.refresh.setEnableLoadMore(true)
        remoteAlbumBinding.refresh.setEnableOverScrollDrag(false)
        remoteAlbumBinding.refresh.setOnRefreshListener { refreshLayout ->
            onRefreshStart(refreshLayout)
        }
        remoteAlbumBinding.refresh.setOnLoadMoreListener { refreshLayout ->
            onLoadMore(refreshLayout)
        }
        // Records the first attached child's adapter position and its top offset each time
        // scrolling changes state. The list observer uses these to restore the scroll position
        // when it rebuilds the adapter.
        remoteAlbumBinding.albumRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager =
                    remoteAlbumBinding.albumRV.layoutManager
                val view = layoutManager?.getChildAt(0)
                if (view != null) {
                    firstVisibleOffset = view.top
                    firstVisiblePosition = layoutManager.getPosition(view)
                }
            }

        })

        remoteAlbumBinding.backButton.setOnClickListener { view ->

            this.onBackPressed()

        }

        // Enters edit mode with longClick = false, so the button gives no vibration.
        remoteAlbumBinding.selectBtn.setOnClickListener { view ->

            this.enterEditMode(false)
            this.updateTitle()

        }

        remoteAlbumBinding.llNodata.setOnClickListener { view ->

            // 空白处点击

        }

        // The button's own label serves as the state. "Select all" selects everything and flips
        // the label, and any other label deselects. ishasSelect is set here and then recomputed by
        // updateTitle.
        remoteAlbumBinding.tvAllselect.setOnClickListener { view ->
            if (remoteAlbumBinding.tvAllselect.text == resources.getString(R.string.SelectAll)) {
                remoteAlbumBinding.tvAllselect.text = resources.getString(R.string.CancelSelectAll)
                remoteAlbumViewModel.ishasSelect.value = true
                this.setAllSelected(true)
                this.updateTitle()
            } else {
                remoteAlbumBinding.tvAllselect.text = resources.getString(R.string.SelectAll)
                remoteAlbumViewModel.ishasSelect.value = false
                this.setAllSelected(false)
                this.updateTitle()
            }

        }

        remoteAlbumBinding.tvCancel.setOnClickListener { view ->

            remoteAlbumViewModel.ishasSelect.value = false
            this.refreshDisplay()
            this.updateTitle()

        }

        // Opens the filter dialog with the current device path and directory. FilterResultHandler
        // receives what the dialog returns.
        remoteAlbumBinding.ivScan.setOnClickListener { view ->

            TimePickerDialog(devicePath, deviceDirectory, FilterResultHandler(this)
            ).show(
                childFragmentManager, "online"
            )

        }

        // Does nothing unless something is selected. In either dialog style, index 1 triggers
        // deleteFiles. The result comes back through the delectMultLiveData observer, which
        // reloads and leaves edit mode.
        remoteAlbumBinding.ivDelect.setOnClickListener { view ->
            val value = remoteAlbumViewModel.ishasSelect.value as Boolean
            if (value) {
                if (ThermalSettings.Instance.isAltStyle()) {
                    deleteDialog = BottomDialogFragment(
                        getString(R.string.AreYouSureToDeleteTheSelectedItem), DrawableRes.icDeleteAlt,
                        leftButtonTextColor = ColorRes.dialogCancelText,
                        rightButtonTextColor = ColorRes.dialogConfirmText,
                    ) { _, index ->
                        if (index == 1) this@FendeTroManagerFragment.remoteAlbumViewModel.deleteFiles()

                    }
                } else {
                    deleteDialog = BottomDialogFragment(getString(R.string.AreYouSureToDeleteTheSelectedItem), DrawableRes.icDelete) { _, index ->
                        if (index == 1) this@FendeTroManagerFragment.remoteAlbumViewModel.deleteFiles()

                    }
                }
                deleteDialog?.show(childFragmentManager, "delete")
            }

        }

        // When the "svae_dcim" preference is true, the write-storage permission is requested first
        // and the selection is checked again inside its callback. Otherwise the selection is
        // checked directly. Both paths show the progress dialog, set saving, and call saveFlies,
        // and the downloadCount observer then reports progress and completion.
        remoteAlbumBinding.ivDown.setOnClickListener { view ->

            requireActivity()
            val loadPictureFromLocal = PrefsUtil.getBoolean("svae_dcim", false)
            if (loadPictureFromLocal) {
                permissionTool.requestPermission(ScenePermission(1, Manifest.permission.WRITE_EXTERNAL_STORAGE, true)) {
                    if (this@FendeTroManagerFragment.remoteAlbumViewModel.ishasSelect.value == true) {
                        MediaEvents.downloadRemoteAlbum("Fitter")
                        this@FendeTroManagerFragment.showDownloadDialog()
                        this@FendeTroManagerFragment.saving = true
                        this@FendeTroManagerFragment.lastUpdateTime = System.currentTimeMillis()
                        this@FendeTroManagerFragment.remoteAlbumViewModel.saveFlies()
                    }

                }
            } else {
                val value = remoteAlbumViewModel.ishasSelect.value as Boolean
                if (value) {
                    MediaEvents.downloadRemoteAlbum("Fitter")
                    this.showDownloadDialog()
                    this.saving = true
                    lastUpdateTime = System.currentTimeMillis()
                    remoteAlbumViewModel.saveFlies()
                }
            }

        }

        // Closing the save tip records the closed state globally, so onActivityCreated keeps the
        // tip hidden on later visits. tvOpen does the same and also opens the save settings.
        remoteAlbumBinding.ivClose.setOnClickListener { view ->

            remoteAlbumBinding.rlSavepic.visibility = View.GONE
            BusinessCommon.getInstance().setSavePicTipClosed(true)

        }

        remoteAlbumBinding.tvOpen.setOnClickListener { view ->

            remoteAlbumBinding.rlSavepic.visibility = View.GONE
            BusinessCommon.getInstance().setSavePicTipClosed(true)
            FragmentDialogHelper.fragmentViewModel(
                this,
            ).openSaveSetting()

        }

    }

    /**
     * Reloads from page 0 and marks refreshing so that a pending long press is ignored. In edit
     * mode the selection flag is cleared, because the reloaded list replaces the selection.
     * Otherwise the title shows the deepest non-empty name: the third-level name, then the sub
     * name, then titleText.
     */
    private fun onRefreshStart(refreshLayout: RefreshLayout) {
        remoteAlbumViewModel.notifyAdapter()
        remoteAlbumBinding.tvAllselect.text = resources.getString(R.string.SelectAll)
        this.refreshing = true
        this.resetAndLoad()
        val value = remoteAlbumViewModel.isEditMode().value as Boolean
        if (value) {
            remoteAlbumViewModel.ishasSelect.value = false
            remoteAlbumBinding.imageLoaderTitle.text = resources.getString(R.string.SelectImageAndVideo)
        } else {
            remoteAlbumBinding.imageLoaderTitle.text = titleText
            if (subPathName.isNotEmpty()) remoteAlbumBinding.imageLoaderTitle.text = subPathName
            if (subThirdPathName.isNotEmpty()) remoteAlbumBinding.imageLoaderTitle.text = subThirdPathName
        }
    }

    /**
     * Pages run from 0 to 19. A load-more at counter 18 increments to 19 and requests offset 950.
     * The next one finds 19 >= 19, sets no-more-data and sends nothing, which caps the list at
     * 1000 entries.
     */
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!hasMore) {
            refreshing = true
            remoteAlbumBinding.refresh.finishLoadMore()
            return
        }

        // 最多只加载20页
        if (pageCounter.get() >= 19) {
            remoteAlbumBinding.refresh.setNoMoreData(true)
            return
        }
        // The increment comes before requestData because the coroutine reads pageCounter when it
        // builds the offset.
        pageCounter.andIncrement
        refreshing = true
        requestData()
    }

    private fun observeViewModel() {
        // Switches the download and delete labels between the primary and disabled colours.
        // ishasSelect itself is kept in step by updateTitle.
        remoteAlbumViewModel.ishasSelect.observe(viewLifecycleOwner, { value ->
            if (value) {
                remoteAlbumBinding.ivDown.setTextColor(resources.getColor(AlbumColor.textPrimary))
                remoteAlbumBinding.ivDelect.setTextColor(resources.getColor(AlbumColor.textPrimary))
            } else {
                remoteAlbumBinding.ivDown.setTextColor(resources.getColor(ColorRes.actionDisabled))
                remoteAlbumBinding.ivDelect.setTextColor(resources.getColor(ColorRes.actionDisabled))
            }
        })
        // A false value means the device reported a problem. The progress dialog is closed, and
        // the occupied dialog is created once and reused. It is shown only when its dialog is
        // absent or not showing, so repeated false values do not stack copies.
        remoteAlbumViewModel.queryLiveData.observe(viewLifecycleOwner, object : Observer<Boolean?> {
            override fun onChanged(value: Boolean?) {
                if ((value == false) && isAdded) {
                    downloadProgressDialog?.dismiss()
                    if (isAdded) {
                        if (occupiedDialog == null) {
                            occupiedDialog = BottomDialogFragment(
                                resources.getString(R.string.HMDeviceSourceOccupied), DrawableRes.icWarning,
                                resources.getString(R.string.HMDeviceSourceOccupiedCheckInfomation), false, "", true,
                            ) { _, _ ->

                                this@FendeTroManagerFragment.occupiedDialog?.dismiss()

                            }
                        }
                        if (occupiedDialog?.dialog == null || !occupiedDialog!!.dialog!!.isShowing) {
                            occupiedDialog?.show(childFragmentManager, "abnormal")
                        }
                    }
                }
            }
        })

        // Receives the local album that the download-completion branch reloads. Only a successful,
        // non-empty result is passed to setLocalAlbum.
        albumListViewModel.albumModels.observe(viewLifecycleOwner, object : Observer<Resource<ObservableArrayList<AlbumItemViewModel>>> {
            override fun onChanged(value: Resource<ObservableArrayList<AlbumItemViewModel>>) {
                if (value == null) return
                if (value.status == Status.SUCCESS) {
                    val data = value.data ?: return
                    if (data.size > 0) remoteAlbumViewModel.setLocalAlbum(data)
                }
            }
        })

        // Each emission is a pair of position and entry, and the adapter updates that single row
        // instead of the whole list.
        remoteAlbumViewModel.itemUpdated.observe(viewLifecycleOwner, { value ->
            val (position, entry) = value
            albumAdapter?.updateItem(position, entry)     // 更新item

        })

        // A null value is skipped, which is what onDestroy posts. The size of allFiles against
        // totalRemoteEntry decides hasMore and which footer is shown. Any running refresh or
        // load-more animation is then finished.
        remoteAlbumViewModel.remoteAlbumListObserver.observe(viewLifecycleOwner) { list ->
            if (list == null) return@observe
            val size = remoteAlbumViewModel.allFiles.size
            hasMore = size < remoteAlbumViewModel.totalRemoteEntry
            if (!hasMore) {
                remoteAlbumBinding.refresh.setRefreshFooter(CustomRefreshFooterEnableLoading(requireContext()))
            } else {
                remoteAlbumBinding.refresh.setRefreshFooter(CustomRefreshFooter(requireContext()))
            }
            if (remoteAlbumBinding.refresh.isRefreshing) remoteAlbumBinding.refresh.finishRefresh(true)
            if (remoteAlbumBinding.refresh.isLoading) remoteAlbumBinding.refresh.finishLoadMore(0)
            // While the view model is still loading, the status dialog is dismissed only if it is
            // showing. Otherwise it is dismissed unconditionally.
            if (remoteAlbumViewModel.isLoading) {
                if (statusDialog.isShowing) statusDialog.dismiss()
            } else {
                statusDialog.dismiss()
            }
            ArrayList(list)
            remoteAlbumBinding.llNodata.visibility = View.GONE
            // Only an empty first page switches to the no-data state, and it also clears the
            // adapter. An empty later page falls through to the normal branch.
            if (list.isEmpty() && pageCounter.get() == 0) {
                albumAdapter?.updateItems(list)
                this.setOccupiedDialog(true)
            } else {
                // The label starts as "Cancel select all" and flips back if any non-directory
                // entry is unselected. Directories never count: for example, a selected picture
                // next to an unselected folder still shows "Cancel select all".
                remoteAlbumBinding.tvAllselect.text = resources.getString(R.string.CancelSelectAll)
                for (remoteAlbumEntry in list) {
                    if (!remoteAlbumEntry.isSelect && remoteAlbumEntry.type != "directory") {
                        remoteAlbumBinding.tvAllselect.text = resources.getString(R.string.SelectAll)
                    }
                }
                this.setOccupiedDialog(false)
                remoteAlbumBinding.albumRV.itemAnimator?.changeDuration = 0L // 动画时长设为 0
                // The adapter is built lazily on the first non-empty list, and the layout is set
                // up afterwards so thumbnail sizes reach it. The cast to LinearLayoutManager holds
                // because GridLayoutManager extends it.
                if (albumAdapter == null) {
                    albumAdapter = RemoteAlbumAdapter(this.requireContext(), glideRequestManager!!, ListItemClickHandler(list, this))
                    //构建RecyclerView的LayoutManager
                    this.setupGridLayout()
                    //设置Adapter
                    remoteAlbumBinding.albumRV.adapter = albumAdapter
                    //恢复滚动位置
                    val layoutManager =
                        remoteAlbumBinding.albumRV.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(
                        firstVisiblePosition,
                        firstVisibleOffset,
                    )
                }
                albumAdapter?.updateItems(list)
            }
        }

        // A successful delete reloads from page 0. Success or failure, the screen leaves edit
        // mode.
        remoteAlbumViewModel.delectMultLiveData.observe(viewLifecycleOwner, object : Observer<Result<ResponseStatus?>> {
            override fun onChanged(value: Result<ResponseStatus?>) {
                if (value.isSuccess) this@FendeTroManagerFragment.resetAndLoad()
                refreshDisplay()


            }
        })

        // Every emission updates the progress dialog with the count so far and the selected total,
        // so the value must not be null. When saving is on and the count equals a non-zero
        // selected total, the counters are reset and completion is shown. The local album is then
        // reloaded so the downloaded files appear in albumModels.
        remoteAlbumViewModel.downloadCount.observe(viewLifecycleOwner, object : Observer<Int?> {
            override fun onChanged(value: Int?) {
                val downloadProgressDialog = this@FendeTroManagerFragment.downloadProgressDialog  // 如果存在则更新进度
                downloadProgressDialog?.updateProgress(value!!, remoteAlbumViewModel.getSelectNum())
                if (this@FendeTroManagerFragment.saving) {
                    val selectNum = remoteAlbumViewModel.getSelectNum()
                    if (value != null && value == selectNum && value != 0) {
                        remoteAlbumViewModel.setCount(0)
                        remoteAlbumViewModel.setVideoCount(0)
                        this@FendeTroManagerFragment.downloadProgressDialog?.dismiss()
                        if (this@FendeTroManagerFragment.saving) requireActivity().showDialog(R.string.DownloadingCompleted, 0)
                        this@FendeTroManagerFragment.saving = false
                        albumListViewModel.loadAlbumModels(
                            LocalFileUtils.getBasePath(),
                            this@FendeTroManagerFragment.requireContext()
                        )
                    }
                }

            }
        })
    }

    /**
     * The total comes from seleteNum when the dialog opens. Dismissing it turns saving off, clears
     * the pending requests, cancels the download job and shows the interruption message. The
     * connection listener's onStart also dismisses this dialog.
     */
    internal fun showDownloadDialog() {
        this.downloadProgressDialog = DownloadProgressDialog(this.requireContext(), StyleRes.commonDialog).setTotal(remoteAlbumViewModel.seleteNum()).setDismissListener {
            this@FendeTroManagerFragment.saving = false
            // 取消所有下载任务
            remoteAlbumViewModel.okhttpAllClear()
            remoteAlbumViewModel.cancelDownloadJob()
            requireActivity().showTitleDialog(R.string.DownloadInterrupted)
            Unit
        }
        downloadProgressDialog?.show()
    }

    /**
     * Besides setting the title, this is what keeps ishasSelect in step with the real selection
     * count. For example, three selected entries give the label "(3)" and ishasSelect true, and
     * zero gives the prompt text and false.
     */
    internal fun updateTitle() {
        val value = remoteAlbumViewModel.isEditMode().value as Boolean
        if (value) {
            val ishasSelect = remoteAlbumViewModel.seleteNum()
            if (ishasSelect == 0) {
                remoteAlbumBinding.imageLoaderTitle.text = resources.getString(R.string.SelectImageAndVideo)
                remoteAlbumViewModel.ishasSelect.value = false
            } else {
                remoteAlbumBinding.imageLoaderTitle.text = resources.getString(R.string.PersonSelectedWidget) + "(" + ishasSelect + ")"
                remoteAlbumViewModel.ishasSelect.value = true
            }
        } else {
            remoteAlbumBinding.imageLoaderTitle.text = titleText
            if (subPathName.isNotEmpty()) remoteAlbumBinding.imageLoaderTitle.text = subPathName
            if (subThirdPathName.isNotEmpty()) remoteAlbumBinding.imageLoaderTitle.text = subThirdPathName
        }
    }

    /**
     * The directory tab appears only when multi-level folders are supported. Every tab click is
     * ignored in edit mode or when the tab is already active. selectType is set before
     * resetAndLoad because requestData reads it.
     */
    internal fun updateSelectedTabsIndicator() {
        remoteAlbumBinding.rlDirectory.visibility = if (remoteAlbumViewModel.isSupportMultiLevelValue()) View.VISIBLE else View.GONE
        remoteAlbumBinding.rlAll.setOnClickListener { view ->

            val value = remoteAlbumViewModel.isEditMode().value as Boolean
            if (!value) {
                // The All tab counts as active for either combined type. A click picks the variant
                // that includes directories only when multi-level support is on.
                if (remoteAlbumViewModel.selectType != "pictureAndVideo" && remoteAlbumViewModel.selectType != "pictureAndVideoAndDirectory") {
                    remoteAlbumBinding.llNodata.visibility = View.GONE
                    statusDialog.show()
                    MediaEvents.selectMediaTypeFilter("DeviceAlbum", "All")
                    remoteAlbumViewModel.selectType =
                        if (remoteAlbumViewModel.isSupportMultiLevelValue()) "pictureAndVideoAndDirectory" else "pictureAndVideo"
                    // Clears the current data and cancels the in-flight request before the tab
                    // style changes and page 0 of the new type is requested.
                    this.remoteAlbumViewModel.clearDataAndCancelRequest(this.albumAdapter)
                    this.updateTabStyle()
                    this.resetAndLoad()
                }
            }
        }
        remoteAlbumBinding.rlPic.setOnClickListener { view ->
            val value = remoteAlbumViewModel.isEditMode().value as Boolean
            if (!value) {
                if (remoteAlbumViewModel.selectType != "picture") {
                    remoteAlbumBinding.llNodata.visibility = View.GONE
                    this.statusDialog.show()
                    MediaEvents.selectMediaTypeFilter("DeviceAlbum", "Picture")
                    this.remoteAlbumViewModel.selectType = "picture"
                    this.remoteAlbumViewModel.clearDataAndCancelRequest(this.albumAdapter)
                    this.updateTabStyle()
                    this.resetAndLoad()
                }
            }
        }
        remoteAlbumBinding.rlVideo.setOnClickListener { view ->
            val value = remoteAlbumViewModel.isEditMode().value as Boolean
            if (!value) {
                if (remoteAlbumViewModel.selectType != "video") {
                    remoteAlbumBinding.llNodata.visibility = View.GONE
                    statusDialog.show()
                    MediaEvents.selectMediaTypeFilter("DeviceAlbum", "Video")
                    remoteAlbumViewModel.selectType = "video"
                    this.remoteAlbumViewModel.clearDataAndCancelRequest(this.albumAdapter)
                    this.updateTabStyle()
                    this.resetAndLoad()
                }
            }
        }
        remoteAlbumBinding.rlDirectory.setOnClickListener { view ->
            val value = remoteAlbumViewModel.isEditMode().value as Boolean
            if (!value) {
                if (remoteAlbumViewModel.selectType != "directory") {
                    remoteAlbumBinding.llNodata.visibility = View.GONE
                    statusDialog.show()
                    MediaEvents.selectMediaTypeFilter("DeviceAlbum", "Directory")
                    remoteAlbumViewModel.selectType = "directory"
                    this.remoteAlbumViewModel.clearDataAndCancelRequest(this.albumAdapter)
                    this.updateTabStyle()
                    this.resetAndLoad()
                }
            }
        }
        updateTabStyle()
    }

    /**
     * With noData true, shows the empty view and the normal toolbar, hiding the scan button only
     * for the directory type. Otherwise it lays out the edit or normal toolbar from the edit flag,
     * and returns without changes if that flag is null.
     */
    private fun setOccupiedDialog(noData: Boolean) {
        if (noData) {
            if (remoteAlbumViewModel.selectType == "directory") {
                remoteAlbumBinding.ivScan.visibility = View.GONE
            } else {
                remoteAlbumBinding.ivScan.visibility = View.VISIBLE
            }
            remoteAlbumBinding.llNodata.visibility = View.VISIBLE
            remoteAlbumBinding.selectBtn.visibility = View.GONE
            remoteAlbumBinding.tvAllselect.visibility = View.GONE
            remoteAlbumBinding.backButton.visibility = View.VISIBLE
            remoteAlbumBinding.tvCancel.visibility = View.GONE
            return
        }
        val value: Boolean = (remoteAlbumViewModel.isEditMode().value as Boolean?) ?: return
        if (value) {
            remoteAlbumBinding.selectBtn.visibility = View.GONE
            remoteAlbumBinding.tvAllselect.visibility = View.VISIBLE
            remoteAlbumBinding.backButton.visibility = View.GONE
            remoteAlbumBinding.tvCancel.visibility = View.VISIBLE
        } else {
            // The directory listing hides select and scan, so folders cannot enter edit mode
            // through the button or be filtered by time.
            if (remoteAlbumViewModel.selectType == "directory") {
                remoteAlbumBinding.selectBtn.visibility = View.GONE
                remoteAlbumBinding.tvAllselect.visibility = View.GONE
                remoteAlbumBinding.ivScan.visibility = View.GONE
            } else {
                remoteAlbumBinding.selectBtn.visibility = View.VISIBLE
                remoteAlbumBinding.ivScan.visibility = View.VISIBLE
            }
            remoteAlbumBinding.tvAllselect.visibility = View.GONE
            remoteAlbumBinding.backButton.visibility = View.VISIBLE
            remoteAlbumBinding.tvCancel.visibility = View.GONE
        }
    }

    /**
     * If the refresh layout is not idle, it only cancels the pending long press and stays in
     * normal mode. Otherwise it vibrates for 100 ms on a long press, swaps to the edit toolbar,
     * resets the select-all label and sets the edit flag before restyling the tabs.
     */
    fun enterEditMode(longClick: Boolean = true) {
            if (remoteAlbumBinding.refresh.state != RefreshState.None) {  // 当处于刷新状态时，取消各种点击置白事件
                mainHandler.removeCallbacks(requestRunnable)
            } else {
                if (longClick) (requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100)
                remoteAlbumBinding.ivScan.visibility = View.GONE
                remoteAlbumBinding.tvCancel.visibility = View.VISIBLE
                remoteAlbumBinding.backButton.visibility = View.GONE
                remoteAlbumBinding.selectBtn.visibility = View.GONE
                remoteAlbumBinding.tvAllselect.visibility = View.VISIBLE
                remoteAlbumBinding.tvAllselect.text = resources.getString(R.string.SelectAll)
                remoteAlbumViewModel.isEditMode().value = true
                remoteAlbumViewModel.editStatus()
                remoteAlbumBinding.imageLoaderTitle.text = resources.getString(R.string.SelectImageAndVideo)
                remoteAlbumBinding.flEditBar.visibility = View.VISIBLE
                updateTabStyle()
            }
    }

    /**
     * The counter is reset before requestData because the offset is read from pageCounter.
     */
    internal fun resetAndLoad() {
        pageCounter.set(0)
        requestData()
    }

    /**
     * Runs the request in lifecycleScope on the IO dispatcher, so it is cancelled with the
     * fragment. Page size is 50, so page 2 asks for entries from offset 100. The trailing callback
     * turns refreshing off so that long presses work again.
     */
    internal fun requestData() {
        lifecycleScope.launch(Dispatchers.IO) {
            remoteAlbumViewModel.getAlbumPathContent(
                createTime.toString(), pageCounter.get() * 50, 50, remoteAlbumViewModel.selectType,
                folderPath, devicePath, deviceDirectory,
                requestStrategy = remoteAlbumViewModel.OkHttpRequestStrategy(),
            ) {
                this@FendeTroManagerFragment.refreshing = false
            }
        }
    }

    /**
     * Each of the four show*Tab helpers colours only its own tab. It uses the disabled-selected
     * colour in edit mode and the selected colour otherwise, and reveals the matching indicator
     * that updateTabStyle hid.
     */
    private fun showAllTab() {
        val value = remoteAlbumViewModel.isEditMode().value as Boolean
        if (value) {
            remoteAlbumBinding.tvAll.setTextColor(resources.getColor(ColorRes.tabSelectedDisabled))
        } else {
            remoteAlbumBinding.tvAll.setTextColor(resources.getColor(ColorRes.tabSelected))
        }
        remoteAlbumBinding.allIndicator.visibility = View.VISIBLE
    }

    private fun showDirectoryTab() {
        val value = remoteAlbumViewModel.isEditMode().value as Boolean
        if (value) {
            remoteAlbumBinding.tvDirectory.setTextColor(resources.getColor(ColorRes.tabSelectedDisabled))
        } else {
            remoteAlbumBinding.tvDirectory.setTextColor(resources.getColor(ColorRes.tabSelected))
        }
        remoteAlbumBinding.directoryIndicator.visibility = View.VISIBLE
    }

    private fun showPictureTab() {
        val value = remoteAlbumViewModel.isEditMode().value as Boolean
        if (value) {
            remoteAlbumBinding.tvPic.setTextColor(resources.getColor(ColorRes.tabSelectedDisabled))
        } else {
            remoteAlbumBinding.tvPic.setTextColor(resources.getColor(ColorRes.tabSelected))
        }
        remoteAlbumBinding.picIndicator.visibility = View.VISIBLE
    }

    private fun showVideoTab() {
        val value = remoteAlbumViewModel.isEditMode().value as Boolean
        if (value) {
            remoteAlbumBinding.tvVideo.setTextColor(resources.getColor(ColorRes.tabSelectedDisabled))
        } else {
            remoteAlbumBinding.tvVideo.setTextColor(resources.getColor(ColorRes.tabSelected))
        }
        remoteAlbumBinding.videoIndicator.visibility = View.VISIBLE
    }

    /**
     * Inside a multi-level folder, this clears the device filter and resets the scan icon. From
     * the third level it goes up one level, for example from parent/sub/third to parent/sub. From
     * the second level it returns to the parent and leaves multi-level mode. Outside a folder it
     * navigates up.
     */
    fun onBackPressed() {
        if (remoteAlbumViewModel.isIntoMulti) {
            devicePath = ""
            deviceDirectory = ""
            remoteAlbumBinding.ivScan.setImageResource(DrawableRes.icScan)
            this.statusDialog.show()
            // The list is emptied and the pending request cancelled before the path changes, then
            // resetAndLoad fetches page 0 of the new folder.
            this.remoteAlbumViewModel.clearDataAndCancelRequest(this.albumAdapter)
            if (subThirdPathName.isNotEmpty()) {
                subThirdPathName = ""
                this.sharedViewModel.setSubThirdPathName(subThirdPathName)
                folderPath = sharedViewModel.parentPathName.value.toString() + "/" + subPathName
                remoteAlbumViewModel.initSelectType()
                this.updateTabStyle()
                remoteAlbumBinding.imageLoaderTitle.text = subPathName
                remoteAlbumBinding.tvFolderPath.text = folderPath
                this.resetAndLoad()

            } else {
                subPathName = ""
                this.sharedViewModel.setSubPathName(subPathName)
                folderPath = sharedViewModel.parentPathName.value.toString()
                remoteAlbumViewModel.initSelectType()
                remoteAlbumViewModel.setIntoMulti(false)
                this.updateTabStyle()
                remoteAlbumBinding.imageLoaderTitle.text = folderPath
                remoteAlbumBinding.tvFolderPath.text = folderPath
                this.resetAndLoad()
            }
        } else {
            val backButton = remoteAlbumBinding.backButton
            androidx.navigation.Navigation.findNavController(backButton).navigateUp()
        }
    }

    /**
     * statusDialog is created first because the observers and tab handlers use this lateinit
     * field. The "pathName" argument becomes both the title and the root of folderPath. The sub
     * names restored from sharedViewModel rebuild the deeper path after recreation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.statusDialog = (StatusDialog(this.requireContext(), StyleRes.loadingDialog).setMessage(R.string.ContentIsLoadingNow).disableCancel(false))
        this.statusDialog.window?.setBackgroundDrawableResource(ColorRes.dialogBackground)
        this.statusDialog.show()
        this.saving = false
        this.initListeners()
        this.observeViewModel()
        this.updateSelectedTabsIndicator()
        val mArguments = this.arguments
        if (mArguments != null) {
            this.titleText = mArguments.getString("pathName").toString()
            this.folderPath = titleText
            sharedViewModel.setParentPathName(titleText)
            this.subPathName = sharedViewModel.subPathName.value.toString()
            // For example, pathName "Root", sub "A" and third "B" give folderPath "Root/A/B" and
            // the title "B".
            if (subPathName.isNotEmpty())this.folderPath = this.folderPath + "/" + subPathName
            this.subThirdPathName = sharedViewModel.subThirdPathName.value.toString()
            if (subThirdPathName.isNotEmpty())this.folderPath = this.folderPath + "/" + subThirdPathName
            remoteAlbumBinding.tvFolderPath.text = folderPath
            remoteAlbumBinding.imageLoaderTitle.text = titleText
            if (subPathName.isNotEmpty()){
                remoteAlbumBinding.imageLoaderTitle.text = subPathName
            }
            if (subThirdPathName.isNotEmpty()){
                remoteAlbumBinding.imageLoaderTitle.text = subThirdPathName
            }
        }
        // Dropping the adapter makes the list observer build a new one against the new view and
        // restore the saved scroll position.
        albumAdapter = null
        this.resetAndLoad()
        if (!BusinessCommon.getInstance().isSavePicTipClosed()) {
            remoteAlbumBinding.rlSavepic.visibility = View.VISIBLE
        } else {
            remoteAlbumBinding.rlSavepic.visibility = View.GONE
        }
        if (devicePath.isEmpty() && deviceDirectory.isEmpty()) {
            this.remoteAlbumBinding.ivScan.setImageResource(DrawableRes.icScan)
        } else {
            this.remoteAlbumBinding.ivScan.setImageResource(DrawableRes.icScanActive)
        }
        // Registered here and removed in onDestroyView, so the listener's lifetime follows the
        // view.
        NetworkManager.getInstance().addConnectListener(connectListener)
    }

    /**
     * Both view models come from the activity's store through the shared factory, so other
     * fragments on the same activity see the same instances. If there is no activity at this
     * point, the lateinit fields stay unset.
     */
    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this.activity
        if (activity != null) {
            val application = activity.application
            this.viewModelFactory = AlbumViewModelFactory.getInstance(application)
            this.remoteAlbumViewModel = ViewModelProvider(this.requireActivity(), this.viewModelFactory).get(RemoteAlbumViewModel::class.java)
            this.albumListViewModel = ViewModelProvider(this.requireActivity(), this.viewModelFactory).get(AlbumListViewModel::class.java)
            this.permissionTool = PermissionTool(this)
        }
    }

    /**
     * Locks the activity to portrait before inflating. The binding gets the view-lifecycle owner
     * and the view model as its item, and Glide is tied to the activity. The three view-model
     * calls that follow run again each time the view is created.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val inflate = FragmentAlbumManagerBinding.inflate(
            inflater, container, false,
        )
        this.remoteAlbumBinding = inflate
        this.remoteAlbumBinding.lifecycleOwner = this.viewLifecycleOwner
        this.remoteAlbumBinding.item = this.remoteAlbumViewModel
        this.glideRequestManager = Glide.with(requireActivity())

        this.remoteAlbumViewModel.isSupportThumbnail()
        this.remoteAlbumViewModel.isSupportMultiLevel()
        this.remoteAlbumViewModel.isLastPicDownLoad(false)

        return this.remoteAlbumBinding.root
    }

    /**
     * Resets the activity-scoped view model so the next instance starts with no selection, no edit
     * mode, zero counters, empty lists, no filter and the "pictureAndVideo" type. Posting null
     * makes the list observer skip this emission.
     */
    override fun onDestroy() {
        super.onDestroy()
        remoteAlbumViewModel.notifyAdapter()
        remoteAlbumViewModel.ishasSelect.value = false
        remoteAlbumViewModel.isEditMode().value = false
        remoteAlbumViewModel.setSelectNum(0)
        remoteAlbumViewModel.downloadCount.value = 0
        remoteAlbumViewModel.setCount(0)
        remoteAlbumViewModel.setVideoCount(0)
        remoteAlbumViewModel.allFiles.clear()
        remoteAlbumViewModel.setFilted(false)
        remoteAlbumViewModel.selectType = "pictureAndVideo"
        remoteAlbumViewModel.remoteAlbumList.clear()
        remoteAlbumViewModel.remoteAlbumListObserver.postValue(null)
        albumAdapter?.updateItems(remoteAlbumViewModel.remoteAlbumList)
    }


    /**
     * Detaches the layout manager from the RecyclerView when the view goes away, and unregisters
     * the connection listener added in onActivityCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.remoteAlbumBinding.albumRV.layoutManager = null // 解除引用的LayoutManager
        NetworkManager.getInstance().removeConnectListener(this.connectListener)
    }

    override fun onResume() {
        super.onResume()

        requireActivity().window.let {
            it.statusBarColor = Color.parseColor("#F7F7F7")
            it.navigationBarColor = Color.TRANSPARENT
        }
    }

    /**
     * The SystemUI settings are handed to the shared fragment view model each time the fragment
     * starts. onResume then sets the window's status and navigation bar colours directly.
     */
    override fun onStart() {
        super.onStart()
        val systemUI = SystemUI(Color.parseColor("#F7F7F7"), Color.WHITE, true, true, true)
        FragmentDialogHelper.fragmentViewModel(this).updateSystemUI(systemUI)
    }

    private fun setAllSelected(allSelect: Boolean) {
        remoteAlbumViewModel.allSelectOrCancel(allSelect)
    }

    /**
     * Installs a touch hook that sees every event before the RecyclerView handles it. The hook
     * schedules the long press and, in edit mode, drives drag selection. Its fields hold the state
     * of one gesture and are reset on ACTION_UP.
     */
    private fun initTouchListener() {
        remoteAlbumBinding.albumRV.dispatchTouchEventListener = (object : TouchEventRecyclerView.DispatchTouchEventListener {

            // lastPosition is -1 until the first item is crossed in a gesture. anchorPosition is
            // that first item, and minPosition and maxPosition track the widest span touched so
            // far.
            private var lastPosition = -1
            private var anchorPosition = -1
            private var minPosition = -1
            private var maxPosition = -1
            private var selectState = false  // 本次拖动操作的目标选择状态
            // Holds the positions this gesture actually flipped, so revertChanged restores only
            // those and leaves untouched entries alone.
            private val changedPositions = HashSet<Int>()

            override fun onDispatchTouchEvent(ev: MotionEvent) {
                when (ev!!.action) {
                    // Records where the finger went down and marks touchOnItem when it landed on a
                    // child. The long press is scheduled only outside edit mode. Any runnable from
                    // an earlier gesture is removed first.
                    MotionEvent.ACTION_DOWN -> {
                        this@FendeTroManagerFragment.touchDownX = ev.x
                        this@FendeTroManagerFragment.touchDownY = ev.y

                        val child = remoteAlbumBinding.albumRV.findChildViewUnder(this@FendeTroManagerFragment.touchDownX, this@FendeTroManagerFragment.touchDownY)
                        if (child != null) {
                            this@FendeTroManagerFragment.touchOnItem = true  // 触摸到item上
                            if (child.tag != null) {
                                this@FendeTroManagerFragment.viewTag = child.tag.toString()

                            }
                        }

                        this@FendeTroManagerFragment.touchDownTime = System.currentTimeMillis()
                        this@FendeTroManagerFragment.mainHandler.removeCallbacks(requestRunnable)
                        val value = remoteAlbumViewModel.isEditMode().value as Boolean
                        if (!value) this@FendeTroManagerFragment.mainHandler.postDelayed(
                            requestRunnable,
                            1300,
                        )
                        this@FendeTroManagerFragment.refreshing = false
                        this@FendeTroManagerFragment.longPressCandidate = false
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val x = ev.x
                        val y = ev.y
                        // Moving beyond TOUCH_SLOP on either axis cancels the long press and marks
                        // refreshing, so an already-queued runnable also gives up. The first small
                        // move re-posts the runnable once per gesture, guarded by
                        // longPressCandidate.
                        if (Math.abs(x - this@FendeTroManagerFragment.touchDownX) > TOUCH_SLOP || Math.abs(y - this@FendeTroManagerFragment.touchDownY) > TOUCH_SLOP) {  // 滑动距离过大，取消未执行的长按操作
                            this@FendeTroManagerFragment.refreshing = true
                            this@FendeTroManagerFragment.mainHandler.removeCallbacks(requestRunnable)
                        } else if (!this@FendeTroManagerFragment.longPressCandidate) {
                            this@FendeTroManagerFragment.longPressCandidate = true
                            this@FendeTroManagerFragment.refreshing = false
                            this@FendeTroManagerFragment.mainHandler.removeCallbacks(requestRunnable)
                            this@FendeTroManagerFragment.mainHandler.postDelayed(
                                requestRunnable,
                                1300,
                            )
                        }
                        val value = remoteAlbumViewModel.isEditMode().value as Boolean
                        if (!value) {
                            return
                        }
                        // 以下是编辑模式下的逻辑
                        if (Math.abs(x - this@FendeTroManagerFragment.touchDownX) > Math.abs(y - this@FendeTroManagerFragment.touchDownY) || !this@FendeTroManagerFragment.verticalScrollAllowed) {

                            this@FendeTroManagerFragment.verticalScrollAllowed = false  // 禁止竖直滚动
                            val view = remoteAlbumBinding.albumRV.findChildViewUnder(x, y)
                            if (view != null) {
                                if (view.tag == null) return  // 有些item是没有标签的
                                this@FendeTroManagerFragment.touchOnItem = true
                                // The adapter must tag each item view with its position as an Int.
                                // Staying on the same item does nothing.
                                val position = view.tag as Int  // 当前对应项的位置
                                if (this.lastPosition == position) return

                                val remoteAlbumEntry = remoteAlbumViewModel.remoteAlbumList[position]
                                // The first item sets the target: the opposite of its current
                                // state. Dragging from an unselected item selects, and dragging
                                // from a selected item deselects.
                                if (this.lastPosition == -1) {
                                    this.selectState = !remoteAlbumEntry.isSelect  // 以触摸项原始选择状态的相反状态作为本次操作的目标选择状态
                                    this.anchorPosition = position  // 锚点项位置
                                    this.minPosition = position
                                    this.maxPosition = position
                                    remoteAlbumEntry.isSelect = this.selectState  // 修改目标状态

                                } else {
                                    if (position > this.maxPosition) this.maxPosition =
                                        position
                                    if (position < this.minPosition) this.minPosition =
                                        position
                                    val newSelectState = this.selectState  // 目标选择状态
                                    // Example with anchor 5 and target "selected". Moving to 8
                                    // applies 6..8. Moving back to 7 applies 6..7 and reverts 8.
                                    // Crossing to 3 applies 3..4 and reverts 6..7, because the
                                    // last position lay above the anchor.
                                    if (position > this.anchorPosition) {  // 位置大于锚点项位置
                                        this.applyChanged(
                                            remoteAlbumViewModel.remoteAlbumList, newSelectState, IntRange(this.anchorPosition + 1, position),
                                        )
                                        if (position < this.lastPosition) {  // 位置小于上一个位置
                                            // The restore value is !newSelectState because
                                            // applyChanged records only entries that differed from
                                            // the target, so their earlier state was the opposite.
                                            this.revertChanged(
                                                remoteAlbumViewModel.remoteAlbumList, !newSelectState, IntRange(position + 1, this.lastPosition),
                                            )
                                        } else if (this.lastPosition < this.anchorPosition) {
                                            this.revertChanged(
                                                remoteAlbumViewModel.remoteAlbumList, !newSelectState,
                                                this.lastPosition until this.anchorPosition,
                                            )
                                        }
                                    } else {  // 位置小于或等于锚点项位置
                                        this.applyChanged(
                                            remoteAlbumViewModel.remoteAlbumList, newSelectState,
                                            position until this.anchorPosition,
                                        )
                                        if (position > this.lastPosition) {  // 位置大于上一个位置
                                            this.revertChanged(
                                                remoteAlbumViewModel.remoteAlbumList, !newSelectState,
                                                this.lastPosition until position,
                                            )
                                        } else if (this.lastPosition > this.anchorPosition) {
                                            this.revertChanged(
                                                remoteAlbumViewModel.remoteAlbumList, !newSelectState, IntRange(this.anchorPosition + 1, this.lastPosition),
                                            )
                                        }
                                    }
                                }

                                // 将模型对象列表中的选择状态写入元数据列表
                                remoteAlbumViewModel.updateDataSelectState(
                                    Range(this.minPosition, this.maxPosition), remoteAlbumViewModel.remoteAlbumList,
                                )
                                this.lastPosition = position  // 缓存位置

                                // Re-posting the full list runs the list observer, which redraws
                                // and re-evaluates the select-all label. updateTitle recounts the
                                // selection and sets ishasSelect.
                                remoteAlbumViewModel.remoteAlbumListObserver.postValue(remoteAlbumViewModel.remoteAlbumList)
                                this@FendeTroManagerFragment.updateTitle()
                            } else {
                                this@FendeTroManagerFragment.touchOnItem = false  // 触摸未触摸到item上
                            }
                        }
                    }
                    // Restores scrolling and cancels the long press. A lift within 1300 ms that
                    // was not already marked sets refreshing. The drag state is then cleared so
                    // the next gesture starts with a new anchor.
                    MotionEvent.ACTION_UP -> {
                        this@FendeTroManagerFragment.verticalScrollAllowed = true
                        this@FendeTroManagerFragment.mainHandler.removeCallbacks(requestRunnable)
                        this@FendeTroManagerFragment.longPressCandidate = false
                        if (System.currentTimeMillis() - this@FendeTroManagerFragment.touchDownTime < 1300 && !this@FendeTroManagerFragment.refreshing) {
                            this@FendeTroManagerFragment.refreshing = true
                        }
                        this.lastPosition = -1
                        this.anchorPosition = -1
                        this.minPosition = -1
                        this.maxPosition = -1
                        this.changedPositions.clear()
                    }
                }
            }

            // Walks the inclusive range and stops at the end of the list, so ranges past the last
            // entry are clipped. Only entries whose state actually changes are recorded.
            private fun applyChanged(sourceList: List<RemoteAlbumEntry>, newSelectState: Boolean,
                changedRang: IntRange) {
                for (i in changedRang.first..changedRang.last) {
                    if (i < sourceList.size) {
                        if (sourceList[i].isSelect != newSelectState) {
                            this.changedPositions.add(i)  // 记录下变化过的项位置
                            sourceList[i].isSelect = newSelectState
                        }
                    } else break
                }
            }

            // Restores only positions recorded by applyChanged and removes them from the set, so
            // the same entry is never reverted twice.
            private fun revertChanged(sourceList: List<RemoteAlbumEntry>, lastSelectState: Boolean,
                changedRang: IntRange) {
                for (i in changedRang.first..changedRang.last) {
                    if (this.changedPositions.contains(i)) {
                        this.changedPositions.remove(i)
                        sourceList[i].isSelect = lastSelectState
                    }
                }
            }
        })
    }

    /**
     * Set by the first small move of a gesture so the long-press runnable is re-posted only once.
     * ACTION_DOWN and ACTION_UP clear it.
     */
    var longPressCandidate: Boolean = false
    var touchOnItem: Boolean = false  // 本次动作期间是否曾经有触摸到项
    private var viewTag: String = ""
    /**
     * Bound to the main looper, so requestRunnable runs on the UI thread where requestHandler can
     * change views.
     */
    protected val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Compared on each axis against raw MotionEvent coordinates, so the value is in pixels and not
     * scaled by screen density.
     */
    private val TOUCH_SLOP = 18  // 手指移动超过该距离时取消长按
}

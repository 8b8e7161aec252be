/*
 * Shows a remote album's files as a horizontal, page-snapping pager where the user swipes between
 * pictures and videos, plays videos, and downloads, deletes or edits the visible item. The
 * fragment keeps its own list, albumEntries, rebuilt from the activity-scoped
 * RemoteAlbumViewModel's allFiles with directories filtered out. The same list instance is handed
 * to the adapter and mirrored into horizontalViewModel.albumModels, which Edit reads. Setup runs
 * in onActivityCreated in a fixed order: views, then click listeners, then observers, then the
 * list is filled and the pager scrolls to the opening entry. Download and delete outcomes return
 * through LiveData observers, which act on the positions and flags (downloading, processing,
 * firstLoading) recorded when the action started.
 */
package com.hikvision.album.fendetro.fragment

import android.Manifest
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.hikvision.album.databinding.DataBindingViewHolder
import com.hikvision.album.databinding.RemoteAlbumHorizontalFragmentBinding
import com.hikvision.album.databinding.RemotePagerItemVideo1Binding
import com.github.chrisbanes.photoview.PhotoView
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumHorizontalViewModel
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel
import album.AlbumItemViewModel
import album.LayoutIds
import album.ViewResIds
import app.album.AlbumViewModelFactory
import app.dialog6.BottomDialogFragment
import app.dialog6.DebouncedClickListener
import app.dialog6.DrawableRes
import app.dialog6.LoadingToastDialog
import app.dialog6.StyleRes
import app.dialog6.TipDialog
import app.media.PrefsUtil
import app.fendetro.AlbumHorizontalAdapter
import app.thermal2.RouteConfig
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.ui.util.showDialog
import app.ui.util.showTitleDialog
import analytics.MediaEvents
import androidx.navigation.findNavController
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.businesscommon.utils.setStatusBarColor
import hik.common.yyrj.uicommon.R
import logging.Logger
import java.io.File

/**
 * retainInstance is set in onCreate, so fields such as entryShown and albumEntries outlive a
 * rebuilt view, while the binding, listeners and observers are recreated with each view.
 */
class FendeTroHorizontalFragment : SystemUiFragment() {

    /**
     * Set on an Edit click from the albumModels item at the visible position; currentDirectory
     * becomes part of the navigation URL.
     */
    private var albumId: String? = null
    private var currentDirectory: String? = null

    /**
     * Readable from outside but assigned only here; onDestroy sets it to null, so every use goes
     * through a safe call.
     */
    var thumbnailAdapter: AlbumHorizontalAdapter? = null
        private set
    private var debounceClickListener: DebouncedClickListener? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var horizontalViewModel: RemoteAlbumHorizontalViewModel
    private lateinit var binding: RemoteAlbumHorizontalFragmentBinding
    /**
     * Set to true only when the user confirms a delete. The delete observer edits the lists only
     * while it is true, and onActivityCreated resets it to false.
     */
    var firstLoading: Boolean = false

    private lateinit var remoteAlbumViewModel: RemoteAlbumViewModel
    /**
     * Starts as the argument index, which scrollToEntry reads as an index into allFiles
     * (directories included). Download and delete later overwrite it with the first visible pager
     * position, and the delete observer removes that index.
     */
    private var currentPosition = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True from the start of a drag until the pager settles to idle.
     */
    private var scrolling = false
    /**
     * Tells the videoDownStatus observer what a successful save was for: true for the Download
     * buttons, false for a play request.
     */
    private var downloading = false
    /**
     * False until the first view is set up. After that, a rebuilt view returns to
     * horizontalViewModel.currentPosition instead of the argument position.
     */
    private var entryShown = false

    private lateinit var statusDialog: LoadingToastDialog
    /**
     * Captured once, when the fragment is constructed, and sent as a string in each path-content
     * request.
     */
    private val startTime = System.currentTimeMillis()

    private var albumType = "pictureAndVideo"

    /**
     * Adapter position of the item whose play click started a save; on success, the observer plays
     * the video at this index.
     */
    private var selectedPosition: Int = 0
    /**
     * Comes from the arguments and is shown as the first title; a non-empty value also triggers
     * loadAlbumPathContent.
     */
    private var title: String = ""

    /*** 权限申请工具类 */
    private lateinit var permissionTool: PermissionTool
    /**
     * Blocks further play clicks from starting a save until videoDownStatus reports any result.
     */
    var processing: Boolean = false
    private var pathName: String = ""
    /**
     * Pager positions, adapter albumsList indices and albumModels indices all line up with this
     * list, so any change to it must be followed by fillAlbumModels.
     */
    private val albumEntries: ObservableArrayList<RemoteAlbumEntry> = ObservableArrayList()

    /*** 根据位置跳转到指定资源项 */
    private fun scrollToEntry(index: Int, isFromManagerFragment: Boolean = false) {
        // The two index spaces differ. For example, if allFiles is [dirA, img1, img2], manager
        // index 2 is img2, and indexOf finds it at albumEntries position 1.
        if (isFromManagerFragment) {
            // 来自缩略图管理页的跳转（index是allFiles中的索引）
            if (remoteAlbumViewModel.allFiles.size > index) {
                // The size check drops out-of-range indices without scrolling or changing the
                // title.
                val fileEntry = remoteAlbumViewModel.allFiles[index]
                // 找到对应的位置
                currentPosition = albumEntries.indexOf(fileEntry)
                title = fileEntry.name
                binding.albumHorizontalRV.scrollToPosition(currentPosition)
                loadOriginalPicture(currentPosition)
            }
        } else {
            // index是albumEntries中的索引
            if (albumEntries.size > index) {
                title = albumEntries[index].name
                binding.albumHorizontalRV.scrollToPosition(index)
                loadOriginalPicture(index)
            }
        }
    }

    /*** 加载原始图片 */
    private fun loadOriginalPicture(position: Int) {
        // The caller must pass a position inside albumEntries. Entries ending in .dat never
        // trigger a download.
        val fileEntry = albumEntries[position]
        if (fileEntry.name.endsWith(".dat")) return

        // 仅当类型为thumbnail的图片需要下载原图
        if (PrefsUtil.getBoolean2(
                ThermalSettings.instance.currentDevice().serialNumber + "thumbnail"
            ) && fileEntry.pictureType == "thumbnail"
        ) {
            // Fetches the original only when this device's thumbnail preference (keyed by its
            // serial number) is on and the entry is a thumbnail. The callback rebinds that page on
            // the UI thread, and the isAdded check keeps requireActivity from throwing once the
            // fragment is detached.
            remoteAlbumViewModel.downLoadOrigina(fileEntry, false) { _, _ ->
                if (isAdded) {
                    requireActivity().runOnUiThread { thumbnailAdapter?.notifyItemChanged(position) }
                }
            }
        }
    }

    /*** 加载相册多级目录内容 */
    private fun loadAlbumPathContent(pathName: String) {
        PrefsUtil.getBoolean2(ThermalSettings.instance.currentDevice().serialNumber + "thumbnail")
        // Asks for the first 10 items (offset 0) of pathName. The fragment reads the outcome only
        // through remoteAlbumListObserver, which rebuilds albumEntries from allFiles.
        remoteAlbumViewModel.getAlbumPathContent(
            startTime.toString(),
            offset = 0,
            maxResults = 10,
            type = albumType,
            pathName = pathName,
            startTime = "",
            endTime = "",
            isForTotal = true,
            requestStrategy = remoteAlbumViewModel.OkHttpRequestStrategy()
        )
    }

    /**
     * What Edit (and delete) read: the pager's items in its order, each as the name and the folder
     * of its local copy (the gallery's download of it, which setFilePath finds), else its own name.
     */
    private fun fillAlbumModels() {
        // Builds a new list on each call, so albumModels matches albumEntries only as of the last
        // call. For example, path /storage/DCIM/a.jpg gives fileName a.jpg and thumbnail
        // /storage/DCIM. With no path, File(name) has no parent, so thumbnail is null.
        horizontalViewModel.albumModels.value = Resource.success(albumEntries.mapTo(ObservableArrayList()) { entry ->
            remoteAlbumViewModel.setFilePath(entry)
            val local = File(entry.path.get() ?: entry.name)
            AlbumItemViewModel().apply { fileName.set(local.name); thumbnail.set(local.parent) }
        })
    }

    /**
     * Creates the adapter and the pager, and wires scroll and attach listeners. This must run
     * before observeViewModel, which assigns the adapter's list.
     */
    private fun setupViews() {

        // The argument is the tapped adapter position. The loading dialog is shown on every tap,
        // but only a tap made while no save is running starts one.
        thumbnailAdapter = AlbumHorizontalAdapter(
            playClickListener = {
                statusDialog.show()
                if (!processing) {
                    processing = true
                    downloading = false
                    selectedPosition = it
                    // Saves with false (not a download); the result comes back on videoDownStatus,
                    // where downloading=false leads to playback.
                    remoteAlbumViewModel.savePictureOrVideoFile(it, false)
                }
            },
            downFail = {
                // 图片下载失败，显示错误提示
                requireActivity().showTitleDialog(R.string.DownloadFailed)
            }
        )

        // Called by the adapter with a captured frame's file name and paths; the fragment answers
        // with a capture-succeeded dialog.
        thumbnailAdapter?.onFileReady = { fileName, filePath, thumbPath ->
            val entry = RemoteAlbumEntry().apply {
                type = "picture"

                isDate = false
                this.path.set(filePath)
                this.fileName.set("$fileName.jpg")
                this.thumbnailsPath.set(thumbPath)
            }
            requireActivity().showDialog(R.string.CaptureSucceed, 0)
        }

        // A tap toggles full-screen mode. In landscape, the bottom bar is hidden again 20 ms later
        // so the toggle cannot leave it showing.
        thumbnailAdapter?.onSingleTap = {
            horizontalViewModel.isFullScreenMode = !horizontalViewModel.isFullScreenMode
            if (horizontalViewModel.isLandscape){
                binding.root.postDelayed({
                    binding.bottomBar.visibility = View.GONE
                },20L)
            }
        }

        // 设置RecyclerView的LayoutManager
        linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            // Horizontal layout plus PagerSnapHelper makes the RecyclerView behave as a
            // one-item-at-a-time pager.
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.albumHorizontalRV.layoutManager = linearLayoutManager
        // 滑动时按页吸附对齐
        PagerSnapHelper().attachToRecyclerView(binding.albumHorizontalRV)

        // 设置Adapter
        binding.albumHorizontalRV.adapter = thumbnailAdapter
        // When a page is attached again (for example, swiping back to it), its leftover state is
        // reset: a video page that is playing or paused is stopped, and a picture page's zoom
        // returns to 1.
        binding.albumHorizontalRV.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (binding.albumHorizontalRV == null) {
                    Logger.e(TAG, "albumHorizontalRV is null")
                    return
                }
                val viewPosition = binding.albumHorizontalRV.getChildAdapterPosition(view)
                Logger.d(TAG, "viewPosition $viewPosition")
                val holder = binding.albumHorizontalRV
                    .findViewHolderForAdapterPosition(viewPosition) ?: return
                val binding = (holder as DataBindingViewHolder<*>).binding
                if (binding is RemotePagerItemVideo1Binding) {
                    // The video container's tag holds the adapter position, which indexes
                    // albumsList to find the entry bound to this page.
                    val position = binding.videoItemContainer.tag as Int
                    val entry = thumbnailAdapter!!.albumsList[position]
                    val isPlaying = entry?.isVideoPlaying?.get() == true
                    val isPause = entry?.isPaused?.get() == true
                    if (!isPlaying && !isPause) return
                    thumbnailAdapter?.stopVideo(binding, entry!!)
                } else {
                    // Picture pages without a PhotoView yield null, and any exception from the
                    // lookup is only printed, so attaching never fails here.
                    try {
                        holder.binding.root.findViewById<PhotoView>(ViewResIds.hik_photoView)
                            ?.setScale(1.0f)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })

        // 添加RecyclerView的滚动监听器
        binding.albumHorizontalRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only dragging and idle are handled; settling leaves scrolling unchanged.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        scrolling = true
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrolling = false
                        // Idle is the point where the snapped page is known, so the position,
                        // title and original-image fetch are updated here.
                        handleScrollIdle()
                    }
                }
            }
        })


        // The RecyclerView is marked disabled right after its adapter and listeners are attached.
        binding.albumHorizontalRV.isEnabled = false
        // Applies the current orientation once at setup, because onConfigurationChanged fires only
        // on later changes.
        applyOrientation(requireContext().resources.configuration.orientation)
    }

    /**
     * 处理滚动到空闲状态的逻辑
     */
    private fun handleScrollIdle() {
        // After a snap, the first visible item is taken as the current page.
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

        // 检查位置是否有效
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
            Logger.w(TAG, "handleScrollIdeState: could not find first visible item position")
            return
        }

        // 检查位置是否在有效范围内
        if (firstVisibleItemPosition >= albumEntries.size || firstVisibleItemPosition < 0) {
            Logger.w(
                TAG,
                "handleScrollIdeState: Invalid position: $firstVisibleItemPosition, list size: ${albumEntries.size}"
            )
            return
        }

        // For a valid page, the original image is fetched, the position is stored in the view
        // model (used when the view is rebuilt), and the title is shown with _VIS turned into
        // .VIS; for example, A_VIS.jpg becomes A.VIS.jpg.
        val currentItem = albumEntries.getOrNull(firstVisibleItemPosition)
        if (currentItem == null) {
            Logger.w(
                TAG,
                "handleScrollIdeState: item data is null at position: $firstVisibleItemPosition"
            )
            return
        }
        // 加载原图
        loadOriginalPicture(firstVisibleItemPosition)
        // 设置位置
        horizontalViewModel.currentPosition = firstVisibleItemPosition
        // 更新标题
        binding.imageLoaderTitle.text = currentItem.name.replace("_VIS", ".VIS")
    }

    /**
     * One 500 ms debounced listener serves all five action buttons and dispatches on the view id,
     * so rapid taps on any of them start at most one action per window.
     */
    private fun setupClickListeners() {
        debounceClickListener = object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                val horizontalRv = binding.albumHorizontalRV
                val layoutManager = horizontalRv.layoutManager
                val linearLayoutManager = layoutManager as LinearLayoutManager
                when (v?.id) {
                    ViewResIds.editBtn -> {
                        // 获取当前可见项
                        val position = linearLayoutManager
                            .findFirstVisibleItemPosition()
                        // 更新最新的位置
                        horizontalViewModel.currentPosition = position
                        // The position indexes albumModels, which fillAlbumModels keeps aligned
                        // with the pager.
                        val albumItemList = horizontalViewModel.albumModels.value?.data
                        if (albumItemList != null) {
                            val albumItemModel = albumItemList[position]
                            albumId = albumItemModel.fileName.get()
                            currentDirectory = albumItemModel.thumbnail.get()
                            val albumName = albumItemModel.fileName.get()!!
                            // Slashes in the folder become backslashes so the folder forms a
                            // single path segment. For example, folder /storage/DCIM and name
                            // a.jpg give route + "/\storage\DCIM/a.jpg".
                            val url = Uri.parse(
                                RouteConfig.getOfflineRoute() + "/" + currentDirectory?.replace(
                                    "/",
                                    "\\"
                                ) + "/" + albumName
                            )
                            binding.editBtn.findNavController().navigate(url)
                        }
                    }

                    ViewResIds.downloadBtn,
                    ViewResIds.downloadBtnHorizontal -> {
                        requireActivity()
                        // When the svae_dcim preference is on, the save runs inside the
                        // write-storage permission callback; otherwise it starts at once. Both
                        // branches do the same work.
                        if (PrefsUtil.getBoolean("svae_dcim", false)) {
                            permissionTool.requestPermission(
                                ScenePermission(
                                    1,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    true
                                )
                            ) {
                                statusDialog.show()
                                downloading = true
                                MediaEvents.downloadRemoteAlbum("ImageDetail")
                                // The visible position is recorded before saving with true
                                // (download); downloading=true makes the observer show the
                                // completed dialog.
                                currentPosition = linearLayoutManager.findFirstVisibleItemPosition()
                                remoteAlbumViewModel.savePictureOrVideoFile(
                                    position = currentPosition,
                                    true
                                )
                            }

                        } else {
                            statusDialog.show()
                            downloading = true
                            MediaEvents.downloadRemoteAlbum("ImageDetail")
                            currentPosition = linearLayoutManager.findFirstVisibleItemPosition()
                            remoteAlbumViewModel.savePictureOrVideoFile(
                                position = currentPosition,
                                true
                            )
                        }
                    }

                    ViewResIds.deleteBtn,
                    ViewResIds.deleteBtnHorizontal -> {
                        // which == 1 is the confirm choice; any other choice leaves everything
                        // unchanged.
                        val deleteDialog = BottomDialogFragment(
                            getString(R.string.AreYouSureToDeleteTheSelectedItem),
                            DrawableRes.deleteIcon,
                            onKnownClickListener = { _, which ->
                                if (which == 1) {
                                    // Arms the delete observer and stops any playing video before
                                    // the visible item is deleted by its pager position.
                                    firstLoading = true
                                    pauseCurrentVideo()
                                    MediaEvents.deleteRemoteAlbum("ImageDetail")
                                    horizontalViewModel.albumModels.value?.data
                                    // 删除当前可见项
                                    currentPosition = linearLayoutManager.findFirstVisibleItemPosition()
                                    remoteAlbumViewModel.deleteFiles(currentPosition)
                                }
                            }
                        )
                        // Shown on the child fragment manager under the tag "delete".
                        deleteDialog.show(childFragmentManager, "delete")
                    }
                }
            }
        }

        // 添加点击事件
        binding.backButton.setOnClickListener {
            closeAlbum()
        }

        // 添加回调
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // Registered with viewLifecycleOwner, so the callback is removed along with the view
            // and a rebuilt view adds a fresh one.
            override fun handleOnBackPressed() {
                closeAlbum()
            }
        })

        binding.downloadBtn.setOnClickListener(debounceClickListener)
        binding.deleteBtn.setOnClickListener(debounceClickListener)
        binding.editBtn.setOnClickListener(debounceClickListener)
        binding.downloadBtnHorizontal.setOnClickListener(debounceClickListener)
        binding.deleteBtnHorizontal.setOnClickListener(debounceClickListener)
    }

    private fun observeViewModel() {
        // The emitted list is not used; albumEntries is rebuilt from allFiles without directories,
        // reusing the same instance the adapter holds, and albumModels is refreshed.
        remoteAlbumViewModel.remoteAlbumListObserver.observe(
            viewLifecycleOwner,
            Observer<List<RemoteAlbumEntry>> {
                synchronized(this) {
                    albumEntries.clear()
                    albumEntries.addAll(remoteAlbumViewModel.allFiles.filter {
                        it.type != "directory"
                    }.toList())
                    thumbnailAdapter?.albumsList = albumEntries
                    fillAlbumModels()
                }
            })


        remoteAlbumViewModel.delectMultLiveData.observe(
            viewLifecycleOwner,
            Observer<Result<ResponseStatus>> {
                // A null result is ignored. An error shows a dialog formatted with a count of 1
                // and leaves the lists untouched.
                if (it == null) return@Observer
                if (it.isError) {
                    val string =
                        resources.getString(R.string.FailedToDeletingFiles)
                    TipDialog(requireContext(), StyleRes.dialogStyle)
                        .setConfirmListener { res -> res.dismiss() }
                        .setTitle(resources.getString(R.string.DeletingFailed))
                        .setContent(String.format(string, 1))
                        .show()
                } else {
                    if (firstLoading) {
                        remoteAlbumViewModel.setFirstLoading(true)
                        // With multi-level support, allFiles mixes in directories, so the entry is
                        // found in the directory-free view at currentPosition and removed by
                        // value. Otherwise, currentPosition is used directly as an index into
                        // allFiles.
                        if (remoteAlbumViewModel.isSupportMultiLevelValue()) {
                            val fileModel = remoteAlbumViewModel.allFiles.filter {
                                it.type != "directory"
                            }[currentPosition]

                            remoteAlbumViewModel.allFiles.remove(fileModel)
                        } else {
                            remoteAlbumViewModel.allFiles.removeAt(currentPosition)
                        }
                        // albumEntries is updated after allFiles, and both the adapter list and
                        // albumModels are resynced before choosing the next page.
                        albumEntries.removeAt(currentPosition)
                        thumbnailAdapter?.albumsList = albumEntries
                        fillAlbumModels()
                        // No entries left closes the pager, and one left shows index 0. Otherwise,
                        // for example, deleting index 4 of 5 leaves size 4, so currentPosition ==
                        // size and index 3 is shown; deleting index 2 shows the item that moved
                        // into index 2.
                        when (albumEntries.size) {
                            0 -> {
                                // 相册已无资源
                                binding.deleteBtn.findNavController().navigateUp()
                            }
                            1 -> {
                                // 切换成最后一个资源
                                val remoteAlbumEntry = albumEntries.last()
                                horizontalViewModel.albumName.set(remoteAlbumEntry.name)
                                binding.imageLoaderTitle.text = remoteAlbumEntry.name.replace("_VIS", ".VIS")
                                scrollToEntry(0)
                            }
                            else -> { // albumEntries.size>1
                                if (currentPosition == albumEntries.size) {
                                    // 最后一个资源删除 切换成上一个资源
                                    val remoteAlbumEntry =
                                        albumEntries[currentPosition - 1]
                                    horizontalViewModel.albumName.set(remoteAlbumEntry.name)
                                    binding.imageLoaderTitle.text = remoteAlbumEntry.name.replace("_VIS", ".VIS")
                                    binding.albumHorizontalRV.scrollToPosition(currentPosition - 1)
                                    scrollToEntry(currentPosition - 1)
                                } else {
                                    // 删除成功 切换成删除前位置的资源
                                    val remoteAlbumEntry =
                                        albumEntries[currentPosition]
                                    horizontalViewModel.albumName.set(remoteAlbumEntry.name)
                                    binding.imageLoaderTitle.text = remoteAlbumEntry.name.replace("_VIS", ".VIS")
                                    binding.albumHorizontalRV.scrollToPosition(currentPosition)
                                    scrollToEntry(currentPosition)
                                }
                            }
                        }
                    }
                }
            })

        // Any result clears processing, so a new play click can start a save.
        remoteAlbumViewModel.videoDownStatus.observe(viewLifecycleOwner, Observer<Boolean> {
            processing = false
            if (it) {
                // A success arriving with the loading dialog already closed is a stored result
                // delivered again to a new view, so it is not acted on.
                if (!statusDialog.isShowing) return@Observer
                // Reached only for a success with the dialog open. downloading picks between the
                // download-complete message and playing the entry at selectedPosition from its
                // saved path.
                statusDialog.dismiss()
                if (downloading) {
                    requireActivity().showDialog(R.string.DownloadingCompleted, 0)
                } else {
                    // Playback happens only when the entry now has a local path.
                    val path = albumEntries[selectedPosition].path.get()
                    path?.let {
                        thumbnailAdapter?.playVideo(
                            path,
                            selectedPosition,
                            albumEntries[selectedPosition]
                        )
                    }
                }
            } else {
                // A failure reports an error only while the loading dialog is open, which makes a
                // repeated delivery silent.
                if (statusDialog.isShowing) {
                    statusDialog.dismiss()
                    requireActivity().showTitleDialog(R.string.DownloadFailed)
                }
            }
        })

        // 初始化，数据显示
        thumbnailAdapter?.albumsList = albumEntries
    }

    /**
     * Portrait clears full screen and shows the bottom bar 300 ms later unless full-screen mode is
     * on. Landscape adds full screen and hides the bar 300 ms later. Any other orientation value
     * changes nothing.
     */
    private fun applyOrientation(orientation: Int) {
        Logger.d(TAG, "orientation $orientation")
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                horizontalViewModel.isLandscape = false
                if (!horizontalViewModel.isFullScreenMode) {
                    binding.root.postDelayed({
                        binding.bottomBar.visibility = View.VISIBLE
                    },300L)
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                horizontalViewModel.isLandscape = true
                binding.root.postDelayed({
                    binding.bottomBar.visibility = View.GONE
                },300L)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    /**
     * Reads the opening position, folder and title, creates the permission helper, and builds the
     * loading dialog. The dialog cannot be cancelled by the user, so the videoDownStatus observer
     * is what closes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            currentPosition = getInt(CURRENT_POSITION, 0)
            pathName = getString(PATH_NAME, "")
            title = getString(TITLE, "")
        }
        permissionTool = PermissionTool(this)
        retainInstance = true
        statusDialog = LoadingToastDialog(requireContext(), StyleRes.dialogStyle)
            .setTipText(getString(R.string.TheRequest))
            .apply { setCancelable(false) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.apply {
            // horizontalViewModel is scoped to this fragment, while remoteAlbumViewModel is scoped
            // to the activity, so allFiles is the same list the album screens before this one
            // share.
            viewModelFactory = AlbumViewModelFactory.getInstance(application)
            horizontalViewModel =
                ViewModelProvider(
                    this@FendeTroHorizontalFragment,
                    viewModelFactory
                ).get(RemoteAlbumHorizontalViewModel::class.java)
            remoteAlbumViewModel =
                ViewModelProvider(
                    requireActivity(),
                    viewModelFactory
                ).get(RemoteAlbumViewModel::class.java)
            // Lets the sensor rotate the screen, which is what drives applyOrientation through
            // onConfigurationChanged.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        binding = DataBindingUtil.inflate(inflater, LayoutIds.remote_album_horizontal_fragment, container, false)
        // Both queries run on the activity-scoped view model before the binding is handed the
        // horizontal view model.
        remoteAlbumViewModel.isSupportThumbnail()
        remoteAlbumViewModel.isSupportMultiLevel()
        binding.item = horizontalViewModel
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Black system bars with the light-appearance flags off, so the bars use light icons over
        // the black pager.
        val window = requireActivity().window
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK

        WindowCompat.getInsetsController(window, binding.root).apply {
            isAppearanceLightStatusBars = false
            isAppearanceLightNavigationBars = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen stays on while this view exists; onDestroyView clears the flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears any armed delete so a stale result does not edit the lists of the new view.
        firstLoading = false
        setupViews()
        setupClickListeners()
        observeViewModel()
        horizontalViewModel.isFullScreenMode = false

        // Only an opening that carries a title requests the folder's contents; the list is then
        // filled at once from whatever allFiles already holds.
        if (title.isNotEmpty()) {
            loadAlbumPathContent(pathName)
        }
        albumEntries.clear()
        albumEntries.addAll(remoteAlbumViewModel.allFiles.filter {
            it.type != "directory"
        })
        fillAlbumModels()
        // First display uses the argument position as an allFiles index and stores it in the view
        // model. Later rebuilds use the stored pager position.
        if (entryShown) {
            // A view rebuilt later returns to the pager page last shown.
            scrollToEntry(horizontalViewModel.currentPosition)
        } else {
            scrollToEntry(currentPosition, true)
            horizontalViewModel.currentPosition = currentPosition
            entryShown = true
        }
        binding.imageLoaderTitle.text = title.replace("_VIS", ".VIS")
        // In portrait, the adapter's quick-down gesture leaves the album; in landscape it is
        // ignored.
        thumbnailAdapter?.onQuickDown = {
            if (!horizontalViewModel.isLandscape){
                closeAlbum()
            }
        }
    }

    /**
     * Reapplies the orientation and updates the visible video's playback when the fragment returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarColor(requireActivity().window, false)
        applyOrientation(requireContext().resources.configuration.orientation)
        updateVideoPlayback()
    }

    /**
     * Updates the visible video's playback, then forces the portrait window state so leaving this
     * screen drops the full-screen flag.
     */
    override fun onPause() {
        super.onPause()
        updateVideoPlayback()
        applyOrientation(Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * update video playback state
     */
    private fun updateVideoPlayback() {
        if (binding.albumHorizontalRV == null) {
            return
        }
        // Acts only on the first visible page when it is a video. A playing video is stopped, and
        // a paused one is stopped unless the user paused it manually.
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val holder = binding.albumHorizontalRV
            .findViewHolderForAdapterPosition(firstVisibleItemPosition) ?: return
        val binding = (holder as DataBindingViewHolder<*>).binding
        if (binding is RemotePagerItemVideo1Binding) {
            // 单个item停止
            if (binding.viwemodel?.isVideoPlaying?.get() == true) {
                thumbnailAdapter?.stopVideo(binding)
            } else {
                if (binding.viwemodel?.isPaused?.get() == true){
                    if (binding.viwemodel?.isManualPaused?.get() == true) return
                    thumbnailAdapter?.stopVideo(binding)
                }
            }
        }
    }

    /**
     * Drops the adapter's capture and tap callbacks and the adapter itself when the fragment
     * instance ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.d(TAG, "onDestroy")
        thumbnailAdapter?.onFileReady = null
        thumbnailAdapter?.onSingleTap = null
        thumbnailAdapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the window flags this screen added, so the next screen starts without full
        // screen or keep-screen-on.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        Logger.d(TAG, "onDestroyView")
    }

    /**
     * Stops the video on the first visible page, if that page is a video with a bound holder;
     * otherwise it only logs.
     */
    private fun pauseCurrentVideo() {
        if (binding.albumHorizontalRV == null) return
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        if (binding.albumHorizontalRV.findViewHolderForAdapterPosition(firstVisibleItemPosition) == null) {
            Logger.e(TAG, "findViewHolderForAdapterPosition find null")
            return
        }
        val holder = binding.albumHorizontalRV
            .findViewHolderForAdapterPosition(firstVisibleItemPosition)
        val binding = (holder as DataBindingViewHolder<*>).binding
        // 如果是视频item，停止播放
        if (binding is RemotePagerItemVideo1Binding) {
            thumbnailAdapter?.stopVideo(binding)
        }
    }

    /**
     * Shared by the back button, system back and quick-down: the video is stopped before
     * navigating up.
     */
    fun closeAlbum() {
        pauseCurrentVideo()
        binding.backButton.findNavController().navigateUp()
    }

    companion object {
        /**
         * Argument keys read in onCreate for the title, folder path and opening position.
         */
        private const val TAG = "FendeTroHorizontal"
        private const val TITLE = "title"
        private const val PATH_NAME = "pathName"
        private const val CURRENT_POSITION = "position"
    }
}

/*
 * Shows the connected device's remote album as a list of directories and opens media preview or
 * folder detail when an item is tapped. onViewCreated registers LiveData observers for connection
 * state, the query check, search support and the directory list. onActivityCreated then either
 * asks the view model which features the device supports, on a single-thread executor, or, when a
 * list is already cached, requests page 0 again after 500 ms. When a list arrives the adapter is
 * rebuilt, and while autoOpenFirstItem holds, loadDirectoryContent walks matchResults one
 * directory at a time, fetching three items each and advancing the shared currentIndex. Lost
 * connection, missing support and logout show a title dialog and leave the screen after 2 seconds.
 */
package com.hikvision.album.fendetro.fragment

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dialog.ext.DismissDialogActionB
import app.fendetro.RemoteAlbumDirectoryAdapter
import album.LayoutIds
import album.ViewResIds
import com.hikvision.album.CustomRefreshHeader
import com.hikvision.album.databinding.FragmentFendetroDirBinding
import com.hikvision.album.fendetro.viewmodel.RemoteAlbumViewModel
import app.thermal2.DeviceConnectFragment
import app.thermal2.ThermalSettings
import app.dialog6.BottomDialogFragment
import app.dialog6.CommonDialog
import app.dialog6.DrawableRes
import app.dialog6.StatusDialog
import app.dialog6.StyleRes
import app.album.AlbumViewModelFactory
import hik.common.yyrj.businesscommon.R as businesscommonR
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.entry.RemoteAlbumDirectoryListEntry
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import hik.common.businesscommon.utils.dpToPx
import hik.common.yyrj.uicommon.R
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import app.android.ext.navigateSafely
import app.media.PrefsUtil
import app.thermal3.fragmentViewModel
import app.ui.util.showTitleDialog
/**
 * 远程相册文件列表入口
 */
class FendeTroFolderListFragment : DeviceConnectFragment() {

    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate only when an activity is attached. Every observer and request reads it,
     * so using it before onCreate throws.
     */
    private lateinit var remoteAlbumViewModel: RemoteAlbumViewModel
    private lateinit var binding: FragmentFendetroDirBinding

    /**
     * Created in onCreate. It is shown in onActivityCreated and dismissed when a directory list
     * arrives or the first content load starts.
     */
    private lateinit var statusDialog: StatusDialog
    private var notSupportedDialog: CommonDialog? = null
    /**
     * Kept after first creation, so showAbnormalDialog builds the bottom sheet only once.
     */
    private var abnormalDialog: BottomDialogFragment? = null

    /**
     * Sent as the first argument of every directory-list request. sessionId below plays the same
     * part for path-content requests.
     */
    private val createTime = System.currentTimeMillis()
    /**
     * Zero-based page of the directory list. Refresh and requestFirstPage reset it to 0, and
     * load-more increments it. It also sets the content offset: page 2 asks from item 6.
     */
    private var pageIndex = 0
    private var pageSize = 1000
    /**
     * These query parameters are passed through unchanged and are never reassigned in this class.
     */
    private var mediaType = "pictureAndVideo"
    private var albumType = "directory"
    private var searchKeyword = ""
    private var pathFilter = ""
    private var sortType = ""

    private var hasData = false
    /**
     * Once a list has arrived, onActivityCreated no longer shows the loading dialog.
     */
    private var directoryLoaded = false
    /**
     * Read on every canScrollVertically call of the list's layout manager, so changing it takes
     * effect without rebuilding the list.
     */
    var scrollEnabled = true
    var adapter: RemoteAlbumDirectoryAdapter? = null
    var directoryEntry: RemoteAlbumDirectoryListEntry = RemoteAlbumDirectoryListEntry()
    /**
     * Directory results with an ordinary status are ignored until this is set. It is set when the
     * device is ready, on search support, refresh and load-more, and cleared when the device is
     * not ready.
     */
    private var loadRequested = false
    /**
     * Index into directoryEntry.matchResults of the directory whose content is next to load. It is
     * reset to 0 when the adapter is rebuilt, advanced by both the list observer and the
     * loadDirectoryContent callback, and passed to adapter.updateData.
     */
    var currentIndex = AtomicInteger(0)
    /**
     * While true, a newly arrived directory list starts the sequential content load. It is cleared
     * once the index reaches the end, and set again by onCreate, refresh and requestFirstPage.
     */
    private var autoOpenFirstItem = true
    /**
     * One worker thread, so feature checks and directory requests run off the main thread one at a
     * time. It is shut down in onDestroy.
     */
    private val executor: ExecutorService = Executors.newFixedThreadPool(1)
    private val sessionId = System.currentTimeMillis().toString()

    /**
     * Observers are bound to viewLifecycleOwner, so this must run after the view exists, and they
     * stop when the view is destroyed.
     */
    private fun observeCheckDeviceConnect() {
        remoteAlbumViewModel.isConnectStatus().observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected && isAdded) {
                requireActivity().showTitleDialog(R.string.DeviceConnectionFailed)
                // The 2 second delay keeps the dialog visible before leaving. isAdded is checked
                // again because the fragment may be detached by then.
                binding.root.postDelayed({
                    if (isAdded) {
                        navigateBack()
                    }
                }, 2000)
            }
        }

        // A false result from the query check shows the device-occupied dialog.
        remoteAlbumViewModel.getQueryLiveData().observe(viewLifecycleOwner) {
            if (!it && isAdded) {
                showAbnormalDialog()
            }
        }

        remoteAlbumViewModel.isSupportSearchRemoteAlbumLiveDate().observe(viewLifecycleOwner) {
            onSupportSearchChanged(it)
        }

        remoteAlbumViewModel.getAlbumDirectory().observe(viewLifecycleOwner) {
            onDirectoryListChanged(it)
        }
        remoteAlbumViewModel.getRemoteAlbumListObserver().observe(viewLifecycleOwner) {
            // Each emission advances currentIndex. With 3 directories, an index of 2 becomes 3,
            // which is ≥ 3, so the adapter gets its final update and auto-loading stops.
            if (currentIndex.incrementAndGet() >= directoryEntry.matchResults.size) {
                adapter?.updateData(directoryEntry, true, currentIndex.get())

                autoOpenFirstItem = false
                return@observe
            }
            // The preference key is the login serial number followed by "thumbnail". When it is
            // true, the next load waits 50 ms, otherwise 0 ms.
            val key = ThermalSettings.getLoginModel().serialNo + "thumbnail"
            val isDownFRAd =
                PrefsUtil.getBoolean2(
                    key
                )

            val delayTime: Long = if (isDownFRAd) 50 else 0

            if (autoOpenFirstItem) {
                // the index checked above: another result may advance it before the post runs
                val index = currentIndex.get()
                // Posting through the root view runs the load on the main thread after the current
                // message, even when the delay is 0.
                binding.root.postDelayed(
                    {
                        loadDirectoryContent(
                            directoryEntry.matchResults[index].name,
                            directoryEntry.matchResults[index]
                        )
                    },
                    delayTime
                )
            }
        }
    }

    /**
     * Used on logout. It navigates up rather than popping the back stack directly.
     */
    private fun showErrorAndGoBack(errorRes: Int) {
        requireActivity().showTitleDialog(errorRes)
        binding.root.postDelayed({
            navigateBackIfAdded()
        }, 2000)
    }

    private fun navigateBackIfAdded() {
        if (isAdded) {
            findNavController().navigateUp()
        }
    }

    @Synchronized
    private fun loadDirectoryContent(
        directoryName: String,
        directoryContent: RemoteAlbumEntry
    ) {
        statusDialog.dismiss()
        remoteAlbumViewModel.notifyAdapter()
        // The offset is pageIndex * 3 and the count is 3: pageIndex 0 asks for items 0 to 2.
        remoteAlbumViewModel.getAlbumPathContent(
            sessionId,
            pageIndex * 3,
            3,
            mediaType,
            directoryName,
            pathFilter,
            sortType,
            true,
            directoryContent,
            requestStrategy = remoteAlbumViewModel.OkHttpRequestStrategy()
        ) {
            binding.root.postDelayed({
                currentIndex.incrementAndGet()
                adapter?.updateData(directoryEntry, true, currentIndex.get())
                // If the index has already passed the size, neither branch runs and
                // autoOpenFirstItem keeps its value.
                if (currentIndex.get() < directoryEntry.matchResults.size) {
                    loadDirectoryContent(
                        directoryEntry.matchResults[currentIndex.get()].name,
                        directoryEntry.matchResults[currentIndex.get()]
                    )
                } else if (currentIndex.get() == directoryEntry.matchResults.size) {
                    autoOpenFirstItem = false

                }
            }, 50)
        }
    }

    private fun onDirectoryListChanged(entry: RemoteAlbumDirectoryListEntry?) {
        directoryLoaded = true
        statusDialog.dismiss()
        // The refresh animation is finished as successful whatever the result holds.
        if (binding.refresh.isRefreshing) {
            binding.refresh.finishRefresh(true)
        }
        // A null list shows the not-supported dialog when the "connectStatus" preference is true,
        // and otherwise leaves the screen.
        if (entry == null) {
            if (PrefsUtil.getBoolean("connectStatus", false)) {
                notSupportedDialog = CommonDialog(
                    requireContext(),
                    StyleRes.commonDialogTheme
                ).setTitleRes(
                    R.string.TheCurrentDeviceDoesNotSupportTheFendeTroFunction
                ).setContentRes(
                    R.string.DeviceNotSupported
                ).setLeftClickListener(
                    DismissDialogActionB
                ).hideCancelButton().hideDivLine().setRightClickListener {
                    it.dismiss()
                }
                notSupportedDialog?.show()
            } else {
                navigateBack()
            }
            return
        }

        // Stored before the status switch, so the observers and adapter see the new entry even for
        // abnormal, no-match or ignored results.
        directoryEntry = entry
        when (entry.responseStatus) {
            "abnormal" -> {
                if (isAdded) {
                    showAbnormalDialog()
                }
            }

            "NO MATCHES" -> {
                // Shows the empty view. The existing adapter is left as it was.
                hasData = false
                binding.llNodata.visibility = View.VISIBLE
            }

            else -> {
                if (!loadRequested) {
                    return
                }
                // An empty first page changes no views. Any later page, even an empty one,
                // rebuilds the list.
                if (entry.matchResults.isEmpty() && pageIndex == 0) {
                    hasData = false
                } else {
                    binding.llNodata.visibility = View.GONE
                    hasData = true
                    binding.rvDirectory.layoutManager =
                        object : LinearLayoutManager(requireContext()) {
                            override fun canScrollVertically(): Boolean {
                                return scrollEnabled
                            }
                        }
                    // The item tag has the form "<directoryIndex>_<position>"; position "3" is the "more" entry
                    adapter = RemoteAlbumDirectoryAdapter(directoryEntry) { v ->
                        val split = v.tag.toString().split("_")
                        // split[0] is the directory index into matchResults and split[1] is the
                        // tapped position.
                        when (split[1]) {
                            "0", "1", "2" -> {
                                val bundle = Bundle().apply {
                                    putString(
                                        "pathName",
                                        entry.matchResults[split[0].toInt()].name
                                    )
                                    putInt(
                                        "position",
                                        split[1].toInt()
                                    )
                                }
                                // Navigates only when the tapped thumbnail exists. With a
                                // threePicList of size 2, a tag of "1_2" fails 2 <= 1 and nothing
                                // opens.
                                if (split[0].toInt() <= entry.matchResults.size - 1 && split[1].toInt() <= entry.matchResults[split[0].toInt()].threePicList.size - 1) {
                                    bundle.putString(
                                        "title",
                                        entry.matchResults[split[0].toInt()].threePicList[split[1].toInt()].name
                                    )
                                    findNavController().navigateSafely(
                                        ViewResIds.mediaPreview, bundle
                                    )
                                }
                            }

                            "3" -> {
                                // The "more" entry passes only the directory name to folder
                                // detail.
                                val bundle = Bundle().apply {
                                    putString(
                                        "pathName",
                                        entry.matchResults[split[0].toInt()].name
                                    )
                                }
                                findNavController().navigateSafely(
                                    ViewResIds.folderDetail, bundle
                                )
                            }
                        }
                    }
                    binding.rvDirectory.setAdapter(adapter)
                    // Restarting at 0 makes the sequential load begin with the first directory of
                    // the new list. The adapter is told loading is still running.
                    currentIndex.set(0)
                    if (autoOpenFirstItem) {
                        adapter?.setLoadOver(false)
                        loadDirectoryContent(
                            directoryEntry.matchResults[currentIndex.get()].name,
                            directoryEntry.matchResults[currentIndex.get()],
                        )

                    } else {
                        // Without auto-loading, the adapter is told at once that loading is over.
                        adapter?.setLoadOver(true)
                    }
                }
            }
        }
    }

    /**
     * false shows a network receive error and leaves after 2 seconds. Otherwise, if the device is
     * ready, a directory request is queued on the executor unless the view model already holds a
     * list.
     */
    private fun onSupportSearchChanged(b: Boolean) {
        if (!b) {
            if (isAdded) {
                requireActivity().showTitleDialog(
                    businesscommonR.string.yyrj_businesscommon_kNetDvrErrorNetworkRecvError
                )
                binding.root.postDelayed({
                    if (isAdded) {
                        navigateBack()
                    }
                }, 2000)
            }
            return
        }

        // The login serial number must be ready, or nothing is requested.
        val serialNo = ThermalSettings.getLoginModel().serialNo
        val ready = ThermalSettings.isDeviceReady(serialNo)
        if (!ready) {
            "setObserver: 设备未连接：$serialNo"
            return
        }

        if (b) {
            loadRequested = true
            // When a list is already cached, onActivityCreated's delayed requestFirstPage requests
            // it again instead.
            val currentEntry = remoteAlbumViewModel.getAlbumDirectory().value
            if (currentEntry == null) {
                executor.execute {
                    requestDirectoryList()
                }
            }

        } else {
            notSupportedDialog = CommonDialog(
                requireContext(),
                StyleRes.commonDialogTheme
            ).setTitleRes(
                R.string.TheCurrentDeviceDoesNotSupportTheFendeTroFunction
            ).setContentRes(R.string.DeviceNotSupported
            ).setLeftClickListener(
                DismissDialogActionB
            ).hideCancelButton().hideDivLine().setRightClickListener {
                it.dismiss()
            }
            notSupportedDialog?.show()
        }
    }

    /**
     * Pops without an isAdded check, so callers perform that check first.
     */
    private fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun requestDirectoryList() {
        // Passes the current page and the fixed query fields. The result arrives through the
        // getAlbumDirectory LiveData observed above.
        remoteAlbumViewModel.getRemoteAlbumDirectroy(
            createTime.toString(), pageIndex, pageSize, albumType, searchKeyword, pathFilter, sortType
        )
    }

    /**
     * Runs on the executor thread.
     */
    private fun checkSupportFeatures() {
        remoteAlbumViewModel.isSupportThumbnail()
        remoteAlbumViewModel.isSupportRemoteAlbum()
    }

    /**
     * Returns to page 0 and re-enables the automatic content load before requesting.
     */
    private fun requestFirstPage() {
        autoOpenFirstItem = true
        pageIndex = 0
        requestDirectoryList()
    }

    /**
     * Called at the end of onActivityCreated, after the binding exists.
     */
    private fun initRefreshLayout() {
        binding.refresh.setRefreshHeader(
            CustomRefreshHeader(requireContext())
        )
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setEnableLoadMore(true)
        binding.refresh.setEnableOverScrollDrag(false)
        binding.refresh.setEnableOverScrollBounce(false)
        // Pull-to-refresh restarts from page 0 with auto-loading enabled.
        binding.refresh.setOnRefreshListener {
            autoOpenFirstItem = true
            pageIndex = 0
            requestDirectoryList()
            loadRequested = true
        }
        binding.refresh.setOnLoadMoreListener {
            // Load-more leaves autoOpenFirstItem as it is. If it is false, the next page is shown
            // as loaded without fetching directory contents.
            pageIndex++
            requestDirectoryList()
            loadRequested = true
        }
        binding.backButton.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(v: View) {
        navigateBack()
    }

    private fun showAbnormalDialog() {
        // Built lazily and reused. Tapping its acknowledge button leaves the screen.
        if (abnormalDialog == null) {
            abnormalDialog = BottomDialogFragment(
                title = resources.getString(R.string.HMDeviceSourceOccupied),
                rightButtonColor = DrawableRes.deviceOccupiedIcon,
                content = resources.getString(
                    R.string.HMDeviceSourceOccupiedCheckInfomation
                ),
                leftButtonShow = false,
                rightButtonText = "",
                isGravityLeft = true,
                onKnownClickListener = { _: View, _: Int ->
                    navigateBack()
                }
            )
        }

        val dialog = abnormalDialog?.dialog
        val isShowing = dialog?.isShowing ?: false

        // A dialog already on screen is not shown again.
        if (isShowing) {
            return
        }
        // showNow commits at once under the tag "abnormal".
        abnormalDialog?.showNow(childFragmentManager, "abnormal")
    }

    override fun reconnectDevice(serialNo: String) {
        // Reacts only when the reconnecting device is the one currently logged in.
        if (serialNo == ThermalSettings.getLoginModel().serialNo) {
            showErrorAndGoBack(
                R.string.TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The loading dialog is skipped when a list already arrived, for example after view
        // recreation.
        if (!statusDialog.isShowing && !directoryLoaded) {
            statusDialog.show()
        }

        val serialNo = ThermalSettings.getLoginModel().serialNo


        val ready = ThermalSettings.isDeviceReady(serialNo)
        if (ready) {
            remoteAlbumViewModel.isLastPicDownLoad(true)
            val currentEntry = remoteAlbumViewModel.getAlbumDirectory().value
            // Without a cached list, the feature check runs on the executor and the list is
            // requested later from the search-support observer. With a cached list, page 0 is
            // requested again after 500 ms.
            if (currentEntry == null) {
                executor.execute {
                    checkSupportFeatures()
                }
            } else {
                binding.root.postDelayed(
                    {
                        requestFirstPage()
                    }, 500
                )
            }
            loadRequested = true

        } else {
            // A device that is not ready closes the loading dialog and leaves at once.
            statusDialog.dismiss()
            loadRequested = false
            navigateBack()
        }
        // Runs in both branches, including after the back navigation.
        initRefreshLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoOpenFirstItem = true
        this.activity?.let {

            // The view model is scoped to this fragment and built through the factory obtained
            // from the application.
            viewModelFactory = AlbumViewModelFactory.getInstance(
                application = it.application
            )
            remoteAlbumViewModel = ViewModelProvider(
                this, viewModelFactory
            )[RemoteAlbumViewModel::class.java]
        }
        // The loading dialog cannot be cancelled by the user.
        statusDialog = StatusDialog(requireContext(), StyleRes.statusDialogTheme).setMessage(R.string.ContentIsLoadingNow)
            .disableCancel(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Forces portrait before inflating. The binding follows the view lifecycle.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = DataBindingUtil.inflate(
            inflater, LayoutIds.fragment_fendetro_dir, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val systemUi = SystemUI(
            Color.parseColor("#F7F7F7"),
            -1,
            true,
            true,
            true
        )
        // The status and navigation bar settings are pushed again on every start.
        fragmentViewModel().setSystemUI(systemUi)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The HTTP client is initialised before the observers that trigger requests are
        // registered.
        remoteAlbumViewModel.initOKHttp()
        observeCheckDeviceConnect()
        val width = resources.displayMetrics.widthPixels
        val width1 = width.minus(dpToPx(requireContext(), 32))
        val mHeight = width1.times(1470) / 1029
        val layoutParams = RelativeLayout.LayoutParams(width1, mHeight)
        layoutParams.marginStart = dpToPx(requireContext(), 16)
        layoutParams.topMargin = dpToPx(requireContext(), 84)

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets already queued requests finish and rejects new ones.
        executor.shutdown()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onStop() {
        super.onStop()

    }

    companion object
}

/*
 * Runs the live preview of a network thermal camera. It binds the layout to an OnlineViewModel,
 * plays the stream through the LivePlayerControl of the preview window, and turns button taps into
 * view-model requests. The results of those requests come back through the LiveData observers set
 * up in observeViewModel. Most requests first show statusDialog through requestLoading, and the
 * observers dismiss it when a result or an error arrives. Boxes drawn on the picture become
 * ThermometryRegion entries in thermometryRegions, which are sent to the device as a whole list
 * with setExpertTemp. Recording state is the view model's paused flag, and pause, the close button
 * and the record time limit all end a recording through stopRecordingThen.
 */
package com.hikvision.thermal.ui.preview

import android.Manifest
import android.graphics.Color
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dialog3.MultiSwitchDialog
import app.dialog6.LoadingToastDialog
import app.dialog6.ToastHelper
import app.playback.PlayViewHolder
import app.playback.RemoteFileItem
import app.playback.RemotePlayState
import app.preview.OnlineViewModel
import app.preview.PreviewFeature
import app.thermal2.SystemUiFragment
import app.thermal2.ThermalSettings
import app.usb.DeviceManager
import app.login.LoginFactory
import app.preview.ThermalRepositoryImpl
import app.viewmodel2.ThermalViewModelFactory
import com.bumptech.glide.Glide
import com.dalsabex.viewer.hikmob.widget.region.BatDrawView
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentOnlineBinding
import fb.RecordCloseReason
import hik.common.app.businesscommon.permision.PermissionTool
import hik.common.app.businesscommon.permision.ScenePermission
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import hik.common.yyrj.businesscommon.login.deviceability.ThermometryRegion
import hik.common.yyrj.businesscommon.login.deviceability.Region
import hik.common.yyrj.businesscommon.login.deviceability.RegionCoordinates
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException
import hik.common.yyrj.uicommon.widget.PseudoItemView
import androidx.core.view.drawToBitmap
import app.thermal3.SdkErrorException
import hik.common.businesscommon.utils.NetErrorMessages
import logging.Logger
import player.control.LivePlayerControl
import thermal2.FusionMode
import thermal2.ThermometryDevice2
import thermal2.Palette
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * 网络热成像相机实时预览：测温规则、伪彩、成像模式、图像参数、设置菜单，拍照、录像和对讲。
 */
class OnlineReFragment : SystemUiFragment() {

    /**
     * Set in onCreateView, so it is usable only from then until the view is destroyed.
     */
    lateinit var binding: FragmentOnlineBinding
    /**
     * Created in onViewCreated with ThermalViewModelFactory, so the callbacks and actions
     * registered after that point can rely on it.
     */
    lateinit var onlineViewModel: OnlineViewModel
    /**
     * Shared with secondMenu through setStatusDialog, so both this fragment and the menu show and
     * dismiss the same dialog.
     */
    private lateinit var statusDialog: LoadingToastDialog

    /** 播放控制，播放窗口未接入播放器时为空 */
    var player: LivePlayerControl? = null
    /**
     * Becomes true in onResume whenever a player exists; nothing in this fragment sets it back to
     * false.
     */
    var isPlayerReady = false
    /**
     * Tracks whether voice talk is on rather than whether the permission was granted: setVoiceTalk
     * writes it, and toggleVoiceTalk reads it to decide between stopping and starting.
     */
    var isMicGranted = false
    /**
     * True between onResume and onPause.
     */
    var isPreviewing = false
    /**
     * Follows the recording state: toggleRecording sets it and stopRecordingThen clears it,
     * together with onlineViewModel.paused.
     */
    var isLiveStreaming = false

    /** 最近一张抓图的缩略图路径，相册从这里打开 */
    var albumPath: String = ""
        /**
         * Only setPendingText writes it; picturePreviewBtn ignores taps while it is empty.
         */
        private set

    /** 诊断日志名 */
    var statusText: String = ""

    /**
     * Replaced whole by the scene observer and by applyDevice, and edited in place by addBox and
     * the delete-all action; boxRegions indices refer into whichever list is current.
     */
    private var thermometryRegions: MutableList<ThermometryRegion> = mutableListOf()
    /** 画面上框出的测温框：框视图 id 到其区域在 thermometryRegions 中的下标与框的矩形 */
    private val boxRegions = LinkedHashMap<Int, Pair<Ref.IntRef, RectF>>()
    /**
     * One instance serves both the ViewModel factory and the voice talk calls in setVoiceTalk.
     */
    private val repository by lazy { ThermalRepositoryImpl() }
    /**
     * Built at construction time with the fragment as owner, before any view exists.
     */
    private val permissionTool = PermissionTool(this)
    /**
     * Feature whose panel is open, or null; toggleMenu compares against it so that a second tap on
     * the same button closes the panel.
     */
    private var currentMenu: PreviewFeature? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnlineBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the screen awake while the live view is shown.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        applySystemUi(Color.BLACK, true, Color.BLACK, false, false)
        // The view model must exist before binding.item and the observers below use it.
        onlineViewModel = ViewModelProvider(
            this,
            ThermalViewModelFactory(requireActivity().application, repository, LoginFactory.provideRepository())
        )[OnlineViewModel::class.java]
        binding.item = onlineViewModel
        // The login model is passed in before getAllDeviceInfo and getExpertTemp are requested at
        // the end of this method.
        onlineViewModel.initDevice(ThermalSettings.instance.getLoginModel())
        val deviceInfo = ThermalSettings.instance.getDeviceInfo()
        // Falls back to the device name when the alias is empty; for example, alias "" and name
        // "Cam" gives "Cam".
        val name = deviceInfo.deviceAliasName.ifEmpty { deviceInfo.deviceName }
        // timeText keeps the plain name so that stopRecordingThen can restore titleBarText from it
        // after a recording ends.
        onlineViewModel.timeText.set(name)
        onlineViewModel.titleBarText.set(name)
        statusDialog = LoadingToastDialog(requireContext(), R.style.RoundCornerDialog)
            .setTipTextRes(R.string.TheRequest)
            .setNotCancelable(false)
        // May be null when the window has no player, hence the safe calls on player throughout.
        player = binding.liveViewWindow.livePlayController
        val login = ThermalSettings.instance.getLoginModel()
        // Points the player at the logged-in device's handle, serial number and channel, drawing
        // into the window's surface view.
        player?.setRemotePlayState(RemotePlayState(PlayViewHolder(binding.liveViewWindow.surfaceView),
            RemoteFileItem(login.loginHandler, login.serialNo, 0, login.channelNo, null)))
        initMenus()
        initActions()
        observeViewModel()
        // Shows the waiting dialog without sending regions; the device-info observer dismisses it
        // when getAllDeviceInfo answers.
        requestLoading(false)
        onlineViewModel.getAllDeviceInfo()
        onlineViewModel.getExpertTemp()
    }

    override fun onResume() {
        super.onResume()
        isPreviewing = true
        // Playback restarts on every resume, because onPause stops it.
        player?.start()
        isPlayerReady = player != null
    }

    override fun onPause() {
        super.onPause()
        // Recording is ended first, while the view model and binding are still fully usable, and
        // only then are talk, monitoring and playback stopped.
        stopRecordingThen(RecordCloseReason.OnPause) {}
        setVoiceTalk(false)
        StopMonitorAction(this).invoke()
        player?.stop()
        isPreviewing = false
        // Drops any waiting dialog so that none is left showing over the paused screen.
        statusDialog.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the menu's views before the observers are detached and the view model is
        // cleared.
        binding.secondMenu.releaseViews()
        onlineViewModel.removeAllObservers(this)
        onlineViewModel.clear()
    }

    fun reconnectDevice(serialNumber: String) {
        // 当前设备断开后回到设备列表
        if (serialNumber == ThermalSettings.instance.getLoginModel().serialNo && isAdded) {
            ToastHelper.getInstance().showToastRes(R.string.TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain)
            navigateBackAction()
        }
    }

    private fun initMenus() {
        val secondMenu = binding.secondMenu
        secondMenu.bindViewModel(onlineViewModel, this)
        secondMenu.setStatusDialog(statusDialog)
        secondMenu.setActionFinishListener { closeSecondMenu() }
        secondMenu.setCloseSecondMenuAndSetImageView { closeSecondMenu() }
        // the bar under the picture, set up as the menu's own slide (0.3 to 3.0 m in tenths): a drag
        // keeps its progress, which OK sends
        binding.onlineFuseDistanceSlide.apply {
            // Float mode with 10 steps per unit makes progress 3..30 stand for 0.3..3.0 m.
            setFloatMode(true, 10, 0); max = 30; min = 3 // a seek bar's min stops at its max
            // Stores the dragged value in tenths, for example 1.5 m gives progress 15; btnPositive
            // divides by 10 again when it sends.
            onBlendFloatChanged = { value, _, _ -> progress = Math.round(value * 10) }
        }
        secondMenu.actionFuseDistanceClickListener = { show ->
            binding.fuseDistanceLayout.visibility = if (show) View.VISIBLE else View.GONE
            // it opens at the distance that is sent
            binding.onlineFuseDistanceSlide.progress = (secondMenu.tvfSetFuseDistance * 10).toInt()
        }
        // Disables every region instead of removing it, so the slots can be reused by addBox,
        // clears the boxes on screen, then sends the list with all regions off.
        secondMenu.actionDeleteAllTemperatureClickListener = {
            thermometryRegions.forEach { it.enabled = false }
            boxRegions.clear()
            binding.rectangleContainerAll.removeAllRegionViews()
            requestLoading(true)
        }
        val menus = mapOf(
            binding.actionThermalRuleBtn to PreviewFeature.THERMAL_RULE,
            binding.actionPseudoBtn to PreviewFeature.PSEUDO,
            binding.actionImagingBtn to PreviewFeature.THERMAL_PREVIEW,
            binding.actionAccuracyBtn to PreviewFeature.ACCURACY,
            binding.actionImageParamBtn to PreviewFeature.THERMAL_IMAGE_PARAM,
            binding.actionSettingBtn to PreviewFeature.DEVICE_SETTING,
            binding.actionMicPhoneBtn to PreviewFeature.MICPHONE
        )
        // Each button toggles its own feature through toggleMenu, so at most one panel is open.
        menus.forEach { (button, feature) ->
            button.setOnClickListener { toggleMenu(feature) }
        }
        // 精度菜单只有精度模式下的距离与发射率（SecondMenuContainer），其余情况不显示
        binding.actionAccuracyBtn.visibility = if (DeviceManager.isAccuracyMode()) View.VISIBLE else View.GONE
        // 框选工具（无线模组，选中状态在切换前传入）：选中时在画面上拖出一个框，作为测温区域下发给设备；
        // 点框显示其操作文字，点操作文字打开读数面板（开关最高、最低、平均温度或删除）
        secondMenu.actionBoxTemperatureClickListener = { selected -> setDrawMode(if (selected) 0 else 3) }
        // Assumed to stop moveView from keeping the drawn rectangle, since each finished drag
        // becomes a box view instead.
        binding.moveView.fillAfter = false
        binding.moveView.setOnLocationListener(object : BatDrawView.OnLocationListener {
            override fun onLocationChanged(mode: Int, rectF: RectF?) {
                // The rectangle is copied and sorted so that a drag made in any direction gives
                // left < right and top < bottom before addBox converts it.
                if (rectF != null && mode == 3) addBox(RectF(rectF).apply { sort() })
            }
        })
        val boxes = binding.rectangleContainerAll
        // A tap on a box only gives it focus; its operate text opens the dialog below.
        boxes.setOnRegionViewClickListener { boxes.setRegionViewFocus(it.id) }
        boxes.setOnRegionOperateViewClickListener { id, name, _ ->
            val index = boxRegions[id]?.first ?: return@setOnRegionOperateViewClickListener
            val region = thermometryRegions[index.element]
            // A display flag that is null counts as on, so only an explicit false shows a switch
            // as off.
            MultiSwitchDialog.newInstance(name, id, region.displayMaxTemperatureEnabled != false, region.displayMinTemperatureEnabled != false,
                region.displayAverageTemperatureEnabled != false, RegionToggleAction(this, index)) { RegionDisableAction(this, index)(it); removeBox(id) }
                .show(childFragmentManager, "MultiSwitchDialog")
        }
        // Every palette item is bound to its Palette here, and paletteItem maps the other way for
        // the device's reported palette.
        val palettes = mapOf(
            binding.pseudoModeContainer.hotWhite to Palette.HotWhite,
            binding.pseudoModeContainer.hotBlack to Palette.HotBlack,
            binding.pseudoModeContainer.fuse1 to Palette.Fuse1,
            binding.pseudoModeContainer.fuse2 to Palette.Fuse2,
            binding.pseudoModeContainer.rainbow to Palette.Rainbow,
            binding.pseudoModeContainer.ironRed1 to Palette.IronRed1,
            binding.pseudoModeContainer.ironRed2 to Palette.IronRed2,
            binding.pseudoModeContainer.puce to Palette.Puce,
            binding.pseudoModeContainer.color1 to Palette.Color1,
            binding.pseudoModeContainer.color2 to Palette.Color2,
            binding.pseudoModeContainer.iceFire to Palette.IceFire,
            binding.pseudoModeContainer.rain to Palette.Rain,
            binding.pseudoModeContainer.hotRed to Palette.HotRed,
            binding.pseudoModeContainer.hotGreen to Palette.HotGreen,
            binding.pseudoModeContainer.deepBlue to Palette.DeepBlue,
            binding.pseudoModeContainer.blueRed to Palette.BlueRed,
            binding.pseudoModeContainer.blueYellow to Palette.BlueYellow,
            binding.pseudoModeContainer.greenYellow to Palette.GreenYellow
        )
        palettes.forEach { (item, palette) ->
            item.setOnClickListener {
                // Marks only the tapped item as selected, before the device confirms.
                selectPalette(palettes.keys, item)
                // Shows the dialog without sending regions; the palette observer dismisses it.
                requestLoading(false)
                onlineViewModel.setPalette(palette)
            }
        }
    }

    private fun initActions() {
        binding.closeOnlineFragment.setOnClickListener {
            // A running recording is ended before the back action runs.
            stopRecordingThen(RecordCloseReason.OnBackPressed, OnBackPressedAction(this))
        }
        binding.deviceSettingBtn.setOnClickListener { DeviceConfigNavigateAction(this).invoke() }
        // The refresh and adjust buttons both re-read the device behind a waiting dialog, which
        // refreshResultLiveData dismisses.
        binding.refreshBtn.setOnClickListener {
            requestLoading(false)
            onlineViewModel.refreshDevice()
        }
        binding.actionAdjustBtn.setOnClickListener {
            requestLoading(false)
            onlineViewModel.refreshDevice()
        }
        binding.ivChangeCaptureMode.setOnClickListener {
            // The capture mode cannot be switched while a recording is running.
            if (onlineViewModel.paused) return@setOnClickListener
            val photo = !onlineViewModel.isPictureSelected.get()
            onlineViewModel.isPictureSelected.set(photo)
            binding.takePictureOrVideoBtn.setImageResource(
                if (photo) R.drawable.preview_tabbar_photo else R.drawable.preview_tabbar_record
            )
        }
        binding.takePictureOrVideoBtn.setOnClickListener {
            // The button either captures a photo or starts or stops recording, depending on the
            // mode chosen with ivChangeCaptureMode.
            if (onlineViewModel.isPictureSelected.get()) capture() else toggleRecording()
        }
        binding.picturePreviewBtn.setOnClickListener {
            // Does nothing until a capture has stored a thumbnail path through setPendingText.
            if (albumPath.isNotEmpty()) PreviewToggleClickListener(this).invoke(it, 1)
        }
        binding.btnPositive.setOnClickListener {
            binding.fuseDistanceLayout.visibility = View.GONE
            // Turns progress in tenths into meters, for example 25 gives 2.5 m; the menu keeps
            // this value and reopens the bar at it.
            val distance = binding.onlineFuseDistanceSlide.progress / 10f
            binding.secondMenu.setFuseDistance(distance)
            onlineViewModel.setFuseMode(distance, true)
        }
    }

    private fun observeViewModel() {
        val owner = viewLifecycleOwner
        // Each event is used once; when getContentIfNotHandled gives null the observer returns
        // without acting.
        onlineViewModel.deviceInfoLiveData.observe(owner) { event ->
            val resource = event.getContentIfNotHandled() ?: return@observe
            statusDialog.dismiss()
            // a capture on a camera other than a Wi-Fi module ends with its device information
            if (binding.parentContainer.capture) dismissDialogs()
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { applyDevice(it) }
            } else {
                // A failed read shows the resource's error through the menu instead of updating
                // the controls.
                binding.secondMenu.showResourceError(resource, context)
            }
        }
        onlineViewModel.presetChangeLiveData.observe(owner) { event ->
            event.getContentIfNotHandled()?.data?.let { applyDevice(it) }
        }
        onlineViewModel.thermometrySceneLiveData.observe(owner) { scene ->
            thermometryRegions = scene.ixsavelRegion?.toMutableList() ?: mutableListOf()
        }
        onlineViewModel.statusFlagLiveData.observe(owner) { success ->
            statusDialog.dismiss()
            // A true flag triggers a fresh read of the thermometry regions.
            if (success) onlineViewModel.getExpertTemp()
        }
        onlineViewModel.paletteLiveData.observe(owner) { resource ->
            statusDialog.dismiss()
            // Called for every palette result, successful or not; showResourceError decides what
            // to display.
            binding.secondMenu.showResourceError(resource, context)
        }
        onlineViewModel.errorLiveData.observe(owner) { event ->
            val resource = event.getContentIfNotHandled() ?: return@observe
            statusDialog.dismiss()
            // On an error every dialog and any capture overlay is closed before the message is
            // shown.
            dismissDialogs()
            showError(resource.exception)
        }
        onlineViewModel.offlineFileLiveData.observe(owner) { event ->
            val resource = event.getContentIfNotHandled() ?: return@observe
            // The capture is marked finished before the picture preview is loaded.
            OnCaptureFinishedAction(this).invoke()
            PicturePreviewLoader(this, resource).invoke()
        }
        onlineViewModel.timeoutEvent.observe(owner) { event ->
            // 录像时长到达上限，自动结束录像
            event.getContentIfNotHandled() ?: return@observe
            // The toast is shown only after the recording has been stopped.
            stopRecordingThen(RecordCloseReason.TimeLimit) {
                ToastHelper.getInstance().showMessage(getString(R.string.TheRequest), onlineViewModel.currentState)
            }
        }
        onlineViewModel.saveVideoTime.observe(owner) { time ->
            Logger.info("OnlineReFragment", "record start at $time")
        }
        onlineViewModel.responseStatusLiveData.observe(owner) { status ->
            Logger.info("OnlineReFragment", "record control $status")
        }
        // Ends the waiting dialog that the refresh and adjust buttons open.
        onlineViewModel.refreshResultLiveData.observe(owner) { statusDialog.dismiss() }
    }

    /**
     * Pushes one device state into the controls: blending, action states, thermal mode, image
     * parameters, PiP visibility, the region list and the selected palette.
     */
    private fun applyDevice(device: ThermometryDevice2) {
        val secondMenu = binding.secondMenu
        secondMenu.setBlendEnable(device.blendingEnable)
        secondMenu.setActionStatusByDevice(device)
        secondMenu.setThermalMode(device.thermalMode)
        secondMenu.setImageParam(device)
        binding.actionImagingBtn.visibility = if (device.pipSupported) View.VISIBLE else View.GONE
        // Unlike the scene observer, this keeps the current list when the device reports no
        // regions.
        thermometryRegions = device.themScene.ixsavelRegion?.toMutableList() ?: thermometryRegions
        val palettes = binding.pseudoModeContainer
        // Clears the selection on every child of the palette row, then marks the device's palette,
        // so exactly one item ends up selected when paletteItem finds a view.
        val items = (0 until palettes.pseudoActionParent.childCount).map { palettes.pseudoActionParent.getChildAt(it) }
        items.forEach { it.isSelected = false }
        paletteItem(device.palette)?.isSelected = true
    }

    /**
     * Lists every Palette value explicitly; BlueRed and BlueRed_online share one item.
     */
    private fun paletteItem(palette: Palette): PseudoItemView? {
        val p = binding.pseudoModeContainer
        return when (palette) {
            Palette.HotWhite -> p.hotWhite
            Palette.HotBlack -> p.hotBlack
            Palette.Fuse1 -> p.fuse1
            Palette.Fuse2 -> p.fuse2
            Palette.Rainbow -> p.rainbow
            Palette.IronRed1 -> p.ironRed1
            Palette.IronRed2 -> p.ironRed2
            Palette.Puce -> p.puce
            Palette.Color1 -> p.color1
            Palette.Color2 -> p.color2
            Palette.IceFire -> p.iceFire
            Palette.Rain -> p.rain
            Palette.HotRed -> p.hotRed
            Palette.HotGreen -> p.hotGreen
            Palette.DeepBlue -> p.deepBlue
            Palette.BlueRed, Palette.BlueRed_online -> p.blueRed
            Palette.BlueYellow -> p.blueYellow
            Palette.GreenYellow -> p.greenYellow
        }
    }

    private fun selectPalette(items: Collection<View>, selected: View) {
        items.forEach { it.isSelected = it == selected }
    }

    private fun toggleMenu(feature: PreviewFeature) {
        // A second tap on the open feature closes it.
        if (currentMenu == feature) {
            closeSecondMenu()
            return
        }
        // Any other open panel is closed first, so two panels never show at the same time.
        closeSecondMenu()
        currentMenu = feature
        when (feature) {
            PreviewFeature.PSEUDO -> binding.pseudoModeContainer.root.visibility = View.VISIBLE
            // The microphone button toggles talk instead of opening a panel; toggleVoiceTalk
            // clears currentMenu again.
            PreviewFeature.MICPHONE -> toggleVoiceTalk()
            else -> {
                binding.secondMenu.setSecondMenuMode(feature)
                binding.secondMenu.visibility = View.VISIBLE
                binding.secondContainerGradient.visibility = View.VISIBLE
            }
        }
    }

    private fun setDrawMode(mode: Int) {
        binding.moveView.drawMode = mode
        // Mode 0 hides the drawing layer so it no longer takes touches; any other mode shows it.
        binding.moveView.visibility = if (mode == 0) View.GONE else View.VISIBLE
    }

    /**
     * 框出的矩形（像素）：占用第一个未启用的区域（没有则新增），以设备坐标（0..1000，y 轴向上）下发
     */
    private fun addBox(rect: RectF) {
        val view = binding.moveView
        // Drags smaller than one pixel, and a view not yet laid out, would give zero-size or
        // divide-by-zero coordinates, so they are dropped.
        if (rect.width() < 1f || rect.height() < 1f || view.width <= 0 || view.height <= 0) return
        // With regions [on, off, on] the free slot is index 1; if none is free, a new
        // ThermometryRegion is appended and its index is the old size.
        val index = thermometryRegions.indexOfFirst { it.enabled == false }.takeIf { it >= 0 }
            ?: thermometryRegions.size.also { thermometryRegions.add(ThermometryRegion()) }
        val region = thermometryRegions[index]
        // The id and name follow the slot, so slot 1 becomes id 2 named "R2".
        region.id = index + 1
        region.enabled = true
        region.name = "R${index + 1}"
        region.type = "region"
        // Scales pixels to 0..1000 and flips y; in a 1080x720 view, the corner (270, 180) becomes
        // (250, 750).
        region.Region = Region(listOf(PointF(rect.left, rect.top), PointF(rect.right, rect.top), PointF(rect.right, rect.bottom), PointF(rect.left, rect.bottom))
            .map { RegionCoordinates((it.x * 1000 / view.width).toInt(), 1000 - (it.y * 1000 / view.height).toInt()) })
        val viewId = View.generateViewId()
        // The index is held in an IntRef so that the dialog actions and this map share one mutable
        // value per box.
        boxRegions[viewId] = Ref.IntRef().apply { element = index } to rect
        // The box is drawn first, and requestLoading(true) then sends the updated list.
        addBoxView(viewId)
        requestLoading(true)
    }

    private fun addBoxView(viewId: Int) {
        // Fails when viewId is not in boxRegions, so callers pass only tracked ids.
        val (index, rect) = boxRegions.getValue(viewId)
        // A region without a name is shown with an empty label.
        val name = thermometryRegions[index.element].name.orEmpty()
        binding.rectangleContainerAll.addBoxView(viewId, name, Point(rect.left.toInt(), rect.top.toInt()), Point(rect.right.toInt(), rect.bottom.toInt()), name)
        binding.rectangleContainerAll.boxViews[viewId]?.setRegionShow(true)
    }

    /** 删除的框（其区域已由 RegionDisableAction 停用并下发）：RegionShowLayout 只能全部清除，其余的框再加回 */
    private fun removeBox(viewId: Int) {
        boxRegions.remove(viewId)
        binding.rectangleContainerAll.removeAllRegionViews()
        // Redraws the remaining boxes in insertion order, as kept by the LinkedHashMap.
        boxRegions.keys.forEach { addBoxView(it) }
    }

    private fun closeSecondMenu() {
        // Hides every panel, including the palette panel, the fuse-distance bar and the gradient,
        // so it is safe to call when nothing is open.
        currentMenu = null
        binding.secondMenu.visibility = View.GONE
        binding.fuseDistanceLayout.visibility = View.GONE // the bar goes with its menu, unsent
        binding.secondContainerGradient.visibility = View.GONE
        binding.pseudoModeContainer.root.visibility = View.GONE
    }

    /**
     * 对讲：获得麦克风权限后开启与设备的双向语音，再点一次关闭
     */
    private fun toggleVoiceTalk() {
        currentMenu = null
        // When talk is already on, the tap turns it off without asking for permission again.
        if (isMicGranted) {
            setVoiceTalk(false)
            return
        }
        // Talk starts only when RECORD_AUDIO is granted; a refusal leaves everything unchanged.
        permissionTool.requestPermissionWithCallback(ScenePermission(0, Manifest.permission.RECORD_AUDIO)) { granted ->
            if (granted) setVoiceTalk(true)
        }
    }

    private fun setVoiceTalk(on: Boolean) {
        val login = ThermalSettings.instance.getLoginModel()
        // The start or stop request is chosen by on, using the login handle and channel.
        val talk = if (on) repository.startVoiceTalk(login.loginHandler, 1, login.channelNo)
        else repository.stopVoiceTalk(login.loginHandler, 1, login.channelNo)
        // The flag is set before the device answers and is reset to false if the request fails.
        isMicGranted = on
        talk.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            // The button state is updated only if the fragment is still attached when the result
            // arrives.
            if (isAdded) binding.actionMicPhoneBtn.isSelected = on
        }, { error ->
            isMicGranted = false
            if (isAdded) binding.secondMenu.showResourceError(Resource.error<Boolean>(error), context)
        })
    }

    /**
     * 拍照：缩放动画结束后按当前成像模式取设备图片并存入相册
     */
    private fun capture() {
        // While a capture is already in progress, further taps are ignored.
        if (binding.parentContainer.capture) return
        // A bitmap of the live view is drawn into animationImage and then animated by
        // ScaleAnimationTarget through Glide.
        val snapshot = binding.flLiveview.drawToBitmap()
        binding.animationImage.setImageBitmap(snapshot)
        Glide.with(this).load(snapshot).into(ScaleAnimationTarget(this, binding.animationImage))
    }

    private fun toggleRecording() {
        // paused doubles as the recording flag, so a tap while recording stops it.
        if (onlineViewModel.paused) {
            stopRecordingThen(RecordCloseReason.OnModeSwitched) {}
            return
        }
        onlineViewModel.paused = true
        isLiveStreaming = true
        // Recording starts by fetching the device time, listening for record control responses and
        // starting the timer; the observers for the first two only log.
        onlineViewModel.getDeviceTimeForSaveVideo()
        onlineViewModel.subscribeResponseStatus()
        onlineViewModel.startRecordTimer()
        binding.takePictureOrVideoBtn.setImageResource(R.drawable.preview_tabbar_tovideo)
        // The recording indicator depends on the build flavor; stopRecordingThen hides both.
        if (ThermalSettings.instance.isYnFlavor()) {
            binding.recordIndicator.visibility = View.VISIBLE
        } else {
            binding.redPoint.visibility = View.VISIBLE
        }
    }

    /**
     * 有录像时先结束录像（设备端手动录像与计时），再执行 action
     */
    fun stopRecordingThen(reason: RecordCloseReason, action: () -> Unit) {
        // When nothing is recording, only action runs.
        if (onlineViewModel.paused) {
            Logger.info("OnlineReFragment", "stop recording: $reason")
            onlineViewModel.paused = false
            isLiveStreaming = false
            // Clearing the timer disposables stops the record timer, so timeoutEvent cannot fire
            // for this recording.
            onlineViewModel.timerDisposables.clear()
            onlineViewModel.setDeviceFlagAndPaused(true)
            // The title goes back to the device name that onViewCreated stored in timeText.
            onlineViewModel.titleBarText.set(onlineViewModel.timeText.get())
            binding.takePictureOrVideoBtn.setImageResource(R.drawable.preview_tabbar_record)
            binding.recordIndicator.visibility = View.GONE
            binding.redPoint.visibility = View.GONE
        }
        action()
    }

    fun navigateBackAction() {
        // Navigation is skipped when the fragment is detached, because findNavController needs an
        // attached fragment.
        if (isAdded) findNavController().navigateUp()
    }

    /**
     * 关闭抓图提示与所有弹窗
     */
    fun dismissDialogs() {
        // Clearing the flag lets capture run again.
        binding.parentContainer.capture = false
        binding.rectangleContainer.findViewWithTag<View>("SCALE_IMAGE_TAG")?.let { binding.rectangleContainer.removeView(it) }
        binding.rectangleContainer.findViewWithTag<View>("SCALE_TEXT_TAG")?.let { binding.rectangleContainer.removeView(it) }
        binding.secondMenu.dismissDialogs()
        // Guards against a call made before onViewCreated has built the dialog.
        if (::statusDialog.isInitialized) statusDialog.dismiss()
    }

    fun resetUi() {
        closeSecondMenu()
        binding.secondMenu.resetMeasureSelection()
        // Mode 0 also hides the drawing layer.
        setDrawMode(0)
    }

    fun refreshLayout() {
        // Re-applies the last device information through peekContent instead of
        // getContentIfNotHandled.
        onlineViewModel.deviceInfoLiveData.value?.peekContent()?.data?.let { applyDevice(it) }
    }

    /**
     * Returns the fragment's own list object, so changes made by callers reach the next
     * setExpertTemp.
     */
    fun getThermometryRegions(): MutableList<ThermometryRegion> = thermometryRegions

    /**
     * 显示等待框；withRegions 为 true 时把当前测温区域下发给设备
     */
    fun requestLoading(withRegions: Boolean) {
        // The dialog is shown only while the fragment is attached, but the regions are sent either
        // way.
        if (isAdded) statusDialog.show()
        if (withRegions) onlineViewModel.setExpertTemp(thermometryRegions)
    }

    fun setPendingText(path: String) {
        albumPath = path
    }

    /**
     * 诊断日志以所选名字打包，随后打开日志反馈
     */
    fun onNameSelected(name: String) {
        statusText = name
        // Runs LogCleanupCoroutine on the IO dispatcher after statusText holds the chosen name.
        lifecycleScope.launch(Dispatchers.IO, block = LogCleanupCoroutine(this))
    }

    private fun showError(exception: Throwable?) {
        val context = context ?: return
        // SDK errors are turned into text by their error code; an exception without a message, or
        // a null exception, shows no toast.
        val message = when (exception) {
            is SdkErrorException -> NetErrorMessages.getErrorMessage(context, exception.errorCode)
            is ThermalOfflinePicLibException -> getString(R.string.TheRequest)
            else -> exception?.message ?: return
        }
        ToastHelper.getInstance().showMessage(message, onlineViewModel.currentState)
    }
}

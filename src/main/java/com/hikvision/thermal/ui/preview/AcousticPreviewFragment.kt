/*
 * Plays the logged-in device's live stream in a preview window and turns that window to follow how
 * the phone is held, while the activity itself stays locked to portrait. onCreateView inflates the
 * binding and onActivityCreated builds the view models, the loading dialog and the player
 * controller. Each onResume registers a PlayCallback, shows the dialog and starts playback, and
 * onPause stops it again. OrientationListener feeds angles into handleOrientation, which keeps
 * onlineViewModel.currentState (1 and 2 upright, 3 and 4 the two landscape sides, 5 upside down),
 * animates the view and sets the player's rotate effect. The lock icon sets
 * onlineViewModel.previewing to freeze that turning, and a network listener or a failed login
 * sends the user back.
 */
package com.hikvision.thermal.ui.preview

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.guardExpert.thgStart.R
import com.hikvision.thermal.databinding.FragmentAcousticPreviewBinding
import app.thermal2.DeviceConnectFragment
import app.thermal2.ThermalSettings
import app.dialog6.LoadingToastDialog
import app.dialog6.ToastHelper
import app.error.ErrorPair
import app.viewmodel2.FactoryProvider
import app.login.LoginFactory
import hik.common.yyrj.businesscommon.R as BusinessR
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.data.SystemUI
import hik.common.yyrj.businesscommon.ktx.ThermalOfflinePicLibException
import hik.common.yyrj.businesscommon.login.LoginViewModel
import hik.common.businesscommon.utils.NetErrorMessages
import hik.common.businesscommon.utils.NetworkManager
import hik.common.businesscommon.utils.OperationListener
import hik.common.businesscommon.utils.dpToPx
import logging.Logger
import app.preview.DeviceEventAdapter
import app.preview.OnlineViewModel
import org.MediaPlayer.PlayM4.Player
import app.android.ext.isAutoRotationEnabled
import app.playback.PlayViewHolder
import app.playback.RemoteFileItem
import app.playback.RemotePlayState
import player.control.LivePlayerControl
import player.control.PlayWindowItem
import app.log3.PrefsStore
import player.display.ClearLevel
import app.media2.setRecordParam
import app.utils.getScreenHeight
import app.utils.getScreenWidth
import player.PlayError
import player.StreamInfo
import app.thermal3.CodedErrorException
import app.thermal3.CodedMessageException
import app.thermal3.ErrorCodeException
import app.thermal3.SdkErrorException
import app.thermal3.ThermalOfflineException
import app.thermal3.fragmentViewModel
import app.thermal3.getFailureHint
import app.thermal3.getFailureTip
import app.thermal3.observeEvent
import app.ui.util.showLongTip
import app.ui.util.showResToast
import app.ui.util.showToastRes
import java.lang.ref.WeakReference
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * 声学预览页面
 */
class AcousticPreviewFragment : DeviceConnectFragment() {

    /**
     * Set in onCreateView, so any member that touches it must run after the view exists.
     */
    private lateinit var binding: FragmentAcousticPreviewBinding
    private lateinit var onlineViewModel: OnlineViewModel
    /**
     * Player port passed to Player.setRotateEffect; PlayCallback.onPlayStart sets it from the
     * window's playState, or 0 when the item or its controller is null.
     */
    var port = 0

    //点亮和显示锁屏按钮的时间
    var lastTouchTime: Long = 0
        /**
         * Written only by showLockIcon; lockHideTimer compares the clock against it to hide the
         * lock icon after 3000 ms.
         */
        private set

    /**
     * True while the preview view sits upright (not turned 90 degrees); the portrait branches of
     * handleOrientation return early when it is already true, and the landscape branches set it
     * false.
     */
    private var isLandscape = true

    /**
     * Created in onActivityCreated, shown on resume and on a LOADING login, and dismissed when
     * play starts or fails, on errors and in onPause.
     */
    private lateinit var statusDialog: LoadingToastDialog

    //是否正在播放
    private var resumed = false

    //最后一次方向
    var lastOrientation = 0

    //判断是否真正播放
    private var isPlaying = false
    /**
     * Its loginDevice results are observed in observeLoginAndStatus to restart play or leave the
     * page.
     */
    private lateinit var loginViewModel: LoginViewModel


    /**
     * Order matters here: the view model must exist before binding.item and the sizes are set, and
     * livePlayController must be taken before onResume registers the callback and starts play.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.i("AcousticPreviewFragment", "lifecycle onActivityCreated")
        // The activity never rotates; all turning is done by rotating liveViewWindow and the
        // dialog by hand.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onlineViewModel = ViewModelProvider(
            this,
            FactoryProvider.createThermalFactory(
                this.requireActivity().application
            )
        )[OnlineViewModel::class.java]
        binding.item = onlineViewModel
        // startPlay reads loginHandler, serialNo and channelNo from this model, so it must be set
        // before the first onResume.
        onlineViewModel.deviceLoginModel = ThermalSettings.Instance.loginModel
        // previewWidth and previewHeight bound the area that the resetPreviewSize methods fit the
        // video into; 96 dp is taken off the screen height.
        onlineViewModel.previewWidth = getScreenWidth(context)
        onlineViewModel.previewHeight =
            getScreenHeight(context) - dpToPx(requireContext(), 96)

        loginViewModel = ViewModelProvider(
            this,
            LoginFactory.provideFactory(LoginFactory.provideRepository()),
        )[LoginViewModel::class.java]
        statusDialog = LoadingToastDialog(requireContext(), R.style.RoundCornerDialog)
            .setTipTextRes(R.string.TheRequest)
            .setNotCancelable(false)
        livePlayController = binding.liveViewWindow.livePlayController
        binding.liveViewWindow.clearPlay()
        val deviceInfoModel = ThermalSettings.Instance.selectedDeviceInfo
        // The alias name is used for both texts; an empty alias falls back to the device name.
        var name: String = deviceInfoModel.deviceAliasName
        if (name.isEmpty()) {
            name = deviceInfoModel.deviceName
        }
        onlineViewModel.timeText.set(name)
        onlineViewModel.titleBarText.set(name)
        // Uses viewLifecycleOwner, which is only valid because the view was created before this
        // callback.
        observeOnlineState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life and removed in onDestroy, so a dropped
        // connection is noticed even while the view is paused.
        NetworkManager.getInstance().addConnectListener(onlineStateListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_acoustic_preview,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkManager.getInstance().removeConnectListener(onlineStateListener)
        // Undoes the keep-screen-on flag added in onViewCreated, then releases the controller.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        Logger.i("OnlineReFragment", "online Fragment destroy")
        livePlayController?.let {
            it.release()
            it.clear()
        }
    }

    /**
     * Sets resumed to false so resize calls do nothing until the next onPlayStart; stopPreview
     * also clears isPlaying so the next startPlay starts instead of stopping.
     */
    override fun onPause() {
        super.onPause()
        Logger.i("OnlineReFragment", "lifecycle onPause ${this.hashCode()}")

        statusDialog.dismiss()
        resumed = false
        onlineViewModel.removeAllObservers(this)
        stopPreview()
    }

    /**
     * Runs on every return to the page: re-registers the player callback, paints the system bars
     * black and leaves at once if the connection was already reported lost.
     */
    override fun onResume() {
        super.onResume()
        registerOrientationListener()
        val systemUi = SystemUI(
            Color.BLACK,
            Color.BLACK, true,
            false,
            false
        )
        fragmentViewModel().setSystemUi(systemUi)
        if (onlineViewModel.connectStateLiveData.value == true) {
            findNavController().navigateUp()
            return
        }
        // orientationListener is created in onViewCreated, so it is non-null by now.
        orientationListener?.enable()
        //开启锁屏图标的倒计时，3秒后图标自动隐藏掉
        lockHideTimer.start()
        // Observers are added here on each resume; onPause calls removeAllObservers on the view
        // model.
        observeLoginAndStatus()
        Logger.i("AcousticPreviewFragment", "lifecycle onresume ${this.hashCode()}")

        try {
            // Turns the dialog instantly (duration 0) to match currentState before showing it; a
            // failure to show is only logged and play still starts.
            rotateStatusDialog(0)
            statusDialog.show()
        } catch (e: Exception) {
            Logger.d("AcousticPreviewFragment", "onResume: $e")
        }

        // isPlaying is false after onPause, so this call starts the stream.
        startPlay()
    }

    override fun onStop() {
        super.onStop()
        orientationListener?.disable()
        lockHideTimer.cancel()
        // saveImage is cleared on stop, so the mirrored landscape directions are not carried into
        // the next visit.
        onlineViewModel.saveImage = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Only created here; onResume enables it and onStop disables it.
        orientationListener = OrientationListener(requireContext())
    }

    /**
     * 旋转预览画面，并同步旋转加载框
     */
    fun rotateScreen(startAngle: Float, endAngle: Float, canOrientation: Boolean) {
        // saveImage is set while the phone is upside down with auto-rotate on; then a turn into
        // landscape (start 0) goes the other way, e.g. rotateScreen(0, -90) animates 0 to 90. The
        // dialog follows over the same 500 ms, using the currentState the caller already set.
        if (onlineViewModel.saveImage and (startAngle == 0F)) {
            animateRotation(startAngle, -endAngle, canOrientation)
        } else {
            animateRotation(startAngle, endAngle, canOrientation)
        }
        rotateStatusDialog(500)
    }

    /**
     * Animates the view's rotation property over 500 ms.
     */
    private fun animateRotation(startAngle: Float, endAngle: Float, canOrientation: Boolean) {
        val oa1 = ObjectAnimator.ofFloat(binding.liveViewWindow, "rotation", startAngle, endAngle)
        val set = AnimatorSet()
        set.duration = 500
        // While locked (previewing) and not forced by canOrientation, the set gets no animator and
        // starts empty, so the view keeps its angle.
        if (!onlineViewModel.previewing or canOrientation) {
            set.playTogether(oa1)
        }
        set.start()
    }

    /**
     * 处理屏幕方向
     */
    fun handleOrientation(lastOrientation: Int, canOrientation: Boolean) {

        // Angles come in degrees from OrientationEventListener. 0..45 maps to state 1, 315..360 to
        // 2, 46..135 to 3, 225..315 to 4 and 136..224 to 5. The branches are tested in this order,
        // so 315 lands in state 2. Orientation events still reach here while locked, so
        // currentState and isLandscape keep changing; only the animation and the resize are held
        // back.
        if (lastOrientation >= 0 && lastOrientation < 46) {  // Portrait

            // Returning to portrait with auto-rotate on drops the mirrored landscape mode.
            if (requireContext().isAutoRotationEnabled()) {
                onlineViewModel.saveImage = false
            }
            // Already upright: only the state is recorded, and the icon is shown only for the
            // first event, when state is still 0.
            if (isLandscape) {
                if (onlineViewModel.currentState == 0) {
                    showLockIcon()
                }
                onlineViewModel.currentState = 1
                return
            }

            //从横向屏幕切回到竖屏模式。
            if (onlineViewModel.currentState == 4) {
                // State 4 left the view at +90 degrees and state 3 at -90, so the animation starts
                // from the matching side.
                onlineViewModel.currentState = 1
                rotateScreen(90f, 0f, false)//90度
            } else {
                onlineViewModel.currentState = 1
                rotateScreen(-90f, 0f, false)
            }
            isLandscape = true
            // Non-short-circuit or: size and player rotation are reset unless locked, or when
            // forced.
            if (!onlineViewModel.previewing or canOrientation) {
                resetPreviewSizeVertical()
                Player.getInstance().setRotateEffect(port, 0)
            }
            showLockIcon()
        } else if (lastOrientation in 315..360) {//竖屏（315~360度）
            Logger.i("AcousticPreviewFragment", "顺时针旋转手机切换到竖屏的动画")
            if (requireContext().isAutoRotationEnabled()) {
                onlineViewModel.saveImage = false
            }
            if (isLandscape) {
                if (onlineViewModel.currentState == 0) {
                    showLockIcon()
                }
                onlineViewModel.currentState = 2
                return
            }
            isLandscape = true
            if (onlineViewModel.currentState == 3) {
                onlineViewModel.currentState = 2
                rotateScreen(-90f, 0f, false)
            } else {
                onlineViewModel.currentState = 2
                rotateScreen(90f, 0f, false)
            }
            if (!onlineViewModel.previewing or canOrientation) {
                resetPreviewSizeVertical()
                Player.getInstance().setRotateEffect(port, 0)
            }
            showLockIcon()
        } else if (lastOrientation in 46..135) {//横屏
            if (!isLandscape && onlineViewModel.currentState != 4) {
                return
            }
            isLandscape = false
            // The very first event (state 0) only records the side without turning the view.
            if (onlineViewModel.currentState == 0) {
                onlineViewModel.currentState = 3
            } else {
                onlineViewModel.currentState = 3
                if (!onlineViewModel.previewing or canOrientation) {
                    // A zero scaleIndex means no upright size has been measured yet, so the player
                    // effect and landscape size wait for onPlayStart.
                    if (onlineViewModel.scaleIndex != 0) {
                        // saveImage swaps the 90 and 270 degree effects, matching the mirrored
                        // view rotation in rotateScreen.
                        if (onlineViewModel.saveImage) {
                            Player.getInstance().setRotateEffect(port, 1) //顺时针旋转90度
                        } else {
                            Player.getInstance().setRotateEffect(port, 3) //顺时针旋转270度
                        }
                        resetPreviewSizeHorizontal()
                    }
                }
                rotateScreen(0f, -90f, false)
            }
            showLockIcon()
        } else if (lastOrientation in 225..315) {//另一侧横屏
            if (!isLandscape && onlineViewModel.currentState != 3) {
                return
            }
            isLandscape = false
            if (onlineViewModel.currentState == 0) {
                onlineViewModel.currentState = 4
            } else {
                onlineViewModel.currentState = 4
                if (!onlineViewModel.previewing or canOrientation) {
                    if (onlineViewModel.scaleIndex != 0) {
                        if (onlineViewModel.saveImage) {
                            Player.getInstance().setRotateEffect(port, 3) //顺时针旋转270度
                        } else {
                            Player.getInstance().setRotateEffect(port, 1) //顺时针旋转90度
                        }
                        resetPreviewSizeHorizontal()
                    }
                }
                rotateScreen(0f, 90f, false)
            }
            showLockIcon()
        } else if (lastOrientation in 136..224) {//倒置竖屏
            if (requireContext().isAutoRotationEnabled()) {
                onlineViewModel.saveImage = true
            }
            onlineViewModel.currentState = 5
            if (isLandscape) {
                // Already upright: the icon is only re-shown if the timer has hidden it.
                if (binding.ivLock.visibility == View.GONE) {
                    showLockIcon()
                }
                return
            }
            isLandscape = true
            if (!onlineViewModel.previewing or canOrientation) {
                resetPreviewSizeVertical()
                Player.getInstance().setRotateEffect(port, 0)
            }
            rotateScreen(-90f, 0f, false)
            showLockIcon()
        }
    }

    /**
     * Selected marks the locked state; resetting lastTouchTime restarts the 3 second hide
     * countdown.
     */
    private fun showLockIcon() {
        binding.ivLock.isSelected = onlineViewModel.previewing
        binding.ivLock.visibility = View.VISIBLE
        lastTouchTime = System.currentTimeMillis()
    }

    /**
     * 竖屏时重置预览尺寸
     */
    private fun resetPreviewSizeVertical() {
        // resumed is true only between onPlayStart and onPause, so calls outside that span change
        // nothing.
        if (!resumed) {
            return
        }
        // Zero means no size is cached. The fit is measured from the view's current layout size
        // and cached as height in scaleIndex and width in zoomLevel; later calls reuse the cache.
        // Example: a 1920x1080 view in a 1080x2052 area gives 1080*1080 = 1166400 < 2052*1920, so
        // width 1080 and height 1080*1080/1920 = 607 (integer division).
        if (onlineViewModel.scaleIndex == 0) {
            val videoWidth: Int = binding.liveViewWindow.layoutParams.width
            val videoHeight: Int = binding.liveViewWindow.layoutParams.height
            val layoutParams: ViewGroup.LayoutParams = binding.liveViewWindow.layoutParams
            Logger.d("AcousticPreviewFragment", "resetPreviewSize videoWidth videoHeight $videoWidth $videoHeight")
            Logger.d(
                "AcousticPreviewFragment",
                "resetPreviewSize layoutParams ${layoutParams.width} ${layoutParams.height}"
            )
            Logger.d(
                "AcousticPreviewFragment",
                "resetPreviewSize videoContainer ${onlineViewModel.previewWidth} ${onlineViewModel.previewHeight}",
            )
            // Cross-multiplied aspect test with no division: true when the area is wider relative
            // to the video, so the height is filled; otherwise the width is filled.
            if (onlineViewModel.previewWidth * videoHeight >= onlineViewModel.previewHeight * videoWidth) {
                layoutParams.width = videoWidth * onlineViewModel.previewHeight / videoHeight
                layoutParams.height = onlineViewModel.previewHeight
            } else {
                layoutParams.width = onlineViewModel.previewWidth
                layoutParams.height = videoHeight * onlineViewModel.previewWidth / videoWidth
            }
            // A non-zero scaleIndex is also the "size known" test in handleOrientation and
            // onPlayStart.
            onlineViewModel.scaleIndex = layoutParams.height
            onlineViewModel.zoomLevel = layoutParams.width
            Logger.d(
                "AcousticPreviewFragment",
                "resetPreviewSize verticalH ${onlineViewModel.scaleIndex} verticalW ${onlineViewModel.zoomLevel}"
            )
            binding.liveViewWindow.setLayoutParams(layoutParams)
        } else {
            val horizontalLayoutParams: ViewGroup.LayoutParams = binding.liveViewWindow.layoutParams
            horizontalLayoutParams.width = onlineViewModel.zoomLevel
            horizontalLayoutParams.height = onlineViewModel.scaleIndex
            binding.liveViewWindow.setLayoutParams(horizontalLayoutParams)
        }
    }

    /**
     * 横屏时重置预览尺寸
     */
    private fun resetPreviewSizeHorizontal() {
        // The landscape size is cached in rotation (width) and unitIndex (height); zero rotation
        // means it is not cached yet.
        if (!resumed) {
            return
        }
        // The view will be turned 90 degrees, so previewWidth acts as the height limit and
        // previewHeight as the width limit. Example: a 1080x607 view in a 1080x2052 area gives
        // 2052*607 = 1245564 >= 1080*1080, so width 1080*1080/607 = 1921 and height 1080; once
        // turned, it covers 1080 by 1921 on screen.
        if (onlineViewModel.rotation == 0) {
            val videoWidth = binding.liveViewWindow.layoutParams.width
            val videoHeight = binding.liveViewWindow.layoutParams.height
            val layoutParams = binding.liveViewWindow.layoutParams
            if (onlineViewModel.previewHeight * videoHeight >= onlineViewModel.previewWidth * videoWidth) {
                "屏幕的高度是3： ${layoutParams.width}"
                layoutParams.width = videoWidth * onlineViewModel.previewWidth / videoHeight
                layoutParams.height = onlineViewModel.previewWidth
            } else {
                "屏幕的高度是4： ${layoutParams.width}"
                layoutParams.width = onlineViewModel.previewHeight
                layoutParams.height = videoHeight * onlineViewModel.previewHeight / videoWidth
            }
            onlineViewModel.rotation = layoutParams.width
            onlineViewModel.unitIndex = layoutParams.height
            Logger.d(
                "AcousticPreviewFragment",
                "resetPreviewSizeForHorizontal verticalH ${onlineViewModel.scaleIndex} verticalW ${onlineViewModel.zoomLevel}"
            )
            binding.liveViewWindow.setLayoutParams(layoutParams)
        } else {
            val layoutParams = binding.liveViewWindow.layoutParams
            layoutParams.width = onlineViewModel.rotation
            layoutParams.height = onlineViewModel.unitIndex
            binding.liveViewWindow.setLayoutParams(layoutParams)
        }
    }

    /**
     * isAdded guards the binding access, since this also runs from onPause while the fragment may
     * be leaving.
     */
    private fun stopPreview() {
        livePlayController?.stop()
        if (isAdded) {
            binding.liveViewWindow.clearPlay()
        }
        isPlaying = false
    }

    /**
     * connectStateLiveData becomes true when the network listener fires. Posting false after
     * navigating keeps an observer made later from acting on the same loss again.
     */
    private fun observeOnlineState() {
        onlineViewModel.connectStateLiveData.observe(this.viewLifecycleOwner) {
            if (it && isAdded) {
                showToastRes(R.string.TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain)
                findNavController().navigateUp()
                onlineViewModel.connectStateLiveData.postValue(false)
            }
        }
        binding.closeOnlineFragment.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * A login for another serial number, or a login error, sends the user back. A success for the
     * same device calls startPlay, which starts when idle and stops when already playing.
     */
    private fun observeLoginAndStatus() {
        observeEvent(loginViewModel.loginDevice) { resource ->
            when (resource.state) {
                Status.SUCCESS -> {
                    val data = resource.data
                    if (data != null) {
                        if (data.serialNo != ThermalSettings.Instance.loginModel.serialNo) {
                            statusDialog.dismiss()
                            showToastRes(R.string.TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain)
                            findNavController().navigateUp()
                        } else {
                            startPlay()
                        }
                    }
                }
                Status.ERROR -> {
                    statusDialog.dismiss()
                    Logger.i("OnlineReFragment", "toMainFragment")
                    showToastRes(R.string.TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain)
                    findNavController().navigateUp()
                }
                Status.LOADING -> {
                    if (isAdded) {
                        rotateStatusDialog(0)
                        statusDialog.show()
                    }
                }
                else -> {
                }
            }
        }
        binding.ivLock.setOnClickListener(this::onLockClick)
        // The dialog is dismissed and capture turned off on every delivery. The toast is shown
        // only when the event is non-null and getContentIfNotHandled yields an error.
        onlineViewModel.errorLiveData.observe(this) {
            statusDialog.dismiss()
            binding.parentContainer.capture = false
            Logger.i("OnlineReFragment", "thermalSdkError view:$view")
            val event = it ?: return@observe
            val error = event.getContentIfNotHandled() ?: return@observe
            val ctx = this.context
            // The state is passed to ToastHelper with each message; while saveImage mirrors the
            // landscape turns, 3 and 4 are swapped to match.
            var currentState = onlineViewModel.currentState
            if (onlineViewModel.saveImage) {
                when(currentState){
                    3->{
                        currentState = 4
                    }
                    4->{
                        currentState = 3
                    }
                }
            }
            //显示错误
            if (error.status == Status.ERROR) {
                val exception = error.exception
                when (exception) {
                    is SdkErrorException -> {
                        ctx?.let {
                            ToastHelper.getInstance()
                                .showMessage(
                                    NetErrorMessages.getErrorMessage(it, exception.errorCode),
                                    currentState
                                )
                        }
                        exception.errorCode
                    }
                    is CodedErrorException -> {
                        ToastHelper.getInstance().showMessage(error.exception.message, currentState)
                    }
                    is CodedMessageException -> {
                        ToastHelper.getInstance().showToastRes(BusinessR.string.OperationFailed, currentState)
                    }
                    is ThermalOfflinePicLibException -> {
                        ctx?.let {
                            ToastHelper.getInstance().showMessage(
                                it.getFailureHint(exception.errorCode),
                                currentState
                            )
                        }
                        exception.errorCode
                    }
                    is ThermalOfflineException -> {
                        ctx?.let {
                            ToastHelper.getInstance()
                                .showMessage(it.getFailureTip(exception.errorCode), currentState)
                        }
                        exception.errorCode
                    }
                    is TimeoutException -> {
                        ctx?.let {
                            it.showResToast(BusinessR.string.RequestTimeOut)
                        }
                    }
                    is SocketException -> {
                        ToastHelper.getInstance().showToastRes(BusinessR.string.TheNetworkCannotBeConnected, currentState)
                    }
                    is SocketTimeoutException -> {
                        ToastHelper.getInstance().showToastRes(BusinessR.string.RequestTimeOut, currentState)
                    }
                    is ErrorCodeException -> {
                        // Codes 29, 31 and 994 share one message; every other code gets the
                        // generic message.
                        if (exception.errorCode == 29 || exception.errorCode == 31 || exception.errorCode == 994) {
                            ToastHelper.getInstance().showToastRes(BusinessR.string.TwowayAudiFGwmohja, currentState)
                        } else {
                            ToastHelper.getInstance().showToastRes(BusinessR.string.FailedToEnableVoiceTalk, currentState)
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the lock; the icon's selected state mirrors it.
     */
    private fun onLockClick(v: View) {

        onlineViewModel.previewing = !onlineViewModel.previewing
        v.isSelected = onlineViewModel.previewing
        handleLockClickState()
    }

    /**
     * Locking stores the current state in brightness. Unlocking compares it with the range the
     * last angle now falls in, and when they differ it sets isLandscape so the next
     * handleOrientation turns the view instead of returning early. Example: locked in state 3 and
     * now held at 20 degrees gives 3 != 1, so isLandscape becomes false and the portrait branch
     * animates back upright. brightness then goes back to 0.
     */
    private fun handleLockClickState() {
        if (onlineViewModel.previewing) {//点击锁屏之后，禁止屏幕旋转。
            onlineViewModel.brightness = onlineViewModel.currentState
        } else {
            if (lastOrientation in 225..315) {
                if (onlineViewModel.brightness != 4) {
                    isLandscape = true
                }
            } else if (lastOrientation in 46..135) {
                if (onlineViewModel.brightness != 3) {
                    isLandscape = true
                }
            } else if (lastOrientation in 0..45) {
                if (onlineViewModel.brightness != 1) {
                    isLandscape = false
                }
            } else if (lastOrientation in 315..360) {
                if (onlineViewModel.brightness != 2) {
                    isLandscape = false
                }
            } else if (lastOrientation in 136..224) {
                if (onlineViewModel.brightness != 5) {
                    isLandscape = false
                }
            }
            handleOrientation(lastOrientation, false)
            onlineViewModel.brightness = 0
        }
    }

    /**
     * A reconnect for the current device shows a long tip and leaves after 2000 ms; isAdded is
     * checked again when the delay ends, since the fragment may be gone by then.
     */
    override fun reconnectDevice(serialNo: String) {
        if (serialNo == ThermalSettings.Instance.loginModel.serialNo) {
            if (isAdded) {
                requireActivity().showLongTip(
                    R.string.TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain
                )
            }
            binding.root.postDelayed({
                if (isAdded) {
                    findNavController().navigateUp()
                }
            }, 2000)
        }
    }

    /**
     * 注册播放回调
     */
    private fun registerOrientationListener() {
        // Registers the player callback, not the orientation listener. The fragment is held weakly
        // so the controller does not keep a finished fragment alive, and a fresh callback is set
        // on every resume.
        livePlayController?.setPlayerListener(PlayCallback(WeakReference(this)))
    }

    private fun startPlay() {
        // -1 means no login handle, so nothing is played.
        if (onlineViewModel.deviceLoginModel.loginHandler != -1) {

            val file = RemoteFileItem(
                onlineViewModel.deviceLoginModel.loginHandler,
                onlineViewModel.deviceLoginModel.serialNo,
                0,
                onlineViewModel.deviceLoginModel.channelNo,
                null
            )
            val view = PlayViewHolder(binding.liveViewWindow.surfaceView)
            val state = RemotePlayState(view, file)
            state.updateStats(ClearLevel.HIGH_LEVEL)
            livePlayController?.setRemotePlayState(state)
            // Toggles on isPlaying: a second call while playing stops the stream.
            if (isPlaying) {
                livePlayController?.stop()
                isPlaying = false
            } else {
                livePlayController?.start()
                isPlaying = true
            }
        }

    }

    /**
     * 按当前方向旋转加载框
     */
    private fun rotateStatusDialog(duration: Long) {
        // State 0 matches no case and leaves the dialog as it is; duration 0 turns it at once, and
        // 500 matches rotateScreen.
        if (!isAdded) {
            return
        }
        val dialog = statusDialog
        when (onlineViewModel.currentState) {
            1 -> dialog.startRotation(-90f, 0f, duration)
            2 -> dialog.startRotation(90f, 0f, duration)
            3 -> if (onlineViewModel.saveImage) {
                dialog.startRotation(0f, 90f, duration)
            } else {
                dialog.startRotation(0f, -90f, duration)
            }
            4 -> if (onlineViewModel.saveImage) {
                dialog.startRotation(0f, -90f, duration)
            } else {
                dialog.startRotation(0f, 90f, duration)
            }
            5 -> dialog.startRotation(-90f, 0f, duration)
        }
    }

    /**
     * Null until onActivityCreated; every use goes through a safe call.
     */
    private var livePlayController: LivePlayerControl? = null

    /**
     * 监听屏幕方向
     */
    inner class OrientationListener(context: Context) :
        OrientationEventListener(context) {
        /**
         * Unknown angles are dropped, and so are changes under 15 degrees unless the last angle is
         * 0. Example: last 40, new 50 is ignored and new 56 is handled. While the last angle is 0
         * every event passes.
         */
        override fun onOrientationChanged(orientation: Int) {
            if (!isAdded) {
                return
            }
            requireContext().isAutoRotationEnabled()
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return
            //方向变化小于15度时不作改变方向的操作。
            if (Math.abs(orientation - lastOrientation) < 15 && lastOrientation != 0) {
                return
            }
            lastOrientation = orientation
            handleOrientation(lastOrientation, false)
        }
    }

    /**
     * 监听屏幕方向
     */
    private var orientationListener: OrientationListener? = null

    //锁屏按钮显示3秒后隐藏
    private var lockHideTimer = object : CountDownTimer(2000000000L, 500) {
        // Ticks every 500 ms for a span long enough to last until onStop cancels it. The icon
        // hides on the first tick more than 3000 ms after lastTouchTime, so within about 3000 to
        // 3500 ms.
        override fun onTick(millisUntilFinished: Long) {
            //距离上次显示锁屏按钮大于3秒，就隐藏锁屏按钮
            if (System.currentTimeMillis() - lastTouchTime > 3000 && isAdded) {

                binding.ivLock.visibility = View.GONE
            }
        }

        override fun onFinish() {}
    }

    /**
     * postValue is used because the network callback may not be on the main thread; onFinish does
     * nothing.
     */
    private val onlineStateListener = object : OperationListener {
        override fun onStart() {
            onlineViewModel.connectStateLiveData.postValue(true)
        }

        override fun onFinish() {

        }

    }

    /**
     * A nested class holding only a weak reference; each handler returns early once the fragment
     * has been collected.
     */
    class PlayCallback(private var weakReFragment: WeakReference<AcousticPreviewFragment>) : DeviceEventAdapter() {

        /**
         * Sets deviceFlag and port, sizes the view if needed, then puts back the current
         * orientation on the fresh stream. When unlocked it turns to state 3 or 4, or resizes
         * upright. When locked it replays the state saved in brightness: upright states through
         * handleOrientation with sample angles 20, 350 and 180 and canOrientation true to pass the
         * lock guard, landscape states directly.
         */
        override fun onPlayStart(playWindowItem: PlayWindowItem?) {
            super.onPlayStart(playWindowItem)
            val fragment = weakReFragment.get() ?: return
            fragment.onlineViewModel.deviceFlag = true
            fragment.port = playWindowItem?.playBackController?.playState ?: 0
            if (fragment.onlineViewModel.scaleIndex == 0) {
                fragment.resetPreviewSizeVertical()
                fragment.resetPreviewSizeHorizontal()
            }
            // resumed turns true only after the first resize calls above, so on a first start they
            // return at once and the branches below do the sizing.
            fragment.resumed = true
            if (!fragment.onlineViewModel.previewing) {//如果不是锁屏状态
                if (fragment.onlineViewModel.currentState == 4) {
                    fragment.rotateScreen(0f, 90f, false)
                    // previewing was already checked as false above, so this test always passes
                    // here.
                    if (!fragment.onlineViewModel.previewing) {
                        fragment.resetPreviewSizeHorizontal()
                        if (fragment.onlineViewModel.saveImage) {
                            Player.getInstance().setRotateEffect(fragment.port, 3) //顺时针旋转270度
                        } else {
                            Player.getInstance().setRotateEffect(fragment.port, 1) //顺时针旋转90度
                        }
                    }
                } else if (fragment.onlineViewModel.currentState == 3) {
                    fragment.rotateScreen(0f, -90f, false)
                    if (!fragment.onlineViewModel.previewing) {
                        fragment.resetPreviewSizeHorizontal()
                        if (fragment.onlineViewModel.saveImage) {
                            Player.getInstance().setRotateEffect(fragment.port, 1) //顺时针旋转90度
                        } else {
                            Player.getInstance().setRotateEffect(fragment.port, 3) //顺时针旋转270度
                        }
                    }
                } else {
                    fragment.resetPreviewSizeVertical()
                }
            } else {
                //锁屏状态
                when (fragment.onlineViewModel.brightness) {
                    1 -> fragment.handleOrientation(20, true)
                    2 -> fragment.handleOrientation(350, true)
                    3 -> {
                        fragment.rotateScreen(0f, -90f, true)
                        fragment.resetPreviewSizeHorizontal()
                        if (fragment.onlineViewModel.saveImage) {
                            Player.getInstance().setRotateEffect(fragment.port, 1) //顺时针旋转90度
                        } else {
                            Player.getInstance().setRotateEffect(fragment.port, 3) //顺时针旋转270度
                        }
                    }
                    4 -> {
                        fragment.rotateScreen(0f, 90f, true)
                        fragment.resetPreviewSizeHorizontal()
                        if (fragment.onlineViewModel.saveImage) {
                            Player.getInstance().setRotateEffect(fragment.port, 3) //顺时针旋转270度
                        } else {
                            Player.getInstance().setRotateEffect(fragment.port, 1) //顺时针旋转90度
                        }
                    }
                    5 -> fragment.handleOrientation(180, true)
                    else -> {
                    }
                }
            }
            fragment.statusDialog.dismiss()

            // Audio follows a per-device preference keyed by serial number plus "sound",
            // defaulting to muted.
            val microphoneIsOpen = PrefsStore.get(
                ThermalSettings.Instance.loginModel.serialNo + "sound",
                false
            ) as Boolean
            if (microphoneIsOpen) {
                fragment.livePlayController?.unmute()
            } else {
                fragment.livePlayController?.mute()
            }

            Logger.i("AcousticPreviewFragment", "startPlaySuccess ${playWindowItem?.windowItemPlayViewRow?.windowScale}")


        }

        /**
         * Any start failure is treated as a lost connection: dialog dismissed, toast shown, page
         * left.
         */
        override fun onPlayStartFailed(playWindowItem: PlayWindowItem?, error: ErrorPair?) {
            super.onPlayStartFailed(playWindowItem, error)
            val fragment = weakReFragment.get() ?: return
            Logger.i("AcousticPreviewFragment", "startPlayFail ${error?.description}")
            fragment.statusDialog.dismiss()
            fragment.showToastRes(R.string.TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain)
            fragment.findNavController().navigateUp()
        }

        /**
         * Clears the window only while the fragment is attached, since the binding is used.
         */
        override fun onPlayStop(playWindowItem: PlayWindowItem?) {
            super.onPlayStop(playWindowItem)
            val fragment = weakReFragment.get() ?: return
            if (fragment.isAdded) {
                fragment.binding.liveViewWindow.clearPlay()
            }
        }

        /**
         * Only logs when the fragment is still alive.
         */
        override fun onVideoStart(playWindowItem: PlayWindowItem?) {
            weakReFragment.get() ?: return
            Logger.i("AcousticPreviewFragment", "startRecordSuccess")
        }

        override fun onRecordFailed(playWindowItem: PlayWindowItem?, error: ErrorPair?) {
            if (weakReFragment.get() != null) {
                Logger.i("AcousticPreviewFragment", "startRecordFailed ${error?.description}")
            }
            super.onRecordFailed(playWindowItem, error)
        }

        override fun onVideoStop(playWindowItem: PlayWindowItem?) {
            super.onVideoStop(playWindowItem)
            Logger.i("AcousticPreviewFragment", "stopRecordSuccess")
            weakReFragment.get()
        }

        fun onStopRecordFailed(playWindowItem: PlayWindowItem?, error: ErrorPair?) {
            Logger.i("AcousticPreviewFragment", "stopRecordFailed ${error?.description}")
            weakReFragment.get()
        }

        /**
         * Marks the stream as playable before the fragment check, then prepares recording with a
         * no-op name listener.
         */
        override fun onStreamInfo(playWindowItem: PlayWindowItem?, streamInfo: StreamInfo?, playError: PlayError?) {
            //视频流信息
            streamInfo?.isPlayEnabled = true
            //准备录像
            weakReFragment.get() ?: return
            setRecordParam(streamInfo, recordNameListener = {})
        }

        /**
         * Resets the window's controller while the fragment is alive.
         */
        fun onPlayError(playWindowItem: PlayWindowItem, error: PlayError) {
            weakReFragment.get() ?: return
            playWindowItem.livePlayController.reset()
        }

        fun onDataReceived(streamType: Int, streamBytes: ByteArray?) {
            TODO("Not yet implemented")
        }
    }

    companion object

}

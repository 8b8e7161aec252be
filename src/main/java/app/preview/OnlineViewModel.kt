package app.preview

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.hikvision.netsdk.HCNetSDK
import hik.common.businesscommon.utils.OkHttpManager
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Error
import hik.common.yyrj.businesscommon.data.ErrorType
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.data.Resource
import hik.common.yyrj.businesscommon.data.Result
import hik.common.yyrj.businesscommon.data.Status
import hik.common.yyrj.businesscommon.entry.AGCLocation
import hik.common.yyrj.businesscommon.login.deviceability.DeviceTime
import hik.common.yyrj.businesscommon.login.deviceability.HandLevelResultValue
import hik.common.yyrj.businesscommon.login.deviceability.ResponseStatus
import hik.common.yyrj.businesscommon.login.deviceability.IxsavelScene
import logging.Logger
import app.thermal2.ThermalSettings
import reactive.Completable
import reactive.CompletableObserver
import disposables.Disposable
import app.thermal3.SdkErrorException
import java.util.Date
import java.util.TimeZone

class OnlineViewModel {

    /**
     * Reports a Completable's outcome through LiveData. Success goes to the given LiveData, and a
     * null LiveData drops it. Every failure goes to tempUpdateLive instead.
     */
    class ResourceBooleanObserver(private val liveData: MutableLiveData<Resource<Boolean>>?, private val viewModel: OnlineViewModel) : CompletableObserver {
        override fun onSubscribe(d: Disposable) {
            // Registering the subscription with compositeDisposable lets the view model cancel
            // requests still in flight when it is cleared.
            viewModel.compositeDisposable.add(d)
        }

        override fun onComplete() {
            // This uses setValue rather than postValue, so the Completable must deliver on the
            // main thread.
            liveData?.value = Resource.success(true)
        }

        override fun onError(e: Throwable) {
            // Errors never reach liveData, so a caller waiting on it sees no change on failure.
            viewModel.tempUpdateLive.value = Event(Resource.error(e))
        }
    }

    class SetDeviceTimeTask(private val time: DeviceTime, private val viewModel: OnlineViewModel) {
        fun run() {
            // The zone is reset on every run, so the time sent follows any change to the phone's
            // zone. Because dateFormat is shared, the zone it keeps also affects later formatting
            // elsewhere.
            val instance = TimeZone.getDefault()
            viewModel.dateFormat.timeZone = instance
            val format = viewModel.dateFormat.format(Date())
            time.setLocalTime(format)
            // The local time has to be written into the DeviceTime before it is sent.
            viewModel.repository.setDeviceTime(time)
        }

    }

    class SetDistanceTask(private val viewModel: OnlineViewModel, private val distance: Float) {
        fun run() {
            if (!viewModel.repository.isDistanceUnavailable()) {
                // The same observe path is used in both branches, so distanceResult and the error
                // LiveData behave the same for either outcome.
                viewModel.observe(viewModel.repository.setDistance(viewModel.loginInfo.getLoginHandler(), distance), viewModel.distanceResult)
            } else {
                // the device refuses the distance, report error code 29
                val completable = Completable.create { it.onError(SdkErrorException(29, "")) }
                // A Completable that always fails sends the refusal through the normal error path,
                // not a separate one.
                viewModel.observe(completable, viewModel.distanceResult)
            }
        }
    }

    /**
     * The Function1 adapters below only forward to post. Each uses postValue, so it may be called
     * from a background thread.
     */
    class LocalTimeLivePoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<DeviceTime, Unit> {
        fun post(it: DeviceTime) {
            viewModel.elapsedCounter.postValue(it.getLocalTime())
        }

        override fun invoke(p1: DeviceTime) {
            post(p1)
        }

    }

    class LocalTimeFeedPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<DeviceTime, Unit> {
        fun post(it: DeviceTime) {
            viewModel.timeoutEvent.postValue(it.getLocalTime())
        }

        override fun invoke(p1: DeviceTime) {
            post(p1)
        }
    }

    class DeviceTimePoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<DeviceTime, Unit> {
        fun post(it: DeviceTime) {
            viewModel.setDeviceTime(it)
        }

        override fun invoke(p1: DeviceTime) {
            post(p1)
        }

    }

    class AgcLocationTask(private val viewModel: OnlineViewModel) {
        suspend fun run() {
            // The channel number is read from ThermalSettings.loginModel at call time, so it must
            // be set before this task runs.
            val response: DataResource<String> = OkHttpManager.getLazyInstance().getIsapiResponse("/ISAPI/Thermal/channels/" + ThermalSettings.loginModel.getChannelNo() + "/StreamTemperatureParams?format=json")
            // Any non-success response is dropped silently, and earlier values stay as they were.
            when (response.state) {
                Status.SUCCESS -> {
                    try {
                        val agcLocation = Gson().fromJson(response.data, AGCLocation::class.java)
                        // The location is stored before the first position is read. An empty list
                        // throws at [0] after setAgcLocation, so the location is updated but the
                        // timestamp is not.
                        viewModel.setAgcLocation(agcLocation)
                        viewModel.setTimestamp(agcLocation.getTemperaturePositionList()[0].getPosition().getPositionY())
                    } catch (e: Exception) {
                        // malformed or empty location data is ignored
                    }
                }
                else -> {

                }
            }
        }

    }

    class DistanceAbleTask(private val viewModel: OnlineViewModel) {
        fun run() {
            val txt = viewModel.repository.getDistance()
            // TextUtils.isEmpty covers both null and "", so neither replaces the last posted
            // distance.
            if (!TextUtils.isEmpty(txt)) {
                viewModel.tempLevelLiveData.postValue(txt)
            }
        }
    }

    class FlagPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<Boolean, Unit> {
        fun post(z: kotlin.Boolean) {
            viewModel.colorMode.postValue(z)
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class ToggleFlagPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<Boolean, Unit> {
        fun post(z: kotlin.Boolean) {
            viewModel.tempAlarmSwitchLiveData.postValue(z)
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class EnabledFlagPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<Boolean, Unit> {
        fun post(z: kotlin.Boolean) {
            viewModel.switchFlagLiveData.postValue(z)
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class StatusFlagPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<Boolean, Unit> {
        fun post(z: kotlin.Boolean) {
            viewModel.statusFlagLiveData.postValue(z)
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class IxsavelScenePoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<IxsavelScene, Unit> {
        fun post(it: IxsavelScene) {
            viewModel.ixsavelScene.postValue(it)
        }

        override fun invoke(p1: IxsavelScene) {
            post(p1)
        }

    }

    class HandLevelPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<HandLevelResultValue, Unit> {
        fun post(it: HandLevelResultValue) {
            viewModel.deviceFlag.postValue(it)
        }

        override fun invoke(p1: HandLevelResultValue) {
            post(p1)
        }
    }

    class VisibleLimitsPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<Boolean, Unit> {
        fun post(z: kotlin.Boolean) {
            viewModel.autoFlagLiveData.postValue(z)
            Logger.verbose("OnlineViewModel", "setVisibleLimitsValue postValue $z")
        }

        override fun invoke(p1: Boolean) {
            post(p1)
        }
    }

    class ResponseStatusPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<ResponseStatus, Unit> {
        fun post(it: ResponseStatus) {
            viewModel.brightness.postValue(it)
        }

        override fun invoke(p1: ResponseStatus) {
            post(p1)
        }
    }

    /**
     * This matches ResourceBooleanObserver, but wraps success in an Event so it is consumed only
     * once.
     */
    class EventBooleanObserver(private val liveData: MutableLiveData<Event<Resource<Boolean>>>?, private val viewModel: OnlineViewModel) : CompletableObserver {
        override fun onSubscribe(d: Disposable) {
            viewModel.compositeDisposable.add(d)
        }

        override fun onComplete() {
            liveData?.value = Event(Resource.success(true))
        }

        override fun onError(e: Throwable) {
            viewModel.tempUpdateLive.value = Event(Resource.error(e))
        }
    }

    class ResponseStatusFilterPoster(private val flag: Boolean, private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<ResponseStatus, Unit> {
        fun post(it: ResponseStatus) {
            // When flag is false, every status is dropped and switchLiveData never changes.
            if (flag) {
                viewModel.switchLiveData.postValue(it)
            }
        }

        override fun invoke(p1: ResponseStatus) {
            post(p1)
        }
    }

    class StreamingChannelTask(private val viewModel: OnlineViewModel) {
        fun run() {
            val resp = viewModel.repository.getStreamingChannel()
            Logger.info("OnlineViewModel", "StreamingChannel $resp")
            // The value is posted as returned, with no empty check, unlike DistanceAbleTask.
            viewModel.filterLiveData.postValue(resp)
        }
    }

    class StringPoster(private val viewModel: OnlineViewModel) : kotlin.jvm.functions.Function1<String, Unit> {
        override fun invoke(p1: String) {
            viewModel.warningLiveData.postValue(p1)
        }
    }

    class LogoutTask(private val viewModel: OnlineViewModel) {
        fun run() {
            Logger.debug("OnlineViewModel", "正执行登出操作 userHandler:{${viewModel.deviceTimeSourceLive}}")
            // deviceTimeSourceLive serves as the login handle here. The SDK error code is read
            // only when logout returns false.
            val isLogout = HCNetSDK.getInstance().NET_DVR_Logout_V30(viewModel.deviceTimeSourceLive)
            if (isLogout) {
                Logger.debug("OnlineViewModel", "登出结果 isLogout:{${isLogout}}")
                Result.success(true)
            } else {
                Logger.debug("OnlineViewModel", "登出结果 ErrorCode:${HCNetSDK.getInstance().NET_DVR_GetLastError()}")
                Result<Boolean>(Error(ErrorType.SDK_INVOKE, HCNetSDK.getInstance().NET_DVR_GetLastError()))
            }
        }

    }
}

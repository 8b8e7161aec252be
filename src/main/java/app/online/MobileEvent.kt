/*
 * Names the events for back presses, mode switches, pauses and local recording stops.
 */
package app.online

enum class MobileEvent {
    OnBackPressed,
    OnGoToImageManagerFragment,

    /**
     * 相册模式与视频模式切换
     * */
    OnModeSwitched,

    OnFragmentPauseInvoke,

    OnStopPressed,

    /**
     * 本地录像录制达最长录像时间，自动停止
     * */
    OnTimeLimitArrived,

    /**
     * 本地录像录制时，sd卡存储不足，停止录像
     * */
    OnNoSpace,
}

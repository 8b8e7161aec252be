/*
 * Opens a live video session for one device channel through the network SDK and passes the
 * received stream into the playback pipeline through pushFrame. start() picks one of three opening
 * calls from the channel type and the debugEnabled flag, and each call is wired to a callback that
 * forwards data to pushFrame. The returned handle is kept in openState, where -1 means nothing is
 * open. After opening, start() requests a key frame and waits for display; if display doesn't
 * arrive, it tears everything down and returns restartIfReady's result. start() and stop() share
 * startLock, and stopSession() must mirror the start path so the handle is released with the
 * matching call.
 */
package app.player2;

import com.dalsabex.hcnetlib.HCNetSDKByJNA;
import com.dalsabex.hcnetlib.HCNetSDKJNAInstance;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_CLIENTINFO;
import com.hikvision.netsdk.RealPlayCallBack;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;

import app.log3.FileLogWriter;
import app.log3.LogFacade;
import org.MediaPlayer.PlayM4.Player;
import errors.ErrorCodes;
import request.HikPlayRequest;
import request.PlayRequest;
import app.host.PlayerHost;
import config.ChannelConfig;
import config.DeviceInfo;

/**
 * 通道实时视频解码播放控制
 */
public class HikRealPlayer extends LiveViewBase {

    /**
     * Static, so it affects every instance: when true, start() uses the JNA RealPlay_V40 path with
     * dataCallback instead of RealPlay_V30 with realPlayCallback.
     */
    public static Boolean debugEnabled = false;

    /**
     * Built once by initCallback from the constructor; used by both the zero-channel and the V30
     * opening calls in start().
     */
    private RealPlayCallBack realPlayCallback = null;

    private HCNetSDKByJNA.FRealDataCallBack_V30 dataCallback = new HCNetSDKByJNA.FRealDataCallBack_V30() {

        @Override
        public void invoke(int lRealHandle, int dwDataType, ByteByReference pBuffer, int dwBufSize, Pointer pUser) {
            // JNA copies dwBufSize bytes from native memory into a Java array, so pushFrame gets a
            // heap array just like the V30 path.
            byte[] data = pBuffer.getPointer().getByteArray(0, dwBufSize);
            pushFrame(dwDataType, data, dwBufSize);
        }
    };

    // region: 实时预览初始化方法  ----------------------------------------------------------------

    public HikRealPlayer(PlayerHost host) {
        super(host);

        this.initCallback();
    }

    /**
     * Every callback first logs SDK and player-library state when LogFacade is ready, and then
     * forwards the data to pushFrame.
     */
    protected void initCallback() {
        // 使用回调函数接收码流数据
        realPlayCallback = new RealPlayCallBack() {
            @Override
            public void fRealDataCallBack(int iRealHandle, int iDataType, byte[] iDataArray, int iDataSize) {
                if (LogFacade.isReady()) {
                    Player.MPInteger nWidth = new Player.MPInteger();
                    Player.MPInteger nHeight = new Player.MPInteger();
                    // Fills the two MPInteger out-parameters with the current picture size for the
                    // log line below.
                    Player.getInstance().getPictureSize(playPort, nWidth, nHeight);
                    FileLogWriter.getInstance()
                            .write("++++ IN  【预览】SDK回调： iRealHandle: " + iRealHandle
                                    + "     iDataType: " + iDataType
                                    + "     iDataSize: " + iDataSize
                                    + "     NET_DVR_GetSDKVersion(): " + HCNetSDK.getInstance().NET_DVR_GetSDKVersion()
                                    + "     NET_DVR_GetSDKBuildVersion(): " + HCNetSDK.getInstance().NET_DVR_GetSDKBuildVersion());
                    FileLogWriter.getInstance()
                            .write("++++ IN  【预览】播放库接口： mPlayPort: " + playPort
                                    + "     getSourceBufferRemain(): " + Player.getInstance().getSourceBufferRemain(playPort)
                                    + "     width: " + nWidth.value
                                    + "     height: " + nHeight.value
                                    + "     getCurrentFrameNum(): " + Player.getInstance().getCurrentFrameNum(playPort)
                                    + "     getCurrentFrameRate(): " + Player.getInstance().getCurrentFrameRate(playPort)
                                    + "     getDecoderType(): " + Player.getInstance().getDecoderType(playPort)
                                    + "     getSdkVersion(): " + Player.getInstance().getSdkVersion());
                }

                pushFrame(iDataType, iDataArray, iDataSize);
            }
        };
    }

    // endregion

    // region: 实时预览播放控制方法  --------------------------------------------------------------

    @Override
    public boolean start() {
        // Uses the same lock as stop(), so a stop cannot run between opening the session and
        // recording openState.
        synchronized (startLock) {
            if (!super.start()) {
                // 如果启动父类启动返回失败则直接终止整个流程返回
                return false;
            }
            PlayRequest currentSource = getHost();
            DeviceInfo d = currentSource.getDeviceInfo();
            ChannelConfig c = currentSource.getChannelConfig();
            new StringBuilder().append("c.getChannelType() ").append(c.getChannelType()).append(debugEnabled);
            // The same channel-type test in stopSession() chooses ZeroStopPlay, so start and stop
            // stay paired.
            if (c.getChannelType() == 3) {
                // 零通道实时预览（数字视频通道）
                NET_DVR_CLIENTINFO clientInfo = new NET_DVR_CLIENTINFO();
                // The zero channel is always opened as channel 1, whatever the configured channel
                // number is.
                clientInfo.lChannel = 1;
                clientInfo.lLinkMode = 0;
                clientInfo.sMultiCastIP = null;
                openState = HCNetSDK.getInstance().NET_DVR_ZeroStartPlay(d.getUserId(), clientInfo, realPlayCallback, true);
            } else {
                // 常规实时预览, 当lRealHandle返回为-1表示出错
                if (debugEnabled) {
                    HCNetSDKByJNA.NET_DVR_PREVIEWINFO previewInfo = new HCNetSDKByJNA.NET_DVR_PREVIEWINFO();
                    previewInfo.lChannel = c.getChannelNo();
                    previewInfo.dwStreamType = 0; // 码流类型：0-主码流，1-子码流，2-码流3，3-码流4，以此类推
                    previewInfo.dwLinkMode = 8; // 0：TCP方式，1：UDP方式，2：多播方式，3 - RTP方式，4-RTP/RTSP，5-RSTP/HTTP 6: HRUDP（可靠传输） 7: RTSP/HTTPS 8: NPQ
                    previewInfo.hWnd = null;
                    // JNA Structure.write() copies the Java fields into native memory; without it,
                    // getPointer() would hand the SDK unset data.
                    previewInfo.write();
                    openState = HCNetSDKJNAInstance.getInstance().NET_DVR_RealPlay_V40(d.getUserId(), previewInfo.getPointer(), dataCallback, null);
                } else {
                    NET_DVR_CLIENTINFO clientInfo = new NET_DVR_CLIENTINFO();
                    clientInfo.lChannel = c.getChannelNo();
                    // Stream type 0 gives 0, and any other stream type sets only the top bit: type
                    // 1 gives 0x80000000.
                    clientInfo.lLinkMode = c.getStreamType() == 0 ? 0x00000000 : (0x80000000 | 0x00000000);
                    clientInfo.sMultiCastIP = null;
                    openState = HCNetSDK.getInstance().NET_DVR_RealPlay_V30(d.getUserId(), clientInfo, realPlayCallback, true);
                }
            }
            // Each of the three opening calls reports failure as -1; the SDK's last error code is
            // translated and stored in lastError for getLastError().
            if (-1 == openState) {
                playState = PlayState.STOP;

                // 记录本操作中哪个步骤发生的错误
                int errorCode = HCNetSDK.getInstance().NET_DVR_GetLastError();
                this.lastError = ErrorCodes.getInstance().getError(errorCode);
                return false;
            }
            // 视频资源获取成功后进行针对设备的信息进行判断及处理
            if (c.getChannelType() != 3) {
                // A key frame is requested only for non-zero channels. Type 0 uses MakeKeyFrame,
                // type 1 uses MakeKeyFrameSub, and type 2 or any other type requests nothing.
                switch (c.getStreamType()) {
                    // -------------------------------------------------------------------------------------------------
                    // 主码流
                    case 0:
                        // ** 发送I帧只对H264/H265封装的视频有效。I帧: 视频压缩比较高，为关键帧，采用帧内压缩技术。P帧: 表示的是与前一帧的差别，一般为非关键帧，占用空间很小。 B帧: 双向差别帧，占用空间是最小的。发送I帧指的是什么意思, 发送的时候发的是经过压缩的数据， 不仅仅是帧数据
                        HCNetSDK.getInstance().NET_DVR_MakeKeyFrame(d.getUserId(), c.getChannelNo());
                        break;
                    // -------------------------------------------------------------------------------------------------
                    // 子码流
                    case 1:
                        // ** 发送I帧只对H264/H265封装的视频有效。I帧: 视频压缩比较高，为关键帧，采用帧内压缩技术。P帧: 表示的是与前一帧的差别，一般为非关键帧，占用空间很小。 B帧: 双向差别帧，占用空间是最小的。发送I帧指的是什么意思, 发送的时候发的是经过压缩的数据， 不仅仅是帧数据
                        HCNetSDK.getInstance().NET_DVR_MakeKeyFrameSub(d.getUserId(), c.getChannelNo());
                        break;
                    // -------------------------------------------------------------------------------------------------
                    // 三码流
                    case 2:
                        // 开发上不做多考虑
                        break;
                    // -------------------------------------------------------------------------------------------------
                    default:
                        break;
                }
            }
            // stopSession() reads openState, so it runs before openState is reset. The reset to -1
            // keeps a later stop() from stopping the handle a second time.
            if (!awaitDisplayLong()) {
                // ** 停止当前正在预览的会话
                stopSession();
                openState = -1;
                // ** 释放播放资源
                closePlayer();
                return restartIfReady(currentSource);
            }
            // PLAY is set only once display has been confirmed.
            playState = PlayState.PLAY;
            return true;
        }
    }

    /** Stops the open session with the call that matches how it was started (zero channel or not). */
    private void stopSession() {
        // Reads the current host's channel type, so the host's config must not change between
        // start and stop.
        if (getHost().getChannelConfig().getChannelType() == 3) {
            HCNetSDK.getInstance().NET_DVR_ZeroStopPlay(openState);
        } else {
            HCNetSDK.getInstance().NET_DVR_StopRealPlay(openState);
        }
    }

    @Override
    public boolean stop() {
        synchronized (startLock) {
            // ** 切换当前控制权
            playState = PlayState.STOP;
            // Recording on playPort is stopped before closePlayer() releases that port.
            if (streamController.isRecording()) {
                streamController.stopRecord2(playPort);
            }
            // Skipped when start failed or a session was already torn down, which makes repeated
            // stop() calls harmless.
            if (-1 != openState) {
                // ** 停止当前正在预览的会话
                stopSession();
                openState = -1;
            }
            // ** 释放播放资源
            closePlayer();
            // ** 调用子程序停止会话运行
            super.stop();
            // Always reports success; failures in the release steps are not reflected in the
            // result.
            return true;
        }
    }

    @Override
    protected HikPlayRequest getHost() {
        // This assumes the host held by the base class is a HikPlayRequest; any other type makes
        // this cast throw ClassCastException.
        return (HikPlayRequest) super.getHost();
    }

    // endregion

}

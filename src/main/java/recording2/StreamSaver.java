/*
 * Records a media stream to a file in one of two modes chosen by saveRaw before start3 runs. Raw
 * mode writes the 40-byte header and then each chunk from inputData straight to a buffered file.
 * Convert mode creates a StreamConvert handle that receives each chunk. For types 11 and 2 the
 * converter's callbacks overwrite the target file or append to a sibling temp file, and stop
 * appends that temp file to the target. stop releases the handle, closes the streams and reports
 * the target file to the callback, and each failure is kept in error for getError.
 */
package recording2;

import android.text.TextUtils;

import app.error.ErrorPair;
import app.log3.LogFacade;
import com.dalsabex.streamconvert.StreamConvert;
import com.dalsabex.streamconvert.StreamConvertCB;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import errors.ErrorFactory;

public class StreamSaver {

    private String filePath;
    /**
     * -1 means no converter handle exists; start, input and stop all test this sentinel, and the
     * failure paths set it back to -1 after Release.
     */
    private int transHandle = -1;
    /**
     * Fixed at 40 bytes and filled by start3. openOutputStream writes it as the start of a raw
     * file, and its byte 8 decides whether raw chunks get length prefixes.
     */
    private byte[] headerBuffer = new byte[40];
    /**
     * Only replaced on failure paths and reset by startRawSave, so after a success it may still
     * hold an older error.
     */
    private ErrorPair error = new ErrorPair("UnknownError", -1);

    private boolean saveRaw = false;// 是否保存原始码流

    private BufferedOutputStream outputStream = null;

    /**
     * 5 selects the path where the converter writes the file itself, and 11 or 2 selects the
     * callback path. stop also reads this value to decide whether to merge the temp file.
     */
    private int streamType = 5;
    /**
     * Set by writeTempData from filePath, so it stays empty until the converter delivers its first
     * non-index chunk.
     */
    private String tempPath = "";
    /**
     * Opened lazily by writeTempData and reused for later chunks; closed by closeTempFile, or by
     * closeOutputStream when the raw stream is open.
     */
    OutputStream tempOutputStream = null;

    public interface FileSavedCallback {
        void onFileSaved(File file);
    }

    /**
     * The temp stream is only flushed and closed when the raw stream is open, and it is skipped if
     * closing the raw stream throws. Both references are nulled in every case, so the next open
     * starts fresh.
     */
    private void closeOutputStream() {
        if (outputStream != null) {
            try {
                outputStream.flush();
                outputStream.close();

                if(tempOutputStream != null){
                    tempOutputStream.flush();
                    tempOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LogFacade.logDebug("StreamSaver", "CloseFile");
        outputStream = null;
        tempOutputStream = null;
    }

    /**
     * Writes length big-endian by shifting 24, 16, 8 and 0 bits and masking the low byte. For
     * example, 300 (0x12C) becomes 00 00 01 2C. Arrays of any other size are left untouched and
     * false is returned.
     */
    private boolean writeHeaderLength(byte[] headerLength, int length) {
        if (headerLength.length != 4) {
            LogFacade.logDebug("StreamSaver", "长度不是4字节！");
            return false;
        }
        for (int i = 0; i < 4; i++) {
            headerLength[i] = (byte) ((length >> (24 - i * 8)) & 0xff);
        }
        return true;
    }

    /**
     * Any open raw stream is closed first. FileOutputStream truncates or creates the file, and the
     * header is written before any data so a raw file always begins with those 40 bytes.
     */
    private boolean openOutputStream(String filePath) {
        if (outputStream != null) {
            closeOutputStream();
        }
        try {
            outputStream = new BufferedOutputStream(new FileOutputStream(filePath));
            //先写入数据头
            outputStream.write(headerBuffer);
            LogFacade.logDebug("StreamSaver", "mOutputStream.write" + " path:" + filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogFacade.logDebug("StreamSaver", "文件未找到！");
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            LogFacade.logDebug("StreamSaver", "写入数据头失败！");
            return false;
        }
        return true;
    }

    private void closeTempFile() {
        if (tempOutputStream != null) {
            try {
                tempOutputStream.flush();
                tempOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LogFacade.logDebug("StreamSaver", "closeTempFile");
        tempOutputStream = null;
    }

    /**
     * Opens the target in append mode and copies the temp file in 4096-byte reads, so the temp
     * data follows whatever the target already holds. Output is closed before input, and the temp
     * file is deleted only after both close. A missing temp file throws before anything is
     * deleted.
     */
    private void mergeTempFile() throws IOException {
        InputStream in = new FileInputStream(tempPath);
        try {
            OutputStream out = new FileOutputStream(filePath, true);
            try {
                byte[] buffer = new byte[4096];
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        File file = new File(tempPath);
        if(file.exists()){
            LogFacade.logDebug("StreamSaver", "tempfile deleted:" + file.delete());
        }
    }

    /**
     * Opens without append, so each call truncates the target and leaves only this chunk in it.
     * Errors are logged and not reported to the caller.
     */
    private void writeIndexFile(byte[] data, int length, String filePath) {
        try {
            OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(filePath));
            try {
                outputStream.write(data,0,length);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogFacade.logDebug("StreamSaver", "insertIndex file not found");
        } catch (IOException e) {
            e.printStackTrace();
            LogFacade.logDebug("StreamSaver", "insertIndex file not found");
        }
    }

    private void writeTempData(byte[] data, int length, String filePath) {

        // replace changes every ".mp4", so /d/a.mp4 becomes /d/atemp.mp4. A path without ".mp4"
        // maps to itself, so the temp data would go to the target file.
        tempPath = filePath.replace(".mp4","temp.mp4");

        try {
            // The stream opens only on the first chunk, so later chunks append to it even though
            // tempPath is recomputed on every call.
            if(tempOutputStream == null){
                tempOutputStream = new BufferedOutputStream(new FileOutputStream(tempPath));
            }
            tempOutputStream.write(data,0,length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogFacade.logDebug("StreamSaver", "insertIndex file not found");
        } catch (IOException e) {
            e.printStackTrace();
            LogFacade.logDebug("StreamSaver", "insertIndex file not found");
        }
    }

    /**
     * 输入码流数据
     */
    public boolean inputData(byte[] data, int size) {
        // Fails with error 7 when no handle exists, unless a raw file is open. The raw branch of
        // start3 never creates a handle.
        if (-1 == transHandle && !(saveRaw && outputStream != null)) {
            error = ErrorFactory.getInstance().getError(7);
            return false;
        }

        // When saveRaw is set but no stream is open, nothing is written here and control falls
        // through to the converter check.
        if (saveRaw) {
            if (outputStream != null) {
                try {
                    // The check reads the stored header, not the chunk, so the prefix choice is
                    // fixed for the whole recording. For example, a size of 1500 writes 00 00 05
                    // DC followed by the 1500 bytes.
                    if (isRtpPacket(headerBuffer)) {
                        byte[] len = new byte[4];
                        writeHeaderLength(len, size);
                        try {
                            outputStream.write(len);
                        } catch (IOException e) {
                            e.printStackTrace();
                            LogFacade.logDebug("StreamSaver", "RTP包写入4字节长度失败！");
                            return false;
                        }
                    }
                    outputStream.write(data, 0, size);
                    LogFacade.logDebug("StreamSaver", "mOutputStream.write");
                } catch (IOException e) {
                    e.printStackTrace();
                    LogFacade.logDebug("StreamSaver", "原始数据写入失败！");
                    return false;
                }
            }
        }

        // The converter, when a handle exists, gets the data in raw mode too, after the raw write.
        if (-1 != transHandle && !StreamConvert.getInstance().InputData(transHandle, 0, data, size)) {
            error = ErrorFactory.getInstance().getError(StreamConvert.getInstance().getLastError());
            return false;
        }
        return true;
    }

    /**
     * 开始保存原始码流数据
     */
    public boolean startRawSave(String filePathName) {
        // Clears any previous error so a success is not followed by a stale one. An open failure
        // is reported as error 7, not as an I/O-specific code.
        error = new ErrorPair("UnknownError", -1);
        LogFacade.logDebug("StreamSaver", "开始存储码流...");

        if (!openOutputStream(filePathName)) {
            LogFacade.logError("StreamSaver", "StreamConvert create() fail");
            error = ErrorFactory.getInstance().getError(7);
            return false;
        }
        LogFacade.logDebug("StreamSaver", "StreamSaverStreamConvert start() succ");
        return true;
    }

    /**
     * 开始流转换
     */
    public boolean start3(String filePathName, byte[] headerBuffer, int headerSize, int streamType) {
        LogFacade.logDebug("StreamSaver", "streamType:" + streamType);
        Long startTime = System.currentTimeMillis();

        // Always copies exactly 40 bytes whatever headerSize says, so the caller's array must hold
        // at least 40 bytes or arraycopy throws. headerSize only reaches Create.
        System.arraycopy(headerBuffer, 0, this.headerBuffer, 0, this.headerBuffer.length);
        this.streamType = streamType;
        filePath = filePathName;
        LogFacade.logDebug("StreamSaver", "streamType: " + streamType);
        LogFacade.logDebug("StreamSaver", "mFilePathName: " + filePath);

        // saveRaw must be set through setSaveRaw before this call. In raw mode no converter handle
        // is created and streamType only affects stop.
        if (saveRaw) {
            LogFacade.logDebug("StreamSaver", "保存原始码流...");
            return startRawSave(filePathName);
        } else {
            LogFacade.logDebug("StreamSaver", "StreamSaver rtp: " + isRtpPacket(headerBuffer));
            // Create receives the caller's full header and headerSize, and a -1 result means it
            // failed.
            if (-1 == (transHandle = StreamConvert.getInstance().Create(headerBuffer, headerSize, streamType))) {
                LogFacade.logError("StreamSaver", "StreamConvert create() fail");
                error = ErrorFactory.getInstance().getError(StreamConvert.getInstance().getLastError());
                return false;
            }

            // For type 5 the converter writes filePathName itself. The existence check after a
            // successful Start undoes both Start and Create when no file appeared, and reports
            // error 110.
            if(this.streamType == 5){
                if (!StreamConvert.getInstance().Start(transHandle, null, filePathName)) {
                    StreamConvert.getInstance().Release(transHandle);
                    transHandle = -1;
                    LogFacade.logError("StreamSaver", "StreamConvert start() fail");
                    error = ErrorFactory.getInstance().getError(StreamConvert.getInstance().getLastError());
                    return false;
                }
                if (!(new File(filePathName).exists())){
                    LogFacade.logError("StreamSaver", "StreamConvert start() fail fileNotExist");
                    StreamConvert.getInstance().Stop(transHandle);
                    StreamConvert.getInstance().Release(transHandle);
                    transHandle = -1;
                    error = new ErrorPair("fileNotExist", 110, "file not exists");
                    return false;
                }
                LogFacade.logDebug("StreamSaver", "filePath = " + filePathName);
                LogFacade.logDebug("StreamSaver", "StreamSaverStreamConvert start() succ");
                LogFacade.logDebug("StreamSaver", "StreamSaverStreamConvert start() succ" + " cost "
                        + (System.currentTimeMillis() - startTime));
            }else if(this.streamType == 11 || this.streamType == 2){

                // This callback only logs the output length; it writes nothing.
                StreamConvertCB.OutputDataCB outputDataCB = new StreamConvertCB.OutputDataCB() {
                    @Override
                    public void onOutputData(byte[] data, int byteLenght, int w, int h, byte[] yuv) {
                        LogFacade.logDebug("StreamSaver", "StreamSaverStreamConvert outputDataCB() byteLenght:" + byteLenght);
                    }
                };
                StreamConvert.getInstance()
                        .RegisterOutputDataCB(transHandle, outputDataCB, null);
                StreamConvertCB.DetailDataCB detailDataCB = new StreamConvertCB.DetailDataCB() {
                    @Override
                    public void onDetailData(byte[] data, int length, short outputType, short w, int h, int rate, short cameraType, short colorBit, int[] detailData) {
                        LogFacade.logDebug("StreamSaver", "StreamSaverStreamConvert onDetailData() " + detailData[0]);
                        // A detailData[0] of 1 marks a chunk that replaces the whole target file,
                        // and any other value is appended to the temp file. Both callbacks read
                        // filePath when they run, so setFilePath changes where later chunks go.
                        if(detailData[0] == 1){
                            writeIndexFile(data,length,filePath);
                        }else{
                            writeTempData(data,length,filePath);
                        }
                    }
                };
                StreamConvert.getInstance()
                        .RegisterDetailDataCB(transHandle, detailDataCB, null);

                // Both callbacks are registered before Start, and Start gets null paths because
                // all file writing happens in the callbacks.
                if (!StreamConvert.getInstance().Start(transHandle, null, null)) {
                    StreamConvert.getInstance().Release(transHandle);
                    transHandle = -1;
                    LogFacade.logError("StreamSaver", "StreamConvert start() fail");
                    error = ErrorFactory.getInstance().getError(StreamConvert.getInstance().getLastError());
                    return false;
                }

                LogFacade.logDebug("StreamSaver", "filePath = " + filePathName);
                LogFacade.logDebug("StreamSaver", "StreamSaverStreamConvert start() succ");
                LogFacade.logDebug("StreamSaver", "StreamSaverStreamConvert start() succ" + " cost "
                        + (System.currentTimeMillis() - startTime));
            }
        }
        return true;
    }

    /**
     * 停止流转换
     */
    public boolean stop(FileSavedCallback callback) {
        // The file is reported only after the converter stops, the temp data is merged and the
        // raw stream is closed. A null filePath fails only when a callback is given.
        if (callback != null) {
            if (null == filePath) {
                LogFacade.logError("StreamSaver", "mFilePath = null");
                return false;
            }
        }

        // Without a handle, only an open raw recording can be stopped successfully, and everything
        // else fails with error 7.
        if (-1 == transHandle) {
            if (saveRaw && outputStream != null) {
                closeOutputStream();
                if (callback != null) {
                    //回调后端文件
                    callback.onFileSaved(new File(filePath));
                }
                return true;
            }
            LogFacade.logError("StreamSaver", "mTransHandle = -1");
            error = ErrorFactory.getInstance().getError(7);
            return false;
        }
        // When Stop fails the handle is still released and both streams closed, so nothing stays
        // open. The call returns false without invoking the callback.
        if (!StreamConvert.getInstance().Stop(transHandle)) {
            error = ErrorFactory.getInstance().getError(StreamConvert.getInstance().getLastError());
            StreamConvert.getInstance().Release(transHandle);
            transHandle = -1;
            closeTempFile();
            closeOutputStream();
            return false;
        }
        // After a successful Stop, transHandle is reset only once Release also succeeds.
        if (!StreamConvert.getInstance().Release(transHandle)) {
            error = ErrorFactory.getInstance().getError(StreamConvert.getInstance().getLastError());
            // If Release fails, transHandle keeps its value and no stream is closed or merged.
            return false;
        }
        transHandle = -1;

        // The temp stream is flushed but not closed before the merge, so its buffered bytes are on
        // disk when mergeTempFile reads the file. It is closed afterwards. If the merge throws,
        // the temp file is deleted and its data lost, yet stop goes on to report the target file
        // and return true.
        if(streamType == 11 || streamType == 2){
            if (tempOutputStream != null) {
                try {
                    tempOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                mergeTempFile();
            } catch (IOException e) {
                e.printStackTrace();
                File file = new File(getTempPath());
                if(file.exists()){
                    LogFacade.logInfo("StreamSaver", "tempFileDeleted:" + file.delete());
                }
            }
            closeTempFile();
        }

        // In convert mode outputStream is never opened, so only raw recordings need this close.
        if (saveRaw) {
            closeOutputStream();
        }

        if (callback != null) {
            //回调后端文件
            callback.onFileSaved(new File(filePath));
        }

        return true;
    }

    /**
     * 切换录像文件
     */
    public boolean manualSwitch(String filePathName) {
        // A null or empty name fails with error 7 before the converter is called. The handle is
        // passed as it is, even when it is -1.
        if (TextUtils.isEmpty(filePathName)) {
            error = ErrorFactory.getInstance().getError(7);
            return false;
        }
        if (!StreamConvert.getInstance().ManualSwitch(transHandle, filePathName)) {
            error = ErrorFactory.getInstance().getError(StreamConvert.getInstance().getLastError());
            return false;
        }
        return true;
    }

    /**
     * 判断是否是RTP包
     */
    private boolean isRtpPacket(byte[] dataArray) {
        // Reads byte 8 of the array and treats only the value 4 as RTP, so the array needs at
        // least 9 bytes.
        if (dataArray[8] == 4) {
            return true;
        }
        return false;
    }

    public ErrorPair getError() {
        return error;
    }

    /**
     * stop uses this path to delete the temp file after a failed merge.
     */
    public String getTempPath() {
        return tempPath;
    }

    /**
     * Changes the path that stop reports and the converter callbacks write to, without reopening
     * any stream.
     */
    void setFilePath(String path) {
        this.filePath = path;
    }

    /**
     * Must be set before start3 to pick the mode; inputData and stop read it again, so changing it
     * mid-recording changes their branches.
     */
    public void setSaveRaw(boolean isSave) {
        saveRaw = isSave;
    }
}

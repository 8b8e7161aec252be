package streaminfo

import com.dalsabex.f2module.IFR_INFO

/** Realtime measurement results decoded from an F2 frame header. */
class OutcomeUploadInfo(val uploadInfo: IFR_INFO.IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO) : StreamInfo {
    /** The results under the name the preview reads them by. */
    val info: IFR_INFO.IFR_REALTIME_TM_OUTCOME_UPLOAD_INFO get() = uploadInfo
}

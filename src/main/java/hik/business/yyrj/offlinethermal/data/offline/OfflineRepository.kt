/*
 * Contract for offline thermal picture work: splitting a stored file into picture info, writing
 * regenerated files as new or replacing entries, and running the Olmt processing step. File and
 * processing calls return RxJava Singles, while olmtInit and olmtRelease are plain synchronous
 * calls.
 */
package hik.business.yyrj.offlinethermal.data.offline

import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtInitData
import com.dalsabex.thermallib.OlmtInput
import com.dalsabex.thermallib.OlmtOutput

import hik.common.yyrj.businesscommon.entry.OfflineFileModel

import io.reactivex.Single

interface OfflineRepository {

    fun decomposeOfflineFile(filePath: String): Single<OfflinePicInfoV2>
    fun generateOfflineFile(
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
        thumbImageBuffer: ByteArray
    ): Single<OfflineFileModel>
    fun replaceOfflineFile(
        fileName: String,
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
        thumbImageBuffer: ByteArray
    ): Single<OfflineFileModel>
    fun olmlProcess(
        olmtInput: OlmtInput,
        needIspProcess: Boolean,
        needToUpdateMatrix: Boolean,
        olmtOutput: OlmtOutput
    ): Single<OlmtOutput>
    /**
     * Returns the engine's integer status code directly instead of a Single.
     */
    fun olmtInit(olmtInitData: OlmtInitData): Int
    fun olmtRelease()
}

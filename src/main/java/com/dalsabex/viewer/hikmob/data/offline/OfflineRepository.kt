/*
 * Declares the operations on offline thermal pictures: splitting a file into OfflinePicInfoV2,
 * rebuilding file bytes from it as a new or replacing file with a thumbnail, and running olmt
 * processing, all as RxJava Singles except init and release.
 */
package com.dalsabex.viewer.hikmob.data.offline

import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtInitData
import com.dalsabex.thermallib.OlmtInput
import com.dalsabex.thermallib.OlmtOutput
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import io.reactivex.Single

interface OfflineRepository {
    fun decomposeOfflineFile(filePath:String):Single<OfflinePicInfoV2>
    fun generateOfflineFile(filePath: String, offlinePicInfo: OfflinePicInfoV2, thumbImageBuffer:ByteArray):Single<OfflineFileModel>
    fun replaceOfflineFile(
        fileName: String,
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
        thumbImageBuffer: ByteArray
    ): Single<OfflineFileModel>
    fun olmlProcess(olmtInput: OlmtInput,needIspProcess:Boolean,needToUpdateMatrix:Boolean): Single<OlmtOutput>
    fun olmtInit(olmtInitData: OlmtInitData): Boolean
    fun olmtRelease()

}

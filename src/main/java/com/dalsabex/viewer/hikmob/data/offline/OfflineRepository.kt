package com.dalsabex.viewer.hikmob.data.offline

import com.dalsabex.thermallib.OfflinePicInfoV2
import com.dalsabex.thermallib.OlmtInitData
import com.dalsabex.thermallib.OlmtInput
import com.dalsabex.thermallib.OlmtOutput
import hik.common.yyrj.businesscommon.entry.OfflineFileModel
import re.n_2

interface OfflineRepository {
    fun decomposeOfflineFile(filePath:String):n_2<OfflinePicInfoV2>
    /**
     * generateOfflineFile saves under a new default name. replaceOfflineFile overwrites filePath
     * and then renames it with a fresh timestamp.
     */
    fun generateOfflineFile(filePath: String, offlinePicInfo: OfflinePicInfoV2, thumbImageBuffer:ByteArray):n_2<OfflineFileModel>
    fun replaceOfflineFile(
        fileName: String,
        filePath: String,
        offlinePicInfo: OfflinePicInfoV2,
        thumbImageBuffer: ByteArray
    ): n_2<OfflineFileModel>
    fun olmlProcess(olmtInput: OlmtInput,needIspProcess:Boolean,needToUpdateMatrix:Boolean): n_2<OlmtOutput>
    fun olmtInit(olmtInitData: OlmtInitData): Boolean
    fun olmtRelease()

}

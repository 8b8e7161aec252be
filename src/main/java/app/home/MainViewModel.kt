/*
 * Copies bundled model assets into app storage, records their paths in DeviceManager, fetches the
 * current privacy document and holds two picture-change flags. copyModel runs copyModelFile on the
 * IO dispatcher for each model name, then posts true to modelsReady once the DeviceManager paths
 * have been assigned. getPrivacy turns repository results into a flow of Privacy or null, and
 * isPrivacyOutdated compares such a value with the version stored in BusinessCommon.
 */
package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Result2
import app.context2.AppContextHolder
import app.media.BIOTool
import app.media.StorageUtil
import app.privacy.PrivacyNetwork
import app.thermal2.ModelFiles
import app.usb.DeviceManager
import hik.common.sight.businesscommon.networkmodule.datacenter.repository.DataCenterRepository
import hik.common.sight.businesscommon.networkmodule.datacenter.repository.Privacy
import hik.common.yyrj.businesscommon.BusinessCommon
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val COMMON_CONFIG: BusinessCommon = BusinessCommon.instance

    private val repository = DataCenterRepository(PrivacyNetwork.getDataCenterApi())

    companion object {}

    private val _modelsReady = MutableLiveData<Boolean>()
    val modelsReady: LiveData<Boolean> = _modelsReady

    /**
     * The destination is <external files dir>/F2Module/<modelName>, and that path is returned
     * whether or not the copy succeeded.
     */
    private fun copyModelFile(modelName: String): String {
        val context = AppContextHolder.getAppContext()
        val modelFilePath = StringBuilder().apply {
            append(StorageUtil.getExternalFilesDirPath(context))
            append(File.separator)
            append("F2Module")
            append(File.separator)
            append(modelName)
        }.toString()

        try {
            BIOTool.copyAsset(context, modelName, modelFilePath, false)
        } catch (e: Exception) {
            // A missing model asset is ignored
        }
        return modelFilePath
    }

    fun copyModel() {
        // Launch a coroutine in the [viewModelScope]
        viewModelScope.launch(Dispatchers.IO) {
            fun resolveModelPath(modelName: String): String = copyModelFile(modelName)

            // Assigns three DeviceManager paths in order; the fourth model is copied only for its
            // side effect.
            DeviceManager.run {
                realtimeModel = resolveModelPath(ModelFiles.getRealtimeModel())
                model_1DANG = resolveModelPath(ModelFiles.`get1DangModel`())
                model_2DANG = resolveModelPath(ModelFiles.`get2DangModel`())

                // Only copied; the resulting path is not stored
                resolveModelPath(ModelFiles.getOffline192Model())
            }

            // postValue is required because this runs off the main thread; the value is posted
            // after all four copies, including any whose exception was swallowed.
            _modelsReady.postValue(true)
        }
    }

    fun getPrivacy():Flow<Privacy?> = channelFlow {
        // Success sends its data, Failure sends null and Idle sends nothing; collectLatest cancels
        // handling of an older result when a newer one arrives.
        repository.getCurrentVersion("viewer","Privacy").collectLatest {
            when (it) {
                is Result2.Success -> {
                    send(it.data)
                }

                is Result2.Failure -> {
                    send(null)
                }

                is Result2.Idle -> {

                }
            }
        }
    }

    /** Set when a picture shown in the viewer was deleted or edited elsewhere; the viewer reloads it and clears the flag. */
    private var pictureDeleted = false
    private var pictureEdited = false

    fun isPictureDeleted(): Boolean = pictureDeleted

    fun setPictureDeleted(deleted: Boolean) {
        pictureDeleted = deleted
    }

    fun isPictureEdited(): Boolean = pictureEdited

    fun setPictureEdited(edited: Boolean) {
        pictureEdited = edited
    }

    fun isPrivacyOutdated(privacy: Privacy?): Boolean {
        // A null privacy never counts as outdated; otherwise a stored version of 3 and a fetched
        // version of 4 gives true, while equal versions give false.
        return privacy != null && privacy.version > COMMON_CONFIG.getPrivacyVer()
    }
}

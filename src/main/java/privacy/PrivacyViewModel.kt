/*
 * Fetches the current "viewer" privacy policy version from a data-center repository and copies it
 * into BusinessCommon.privacyVersion, but only when ThermalSettings reports overseas. getPrivacy
 * turns the repository's Result2 stream into Privacy values, caching policyUrl and version along
 * the way, sending null on failure and nothing on Idle. setCurrentVersion collects that stream on
 * IO and stores the version for a logged-in user. syncVersion can later apply the cached version.
 */
package privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.Result2
import app.privacy.PrivacyNetwork
import app.thermal2.ThermalSettings
import hik.common.sight.businesscommon.networkmodule.datacenter.repository.DataCenterRepository
import hik.common.sight.businesscommon.networkmodule.datacenter.repository.Privacy
import hik.common.yyrj.businesscommon.BusinessCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PrivacyViewModel : ViewModel() {
    companion object {}

    private val repository = DataCenterRepository(PrivacyNetwork.getDataCenterApi())
    var version: Long = 0
    var policyUrl: String = ""

    fun setCurrentVersion() {
        if (ThermalSettings.isOverseas()) {
            viewModelScope.launch(Dispatchers.IO) {
                // collectLatest cancels the handling of an earlier value when a newer one arrives.
                getPrivacy().collectLatest {
                    "setCurrentVersion: $it"
                    it?.let {
                        // When nobody is logged in the value is not written here, though the
                        // version field still keeps it for syncVersion.
                        if (BusinessCommon.instance.isLogin) {
                            BusinessCommon.instance.privacyVersion = it.version
                        }
                    }
                }
            }
        }
    }

    fun syncVersion() {
        // version stays 0 until a Success arrives, so before that nothing is written.
        if (ThermalSettings.isOverseas() && version != 0L) {
            BusinessCommon.instance.privacyVersion = version
        }
    }

    private fun getPrivacy(): Flow<Privacy?> = channelFlow {
        repository.getCurrentVersion("viewer", "Privacy").collectLatest {
            when (it) {
                is Result2.Success -> {
                    "getPrivacy: ${it.data}"
                    // A null policyUrl is stored as an empty string.
                    policyUrl = it.data.policyUrl ?: ""
                    version = it.data.version
                    send(it.data)
                }
                is Result2.Failure -> {
                    "getPrivacy: ${it.code}"
                    // The null sent here is skipped by the let in setCurrentVersion.
                    send(null)
                }
                is Result2.Idle -> {
                }
            }
        }
    }
}

/*
 * Contract for fetching a channel's camera abilities by user ID and channel number, either as
 * LiveData or through a call that returns nothing.
 */
package hik.common.yyrj.businesscommon.login.deviceability

import androidx.lifecycle.LiveData
import hik.common.yyrj.businesscommon.data.DataResource
import hik.common.yyrj.businesscommon.data.Event
import hik.common.yyrj.businesscommon.login.deviceability.xmldao.CAMERAPARA

interface DeviceAbilityRepo {

    fun getDeviceAbility(userID: Int, channelNo: Int): LiveData<Event<DataResource<CAMERAPARA>>>

    fun getDeviceAbilityTest(userID: Int, channelNo: Int)
}

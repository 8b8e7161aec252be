/*
 * Turns a device model into the look of one device list card, and switches the device fragment
 * between its empty and filled layouts. bindDevice reads readiness and connection status from
 * ThermalSettings and the upgrade need from DeviceUpgradeRepository. It then sets texts, icons,
 * enabled flags and the spacing of the action row, and ends with a status-label pass that
 * overrides some earlier choices. For deviceType "2", the preview button is enabled by a delayed
 * callback that first checks a serial-based view tag, so a recycled holder now bound to another
 * device is left alone. fragmentConfigurator holds the system-UI setup that is applied to a
 * fragment.
 */
package app.home

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import app.android.ext.setStartDrawable
import app.context2.AppContextHolder
import app.device3.DeviceImageLoader
import app.devicesearch.ui.DeviceListAdapter
import app.media.DensityUtil
import app.thermal3.fragmentViewModel
import app.thermal2.ThermalSettings
import app.ui2.setDrawableTop
import app.upgrade3.DeviceUpgradeRepository
import com.guardExpert.thgStart.R
import com.hikvision.thermal.BuildConfig
import com.hikvision.thermal.databinding.FragmentDeviceBinding
import com.hikvision.thermal.databinding.ListItemDeviceBinding
import hik.common.yyrj.businesscommon.data.DeviceInfoModel
import hik.common.yyrj.businesscommon.data.SystemUI

object DeviceItemBinder {

    /**
     * The default builds a SystemUI from a light grey color, white and three true flags, and hands
     * it to the fragment's view model. Because the setter is private, only this object can replace
     * it.
     */
    var fragmentConfigurator: (Fragment) -> Unit = { fragment ->
        val systemUI = SystemUI(
            "#F7F7F7".toColorInt(),
            Color.WHITE,
            true,
            true,
            true
        )
        fragment.fragmentViewModel().updateSystemUI(systemUI)
    }
        private set

    fun bindDevice(holder: DeviceListAdapter.DeviceViewHolder, position: Int, deviceInfoModel: DeviceInfoModel) {
        val index = holder.bindingAdapterPosition
        val binding = holder.binding
        binding.tvDeviceName.text = getDeviceDisplayName(deviceInfoModel)
        binding.tvDeviceModel.text = deviceInfoModel.deviceModel

        val thermalSettings = ThermalSettings
        // This is null when ThermalSettings has no status for this serial; the branches below
        // treat null like any status other than 2 or 3.
        val deviceStatus = thermalSettings.getDeviceStatus(deviceInfoModel.serialNumber)
        val isDeviceReady = thermalSettings.isDeviceReady(deviceInfoModel.serialNumber)

        // Devices that are not ready get a partly transparent white overlay on their image; ready
        // devices get a fully transparent one.
        val imgBgColor = if (isDeviceReady) {
            "#00FFFFFF"
        } else {
            "#B3FFFFFF"
        }
        binding.ivDeviceImage.foreground = imgBgColor.toColorInt().toDrawable()
        DeviceImageLoader.loadDeviceImage(binding.ivDeviceImage, deviceInfoModel)

        if (isDeviceReady) {
            binding.tvDeviceStatus.setStartDrawable(R.drawable.shape_icon_status_connected)
            binding.tvDeviceStatus.setText(R.string.Connected)
            binding.flDeviceConnect.visibility = View.GONE
            binding.tvPreview.setDrawableTop(R.drawable.home_icon_preview_nor)
            binding.tvGallery.setDrawableTop(R.drawable.home_icon_remoteablum)
            binding.tvUpgrade.setDrawableTop(R.drawable.home_icon_deviceupdate)
            binding.tvUpgrade.setEnabled(true)
        } else {
            binding.tvDeviceStatus.setStartDrawable(R.drawable.shape_icon_status_disconnect)
            // For deviceType "2", the status line asks the user to open OTG and the connect area
            // stays hidden; other types show the connect area, with its text picked from
            // deviceStatus.
            if (deviceInfoModel.deviceType == "2") {
                binding.tvDeviceStatus.setText(R.string.DeviceNeedOpenOTG)
                binding.flDeviceConnect.visibility = View.GONE
            } else {
                binding.tvDeviceStatus.setText(R.string.DeviceDisconnect)
                binding.flDeviceConnect.visibility = View.VISIBLE
                // Status 2 shows the connecting text and 3 shows the connect-failed text; any
                // other value, or null, shows the ConnectedDevices text, so for example status 5
                // falls to that last case.
                if (deviceStatus != null) {
                    if (deviceStatus == 2) {
                        binding.tvDeviceConnect.text =
                            AppContextHolder.getAppContext().getText(R.string.DeviceConnecting)
                    } else if (deviceStatus == 3) {
                        binding.tvDeviceConnect.text =
                            AppContextHolder.getAppContext().getText(R.string.DeviceConnectFailedAndAdd)
                    } else {
                        binding.tvDeviceConnect.text =
                            AppContextHolder.getAppContext().getText(R.string.ConnectedDevices)
                    }
                } else {
                    binding.tvDeviceConnect.text =
                        AppContextHolder.getAppContext().getText(R.string.ConnectedDevices)
                }
            }
            // Preview and gallery switch to their disabled icons, while upgrade keeps the same
            // icon and stays enabled in both branches.
            binding.tvPreview.setDrawableTop(R.drawable.home_icon_preview_dis)
            binding.tvGallery.setDrawableTop(R.drawable.home_icon_remoteablum_dis)
            binding.tvUpgrade.setDrawableTop(R.drawable.home_icon_deviceupdate)
            binding.tvUpgrade.setEnabled(true)
        }

        // The new-version badge depends only on the upgrade repository, not on whether the device
        // is ready.
        val needUpgrade = DeviceUpgradeRepository.isDeviceNeedUpgrade(deviceInfoModel)
        binding.tvUpgradeNew.visibility = if (needUpgrade) {
            View.VISIBLE
        } else {
            View.GONE
        }

        //状态设置图标
        binding.tvDeviceName.setEnabled(isDeviceReady)
        binding.ivDeviceImage.setEnabled(isDeviceReady)
        binding.tvDeviceModel.setEnabled(isDeviceReady)

        val isSupportRemoteGallery = deviceInfoModel.supportRemoteGallery

        if (deviceInfoModel.deviceType == "2") {
            // Mobile devices get preview enabled after a delay, if the view still shows the same device
            binding.tvPreview.isEnabled = false
            // The tag is rewritten on every bind, in both branches. If the holder is rebound to
            // another serial or to a non-"2" device within the 1000 ms delay, refreshMobilePreview
            // sees a different tag and leaves the button as it is.
            val tag: String = "TAG_MOBILE" + deviceInfoModel.serialNumber
            binding.tvPreview.tag = tag
            binding.tvPreview.postDelayed(
                { refreshMobilePreview(binding, deviceInfoModel, isDeviceReady) }, 1000
            )
        } else {
            binding.tvPreview.tag = "TAG_THERMAL" + deviceInfoModel.serialNumber
            binding.tvPreview.isEnabled = isDeviceReady
        }
        binding.tvGallery.isEnabled = isDeviceReady
        // Gallery is the only action whose visibility this method changes, so it alone can change
        // the count below.
        binding.tvGallery.visibility = if (isSupportRemoteGallery) View.VISIBLE else View.GONE
        // Counts how many of the four actions are visible; for example, preview, upgrade and
        // setting visible with gallery hidden gives 3, which selects 30 dp edge margins and
        // CHAIN_SPREAD_INSIDE.
        val visibleActionCount = (if (binding.tvPreview.visibility == View.VISIBLE) 1 else 0) +
                (if (binding.tvGallery.visibility == View.VISIBLE) 1 else 0) +
                (if (binding.tvUpgrade.visibility == View.VISIBLE) 1 else 0) +
                (if (binding.tvDeviceSetting.visibility == View.VISIBLE) 1 else 0)

        // The existing layout params objects are edited in place; the casts throw a
        // ClassCastException if either view's params are not ConstraintLayout params.
        val previewParams = binding.tvPreview.layoutParams as ConstraintLayout.LayoutParams
        val deviceSettingParams = binding.tvDeviceSetting.layoutParams as ConstraintLayout.LayoutParams

        // Two or fewer visible actions get 10 dp edge margins with CHAIN_SPREAD.
        if (visibleActionCount <= 2) {
            previewParams.leftMargin = DensityUtil.dpToPx(10)
            deviceSettingParams.rightMargin = DensityUtil.dpToPx(10)
            previewParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD
        } else if (visibleActionCount >= 3) {
            previewParams.leftMargin = DensityUtil.dpToPx(30)
            deviceSettingParams.rightMargin = DensityUtil.dpToPx(30)
            previewParams.horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_SPREAD_INSIDE
        }

        // The register link shows only for an unregistered device in overseas mode; a registered
        // device, or non-overseas mode, hides it.
        binding.tvRegister.visibility = if (deviceInfoModel.isRegister || !thermalSettings.isOverseas()) View.GONE else View.VISIBLE
        // Sets the same start drawable for every state, replacing the connected or disconnected
        // icon chosen earlier.
        binding.tvDeviceStatus.setStartDrawable(R.drawable.transform_device)
        // Resets the image foreground to fully transparent for every state, after the
        // readiness-based overlay set earlier.
        binding.ivDeviceImage.foreground = "#00FFFFFF".toColorInt().toDrawable()
        // In this final status-label pass, a ready device gets a green rounded background with
        // white text; the top background image is the same in both branches.
        if (isDeviceReady) {
            binding.tvDeviceStatus.setBackgroundResource(R.drawable.gree_10dp_corner_bg)
            binding.tvDeviceStatus.setTextColor(binding.tvDeviceConnect.context.getResources().getColor(com.dalsabex.thermallib.R.color.white))
            binding.tvDeviceStatus.visibility = View.VISIBLE
            binding.deviceTopBg.setImageResource(R.drawable.home_img_unconnect_bg)
        } else {
            binding.deviceTopBg.setImageResource(R.drawable.home_img_unconnect_bg)
            if (deviceInfoModel.deviceType == "2") {
                binding.tvDeviceStatus.setTextColor(binding.tvDeviceConnect.context.getResources().getColor(R.color.manual_login_confirm_btn_bg))
                binding.tvDeviceStatus.setBackgroundResource(R.drawable.white_10dp_corner_bg)
            } else {
                // For a disconnected device that is not type "2", the status label ends up hidden;
                // only a later bind of a ready device makes it visible again.
                binding.tvDeviceStatus.setText(R.string.DeviceDisconnect)
                binding.tvDeviceStatus.visibility = View.GONE
            }
        }
    }

    fun updateEmptyState(binding: FragmentDeviceBinding, isEmpty: Boolean) {
        // When the list is empty, the tips show, pull-to-refresh is disabled, the list becomes
        // INVISIBLE (so it keeps its layout space) and the toolbar title is cleared.
        if (isEmpty) {
            binding.tvEmptyTip.visibility = View.VISIBLE
            binding.ivEmptyTip.visibility = View.VISIBLE
            binding.swipeRefreshLayout.isEnabled = false
            binding.rvList.visibility = View.INVISIBLE
            binding.toolbar.title =  ""
        } else {
            binding.tvEmptyTip.visibility = View.GONE
            binding.ivEmptyTip.visibility = View.GONE
            binding.swipeRefreshLayout.isEnabled = true
            binding.rvList.visibility = View.VISIBLE

            // When the list has items, the fixed Chinese title appears only in non-overseas
            // builds; overseas builds keep the title empty.
            if (!BuildConfig.isOverseasVersion) {
                binding.toolbar.title = "设备"
            } else {
                binding.toolbar.title = ""
            }
        }
    }

    fun getDeviceDisplayName(model: DeviceInfoModel): String {
        // Falls back to deviceName only when the alias is an empty string; for example, an alias
        // of "" with the name "X1" gives "X1".
        return model.deviceAliasName.ifEmpty { model.deviceName }
    }

    private fun refreshMobilePreview(
        binding: ListItemDeviceBinding,
        data: DeviceInfoModel,
        isDeviceOnline: Boolean
    ) {
        // This runs on the UI thread after the delay; the tag check skips the update if the view
        // has since been bound to a different device.
        if (binding.tvPreview.tag == "TAG_MOBILE" + data.serialNumber) {
            binding.tvPreview.isEnabled = isDeviceOnline
        }
    }
}

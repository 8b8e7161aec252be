/*
 * Holds layout ids of the device-upgrade screens from com.guardExpert.thgStart.R; every constant
 * points at a layout whose resource name starts with device_upgrade_fragment_.
 */
package app.upgrade4;

import com.guardExpert.thgStart.R;

/**
 * Layout ids of the upgrade screens, from R (the layouts are named after their bindings).
 */
public final class LayoutIds {

    /**
     * deviceUpgradeFragment and device_upgrade_fragment_device_upgrade hold the same id, so either
     * name inflates the same layout.
     */
    public static final int deviceUpgradeFragment = R.layout.device_upgrade_fragment_device_upgrade;

    public static final int device_upgrade_fragment_device_upgrade = R.layout.device_upgrade_fragment_device_upgrade;

    public static final int dialogBottomSheetLeftRight = R.layout.device_upgrade_fragment_dialog_bottom_sheet_left_right;

    public static final int dialogBottomSheetProgress = R.layout.device_upgrade_fragment_dialog_bottom_sheet_progress;

    public static final int dialogBottomSheetUpDown = R.layout.device_upgrade_fragment_dialog_bottom_sheet_up_down;

    public static final int dialogTip = R.layout.device_upgrade_fragment_dialog_tip;

    public static final int onlineThermalDeviceUpgrade = R.layout.device_upgrade_fragment_online_thermal_device_upgrade;

    private LayoutIds() {
    }
}

/*
 * Maps names to int string-resource IDs: shared abc_, search and status entries plus a contiguous
 * block of service_hcnet_kError fields, one per named error condition. Every field is a static
 * final int, so Java copies each value into the code that reads it, and a changed value reaches
 * that code only when it is rebuilt. Values ascend in name order across the whole class, from
 * 2131953254 up to 2131953576.
 */
package hik.pm.service.hcnetsdk.extensions;

public final class R$string {
    /**
     * These abc_ values equal the matching fields in hik.pm.frame.gaia.extensions.R$string, so
     * reading a field from either class yields the same ID.
     */
    public static final int abc_action_bar_home_description = 2131953254;
    public static final int abc_action_bar_up_description = 2131953255;
    public static final int abc_action_menu_overflow_description = 2131953256;
    public static final int abc_action_mode_done = 2131953257;
    public static final int abc_activity_chooser_view_see_all = 2131953258;
    public static final int abc_activitychooserview_choose_application = 2131953259;
    public static final int abc_capital_off = 2131953260;
    public static final int abc_capital_on = 2131953261;
    /**
     * The values jump from 2131953261 to 2131953272 here. The IDs 2131953262 to 2131953271, which
     * the gaia extensions class gives to abc_menu_*_shortcut_label and abc_prepend_shortcut_label,
     * have no field in this class.
     */
    public static final int abc_search_hint = 2131953272;
    public static final int abc_searchview_description_clear = 2131953273;
    public static final int abc_searchview_description_query = 2131953274;
    public static final int abc_searchview_description_search = 2131953275;
    public static final int abc_searchview_description_submit = 2131953276;
    public static final int abc_searchview_description_voice = 2131953277;
    public static final int abc_shareactionprovider_share_with = 2131953278;
    public static final int abc_shareactionprovider_share_with_application = 2131953279;
    public static final int abc_toolbar_collapse_description = 2131953280;
    /**
     * Equals search_menu_title in the gaia extensions class. The next block starts four higher, at
     * 2131953508.
     */
    public static final int search_menu_title = 2131953504;
    /**
     * Sixty consecutive IDs, 2131953508 through 2131953567, run from service_hcnet_kErrorAPIMax to
     * service_hcnet_kErrorZoneFaultStatus in name order. Because there are no gaps, subtracting
     * 2131953508 from a value gives the field's zero-based position in this list. For example,
     * service_hcnet_kErrorDeviceOffline is 2131953523, which is position 15.
     */
    public static final int service_hcnet_kErrorAPIMax = 2131953508;
    public static final int service_hcnet_kErrorAlreadyActivate = 2131953509;
    public static final int service_hcnet_kErrorArmedStatus = 2131953510;
    public static final int service_hcnet_kErrorBeAssociatedByPublicSubSystem = 2131953511;
    public static final int service_hcnet_kErrorBypassStatus = 2131953512;
    public static final int service_hcnet_kErrorChannelError = 2131953513;
    public static final int service_hcnet_kErrorCommandTimeout = 2131953514;
    public static final int service_hcnet_kErrorControlLockFailed = 2131953515;
    public static final int service_hcnet_kErrorDdnsDevOffline = 2131953516;
    public static final int service_hcnet_kErrorDdnsInterError = 2131953517;
    public static final int service_hcnet_kErrorDetectorDisconnect = 2131953518;
    public static final int service_hcnet_kErrorDetectorInTamper = 2131953519;
    public static final int service_hcnet_kErrorDetectorRegisterdByOtherPu = 2131953520;
    public static final int service_hcnet_kErrorDetectorRegisteredByOtherZone = 2131953521;
    public static final int service_hcnet_kErrorDeviceNotExist = 2131953522;
    public static final int service_hcnet_kErrorDeviceOffline = 2131953523;
    public static final int service_hcnet_kErrorDeviceTimeout = 2131953524;
    public static final int service_hcnet_kErrorDisabledModuleStatus = 2131953525;
    public static final int service_hcnet_kErrorDvrVoiceOpened = 2131953526;
    public static final int service_hcnet_kErrorExceedsAssociateSubSystemNum = 2131953527;
    public static final int service_hcnet_kErrorExpansionBusShortCircuit = 2131953528;
    public static final int service_hcnet_kErrorEzvizTokenInvaild = 2131953529;
    public static final int service_hcnet_kErrorGettingTriggers = 2131953530;
    public static final int service_hcnet_kErrorGettingZones = 2131953531;
    public static final int service_hcnet_kErrorIsCallingNow = 2131953532;
    public static final int service_hcnet_kErrorLockDeviceBusy = 2131953533;
    public static final int service_hcnet_kErrorLockPasswordWrong = 2131953534;
    public static final int service_hcnet_kErrorMaxUserNum = 2131953535;
    public static final int service_hcnet_kErrorNameExist = 2131953536;
    public static final int service_hcnet_kErrorNetworkConnectFail = 2131953537;
    public static final int service_hcnet_kErrorNetworkSendError = 2131953538;
    public static final int service_hcnet_kErrorNoCalling = 2131953539;
    public static final int service_hcnet_kErrorNoEnoughPri = 2131953540;
    public static final int service_hcnet_kErrorNoOperation = 2131953541;
    public static final int service_hcnet_kErrorNoResource = 2131953542;
    public static final int service_hcnet_kErrorNoSupport = 2131953543;
    public static final int service_hcnet_kErrorNotActivate = 2131953544;
    public static final int service_hcnet_kErrorNotSupportModModuleAddr = 2131953545;
    public static final int service_hcnet_kErrorNotSupportOperateZone = 2131953546;
    public static final int service_hcnet_kErrorOperNoPermit = 2131953547;
    public static final int service_hcnet_kErrorOutdoorCommunication = 2131953548;
    public static final int service_hcnet_kErrorOverMaxLink = 2131953549;
    public static final int service_hcnet_kErrorPasswordError = 2131953550;
    public static final int service_hcnet_kErrorProgramModeStatus = 2131953551;
    public static final int service_hcnet_kErrorPublicSubSystemAssociateSelf = 2131953552;
    public static final int service_hcnet_kErrorPwdConflict = 2131953553;
    public static final int service_hcnet_kErrorReceiveError = 2131953554;
    public static final int service_hcnet_kErrorReceiveTimeout = 2131953555;
    public static final int service_hcnet_kErrorRegistingModule = 2131953556;
    public static final int service_hcnet_kErrorRoomNoUndefined = 2131953557;
    public static final int service_hcnet_kErrorSameEventType = 2131953558;
    public static final int service_hcnet_kErrorSearchingModule = 2131953559;
    public static final int service_hcnet_kErrorSystemLocked = 2131953560;
    public static final int service_hcnet_kErrorTransferDataError = 2131953561;
    public static final int service_hcnet_kErrorUnOwned = 2131953562;
    public static final int service_hcnet_kErrorUnopenRemoteLockFuncation = 2131953563;
    public static final int service_hcnet_kErrorUnregisteredModule = 2131953564;
    public static final int service_hcnet_kErrorWalkTestModeStatus = 2131953565;
    public static final int service_hcnet_kErrorZoneAlarmStatus = 2131953566;
    public static final int service_hcnet_kErrorZoneFaultStatus = 2131953567;
    /**
     * Last and highest value in the class, matching status_bar_notification_info_overflow in the
     * gaia extensions class.
     */
    public static final int status_bar_notification_info_overflow = 2131953576;

    /**
     * Private constructor: the class only holds constants and never has an instance.
     */
    private R$string() {
    }
}

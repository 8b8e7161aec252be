/*
 * Maps each listed string name to one int identifier, stored as public static final int constants
 * in a final class that cannot be instantiated. Callers read a field and pass its number on
 * wherever an int string identifier is expected. The fields hold no shared state and need no call
 * order, since there are no methods besides the private constructor. Values rise with every field
 * in declaration order, and every number appears only once, so any two fields can be told apart by
 * value.
 */
package hik.common.yyrj.businesscommon;

/**
 * Marked final and given only a private constructor, so the type exists purely as a holder for its
 * static fields: it cannot be subclassed or instantiated, and every use is a read of a field such
 * as Alarm or Celsius.
 */
public final class R$string {
  /**
   * Every initializer in this table is a constant expression on a static final int, so the Java
   * compiler copies the number into each class that reads the field. Changing a value here
   * therefore reaches callers only after they are recompiled, and stale compiled callers keep the
   * old number. This first field also carries the lowest value in the table.
   */
  public static final int AGC = 2131951616;
  
  public static final int AGMFirmwareVersion = 2131951617;
  
  public static final int About = 2131951618;
  
  public static final int AccurateTemp = 2131951619;
  
  public static final int AccurateTemperatureMeasurementOnRealtimeScreen = 2131951620;
  
  public static final int AcousticCamera = 2131951621;
  
  public static final int Activate = 2131951622;
  
  public static final int ActivateDevice = 2131951623;
  
  public static final int AddDevice = 2131951624;
  
  public static final int AddDeviceAfterEnableBLE = 2131951625;
  
  public static final int AddingADevice = 2131951626;
  
  public static final int AdjustEmissivityAndTempRange = 2131951627;
  
  public static final int AdjustSharpness = 2131951628;
  
  public static final int AfterAllowYouCanExportPersonInfo = 2131951629;
  
  public static final int AfterDownloadingTheUpgradePackageItWillTakeSeveralMinutesToUpgradeTheEquipmentAndGenerateAboutMTrafficDoYouWantToUpgradeTheEquipmentImmediately = 2131951630;
  
  public static final int AfterOpeningTheFirstDeviceWillBeAutomaticallyLoggedInEachTime = 2131951631;
  
  public static final int AfterOpeningTheFirstTemperatureMeasuringDeviceWillBeAutomaticallyLoggedInEachTime = 2131951632;
  
  public static final int AfterSalesContact = 2131951633;
  
  public static final int AfterSalesSupport = 2131951634;
  
  public static final int AgreedAndSetting = 2131951635;
  
  public static final int AgreedTo = 2131951636;
  
  public static final int Alarm = 2131951637;
  
  public static final int AlarmSettingTemperatnPdSwjsr = 2131951638;
  
  public static final int AlarmThreshold = 2131951639;
  
  public static final int AlarmTime = 2131951640;
  
  public static final int AlartShock = 2131951641;
  
  public static final int AlartVoice = 2131951642;
  
  public static final int All = 2131951643;
  
  public static final int AllPictures = 2131951644;
  
  public static final int AllRegistereddmxKcDnIYM = 2131951645;
  
  public static final int AllTypes = 2131951646;
  
  public static final int AmbElvbEB = 2131951647;
  
  public static final int AmbientTemperatureRange146210 = 2131951648;
  
  public static final int AmbientTemperatureRange174372 = 2131951649;
  
  public static final int AmbientTemperatureRange9999 = 2131951650;
  
  public static final int AmbientTemperatureSetting = 2131951651;
  
  public static final int AnExistingDeviceConnectedConnectingDeviceWillDisconnect = 2131951652;
  
  public static final int AndCold = 2131951653;
  
  public static final int Annotation = 2131951654;
  
  public static final int AppealCheckNotPass = 2131951655;
  
  public static final int AppealCommit = 2131951656;
  
  public static final int ApplicationLogOutputTo = 2131951657;
  
  public static final int ApplicationVersion = 2131951658;
  
  public static final int ApplyPermissionObtainCamera = 2131951659;
  
  public static final int AreYouSureThatAllAlaOPLLFnWG = 2131951660;
  
  public static final int AreYouSureToClearAllWExAyIMJ = 2131951661;
  
  public static final int AreYouSureToDeleteDevice = 2131951662;
  
  public static final int AreYouSureToDeleteThYSllGIEq = 2131951663;
  
  public static final int AreYouSureToDeleteTheSelectedItem = 2131951664;
  
  public static final int AreYouSureYouNeedToRbLWKJSqs = 2131951665;
  
  public static final int ArriveTheEndOfList = 2131951666;
  
  public static final int AskForMicrophoneAuthorityTitle = 2131951667;
  
  public static final int AuthorityApplyCamera = 2131951668;
  
  public static final int AuthorityApplyCameraReason1 = 2131951669;
  
  public static final int AuthorityApplyCameraReason2 = 2131951670;
  
  public static final int AuthorityApplyCameraReason3 = 2131951671;
  
  public static final int AuthorityApplyCameraReason4 = 2131951672;
  
  public static final int AuthorityApplyCameraReason5 = 2131951673;
  
  public static final int AuthorityApplyCloseTip = 2131951674;
  
  public static final int AuthorityApplyMicrophoneReason1 = 2131951675;
  
  public static final int AuthorityApplyPhotoReason1 = 2131951676;
  
  public static final int AuthorityApplyPhotoReason2 = 2131951677;
  
  public static final int AuthorityApplyPosition = 2131951678;
  
  public static final int AuthorityApplyPositionScene = 2131951679;
  
  public static final int AuthorityApplyReasonTitle1 = 2131951680;
  
  public static final int AuthorityApplyReasonTitle2 = 2131951681;
  
  public static final int AuthorityApplyReasonTitle3 = 2131951682;
  
  public static final int AuthorityApplyReasonTitle4 = 2131951683;
  
  public static final int AuthorityApplyReasonTitle5 = 2131951684;
  
  public static final int AuthorityApplyStore = 2131951685;
  
  public static final int AuthorityApplyStoreReason1 = 2131951686;
  
  public static final int AuthorityApplyStoreReason2 = 2131951687;
  
  public static final int AuthorityApplyStoreReason4 = 2131951688;
  
  public static final int AuthorityApplyyPositionReason1 = 2131951689;
  
  public static final int AuthorityApplyyPositionReason2 = 2131951690;
  
  public static final int Auto = 2131951691;
  
  public static final int AutoConnectNeedPermission = 2131951692;
  
  public static final int AutomaticModeQ4K96OCH = 2131951693;
  
  public static final int AutomaticallyLogOnToTheFirstDevice = 2131951694;
  
  public static final int Average = 2131951695;
  
  public static final int BLEAddDevice = 2131951696;
  
  public static final int BLEAfterAgree = 2131951697;
  
  public static final int BLEBatteryAlarm = 2131951698;
  
  public static final int BLEBatteryAlarm10 = 2131951699;
  
  public static final int BLEBatteryAlarm20 = 2131951700;
  
  public static final int BLEBatteryAlarm5 = 2131951701;
  
  public static final int BLEBatteryLower15 = 2131951702;
  
  public static final int BLEBatteryLower20 = 2131951703;
  
  public static final int BLEBatteryLower5 = 2131951704;
  
  public static final int BLEBatteryLowerAlarm = 2131951705;
  
  public static final int BLEEnabled = 2131951706;
  
  public static final int BLEHelperMethondDescroptionFour = 2131951707;
  
  public static final int BLEHelperMethondDescroptionOne = 2131951708;
  
  public static final int BLEHelperMethondDescroptionTWOBeforeS = 2131951709;
  
  public static final int BLEHelperMethondDescroptionThree = 2131951710;
  
  public static final int BLEHelperMethondDescroptionTwo = 2131951711;
  
  public static final int BLEHelperMethondFour = 2131951712;
  
  public static final int BLEHelperMethondOne = 2131951713;
  
  public static final int BLEHelperMethondThree = 2131951714;
  
  public static final int BLEHelperMethondTwo = 2131951715;
  
  public static final int BLEMethodOneTipOne = 2131951716;
  
  public static final int BLEMethodOneTipTwo = 2131951717;
  
  public static final int BLEPermission = 2131951718;
  
  public static final int BLEPermissionRequest = 2131951719;
  
  public static final int BLESearchingDeviceTips = 2131951720;
  
  public static final int BelowTheTemperatureValueOnThePictureWillBeShownInBlue = 2131951721;
  
  public static final int BlackHot = 2131951722;
  
  public static final int BleSettingPermissionTitle = 2131951723;
  
  public static final int BlueTooth = 2131951724;
  
  public static final int BlueYellow = 2131951725;
  
  public static final int BluetoohSceneTitle = 2131951726;
  
  public static final int BluetoothAlwaysUsageDescription = 2131951727;
  
  public static final int BluetoothPermissionTips = 2131951728;
  
  public static final int BluetoothSearchNeed = 2131951729;
  
  public static final int BodyMode = 2131951730;
  
  public static final int BodyModeTint = 2131951731;
  
  public static final int BodyIxsavelCompensation = 2131951732;
  
  /**
   * BufferIsTooSmall and BufferTooSmall look alike but are separate fields with different values,
   * one apart. Picking the other one hands the lookup a different identifier, so choose the field
   * by its exact name.
   */
  public static final int BufferIsTooSmall = 2131951733;
  
  public static final int BufferTooSmall = 2131951734;
  
  public static final int CacheClearedSuccessfully = 2131951735;
  
  public static final int CalibrationFailure = 2131951736;
  
  public static final int CalibrationManual = 2131951737;
  
  public static final int Camera = 2131951738;
  
  public static final int CameraPermissionForDoubleLightFusion = 2131951739;
  
  public static final int CameraPermissionTips = 2131951740;
  
  public static final int CanNotFindQRCodeManuallyAddDevice = 2131951741;
  
  public static final int CancelSelectAll = 2131951742;
  
  public static final int CaptureFailed = 2131951743;
  
  public static final int CaptureSucceed = 2131951744;
  
  public static final int CellularNetwork = 2131951745;
  
  public static final int Celsius = 2131951746;
  
  public static final int CenterSpotFailed = 2131951747;
  
  public static final int CenterT75MW0QU = 2131951748;
  
  public static final int CharactersCanOnlyUseNumbersLowercaseLettersUppercaseLettersSpecialCharactersOfMoreThanTwoCombinations = 2131951749;
  
  public static final int CheckDeviceIsConnect = 2131951750;
  
  public static final int CheckTheDeviceConnection = 2131951751;
  
  public static final int City = 2131951752;
  
  public static final int CleanDeviceUpdatePackage = 2131951753;
  
  public static final int CleanUpFail = 2131951754;
  
  public static final int CleanUpSuccess = 2131951755;
  
  public static final int CleanUpTheComplete = 2131951756;
  
  public static final int Cleans = 2131951757;
  
  public static final int Clear = 2131951758;
  
  public static final int ClearAway = 2131951759;
  
  public static final int ClearData = 2131951760;
  
  public static final int ClearDataConfirm = 2131951761;
  
  public static final int ClearDataNotRestored = 2131951762;
  
  public static final int ClearInfo = 2131951763;
  
  public static final int ClearTheCache = 2131951764;
  
  public static final int ClickHereToSwitchOneKeyAGC = 2131951765;
  
  public static final int ClickThePictureAreaForBoxSelectionTemperatureMeasurement = 2131951766;
  
  public static final int ClickToSetting = 2131951767;
  
  public static final int Close = 2131951768;
  
  public static final int ClosePermissionInPermissionManagmentAnyTime = 2131951769;
  
  public static final int CloudSyncOpenSyncSoon = 2131951770;
  
  public static final int CloudSyncOpenSyncTip = 2131951771;
  
  public static final int CloudSyncStatus = 2131951772;
  
  public static final int Colord = 2131951773;
  
  public static final int Complete = 2131951774;
  
  public static final int ConfigColorStyle = 2131951775;
  
  public static final int ConfigDeviceParam = 2131951776;
  
  public static final int ConfigManualCalibration = 2131951777;
  
  public static final int ConfigMore = 2131951778;
  
  public static final int ConfigTemperatureRegular = 2131951779;
  
  public static final int ConfigurationFailed = 2131951780;
  
  public static final int Confirm = 2131951781;
  
  public static final int ConfirmBackToCancel = 2131951782;
  
  public static final int ConfirmCancel = 2131951783;
  
  public static final int ConfirmCancelDownload = 2131951784;
  
  public static final int ConfirmExit = 2131951785;
  
  public static final int ConfirmPassword = 2131951786;
  
  public static final int ConfirmTheDeletionCDS2Q9G7 = 2131951787;
  
  public static final int ConfirmToCancelNEW1HWF2 = 2131951788;
  
  public static final int ConfirmToStopRecording = 2131951789;
  
  public static final int ConfirmVRJ8P15E = 2131951790;
  
  public static final int Connect = 2131951791;
  
  public static final int ConnectFailed = 2131951792;
  
  public static final int ConnectOtherDevice = 2131951793;
  
  public static final int ConnectTheDeviceToThePhoneHotspot = 2131951794;
  
  public static final int Connected = 2131951795;
  
  public static final int ConnectedDeviceHotspot = 2131951796;
  
  public static final int ConnectedDevices = 2131951797;
  
  public static final int Connecting = 2131951798;
  
  public static final int ConnectingFailed = 2131951799;
  
  public static final int ConnectionConfigurationDescription = 2131951800;
  
  public static final int ConnectionToServerFailedBT829YCI = 2131951801;
  
  public static final int ConnentDeviceErrorLockedTips = 2131951802;
  
  public static final int ContactByFacebook = 2131951803;
  
  public static final int ContactByMail = 2131951804;
  
  public static final int ContactUsMore = 2131951805;
  
  public static final int ContentIsLoadingNow = 2131951806;
  
  public static final int ContinueConnection = 2131951807;
  
  public static final int ContinueUpgrade = 2131951808;
  
  public static final int Contrast = 2131951809;
  
  public static final int CorrectTempRangeTip = 2131951810;
  
  public static final int Cover = 2131951811;
  
  public static final int CurrentTemperature = 2131951812;
  
  public static final int CurrentVersion = 2131951813;
  
  public static final int CurrentVersionUnavailable = 2131951814;
  
  public static final int CurrentlyInPatrolMode = 2131951815;
  
  public static final int CurrentlyNotInPreviewInterface = 2131951816;
  
  public static final int CurrentlyRecordingWillSaveTheRecordingAfterTheJumpConfirmTheJump = 2131951817;
  
  public static final int CurrentlyTakingPhotosOrRecordingVideo = 2131951818;
  
  public static final int Custom = 2131951819;
  
  public static final int DIYImageStyle = 2131951820;
  
  public static final int DarkBlue = 2131951821;
  
  public static final int DarkBrown = 2131951822;
  
  public static final int Day = 2131951823;
  
  public static final int Delete = 2131951824;
  
  public static final int DeleteSceneAlertTips = 2131951825;
  
  public static final int DeleteTheSuccess = 2131951826;
  
  public static final int DeletingFailed = 2131951827;
  
  public static final int Desert = 2131951828;
  
  public static final int Device = 2131951829;
  
  public static final int DeviceCompatibility = 2131951830;
  
  public static final int DeviceConnectFailedAndAdd = 2131951831;
  
  public static final int DeviceConnectMax = 2131951832;
  
  public static final int DeviceConnected = 2131951833;
  
  public static final int DeviceConnecting = 2131951834;
  
  public static final int DeviceConnection = 2131951835;
  
  public static final int DeviceConnectionFailed = 2131951836;
  
  public static final int DeviceConnectionFailureLogs = 2131951837;
  
  public static final int DeviceConnectionWizard = 2131951838;
  
  public static final int DeviceDelete = 2131951839;
  
  public static final int DeviceDetail = 2131951840;
  
  public static final int DeviceDisconnect = 2131951841;
  
  public static final int DeviceDisconnectNeedConnect = 2131951842;
  
  public static final int DeviceInformation = 2131951843;
  
  public static final int DeviceIsConnectedNotNeedConnectedAgain = 2131951844;
  
  public static final int DeviceLink = 2131951845;
  
  public static final int DeviceLocked = 2131951846;
  
  public static final int DeviceLoginTimeout = 2131951847;
  
  public static final int DeviceManage = 2131951848;
  
  public static final int DeviceName = 2131951849;
  
  public static final int DeviceNeedOpenOTG = 2131951850;
  
  /**
   * The number one above DeviceNeedOpenOTG's value is not used here, because
   * DeviceNotActivatedWAMTOCKM jumps by two. Code must therefore not walk from one field to the
   * next by adding one to a value, nor treat the range between the first and last value as fully
   * populated.
   */
  public static final int DeviceNotActivatedWAMTOCKM = 2131951852;
  
  public static final int DeviceNotSupportRemoteCapture = 2131951853;
  
  public static final int DeviceNotSupportRemoteRecord = 2131951854;
  
  public static final int DeviceNotSupported = 2131951855;
  
  public static final int DeviceOperationFailed = 2131951856;
  
  public static final int DeviceReConnect = 2131951857;
  
  public static final int DeviceRenameTip = 2131951858;
  
  public static final int DeviceResponseTimeout = 2131951859;
  
  public static final int DeviceSearchNeedPermission = 2131951860;
  
  public static final int DeviceSerial = 2131951861;
  
  public static final int DeviceSetting = 2131951862;
  
  public static final int DeviceSoftwareVersion = 2131951863;
  
  public static final int DeviceSourceError = 2131951864;
  
  public static final int DeviceUpdate = 2131951865;
  
  public static final int DeviceUpgrade = 2131951866;
  
  public static final int DevicesAndMobilePhonesAlongWithALAN = 2131951867;
  
  public static final int DisagreeAndQuit = 2131951868;
  
  public static final int DisconnectMobileModule = 2131951869;
  
  public static final int DiscoverDevices = 2131951870;
  
  public static final int DiskNoSpaceAndFailed = 2131951871;
  
  public static final int Distance = 2131951872;
  
  public static final int DistanceEmissivity = 2131951873;
  
  public static final int DistanceSetting = 2131951874;
  
  public static final int DistanceUnit = 2131951875;
  
  public static final int DistanceUnitFeet = 2131951876;
  
  public static final int DistanceUnitMeter = 2131951877;
  
  public static final int DoNotExitTheAppDuringDownloadingOtherwiseTheDownloadWillFail = 2131951878;
  
  public static final int DoNotExitTheAppDuringTheUpgradeOrTheUpgradeWillFail = 2131951879;
  
  public static final int DoNotPlayTheGear = 2131951880;
  
  public static final int DocumentMoved = 2131951881;
  
  public static final int DocumentMoving = 2131951882;
  
  public static final int DontAgreeWith = 2131951883;
  
  public static final int DoubleChannelMerge = 2131951884;
  
  public static final int DoubleLightFusionSet = 2131951885;
  
  public static final int DoubleLightFusionWyjQjDnFfMT = 2131951886;
  
  public static final int Download = 2131951887;
  
  public static final int DownloadFailed = 2131951888;
  
  public static final int DownloadFileTooLarge = 2131951889;
  
  public static final int DownloadInterrupted = 2131951890;
  
  public static final int DownloadProgressX1147YOR = 2131951891;
  
  public static final int DownloadUpgradePackage = 2131951892;
  
  public static final int Downloading = 2131951893;
  
  public static final int DownloadingCompleted = 2131951894;
  
  public static final int DownloadingMaterials = 2131951895;
  
  public static final int DownloadingNewVersionInBackground = 2131951896;
  
  public static final int DrawTheFailure = 2131951897;
  
  public static final int Edit = 2131951898;
  
  public static final int EggTint = 2131951899;
  
  public static final int Emissivity = 2131951900;
  
  public static final int EmissivitySetting = 2131951901;
  
  public static final int EnableBLE = 2131951902;
  
  public static final int EndOfTheRecording = 2131951903;
  
  public static final int EnsureThatLocalNetworkPermissionIsEnabled = 2131951904;
  
  public static final int EnsureThatTheDeviceIsPoweredOnProperly = 2131951905;
  
  public static final int EnsureThatTheWirelessNetworkSignal = 2131951906;
  
  public static final int EnterLibrary = 2131951907;
  
  public static final int EnterPreview = 2131951908;
  
  public static final int EnvironmentTemperature = 2131951909;
  
  public static final int EquipmentIsBeingUpgraded = 2131951910;
  
  public static final int EquipmentUpgrades = 2131951911;
  
  public static final int ErrorCodeJY3RRC69 = 2131951912;
  
  public static final int EvnTempRange = 2131951913;
  
  public static final int ExceptionAlarm = 2131951914;
  
  public static final int ExpandBusinessPrivacy = 2131951915;
  
  public static final int ExperienceImmediately = 2131951916;
  
  /**
   * ExportPersonalInfo and ExportPersonlaInfo differ only in spelling and hold consecutive but
   * distinct values. Each is its own identifier, so switching a caller from one to the other
   * changes which entry it asks for.
   */
  public static final int ExportPersonalInfo = 2131951917;
  
  public static final int ExportPersonlaInfo = 2131951918;
  
  public static final int F2PreviewColorDistributionSuccess = 2131951919;
  
  public static final int F2PreviewCustomBox = 2131951920;
  
  public static final int F2PreviewCustomLine = 2131951921;
  
  public static final int F2PreviewCustomPoint = 2131951922;
  
  public static final int F2PreviewSettingDistenceSuccess = 2131951923;
  
  public static final int F2PreviewSettingEmissivitySuccess = 2131951924;
  
  public static final int F2PreviewTempLevelFirst = 2131951925;
  
  public static final int F2PreviewTempLevelSecond = 2131951926;
  
  public static final int F2UpgradeDoing = 2131951927;
  
  public static final int F2UpgradeFailed = 2131951928;
  
  public static final int F2UpgradeFailed1 = 2131951929;
  
  public static final int F2UpgradeNotMatch = 2131951930;
  
  public static final int F2UpgradeSuccess = 2131951931;
  
  public static final int F2UpgradeTransferring = 2131951932;
  
  public static final int FAQ = 2131951933;
  
  public static final int FSonarErrorConnectTimeout = 2131951934;
  
  public static final int FactoryReset = 2131951935;
  
  public static final int FactoryResetSuccess = 2131951936;
  
  public static final int Fahrenheit = 2131951937;
  
  public static final int FailedAccessCamera = 2131951938;
  
  public static final int FailedToAccessAlbum = 2131951939;
  
  public static final int FailedToDeletingFiles = 2131951940;
  
  public static final int FailedToEnableVoiceTalk = 2131951941;
  
  public static final int FailedToReceiveDataFromTheDevice = 2131951942;
  
  public static final int FailedToSendMessageToDevice = 2131951943;
  
  public static final int FeatureNotSupported = 2131951944;
  
  public static final int File = 2131951945;
  
  public static final int FileIsTooLargeToShare = 2131951946;
  
  public static final int FileSize = 2131951947;
  
  public static final int FindANewVersionOfTheDeviceNeedToSpendAFewMinutesToDownloadTheUpgradePackageConfirmTheDownload = 2131951948;
  
  public static final int FindANewVersionPleaseDownload = 2131951949;
  
  public static final int FindNewAppVersion = 2131951950;
  
  public static final int FirstEnableDoubleLightFusionTint = 2131951951;
  
  public static final int Folder = 2131951952;
  
  public static final int ForExportPernalInfoToSystemPhotoLibrary = 2131951953;
  
  public static final int ForgetDevicePasswordRestoreDevice = 2131951954;
  
  public static final int ForgotPassword = 2131951955;
  
  public static final int FranceWPInputNewPassword = 2131951956;
  
  public static final int FranceWPInputNewPasswordAgain = 2131951957;
  
  public static final int FranceWPInputOldPassword = 2131951958;
  
  public static final int FranceWPNeedMeetRules = 2131951959;
  
  public static final int FranceWPOldEqualNewPassword = 2131951960;
  
  public static final int FranceWPOldPasswordWrong = 2131951961;
  
  public static final int FranceWPTwoNewPasswordNotSame = 2131951962;
  
  public static final int FranceWRuleOneOnlyThoseCharacters = 2131951963;
  
  public static final int FranceWRuleTwoMustEightCharacters = 2131951964;
  
  public static final int FrequenchBanChange = 2131951965;
  
  public static final int FrequenchBanSuccess = 2131951966;
  
  public static final int FrequenchBandSure = 2131951967;
  
  public static final int FrequencyBand = 2131951968;
  
  public static final int FrequencyBandAlart = 2131951969;
  
  public static final int FrequencyBandTips = 2131951970;
  
  public static final int FusionDistance = 2131951971;
  
  public static final int FusionOfBlackAndWhite = 2131951972;
  
  public static final int GUINotSupported = 2131951973;
  
  public static final int GasLossCycle = 2131951974;
  
  public static final int GasVolumeDefaultUnit = 2131951975;
  
  public static final int General = 2131951976;
  
  public static final int GoToHome = 2131951977;
  
  public static final int GoToSetting = 2131951978;
  
  public static final int GoToThirdPartyApplications = 2131951979;
  
  public static final int GreenHot = 2131951980;
  
  public static final int GreenYellow = 2131951981;
  
  public static final int GuidePrivacyAgree = 2131951982;
  
  public static final int GuidePrivacyInfo = 2131951983;
  
  public static final int GuidePrivacyRedAgree = 2131951984;
  
  public static final int GuidePrivacyUseTip = 2131951985;
  
  public static final int HMAdjustOffTip = 2131951986;
  
  public static final int HMAdjustOffTitle = 2131951987;
  
  public static final int HMAndroidOModuleTips = 2131951988;
  
  public static final int HMAnotherConnectionIsBeingProcessed = 2131951989;
  
  public static final int HMAppForcedUpgradeDetail = 2131951990;
  
  public static final int HMAskEnableNetworkAccessService = 2131951991;
  
  public static final int HMAuthInvalidTitle = 2131951992;
  
  public static final int HMAutoConnect = 2131951993;
  
  public static final int HMAutoConnectDes = 2131951994;
  
  public static final int HMBleSearch = 2131951995;
  
  public static final int HMBluetoothAddPermission = 2131951996;
  
  public static final int HMCentralMaximumTemperature = 2131951997;
  
  public static final int HMCentralMaximumTemperatureCondition = 2131951998;
  
  public static final int HMCheckTheLatestVersion = 2131951999;
  
  public static final int HMClickPlusToAddDevice = 2131952000;
  
  public static final int HMConfirmTheConnectionAuthorization = 2131952001;
  
  public static final int HMConnectionAuthorization = 2131952002;
  
  public static final int HMConnectionRejectedByDevice = 2131952003;
  
  public static final int HMCurrentFirmwareNotSupported = 2131952004;
  
  public static final int HMDarkOrange = 2131952005;
  
  public static final int HMDeleteSceneFileDataAlertTips = 2131952006;
  
  public static final int HMDetectionUpdate = 2131952007;
  
  public static final int HMDeviceBleOpen = 2131952008;
  
  public static final int HMDeviceConfigured = 2131952009;
  
  public static final int HMDeviceConnectFailTip1Message = 2131952010;
  
  public static final int HMDeviceConnectFailTip1Title = 2131952011;
  
  public static final int HMDeviceConnectFailTip2Message = 2131952012;
  
  public static final int HMDeviceConnectFailTip2Title = 2131952013;
  
  public static final int HMDeviceConnectionFailed = 2131952014;
  
  public static final int HMDeviceConnectionPermissionTip = 2131952015;
  
  public static final int HMDeviceDetailScenceMode = 2131952016;
  
  public static final int HMDeviceForcedUpgradeTitle = 2131952017;
  
  public static final int HMDeviceLoginTitle = 2131952018;
  
  public static final int HMDeviceOperationLogs = 2131952019;
  
  public static final int HMDeviceQR = 2131952020;
  
  public static final int HMDeviceSourceOccupied = 2131952021;
  
  public static final int HMDeviceSourceOccupiedCheckInfomation = 2131952022;
  
  public static final int HMDoNotPlayTheGearAdjust = 2131952023;
  
  public static final int HMEnsureLocalNetworkPermissionEnabled = 2131952024;
  
  public static final int HMEnsureLocalNetworkPermissionEnabled2 = 2131952025;
  
  public static final int HMEnsureWLANEnabled = 2131952026;
  
  public static final int HMFPSConfig = 2131952027;
  
  public static final int HMForgetPasswordTryRestore = 2131952028;
  
  public static final int HMFrameRate = 2131952029;
  
  public static final int HMFrameTip = 2131952030;
  
  public static final int HMGotIt = 2131952031;
  
  public static final int HMHandleAdjustOffTip = 2131952032;
  
  public static final int HMHighIron = 2131952033;
  
  public static final int HMHotPictureAnalyseAndReportingFailed = 2131952034;
  
  public static final int HMHotSpot4 = 2131952035;
  
  public static final int HMHotSpot5 = 2131952036;
  
  public static final int HMHotspotOrWLAN = 2131952037;
  
  public static final int HMHotspotSearch = 2131952038;
  
  public static final int HMInvalidConnectionAuthenticationFailed = 2131952039;
  
  public static final int HMKeepRemoteAccessOn = 2131952040;
  
  public static final int HMLine = 2131952041;
  
  public static final int HMLocalSettings = 2131952042;
  
  public static final int HMLowIron = 2131952043;
  
  public static final int HMMaximumTemperatureCondition = 2131952044;
  
  public static final int HMMaximumTemperatureDifferenceFromMean = 2131952045;
  
  public static final int HMMaximumTemperatureDifferenceFromMeanCenter = 2131952046;
  
  public static final int HMMinimumTemperatureCondition = 2131952047;
  
  public static final int HMMinimumTemperatureDifferenceFromMean = 2131952048;
  
  public static final int HMNetworkAccessIsDisabled = 2131952049;
  
  public static final int HMNetworkAccessServiceDeclaration = 2131952050;
  
  public static final int HMNetworkAccessServiceDisable = 2131952051;
  
  public static final int HMNetworkException = 2131952052;
  
  public static final int HMNetworkInterrupted = 2131952053;
  
  public static final int HMNoBLEPermission = 2131952054;
  
  public static final int HMNoData = 2131952055;
  
  public static final int HMNoLocatePermission = 2131952056;
  
  public static final int HMOperation = 2131952057;
  
  public static final int HMOperationTime = 2131952058;
  
  public static final int HMOperationTimedOut = 2131952059;
  
  public static final int HMOperationType = 2131952060;
  
  public static final int HMPackageSize = 2131952061;
  
  public static final int HMPaletee = 2131952062;
  
  public static final int HMPaleteeHighTemp = 2131952063;
  
  public static final int HMPaleteeHighTempSetting = 2131952064;
  
  public static final int HMPaleteeInsulation = 2131952065;
  
  public static final int HMPaleteeInsulationSetting = 2131952066;
  
  public static final int HMPaleteeInterval = 2131952067;
  
  public static final int HMPaleteeIntervalSetting = 2131952068;
  
  public static final int HMPaleteeLowTemp = 2131952069;
  
  public static final int HMPaleteeLowTempSetting = 2131952070;
  
  public static final int HMPleaseEnterTheCorrectPassword = 2131952071;
  
  public static final int HMPlugDeviceIPhoneChargingPort = 2131952072;
  
  public static final int HMPreviewWatermark = 2131952073;
  
  public static final int HMPurpleRed = 2131952074;
  
  public static final int HMPwdTip = 2131952075;
  
  public static final int HMRecordMode = 2131952076;
  
  public static final int HMRemainingChance = 2131952077;
  
  public static final int HMRemoteDownloadFailedPartly = 2131952078;
  
  public static final int HMReportEdit = 2131952079;
  
  public static final int HMRequestBLEAuth = 2131952080;
  
  public static final int HMRequestBLEForReConnect = 2131952081;
  
  public static final int HMRequestLocation = 2131952082;
  
  public static final int HMRequestLocationAuth = 2131952083;
  
  public static final int HMRequestLocationForWIFI = 2131952084;
  
  public static final int HMResultProductTxt = 2131952085;
  
  public static final int HMScanAdd = 2131952086;
  
  public static final int HMScanAddCameraPermission = 2131952087;
  
  public static final int HMScanSearch = 2131952088;
  
  public static final int HMScanToAddDevice = 2131952089;
  
  public static final int HMScenceModeImport = 2131952090;
  
  public static final int HMScenceModeManage = 2131952091;
  
  public static final int HMSceneFileImport = 2131952092;
  
  public static final int HMSceneFileImportFailed = 2131952093;
  
  public static final int HMSceneFileImportSuccess = 2131952094;
  
  public static final int HMSceneFileImportTipsContent = 2131952095;
  
  public static final int HMSceneFileImporting = 2131952096;
  
  public static final int HMSceneFileManage = 2131952097;
  
  public static final int HMSceneFileManageGoButton = 2131952098;
  
  public static final int HMSceneFileManageTitle = 2131952099;
  
  public static final int HMSceneModeDeleteTips = 2131952100;
  
  public static final int HMSpecificPathDependsOnActualDevice = 2131952101;
  
  public static final int HMStartNow = 2131952102;
  
  public static final int HMTSROff = 2131952103;
  
  public static final int HMTSROn = 2131952104;
  
  public static final int HMTSRTip = 2131952105;
  
  public static final int HMTSRTitle = 2131952106;
  
  public static final int HMTemperatureCurve = 2131952107;
  
  public static final int HMTheCenterTemperaturesOccur = 2131952108;
  
  public static final int HMTheHighestTemperaturesOccur = 2131952109;
  
  public static final int HMTheLowestTemperatureOccurs = 2131952110;
  
  public static final int HMThermalConnectQRCode = 2131952111;
  
  public static final int HMUVCEZUpdatingTip = 2131952112;
  
  public static final int HMVAPPNameMacro = 2131952113;
  
  public static final int HMVAPPRuntimeAbnormalMacro = 2131952114;
  
  public static final int HMVAPPVersionMacro = 2131952115;
  
  public static final int HMVAddDeviceToUse = 2131952116;
  
  public static final int HMVAppQuestionFeedback = 2131952117;
  
  public static final int HMVAsphalt = 2131952118;
  
  public static final int HMVAttachLogAndFeedback = 2131952119;
  
  public static final int HMVAuthErrorDeny = 2131952120;
  
  public static final int HMVAuthErrorInvalidRequest = 2131952121;
  
  public static final int HMVAuthErrorInvalidToken = 2131952122;
  
  public static final int HMVAuthErrorInvalidateAnnounce = 2131952123;
  
  public static final int HMVAuthErrorInvalidateClient = 2131952124;
  
  public static final int HMVAuthErrorInvalidateRedirectAddress = 2131952125;
  
  public static final int HMVAuthErrorLimited = 2131952126;
  
  public static final int HMVAuthErrorServiceUnavailable = 2131952127;
  
  public static final int HMVAuthErrorUnauthenticatedClient = 2131952128;
  
  public static final int HMVAuthErrorUnsupportAccess = 2131952129;
  
  public static final int HMVAuthErrorUnsupportToken = 2131952130;
  
  public static final int HMVAuthErrorUserNotExistButShouldRegister = 2131952131;
  
  public static final int HMVAuthErrorinvalidateAccess = 2131952132;
  
  public static final int HMVAutoAdjustDisabled = 2131952133;
  
  public static final int HMVAutoAdjustEnabled = 2131952134;
  
  public static final int HMVAutomotive = 2131952135;
  
  public static final int HMVBlackScreenMacro = 2131952136;
  
  public static final int HMVBlankPaper = 2131952137;
  
  public static final int HMVBrick = 2131952138;
  
  public static final int HMVBrightness = 2131952139;
  
  public static final int HMVBuildingInspection = 2131952140;
  
  public static final int HMVCanAddDot = 2131952141;
  
  public static final int HMVCanNotAddDot = 2131952142;
  
  public static final int HMVCardboard = 2131952143;
  
  public static final int HMVCementConcrete = 2131952144;
  
  public static final int HMVCenterTemp = 2131952145;
  
  public static final int HMVCeramics = 2131952146;
  
  public static final int HMVChooseSceneForDevice = 2131952147;
  
  public static final int HMVColorProfile = 2131952148;
  
  public static final int HMVColorStyle = 2131952149;
  
  public static final int HMVConnectHelp = 2131952150;
  
  public static final int HMVConnectedDeviceWIFIUnableToUse = 2131952151;
  
  public static final int HMVConnectionAbnormalMacro = 2131952152;
  
  public static final int HMVCottonFabric = 2131952153;
  
  public static final int HMVCurrentlyNotInPreviewInterface = 2131952154;
  
  public static final int HMVCustomLogoFormatLimits = 2131952155;
  
  public static final int HMVDay = 2131952156;
  
  public static final int HMVDeleteDevFailed = 2131952157;
  
  public static final int HMVDeleteDevFromDevList = 2131952158;
  
  public static final int HMVDevUnsupportRemoteCapture = 2131952159;
  
  public static final int HMVDevUnsupportRemoteModel = 2131952160;
  
  public static final int HMVDevUnsupportRemoteRecorde = 2131952161;
  
  public static final int HMVDevWarrantyExtended = 2131952162;
  
  public static final int HMVDeviceDiagnose = 2131952163;
  
  public static final int HMVDeviceDiagnoseDone = 2131952164;
  
  public static final int HMVDeviceDiagnoseDoneUpload = 2131952165;
  
  public static final int HMVDeviceDiagnoseFailed = 2131952166;
  
  public static final int HMVDeviceDiagnoseFeedback = 2131952167;
  
  public static final int HMVDeviceDiagnosing = 2131952168;
  
  public static final int HMVDeviceDiagnosingTip = 2131952169;
  
  public static final int HMVDeviceErrorTypeSelection = 2131952170;
  
  public static final int HMVDeviceModelMacro = 2131952171;
  
  public static final int HMVDeviceQRCode = 2131952172;
  
  public static final int HMVDeviceQuestionFeedback = 2131952173;
  
  public static final int HMVDeviceSceneOfferBetterService = 2131952174;
  
  public static final int HMVDeviceSelection = 2131952175;
  
  public static final int HMVDeviceSerialNoMacro = 2131952176;
  
  public static final int HMVDeviceVersion = 2131952177;
  
  public static final int HMVDiagnoseLogDescriptionTint = 2131952178;
  
  public static final int HMVDownloadUpgradePackage = 2131952179;
  
  public static final int HMVElectricUtilities = 2131952180;
  
  public static final int HMVEmailContact = 2131952181;
  
  public static final int HMVEnsureDeviceNetStatus = 2131952182;
  
  public static final int HMVErrorLogDescription = 2131952183;
  
  public static final int HMVErrorLogFeedback = 2131952184;
  
  public static final int HMVErrorLogFeedbackSubTint = 2131952185;
  
  public static final int HMVErrorQRCode = 2131952186;
  
  public static final int HMVErrorQRCodeHelpTip = 2131952187;
  
  public static final int HMVFileSizeOutOfLimit = 2131952188;
  
  public static final int HMVFindDevicesAround = 2131952189;
  
  public static final int HMVFinishtProductionRegisterAndExtendedWarranty = 2131952190;
  
  public static final int HMVFireRescueServices = 2131952191;
  
  public static final int HMVFirmCodeMacro = 2131952192;
  
  public static final int HMVGUINotSupported = 2131952193;
  
  public static final int HMVGeneralThermalReport = 2131952194;
  
  public static final int HMVGoBack = 2131952195;
  
  public static final int HMVHSFDevices = 2131952196;
  
  public static final int HMVHSFGuideDescFour = 2131952197;
  
  public static final int HMVHSFGuideDescOne = 2131952198;
  
  public static final int HMVHSFGuideDescThird = 2131952199;
  
  public static final int HMVHSFGuideDescTwo = 2131952200;
  
  public static final int HMVHSFGuideTitleFour = 2131952201;
  
  public static final int HMVHSFGuideTitleOne = 2131952202;
  
  public static final int HMVHSFGuideTitleThird = 2131952203;
  
  public static final int HMVHSFGuideTitleTwo = 2131952204;
  
  public static final int HMVHSFInsertDevicePhoneUSB = 2131952205;
  
  public static final int HMVHSFSaveVisibleLightDes = 2131952206;
  
  public static final int HMVHSFScanTip = 2131952207;
  
  public static final int HMVHSFTHandheldThermalCamera = 2131952208;
  
  public static final int HMVHSFThermalImager = 2131952209;
  
  public static final int HMVHVAC = 2131952210;
  
  public static final int HMVHistoricalTempCurveOption = 2131952211;
  
  public static final int HMVHistoricalTempCurveReport = 2131952212;
  
  public static final int HMVHistoricalTempCurveReportName = 2131952213;
  
  public static final int HMVIdentifierValriRel = 2131952214;
  
  public static final int HMVImage = 2131952215;
  
  public static final int HMVImageLibrary = 2131952216;
  
  public static final int HMVIssueAttachmentsTint = 2131952217;
  
  public static final int HMVIssueDescMacro = 2131952218;
  
  public static final int HMVIssueTypeMacro = 2131952219;
  
  public static final int HMVLogginAccountTint = 2131952220;
  
  public static final int HMVLogginIssueTryContactToService = 2131952221;
  
  public static final int HMVLoggoutTint = 2131952222;
  
  public static final int HMVLowTemp = 2131952223;
  
  public static final int HMVManufacturing = 2131952224;
  
  public static final int HMVMarketMacro = 2131952225;
  
  public static final int HMVMedical = 2131952226;
  
  public static final int HMVMining = 2131952227;
  
  public static final int HMVMobileModelMacro = 2131952228;
  
  public static final int HMVMoudleHelpTip = 2131952229;
  
  public static final int HMVNODeviceCurrently = 2131952230;
  
  public static final int HMVNeedOpenCameraPermission = 2131952231;
  
  public static final int HMVNewUserToRegister = 2131952232;
  
  public static final int HMVNotSupportDatImage = 2131952233;
  
  public static final int HMVNoticeNoNeed = 2131952234;
  
  public static final int HMVOSVersionMacro = 2131952235;
  
  public static final int HMVOilGas = 2131952236;
  
  public static final int HMVOneClick = 2131952237;
  
  public static final int HMVOnlineService = 2131952238;
  
  public static final int HMVOtherApplications = 2131952239;
  
  public static final int HMVOthersMacro = 2131952240;
  
  public static final int HMVPCBInspection = 2131952241;
  
  public static final int HMVPaint = 2131952242;
  
  public static final int HMVPleaseChooseOne = 2131952243;
  
  public static final int HMVPleaseChooseOneOption = 2131952244;
  
  public static final int HMVPleaseDescQuestionBriefly = 2131952245;
  
  public static final int HMVPleaseSelecteOneIssueType = 2131952246;
  
  public static final int HMVPreviewAccurary = 2131952247;
  
  public static final int HMVPrintedBoard = 2131952248;
  
  public static final int HMVPrivacyBriefContentSub = 2131952249;
  
  public static final int HMVPurchaseChannel = 2131952250;
  
  public static final int HMVPurchaseChannelAmazonMacro = 2131952251;
  
  public static final int HMVPurchaseChannelStoreMacro = 2131952252;
  
  public static final int HMVQSGBrightness = 2131952253;
  
  public static final int HMVQSGCalibrationStep1 = 2131952254;
  
  public static final int HMVQSGCalibrationStep2 = 2131952255;
  
  public static final int HMVQSGColorDistribution = 2131952256;
  
  public static final int HMVQSGContrast = 2131952257;
  
  public static final int HMVQSGImage = 2131952258;
  
  public static final int HMVQSGParammeterStep1 = 2131952259;
  
  public static final int HMVQSGReportStep1 = 2131952260;
  
  public static final int HMVQSGReportStep2 = 2131952261;
  
  public static final int HMVQSGReportStep3 = 2131952262;
  
  public static final int HMVQSGSharpness = 2131952263;
  
  public static final int HMVQuestionDesc = 2131952264;
  
  public static final int HMVQuestionLog = 2131952265;
  
  public static final int HMVRD = 2131952266;
  
  public static final int HMVReadAndAgreePrivacy = 2131952267;
  
  public static final int HMVReadPrivacyTint = 2131952268;
  
  public static final int HMVRegisterAccount = 2131952269;
  
  public static final int HMVRegisterAgain = 2131952270;
  
  public static final int HMVRegisterCanExtendedWarranty = 2131952271;
  
  public static final int HMVRegisterFailedForAccountConflict = 2131952272;
  
  public static final int HMVRegisterFirstStep = 2131952273;
  
  public static final int HMVRegisterGuide = 2131952274;
  
  public static final int HMVRegisterNeedManualConfirm = 2131952275;
  
  public static final int HMVRegisterNeedTwoStep = 2131952276;
  
  public static final int HMVRegisterPersonalAccount = 2131952277;
  
  public static final int HMVRegisterSecondeStep = 2131952278;
  
  public static final int HMVRemoteControlMode = 2131952279;
  
  public static final int HMVReoportMaxImageMsg = 2131952280;
  
  public static final int HMVReoportMaxImageMsgNew = 2131952281;
  
  public static final int HMVReoportNoVideoImageMsg = 2131952282;
  
  public static final int HMVRequestCancellation = 2131952283;
  
  public static final int HMVResponseTimeOut = 2131952284;
  
  public static final int HMVRubber = 2131952285;
  
  public static final int HMVSand = 2131952286;
  
  public static final int HMVScanDeviceQRCode = 2131952287;
  
  public static final int HMVScanDeviceWIFIQRToLoginDevice = 2131952288;
  
  public static final int HMVScreenFlickerMacro = 2131952289;
  
  public static final int HMVSelectErrorType = 2131952290;
  
  public static final int HMVServicePhone = 2131952291;
  
  public static final int HMVSharpness = 2131952292;
  
  public static final int HMVSkin = 2131952293;
  
  public static final int HMVSoil = 2131952294;
  
  public static final int HMVSoundDB = 2131952295;
  
  /**
   * HMVSystemRightMediaRead shares the tail of its name with SystemRightMediaRead further down,
   * but the two carry different numbers. Like every pair in this table, a shared name fragment
   * implies nothing about a shared value.
   */
  public static final int HMVSystemPermissionsNotEnabled = 2131952296;
  
  public static final int HMVSystemRightMediaRead = 2131952297;
  
  public static final int HMVSystemRightMediaReadTip = 2131952298;
  
  public static final int HMVTempAlarm = 2131952299;
  
  public static final int HMVTheProblemOfFeedbackWithLog = 2131952300;
  
  public static final int HMVThermalAbnormalMacro = 2131952301;
  
  public static final int HMVThermalImager = 2131952302;
  
  public static final int HMVThermalJPEGUnanalyzableTint = 2131952303;
  
  public static final int HMVThermalQRCode = 2131952304;
  
  public static final int HMVTopTemp = 2131952305;
  
  public static final int HMVTypeTempValue = 2131952306;
  
  public static final int HMVUSBPreviewError = 2131952307;
  
  public static final int HMVUVCQuestionFeedback = 2131952308;
  
  public static final int HMVUVCUpdateFailedMsg = 2131952309;
  
  public static final int HMVUnknownError = 2131952310;
  
  public static final int HMVUnsupportResponse = 2131952311;
  
  public static final int HMVUsername = 2131952312;
  
  public static final int HMVValidationPass = 2131952313;
  
  public static final int HMVWarrantyActivityTint = 2131952314;
  
  public static final int HMVWater = 2131952315;
  
  public static final int HMVWiFiModuleHelpTip = 2131952316;
  
  public static final int HMVWiFiModuleQRCode = 2131952317;
  
  public static final int HMVWood = 2131952318;
  
  public static final int HMViewerProductionReportMacro = 2131952319;
  
  public static final int HMtemperatureWithUnit = 2131952320;
  
  public static final int HSAllowChooseAppealPhoto = 2131952321;
  
  public static final int HSAllowConnectWifi = 2131952322;
  
  public static final int HSAuthorityAllow = 2131952323;
  
  public static final int HSAuthorityKeJianGuang = 2131952324;
  
  public static final int HSAuthorityTimeRecorder = 2131952325;
  
  public static final int HSCameraAddDeviceAuthorityDes = 2131952326;
  
  public static final int HSCameraAppealAuthorityDes = 2131952327;
  
  public static final int HSCameraAuthorityDes = 2131952328;
  
  public static final int HSCameraF2Authority = 2131952329;
  
  public static final int HSCameraF2AuthorityDes = 2131952330;
  
  public static final int HSCameraRecorder = 2131952331;
  
  public static final int HSCameraRegisteDeviceAuthorityDes = 2131952332;
  
  public static final int HSCameraRegisterDevice = 2131952333;
  
  public static final int HSDeleteRegistedDeviceRemindInfo = 2131952334;
  
  public static final int HSDevicePlace = 2131952335;
  
  public static final int HSDevicePlaceDes = 2131952336;
  
  public static final int HSDeviceUpgradeNotice = 2131952337;
  
  public static final int HSDownLocaAuthority = 2131952338;
  
  public static final int HSDownLocaAuthorityDes = 2131952339;
  
  public static final int HSHasAllowedTimes = 2131952340;
  
  public static final int HSHasAllowedTimesDuration = 2131952341;
  
  public static final int HSHasNotAllowedTimes = 2131952342;
  
  public static final int HSHasUsedTimes = 2131952343;
  
  public static final int HSLocalNetworkAuthorityDes = 2131952344;
  
  public static final int HSLocalNetworkDeviceAuthority = 2131952345;
  
  public static final int HSLocalNetworkDeviceAuthorityDes = 2131952346;
  
  public static final int HSLocationRecorder = 2131952347;
  
  public static final int HSMicrophoneAuthorityDes = 2131952348;
  
  public static final int HSMicrophoneRecodeAuthority = 2131952349;
  
  public static final int HSMicrophoneRecodeAuthorityDes = 2131952350;
  
  public static final int HSMicrophoneRecorder = 2131952351;
  
  public static final int HSMinePersonalCenter = 2131952352;
  
  public static final int HSMyServiceApplication = 2131952353;
  
  public static final int HSNoSystemAuthority = 2131952354;
  
  public static final int HSNoticeAuthority = 2131952355;
  
  public static final int HSPhotoRecorder = 2131952356;
  
  public static final int HSQuickConnectWiFiTitle = 2131952357;
  
  public static final int HSRecentThirtyDay = 2131952358;
  
  public static final int HSRecentThirtyDayNoRecorder = 2131952359;
  
  public static final int HSRegistApplyToUnbound = 2131952360;
  
  public static final int HSRegistConnectManualService = 2131952361;
  
  public static final int HSRegistExtendedWarranty = 2131952362;
  
  public static final int HSRegistFailToApplyUnboundTip = 2131952363;
  
  public static final int HSRegistStepRegistProduct = 2131952364;
  
  public static final int HSRegistSuccess = 2131952365;
  
  public static final int HSRegisteDeviceButtonTitle = 2131952366;
  
  public static final int HSRegisterDeviceDes = 2131952367;
  
  public static final int HSRemoteNoticeAuthorityDes = 2131952368;
  
  public static final int HSRemoteNoticeRecorder = 2131952369;
  
  public static final int HSRemoteNoticeYBAuthority = 2131952370;
  
  public static final int HSRemoteNoticeYBAuthorityDes = 2131952371;
  
  public static final int HSSaveAuthority = 2131952372;
  
  public static final int HSSavePagkageAuthorityDes = 2131952373;
  
  public static final int HSSaveRecorder = 2131952374;
  
  public static final int HSSomeUseCameraAuthority = 2131952375;
  
  public static final int HSSomeUseLocationAuthority = 2131952376;
  
  public static final int HSSomeUseMicrophoneAuthority = 2131952377;
  
  public static final int HSSomeUsePhotoAuthority = 2131952378;
  
  public static final int HSSomeUseRemoteNoticeAuthority = 2131952379;
  
  public static final int HSSomeUseSaveAuthority = 2131952380;
  
  public static final int HSSureDeleteDeviceFromAccount = 2131952381;
  
  public static final int HSUploadAppealAuthority = 2131952382;
  
  public static final int HSWRlogin = 2131952383;
  
  public static final int HSWRloginAccount = 2131952384;
  
  public static final int HSWarrantyDateQuery = 2131952385;
  
  public static final int HSWarrantyExpireDate = 2131952386;
  
  public static final int HSWarrantyTimeInvalid = 2131952387;
  
  public static final int HSWarrantyTimeValid = 2131952388;
  
  public static final int HSWarrantyWarranty = 2131952389;
  
  public static final int HTBlendingModel = 2131952390;
  
  public static final int HTBlueRed = 2131952391;
  
  public static final int HTContactUs = 2131952392;
  
  public static final int HTExportAction = 2131952393;
  
  public static final int HTFusionRatioOfThermalImagingAndVisibleLightCanBeAdjustedHere = 2131952394;
  
  public static final int HTInfoExport = 2131952395;
  
  public static final int HTMethod = 2131952396;
  
  public static final int HTOnlineService = 2131952397;
  
  public static final int HTSupport = 2131952398;
  
  public static final int HTWillGenerationInfoPicAndSaveToAlbum = 2131952399;
  
  public static final int HadAuthorized = 2131952400;
  
  public static final int HandConnectNeedPermission = 2131952401;
  
  public static final int HandModule = 2131952402;
  
  public static final int HandModuleTipMessage = 2131952403;
  
  public static final int HanderDevice = 2131952404;
  
  public static final int HanderDeviceFirmwareTip = 2131952405;
  
  public static final int HanderDeviceTint = 2131952406;
  
  public static final int HandheldDevice = 2131952407;
  
  public static final int HasSuspended = 2131952408;
  
  public static final int Help = 2131952409;
  
  public static final int HelpAndFeedback = 2131952410;
  
  public static final int HelpDocument893IOORD = 2131952411;
  
  public static final int High = 2131952412;
  
  public static final int HighKIDYM62L = 2131952413;
  
  public static final int HighTempAlarm = 2131952414;
  
  public static final int HighTemperatureAlarm = 2131952415;
  
  public static final int HighestTemperatureFailed = 2131952416;
  
  public static final int HikDeviceModel = 2131952417;
  
  /**
   * From here the names break alphabetical sequence while the values keep climbing by one:
   * HikDeviceModel is followed by ZaltaLio names and then HikThermal. Order by value therefore
   * does not match order by name, so anything that needs a particular entry should reference its
   * field directly rather than rely on the neighbouring name's position.
   */
  public static final int ZaltaLioAllRights = 2131952418;
  
  public static final int ZaltaLioHeatImg = 2131952419;
  
  public static final int ZaltaLioViewerVersion = 2131952420;
  
  public static final int HikThermal = 2131952421;
  
  public static final int HikUnknown = 2131952422;
  
  public static final int HikUserManual = 2131952423;
  
  public static final int HikVision = 2131952424;
  
  public static final int HoldingPhoneUpside = 2131952425;
  
  public static final int HoldingPhoneUpsideTint = 2131952426;
  
  public static final int HomeAppbarMenuDeviceAdd = 2131952427;
  
  public static final int HomeAppbarMenuScanQrcode = 2131952428;
  
  public static final int HotPictureCountTint = 2131952429;
  
  public static final int HotPictureDestroyTint = 2131952430;
  
  public static final int HotPictureDisapperTint = 2131952431;
  
  public static final int HotPictureEdit = 2131952432;
  
  public static final int HotPictureFailedTint = 2131952433;
  
  public static final int HotPointChangeAlarm = 2131952434;
  
  public static final int Hotspot = 2131952435;
  
  public static final int Hour = 2131952436;
  
  public static final int Hours = 2131952437;
  
  public static final int IKnowThe = 2131952438;
  
  public static final int IPAddress = 2131952439;
  
  public static final int IThinkAgain = 2131952440;
  
  public static final int IfNoDeviceIsFoundEnsureThatTheMobilePhone = 2131952441;
  
  public static final int IfTheMobilePhoneSystemVersionIsIOS11OrAboveThisFunctionWillNotWorkNormallyPleaseLogInManually = 2131952442;
  
  public static final int IfYouDoNotAgreeWithThisUpdateYouCanClickdisagreeAndExitTheApplication = 2131952443;
  
  public static final int Image = 2131952444;
  
  public static final int ImageAnnotation = 2131952445;
  
  public static final int ImageLibrary = 2131952446;
  
  public static final int ImageManagement = 2131952447;
  
  public static final int Import = 2131952448;
  
  public static final int ImportSceneAlertTips = 2131952449;
  
  public static final int ImportSceneManager = 2131952450;
  
  public static final int InOrderToMakeFullUseOfTheFunctionOfTheApplicationPleaseTurnOnTheRelevantPermissions = 2131952451;
  
  public static final int InOrderToSearchForTheDeviceChooseAnyWayToConnectToTheDevice = 2131952452;
  
  public static final int InSettingsInPersonalHotspotTurnOnPersonalHotspot = 2131952453;
  
  public static final int InTheProcessing = 2131952454;
  
  public static final int Inactive = 2131952455;
  
  public static final int Incandescent = 2131952456;
  
  public static final int IncorrectChannelNo = 2131952457;
  
  public static final int IneffectiveCommunicaghrqAyjs = 2131952458;
  
  public static final int InitializationFailed = 2131952459;
  
  public static final int InputReportName = 2131952460;
  
  public static final int InputReportSubscribe = 2131952461;
  
  public static final int InsufficientAuthority = 2131952462;
  
  public static final int InsufficientBuffer = 2131952463;
  
  public static final int InsulationAlarm = 2131952464;
  
  public static final int IntervalAlarm = 2131952465;
  
  public static final int IronOxideRed = 2131952466;
  
  public static final int IronOxideRed1 = 2131952467;
  
  public static final int IsAlreadyLogin = 2131952468;
  
  public static final int IsRegisteredMkkyBZeKhy = 2131952469;
  
  public static final int IsTheCalibration = 2131952470;
  
  public static final int ItIsRecommendedToUpgradeTheDeviceUnderTheLoginModeOfdeviceConnectToMobileHotspot = 2131952471;
  
  public static final int JPEGNotSupportReportGeneration = 2131952472;
  
  public static final int KeepDeviceAndAppToCommonNetwork = 2131952473;
  
  public static final int KeepOTGEnable = 2131952474;
  
  public static final int Kelvin = 2131952475;
  
  public static final int LANConnection = 2131952476;
  
  public static final int LANConnectionRemoteViewingOfAlbums = 2131952477;
  
  public static final int LaserDesignation = 2131952478;
  
  public static final int LaserRanging = 2131952479;
  
  public static final int LaserRangingFailed = 2131952480;
  
  public static final int LaserRangingNotOpen = 2131952481;
  
  public static final int LaterUpgrade = 2131952482;
  
  public static final int LeftScrollToSwitch = 2131952483;
  
  public static final int LightTouch = 2131952484;
  
  public static final int LoadFailedPleaseClickRefreshButton = 2131952485;
  
  public static final int Loading = 2131952486;
  
  public static final int LoadingMobileModule = 2131952487;
  
  public static final int LocalNetworkPermission = 2131952488;
  
  public static final int LocalNetworkPermissionTips = 2131952489;
  
  public static final int LocationAfterAgree = 2131952490;
  
  public static final int LocationInfo = 2131952491;
  
  public static final int LocationInfoEnabled = 2131952492;
  
  public static final int LocationInfoTitle = 2131952493;
  
  public static final int LocationPermission = 2131952494;
  
  public static final int LocationPermissionName = 2131952495;
  
  public static final int LocationPermissionRequest = 2131952496;
  
  public static final int LocationPermissionTitle = 2131952497;
  
  public static final int LogInWithIPAddressAndPassword = 2131952498;
  
  public static final int LogSetting = 2131952499;
  
  public static final int LoggingInDevice = 2131952500;
  
  public static final int Logout = 2131952501;
  
  public static final int Low = 2131952502;
  
  public static final int LowTemperatureAlarm = 2131952503;
  
  public static final int LowUYEN98JK = 2131952504;
  
  public static final int LowestTemperatureFailed = 2131952505;
  
  public static final int MakeSureTheDeviceIsAllowedToWorkProperlyAndKeepTheDeviceCloseToThePhone = 2131952506;
  
  public static final int MakeSureTheDeviceIsConnectedToAMobileHotspotOrOnTheSameDomain = 2131952507;
  
  public static final int MakeSureYourPhoneIsProperlyConnectedToTheDeviceHotspot = 2131952508;
  
  public static final int ManageCellPhoneSpace = 2131952509;
  
  public static final int ManageStorageSpace = 2131952510;
  
  public static final int Manu = 2131952511;
  
  public static final int ManualIPLogin = 2131952512;
  
  public static final int ManualLink = 2131952513;
  
  public static final int ManualLoginDevice = 2131952514;
  
  public static final int ManualMode = 2131952515;
  
  public static final int ManualSearch = 2131952516;
  
  public static final int MatchDifferentScene = 2131952517;
  
  public static final int MaterialType = 2131952518;
  
  public static final int MaximumNumberOfUsersOnTheDeviceSide = 2131952519;
  
  public static final int Medium = 2131952520;
  
  public static final int MembershipOrderFailSupport = 2131952521;
  
  public static final int MembershipPurchaseNeverShown = 2131952522;
  
  public static final int MembershipServerError = 2131952523;
  
  public static final int MethodOne = 2131952524;
  
  public static final int MethodOneFristStep = 2131952525;
  
  public static final int MethodOneSecondStep = 2131952526;
  
  public static final int MethodOneThirdStep = 2131952527;
  
  public static final int MethodThree = 2131952528;
  
  public static final int MethodThreeSecondStep = 2131952529;
  
  public static final int MethodThreeThirdStep = 2131952530;
  
  public static final int MethodTwo = 2131952531;
  
  public static final int MethodTwoFristStep = 2131952532;
  
  public static final int MethodTwoSecondStep = 2131952533;
  
  public static final int MethodTwoThirdStep = 2131952534;
  
  public static final int MicrophoneAuthority = 2131952535;
  
  public static final int MicrophonePermissionForVoiceIntercom = 2131952536;
  
  public static final int MinePrivacy = 2131952537;
  
  public static final int MinePrivacyCollectList = 2131952538;
  
  public static final int MineRepairProgress = 2131952539;
  
  public static final int MineSaveImageAndVideo = 2131952540;
  
  public static final int MineThirdCollectList = 2131952541;
  
  public static final int MinimumM54PUKAW = 2131952542;
  
  public static final int Minute = 2131952543;
  
  public static final int Minutes = 2131952544;
  
  public static final int Mix = 2131952545;
  
  public static final int MobileCleanCacheSuccess = 2131952546;
  
  public static final int MobileDevice = 2131952547;
  
  public static final int MobileDeviceTint = 2131952548;
  
  public static final int MobileHotspotConnection = 2131952549;
  
  public static final int MobilePhoneConnectionDeviceHotspot = 2131952550;
  
  public static final int MobilePhoneG1JL73E7 = 2131952551;
  
  public static final int MobilePhoneSystemVersionForIOS11AndAbovePleaseUseThisMethodToLogin = 2131952552;
  
  public static final int ModeX = 2131952553;
  
  public static final int ModelH5XUJMMQ = 2131952554;
  
  public static final int Month = 2131952555;
  
  public static final int MulDays = 2131952556;
  
  public static final int MultipleValrirelModesCanBeSwitchedFreely = 2131952557;
  
  public static final int NOContentInFolder = 2131952558;
  
  public static final int NOMedias = 2131952559;
  
  /**
   * Another skipped number sits between NOMedias and NSBluetoothAlwaysUsageDescription, which
   * rises by two. Similar skips occur in several later places, ending with the largest one before
   * the last field.
   */
  public static final int NSBluetoothAlwaysUsageDescription = 2131952561;
  
  public static final int NSCameraUsageDescription = 2131952562;
  
  public static final int NSLocalNetworkUsageDescription = 2131952563;
  
  public static final int NeedOpenPermission = 2131952564;
  
  public static final int NeedWIFIAndCostM = 2131952565;
  
  public static final int NetworkAbnormalDownloadFailed = 2131952566;
  
  public static final int NetworkAbnormalUpgradeFailed = 2131952567;
  
  public static final int NetworkAccessFailed = 2131952568;
  
  public static final int NetworkErrorEnsureTip = 2131952570;
  
  public static final int NewPassword = 2131952571;
  
  public static final int NewVersion = 2131952572;
  
  public static final int NnumberOfUsersMaxTipMessage = 2131952573;
  
  public static final int NoConfiguredEmail = 2131952574;
  
  public static final int NoDeviceFound = 2131952575;
  
  public static final int NoDeviceSearched = 2131952576;
  
  public static final int NoFilesAvailable = 2131952577;
  
  public static final int NoMoreHintsNextTime = 2131952578;
  
  public static final int NoNetwork = 2131952579;
  
  public static final int NoNewVersion = 2131952580;
  
  public static final int NoPicturesAvailable = 2131952581;
  
  public static final int NoWirelessNetworkDesc = 2131952582;
  
  public static final int NoWirelessNetworkTitle = 2131952583;
  
  public static final int NoneVideo = 2131952584;
  
  public static final int NotConfigMail = 2131952585;
  
  public static final int NotConfigMailTint = 2131952586;
  
  public static final int NotConfiguredSystemMailbox = 2131952587;
  
  public static final int NotConnectBLE = 2131952588;
  
  public static final int NotLoggedIn = 2131952589;
  
  public static final int NotMatch = 2131952590;
  
  public static final int NotMatchTint = 2131952591;
  
  public static final int NotSameFrequencyBandDesc = 2131952592;
  
  public static final int NotSameFrequencyBandTitle = 2131952593;
  
  public static final int NotSupporMultiTypeToReport = 2131952594;
  
  public static final int OEMAllRights = 2131952595;
  
  public static final int OccupyTheMobilePhonedTheStorageSpace = 2131952596;
  
  public static final int Ocean = 2131952597;
  
  public static final int OfflineImageAnalysis = 2131952598;
  
  public static final int OfflineKeepWarmWarningTip = 2131952599;
  
  public static final int OfflinePicturePointMeasurementAndTemperatureMeasurementInModerateArea = 2131952600;
  
  public static final int OfflineSaveContent = 2131952601;
  
  public static final int OfflineSaveTitle = 2131952602;
  
  public static final int OfflineTempRange = 2131952603;
  
  public static final int OneCalibration = 2131952604;
  
  public static final int OneKeyAGC = 2131952605;
  
  public static final int OneTap = 2131952606;
  
  public static final int OnleneSupportUsedForCapture = 2131952607;
  
  public static final int OnlinePreview = 2131952608;
  
  public static final int OnlineSearchDevice = 2131952609;
  
  public static final int OnlineSupportCapture = 2131952610;
  
  public static final int OnlineSupportUploadFile = 2131952611;
  
  public static final int OnlineSupportUsedForUploadFile = 2131952612;
  
  public static final int OnlyPictures = 2131952613;
  
  public static final int OnlyVideos = 2131952614;
  
  public static final int OpenDeviceHotSpot = 2131952615;
  
  public static final int OpenLocationPermission = 2131952616;
  
  public static final int OpenLocationPermissionTips = 2131952617;
  
  public static final int OpenSourceLicense = 2131952618;
  
  public static final int OperationFailed = 2131952619;
  
  public static final int Otg = 2131952620;
  
  public static final int Others = 2131952621;
  
  public static final int OutOfMemory = 2131952622;
  
  public static final int Outputing = 2131952623;
  
  public static final int OverwritePreviousEditInformationOrSaveAsANewImage = 2131952624;
  
  public static final int PRDeleteDevice = 2131952625;
  
  public static final int PRNotSupportWarranty = 2131952626;
  
  public static final int PRNotTip = 2131952627;
  
  public static final int PRRegisterFailed = 2131952628;
  
  public static final int PRRegisterSuccess = 2131952629;
  
  public static final int PalettesFailed = 2131952630;
  
  public static final int ParameterError = 2131952631;
  
  public static final int Password = 2131952632;
  
  public static final int PasswordErrorPleaseReenterDevicePassword = 2131952633;
  
  public static final int PasswordMistake2QVF34MU = 2131952634;
  
  public static final int PasswordsRequireACombinationOfoxuCwEmc = 2131952635;
  
  public static final int PermisionAllow = 2131952636;
  
  public static final int PermisionAllowWithSeconds = 2131952637;
  
  public static final int PermisionRecent30Days = 2131952638;
  
  public static final int PermisionRecent30DaysNoData = 2131952639;
  
  public static final int PermisionUse = 2131952640;
  
  public static final int PermisionVisited = 2131952641;
  
  public static final int PermissionReject = 2131952642;
  
  public static final int PermissionVisitedHistory = 2131952643;
  
  public static final int PersonSelectedWidget = 2131952644;
  
  public static final int PersonalPseudoChange = 2131952645;
  
  public static final int Photo = 2131952646;
  
  public static final int PhotoLibraryAuthority = 2131952647;
  
  public static final int PhotoLibraryUsageDescription = 2131952648;
  
  public static final int PictureInPictureKCEAQEVV = 2131952649;
  
  public static final int PictureName = 2131952650;
  
  public static final int PicturesAndVideo = 2131952651;
  
  public static final int PleaseCheckTheFollowingItems = 2131952652;
  
  public static final int PleaseEnterPassword = 2131952653;
  
  public static final int PleaseEnterPictureComments = 2131952654;
  
  public static final int PleaseEnterThe = 2131952655;
  
  public static final int PleaseEnterTheDevicePassword = 2131952656;
  
  public static final int PleaseEnterTheValuesInTheRangeOf20To550 = 2131952657;
  
  public static final int PleaseGoToSettingsOnIPhoneprivacyPhotoSelectionAllowsAccessToYourDeviceAlbum = 2131952658;
  
  public static final int PleaseInput = 2131952659;
  
  public static final int PleaseInsertSDCard = 2131952660;
  
  public static final int PleaseSelectEndTime = 2131952661;
  
  public static final int PleaseSelectStartTime = 2131952662;
  
  public static final int PleaseTakePhotoFirst = 2131952663;
  
  public static final int PleaseTurnOnMicrophoULDoNgog = 2131952664;
  
  public static final int PleaseWaitAMoment = 2131952665;
  
  public static final int PluginsModule = 2131952666;
  
  public static final int PlzCaptureAPhoto = 2131952667;
  
  public static final int PlzDropPhotoToFit = 2131952668;
  
  public static final int PlzUpdateVersion = 2131952669;
  
  public static final int PoorNetworkEnvironmentDesc = 2131952670;
  
  public static final int PoorNetworkEnvironmentTitle = 2131952671;
  
  public static final int PossibleCausesAndSolutionsAreAsFollows = 2131952672;
  
  public static final int PravicyPolicy = 2131952673;
  
  public static final int PreciseLocationPermissionsTips = 2131952674;
  
  public static final int PreciseLocationScenceForBluetoothTitle = 2131952675;
  
  public static final int PreciseLocationScenceTitle = 2131952676;
  
  public static final int PreciseLocationTitle = 2131952677;
  
  public static final int PreviewHeatImage = 2131952678;
  
  public static final int PreviewMaxTemp = 2131952679;
  
  public static final int PreviewMemLessThanToEndDesc = 2131952680;
  
  public static final int PreviewMenuPoint = 2131952681;
  
  public static final int PreviewMode = 2131952682;
  
  public static final int PreviewOrientation = 2131952683;
  
  public static final int PreviewPara = 2131952684;
  
  public static final int PreviewRecordEndTitle = 2131952685;
  
  public static final int PreviewRecordTimeTooShortDesc = 2131952686;
  
  public static final int PreviewRecordingToEndDesc = 2131952687;
  
  public static final int PreviewTempCenter = 2131952688;
  
  public static final int PreviewTempHighest = 2131952689;
  
  public static final int PreviewTempLowest = 2131952690;
  
  public static final int PreviewTempRect = 2131952691;
  
  public static final int PreviewVideoSoundCloseFail = 2131952692;
  
  public static final int PreviewVoice = 2131952693;
  
  public static final int PrivacyBriefContent = 2131952694;
  
  public static final int PrivacyBriefContentOEM = 2131952695;
  
  public static final int PrivacyBriefContentSub = 2131952696;
  
  public static final int PrivacyHistory = 2131952697;
  
  public static final int PrivacyHistoryItem = 2131952698;
  
  public static final int PrivacyHistoryVersion = 2131952699;
  
  public static final int PrivacyInfoExport = 2131952700;
  
  public static final int PrivacyManage = 2131952701;
  
  public static final int PrivacyPersonBasicInfo = 2131952702;
  
  public static final int PrivacyPersonInfoAddress = 2131952703;
  
  public static final int PrivacyPersonInfoAlbum = 2131952704;
  
  public static final int PrivacyPersonInfoDetailContent = 2131952705;
  
  public static final int PrivacyPersonInfoDetailContentAlbum = 2131952706;
  
  public static final int PrivacyPersonInfoDetailContentCamera = 2131952707;
  
  public static final int PrivacyPersonInfoDetailContentMicrophone = 2131952708;
  
  public static final int PrivacyPersonInfoDetailGoal = 2131952709;
  
  public static final int PrivacyPersonInfoDetailGoalContent = 2131952710;
  
  public static final int PrivacyPersonInfoDetailGoalContentAlbum = 2131952711;
  
  public static final int PrivacyPersonInfoDetailGoalContentCamera = 2131952712;
  
  public static final int PrivacyPersonInfoDetailGoalContentMicrophone = 2131952713;
  
  public static final int PrivacyPersonInfoDetailNull = 2131952714;
  
  public static final int PrivacyPersonInfoDetailScene = 2131952715;
  
  public static final int PrivacyPersonInfoDetailSceneContent = 2131952716;
  
  public static final int PrivacyPersonInfoDetailSceneContentCamera = 2131952717;
  
  public static final int PrivacyPersonInfoDetailSource = 2131952718;
  
  public static final int PrivacyPersonInfoDetailSourceDirect = 2131952719;
  
  public static final int PrivacyPersonInfoDetailTitle = 2131952720;
  
  public static final int PrivacyPersonInfoMail = 2131952721;
  
  public static final int PrivacyPersonInfoMobile = 2131952722;
  
  public static final int PrivacyPersonInfoName = 2131952723;
  
  public static final int PrivacyPersonInfoTip = 2131952724;
  
  public static final int PrivacyPersonUsedInfo = 2131952725;
  
  public static final int PrivacyPersonalInfo = 2131952726;
  
  public static final int PrivacyPolicy = 2131952727;
  
  public static final int PrivacyPolicySummaryTip = 2131952728;
  
  public static final int PrivacyProtect = 2131952729;
  
  public static final int PrivacyServiceProtocol = 2131952730;
  
  public static final int PrivacyServiceProtocolItem = 2131952731;
  
  public static final int PrivacySpecialReminder = 2131952732;
  
  public static final int PrivacyWithdraw = 2131952733;
  
  public static final int PrivacyWithdrawTip = 2131952734;
  
  public static final int PrivacyWithdrawTipOEM = 2131952735;
  
  public static final int ProblemLogUpload = 2131952736;
  
  public static final int ProcessingDoNotExit = 2131952737;
  
  public static final int ProductionReportOEM = 2131952738;
  
  public static final int Prompt = 2131952739;
  
  public static final int ProvideServicesToYouInStrictAccordanceWithTheSoftwareLicenseAgreement = 2131952740;
  
  public static final int QRCodeCannotBeRecognizedRescan = 2131952741;
  
  public static final int QSGAGCFour = 2131952742;
  
  public static final int QSGAGCOne = 2131952743;
  
  public static final int QSGAGCStep1 = 2131952744;
  
  public static final int QSGAGCStep2 = 2131952745;
  
  public static final int QSGAGCStep3 = 2131952746;
  
  public static final int QSGAGCThree = 2131952747;
  
  public static final int QSGAGCTwo = 2131952748;
  
  public static final int QSGAgcTitle = 2131952749;
  
  public static final int QSGCalibrationOne = 2131952750;
  
  public static final int QSGCalibrationTitle = 2131952751;
  
  public static final int QSGCalibrationTwo = 2131952752;
  
  public static final int QSGColrModeOne = 2131952753;
  
  public static final int QSGColrModeTitle = 2131952754;
  
  public static final int QSGColrModeTwo = 2131952755;
  
  public static final int QSGDownUpDrag = 2131952756;
  
  public static final int QSGFusionFour = 2131952757;
  
  public static final int QSGFusionOne = 2131952758;
  
  public static final int QSGFusionThree = 2131952759;
  
  public static final int QSGFusionTwo = 2131952760;
  
  public static final int QSGManualFocusing = 2131952761;
  
  public static final int QSGManualFocusingTitle = 2131952762;
  
  public static final int QSGProductTips = 2131952763;
  
  public static final int QSGRemarks = 2131952764;
  
  public static final int QSGReportFive = 2131952765;
  
  public static final int QSGReportFour = 2131952766;
  
  public static final int QSGReportOne = 2131952767;
  
  public static final int QSGReportThree = 2131952768;
  
  public static final int QSGReportTitle = 2131952769;
  
  public static final int QSGReportTwo = 2131952770;
  
  public static final int QSGReportTwoV2 = 2131952771;
  
  public static final int QSGTempMeasurementFive = 2131952772;
  
  public static final int QSGTempMeasurementFour = 2131952773;
  
  public static final int QSGTempMeasurementOne = 2131952774;
  
  public static final int QSGTempMeasurementParameterFive = 2131952775;
  
  public static final int QSGTempMeasurementParameterFour = 2131952776;
  
  public static final int QSGTempMeasurementParameterFourV2 = 2131952777;
  
  public static final int QSGTempMeasurementParameterOne = 2131952778;
  
  public static final int QSGTempMeasurementParameterThree = 2131952779;
  
  public static final int QSGTempMeasurementParameterTitle = 2131952780;
  
  public static final int QSGTempMeasurementParameterTwo = 2131952781;
  
  public static final int QSGTempMeasurementThree = 2131952782;
  
  public static final int QSGTempMeasurementTitle = 2131952783;
  
  public static final int QSGTempMeasurementTwo = 2131952784;
  
  public static final int QSGVisibleLightOne = 2131952785;
  
  public static final int QSGVisibleLightTwo = 2131952786;
  
  public static final int QuickTempMeasurementOnRealtimeScreen = 2131952787;
  
  public static final int RangeError = 2131952788;
  
  public static final int ReadWriteAccessPermission = 2131952789;
  
  public static final int RealTimeOfflineAllProvideAVarietyOfValrirelModeSwitching = 2131952790;
  
  public static final int RealtimeMonitoringOfTheHighestTemperatureTheLowestTemperatureZone = 2131952791;
  
  public static final int Reboot = 2131952792;
  
  public static final int RecevingDataFromServerIsTimeout = 2131952793;
  
  public static final int RecordModeTip = 2131952794;
  
  public static final int RedBlackWhite = 2131952795;
  
  public static final int RedES9CC4FA = 2131952796;
  
  public static final int RegionalTemperatureMeasurement = 2131952797;
  
  public static final int RegisteredGpJhvArk = 2131952798;
  
  public static final int RejectPrivacyPolicyTips = 2131952799;
  
  public static final int RemindMelater = 2131952800;
  
  /**
   * FendeTro and FendeTroDownloadingNow sit between R names, another spot where declaration order
   * departs from alphabetical order while the values still rise by one each.
   */
  public static final int FendeTro = 2131952801;
  
  public static final int FendeTroDownloadingNow = 2131952802;
  
  public static final int RemoteCaptureFailed = 2131952803;
  
  public static final int RemoteCaptureSucceed = 2131952804;
  
  public static final int RemoteControlDetailTint = 2131952805;
  
  public static final int RemoteControlLocalMode = 2131952806;
  
  public static final int RemoteControlMode = 2131952807;
  
  public static final int RemoteControlRemoteMode = 2131952808;
  
  public static final int RemoteFolderTotalFileCount = 2131952809;
  
  public static final int RemoteMaterial = 2131952810;
  
  public static final int RemoterecordingFailed = 2131952811;
  
  public static final int Remoterecordingsuccessful = 2131952812;
  
  public static final int RemoveTheAlarmQJifsdHugG = 2131952813;
  
  public static final int RepairOtherWay = 2131952814;
  
  public static final int RepairSelectDevice = 2131952815;
  
  public static final int Report = 2131952816;
  
  public static final int ReportAnalysisDistance = 2131952817;
  
  public static final int ReportAnalysisFrequence = 2131952818;
  
  public static final int ReportCaptureTime = 2131952819;
  
  public static final int ReportCompanyAddress = 2131952820;
  
  public static final int ReportCompressGasLostTitle = 2131952821;
  
  public static final int ReportContactInfo = 2131952822;
  
  public static final int ReportDate = 2131952823;
  
  public static final int ReportDeatilInfo = 2131952824;
  
  public static final int ReportDefaultAddress = 2131952825;
  
  public static final int ReportDefaultCompany = 2131952826;
  
  public static final int ReportDefaultMobile = 2131952827;
  
  public static final int ReportDefaultWebAddr = 2131952828;
  
  public static final int ReportDeviceSerialNo = 2131952829;
  
  public static final int ReportEneneryLevel = 2131952830;
  
  public static final int ReportEstimateLoss = 2131952831;
  
  public static final int ReportExportBasicInformation = 2131952832;
  
  public static final int ReportExportGoNext = 2131952833;
  
  public static final int ReportExportLOGOFormateError = 2131952834;
  
  public static final int ReportExportLOGOPreview = 2131952835;
  
  public static final int ReportExportLOGOReset = 2131952836;
  
  public static final int ReportExportLOGOResetConfirm = 2131952837;
  
  public static final int ReportExportLOGOSizeError = 2131952838;
  
  public static final int ReportExportLOGOUpload = 2131952839;
  
  public static final int ReportExportSavaAsDefaultInfo = 2131952840;
  
  public static final int ReportExportSaveModificationNotNow = 2131952841;
  
  public static final int ReportExportType = 2131952842;
  
  public static final int ReportExportTypeGasLeakage = 2131952843;
  
  public static final int ReportExportTypeHMThermal = 2131952844;
  
  public static final int ReportExportTypePartialDischarge = 2131952845;
  
  public static final int ReportFileInfo = 2131952846;
  
  public static final int ReportFileName = 2131952847;
  
  public static final int ReportFrequency = 2131952848;
  
  public static final int ReportGeneratingNow = 2131952849;
  
  public static final int ReportHeatImageTitle = 2131952850;
  
  public static final int ReportImageCount = 2131952851;
  
  public static final int ReportLDUnitPrice = 2131952852;
  
  public static final int ReportLeakageDisclaimer = 2131952853;
  
  public static final int ReportLeakageLoss = 2131952854;
  
  public static final int ReportLostAmount = 2131952855;
  
  public static final int ReportLostMoney = 2131952856;
  
  public static final int ReportMaxEnergy = 2131952857;
  
  public static final int ReportMicroHeatImageTitle = 2131952858;
  
  public static final int ReportName = 2131952859;
  
  public static final int ReportNoise = 2131952860;
  
  public static final int ReportPDAnalysisTitle = 2131952861;
  
  public static final int ReportPDInfo = 2131952862;
  
  public static final int ReportPDLostDetailInfo = 2131952863;
  
  public static final int ReportPDPaticleType = 2131952864;
  
  public static final int ReportPDPointType = 2131952865;
  
  public static final int ReportPDSurfaceType = 2131952866;
  
  public static final int ReportPDSuspenedType = 2131952867;
  
  public static final int ReportPDType = 2131952868;
  
  public static final int ReportReview = 2131952869;
  
  public static final int ReportSpaceDomainDiagram = 2131952870;
  
  public static final int ReportStatistic = 2131952871;
  
  public static final int RequestAlbumPermission = 2131952872;
  
  public static final int RequestAlbumPermissionFail = 2131952873;
  
  public static final int RequestBlePermission = 2131952874;
  
  public static final int RequestBlePermissionDesc = 2131952875;
  
  public static final int RequestBlePermissionDescCn = 2131952876;
  
  public static final int RequestCameraPermission = 2131952877;
  
  public static final int RequestCameraPermissionFail = 2131952878;
  
  public static final int RequestMicPermission = 2131952879;
  
  public static final int RequestMicPermissionFail = 2131952880;
  
  public static final int RequestPermissionPrompt = 2131952881;
  
  public static final int RequestStoragePermission = 2131952882;
  
  public static final int RequestStoragePermissionFail = 2131952883;
  
  public static final int RequestTimeOut = 2131952884;
  
  public static final int Reset = 2131952885;
  
  public static final int ResetSuccess = 2131952886;
  
  public static final int Retry = 2131952887;
  
  public static final int SADPIsNotStarted = 2131952888;
  
  public static final int SDKResourceAllocationError = 2131952889;
  
  public static final int SampleText = 2131952890;
  
  public static final int Save = 2131952891;
  
  public static final int SaveAs = 2131952892;
  
  public static final int SaveFailure = 2131952893;
  
  public static final int SaveLogToLocal = 2131952894;
  
  public static final int SavePicAndVideoToPhoneAlbum = 2131952895;
  
  public static final int SavePicAndVideoToPhoneAlbumTip = 2131952896;
  
  public static final int SavePictureToPhoneAlbum = 2131952897;
  
  public static final int SavePictureToPhoneAlbumTip = 2131952898;
  
  public static final int SaveSuccessful = 2131952899;
  
  public static final int SaveSuccessfulNoDot = 2131952900;
  
  public static final int SaveTheSelectedImageOrVideoToTheAlbum = 2131952901;
  
  public static final int SaveToThePhoneAlbum = 2131952902;
  
  public static final int SaveVisibleLight = 2131952903;
  
  public static final int SaveVisibleLightDes = 2131952904;
  
  public static final int SaveVisibleLightDescContent = 2131952905;
  
  public static final int SavedPicToPhoneAlbumSynchronously = 2131952906;
  
  public static final int SavedToPhoneAlbum = 2131952907;
  
  public static final int Saving = 2131952908;
  
  public static final int ScanCameraPermission = 2131952909;
  
  public static final int ScanCodeConnectNeedTitle = 2131952910;
  
  public static final int ScanCodeToAddDevice = 2131952911;
  
  public static final int ScanPleaseTryAnotherConnectionMethod = 2131952912;
  
  public static final int ScanQRLogin = 2131952913;
  
  public static final int ScanQRLoginTip = 2131952914;
  
  public static final int ScanToAddDevice = 2131952915;
  
  public static final int SceneMode = 2131952916;
  
  public static final int SceneModeImportTitle = 2131952917;
  
  public static final int SceneModeManager = 2131952918;
  
  public static final int ScreeningAlarm = 2131952919;
  
  public static final int SdcardMemorySpaceNotEnoughTip = 2131952920;
  
  public static final int SearchAgain = 2131952921;
  
  public static final int SearchBySerial = 2131952922;
  
  public static final int SearchForDevicesSelectAnyOfTheFollowingMethod = 2131952923;
  
  public static final int SearchOnlineForLoginDevices = 2131952924;
  
  public static final int SearchedDevice = 2131952925;
  
  public static final int SearchingDevice = 2131952926;
  
  public static final int SearchingDeviceTips = 2131952927;
  
  public static final int Seconds = 2131952928;
  
  public static final int Select = 2131952929;
  
  public static final int SelectAll = 2131952930;
  
  public static final int SelectImageAndVideo = 2131952931;
  
  public static final int SelectTheMobileWirelessNetworkAsTheDeviceHotspot = 2131952932;
  
  public static final int SelectTtypeDeviceYouWantToAdd = 2131952933;
  
  public static final int SendingDataError = 2131952934;
  
  public static final int SendingEmailSucceeded = 2131952935;
  
  public static final int SerialNumber = 2131952936;
  
  public static final int ServicePhone = 2131952937;
  
  public static final int Set = 2131952938;
  
  public static final int SetToFacilitateSubsequentIdentificationAndDifferentiationInTheSearchList = 2131952939;
  
  public static final int Setting = 2131952940;
  
  public static final int SettingGasCurrency = 2131952941;
  
  public static final int SettingGasLeakageBasicInfo = 2131952942;
  
  public static final int SettingGasLeakageBasicInfoDetailTint = 2131952943;
  
  public static final int SettingGasLossCycle = 2131952944;
  
  public static final int SettingGasUnitPrice = 2131952945;
  
  public static final int SettingRange20550 = 2131952946;
  
  public static final int SettingReportBasicInfo = 2131952947;
  
  public static final int SettingReportBasicInfoDetailTint = 2131952948;
  
  public static final int SettingUnitTips = 2131952949;
  
  public static final int SettingsAvailableOnTheDeviceViewIPAddressOnTheInterface = 2131952950;
  
  public static final int Share = 2131952951;
  
  public static final int ShareFailed = 2131952952;
  
  public static final int ShareFileTooLarge = 2131952953;
  
  public static final int ShowYMD = 2131952954;
  
  public static final int ShutDownAlart = 2131952955;
  
  public static final int Skip = 2131952956;
  
  public static final int SnImgDemoInstr = 2131952957;
  
  public static final int SoftwareLicenseAgreement = 2131952958;
  
  public static final int SolutionCheckDevice = 2131952959;
  
  public static final int SolutionCheckDeviceIP = 2131952960;
  
  public static final int SolutionCheckDeviceIPReAdd = 2131952961;
  
  public static final int SolutionCheckDevicePower = 2131952962;
  
  public static final int SolutionCheckHotSpots = 2131952963;
  
  public static final int SolutionCheckTurnOffVPN = 2131952964;
  
  public static final int SolutionCheckVPN = 2131952965;
  
  public static final int SolutionCheckWiFi = 2131952966;
  
  public static final int SolutionCloseWirelessLANassistant = 2131952967;
  
  public static final int SolutionCloseWirelessLANassistantDesc = 2131952968;
  
  public static final int SolutionFirstDesc = 2131952969;
  
  public static final int SolutionFirstTitle = 2131952970;
  
  public static final int SolutionHotSwitchCheck = 2131952971;
  
  public static final int SolutionLocalNetwork = 2131952972;
  
  public static final int SolutionNetworkConnect = 2131952973;
  
  public static final int SolutionSecondDesc = 2131952974;
  
  public static final int SolutionSecondTitle = 2131952975;
  
  public static final int SolutionThirdDesc = 2131952976;
  
  public static final int SolutionThirdTitle = 2131952977;
  
  public static final int SolutionTitle = 2131952978;
  
  public static final int SolutionWiFiSwitchCheck = 2131952979;
  
  public static final int Sound = 2131952980;
  
  public static final int SpotRegularMeasure = 2131952981;
  
  public static final int SslContinue = 2131952982;
  
  public static final int SslVerificationFailedTip = 2131952983;
  
  public static final int StartTime = 2131952984;
  
  public static final int StopTime = 2131952985;
  
  public static final int StoreTheImage = 2131952986;
  
  public static final int StreamingFailed = 2131952987;
  
  public static final int SuccessfulCalibration = 2131952988;
  
  public static final int SureToExit = 2131952989;
  
  public static final int SwitchingNetwork = 2131952990;
  
  public static final int SystemAuthorityManage = 2131952991;
  
  public static final int SystemRightAlbumServiceNotOpen = 2131952992;
  
  public static final int SystemRightAlbumTip = 2131952993;
  
  public static final int SystemRightAlbumTipSub = 2131952994;
  
  public static final int SystemRightAllowUse = 2131952995;
  
  public static final int SystemRightAllowed = 2131952996;
  
  public static final int SystemRightAuthed = 2131952997;
  
  public static final int SystemRightBLEAllTipSub = 2131952998;
  
  public static final int SystemRightBLEConnTip = 2131952999;
  
  public static final int SystemRightBLETipSub = 2131953000;
  
  public static final int SystemRightCamera = 2131953001;
  
  public static final int SystemRightCameraAllTipSub = 2131953002;
  
  public static final int SystemRightCameraQRTipSub = 2131953003;
  
  public static final int SystemRightCameraServiceNotOpen = 2131953004;
  
  public static final int SystemRightCameraTip = 2131953005;
  
  public static final int SystemRightCameraTipSub = 2131953006;
  
  public static final int SystemRightDeviceTalk = 2131953007;
  
  public static final int SystemRightDeviceTalkTip = 2131953008;
  
  public static final int SystemRightDeviceTalkTipSub = 2131953009;
  
  public static final int SystemRightDualTip = 2131953010;
  
  public static final int SystemRightDualTipSub = 2131953011;
  
  public static final int SystemRightFirmwareTip = 2131953012;
  
  public static final int SystemRightFirmwareTipSub = 2131953013;
  
  public static final int SystemRightLocalNetwork = 2131953014;
  
  public static final int SystemRightLocalnetWorkTip = 2131953015;
  
  public static final int SystemRightLocalnetWorkTipSub = 2131953016;
  
  public static final int SystemRightLocationAllTipSub = 2131953017;
  
  public static final int SystemRightLocationBLETip = 2131953018;
  
  public static final int SystemRightLocationHotSpotTip = 2131953019;
  
  public static final int SystemRightLogcat = 2131953020;
  
  public static final int SystemRightLogcatTip = 2131953021;
  
  public static final int SystemRightLogcatTipSub = 2131953022;
  
  public static final int SystemRightMediaRead = 2131953023;
  
  public static final int SystemRightMediaReadTip = 2131953024;
  
  public static final int SystemRightMediaSave = 2131953025;
  
  public static final int SystemRightMediaSaveTip = 2131953026;
  
  public static final int SystemRightMediaSync = 2131953027;
  
  public static final int SystemRightMediaSyncTip = 2131953028;
  
  public static final int SystemRightMicrophone = 2131953029;
  
  public static final int SystemRightMicrophoneServiceNotOpen = 2131953030;
  
  public static final int SystemRightMicrophoneTip = 2131953031;
  
  public static final int SystemRightMicrophoneTipSub = 2131953032;
  
  public static final int SystemRightModuleConnect = 2131953033;
  
  public static final int SystemRightModuleConnectTip = 2131953034;
  
  public static final int SystemRightNotAllowed = 2131953035;
  
  public static final int SystemRightSerachDeviceOnline = 2131953036;
  
  public static final int SystemRightSerachDeviceOnlineTip = 2131953037;
  
  public static final int SystemRightSetting = 2131953038;
  
  public static final int SystemRightStorage = 2131953039;
  
  public static final int SystemRightStorageServiceNotOpen = 2131953040;
  
  public static final int SystemRightStorageTip = 2131953041;
  
  public static final int SystemRightStorageTipSub = 2131953042;
  
  public static final int SystemRightSystemSetting = 2131953043;
  
  public static final int SystemRightSystemSettings = 2131953044;
  
  public static final int SystemRightTip = 2131953045;
  
  public static final int SystemRightTipOEM = 2131953046;
  
  public static final int TVision = 2131953047;
  
  public static final int TapToTakePicture = 2131953048;
  
  public static final int TapToTakePictureTint = 2131953049;
  
  public static final int TempAlarmHigh = 2131953050;
  
  public static final int TempAlarmLow = 2131953051;
  
  public static final int TempAlarmRange = 2131953052;
  
  public static final int TempAlarmWarm = 2131953053;
  
  public static final int TempLevel = 2131953054;
  
  public static final int TempRange = 2131953055;
  
  public static final int TempUnit = 2131953056;
  
  public static final int TemperatureFrameDrawingFailed = 2131953057;
  
  public static final int TemperatureGxESkxreXcGmvyQf = 2131953058;
  
  public static final int TemperatureInformationSent = 2131953059;
  
  public static final int TemperatureInsulationSetting = 2131953060;
  
  public static final int TemperatureRangeSetting = 2131953061;
  
  public static final int TemperatureSetting = 2131953062;
  
  public static final int ThankYouForTrustingAndUsingHikubfAcemx = 2131953063;
  
  public static final int ThankYouForUsingThisSoftwareIfYouEncounterAnyProblemsYouCanOpenWeChatAndScanTheQrCodeBelowYourOpinionsWillHelpUsImproveOurProducts = 2131953064;
  
  public static final int TheCellPhoneIsOutOfMemoryUnableToCapturePictures = 2131953065;
  
  public static final int TheColoursOfTheRainbow = 2131953066;
  
  public static final int TheConnectionPassworIcHpCorB = 2131953067;
  
  public static final int TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain = 2131953068;
  
  public static final int TheCurrentDeviceDoesNotSupportTheFendeTroFunction = 2131953069;
  
  public static final int TheCurrentNetworkIsNotAvailablePleaseDownloadTheUpgradePackageAfterSwitchingTheNetwork = 2131953070;
  
  public static final int TheDesiredDeviceWasNotFound = 2131953071;
  
  public static final int TheDeviceActivatedSuccessed = 2131953072;
  
  public static final int TheDeviceAndThePhoneAreConnectedToTheSameWIFI = 2131953073;
  
  public static final int TheDeviceAndThePhoneAreConnectedToTheSameWiFiNetwork = 2131953074;
  
  public static final int TheDeviceCanBeRestoredToFactorySettingsAndThePasswordCanBeReset = 2131953075;
  
  public static final int TheDeviceCannotConnectedInsertAndRemoveTheDevice = 2131953076;
  
  public static final int TheDeviceConnectsToAMobileHotspot = 2131953077;
  
  public static final int TheDeviceIsActivated = 2131953078;
  
  public static final int TheDeviceIsNotActivatedTheFirstLoginMustActivateTheDevice = 2131953079;
  
  public static final int TheDeviceIsPoweredOff = 2131953080;
  
  public static final int TheDeviceWillRestartToCompleteTheUpgradeDuringWhichTheAppWillNotBeAbleToConnectToTheDevicePleaseWaitPatiently = 2131953081;
  
  public static final int TheEnvironmentTemperature = 2131953082;
  
  public static final int TheEquipmentParameters = 2131953083;
  
  public static final int TheFileHasBeenSavedTo = 2131953084;
  
  public static final int TheFileIsTooLargeToDownloadPleaseUseTheFileAPPToDownload = 2131953085;
  
  public static final int TheFusion = 2131953086;
  
  public static final int TheHighestPoint = 2131953087;
  
  public static final int TheJungle = 2131953088;
  
  public static final int TheLaser = 2131953089;
  
  public static final int TheLocalCacheIsFullAwxIuDwEA = 2131953090;
  
  public static final int TheLowestPoint = 2131953091;
  
  public static final int TheMaximumTimeLimitForASingleRecordingHasBeenReachedSTheVideoIsOver = 2131953092;
  
  public static final int TheNameIsRequired = 2131953093;
  
  public static final int TheNameOfTheVideoWCDWD1OP = 2131953094;
  
  public static final int TheNetworkCannotBeConnected = 2131953095;
  
  public static final int TheNetworkEnvironmentIsPoor = 2131953096;
  
  public static final int TheNetworkIsAbnormalPleaseConnectToTheNetwork = 2131953097;
  
  public static final int ThePartOfThePictureThatIsWarmerThanTheSetTemperatureValueShowsPurpleTheTemperatureBelowTheSetValueIsShownInGreenDisplaysBlackInTheSetTemperatureRange = 2131953098;
  
  public static final int ThePartOfThePictureWithATemperatureValueHigherThanTheSetValueWillShowRed = 2131953099;
  
  public static final int ThePartOfThePictureWithinTheSetTemperatureRangeWillBeShownInYellow = 2131953100;
  
  public static final int ThePhoneIsOutOfMemoryUnableToTurnOnTheRecordingFunction = 2131953101;
  
  public static final int TheProblemOfFeedback = 2131953102;
  
  public static final int TheRain = 2131953103;
  
  public static final int TheRangeOfDistance = 2131953104;
  
  public static final int TheRangeOfDistanceIs01015Meters = 2131953105;
  
  public static final int TheRangeOfDistanceIs01525Meters = 2131953106;
  
  public static final int TheRangeOfDistanceIs0999Meters = 2131953107;
  
  public static final int TheRangeOfDistanceWithNoUnit = 2131953108;
  
  public static final int TheRemaining = 2131953109;
  
  public static final int TheRemaining1fGBFreeSpace = 2131953110;
  
  public static final int TheRequest = 2131953111;
  
  public static final int TheRiskOfPassword = 2131953112;
  
  public static final int TheSnow = 2131953113;
  
  public static final int TheStartTimeShouldBeEarlierThanTheEndTime = 2131953114;
  
  public static final int TheStorageSpace = 2131953115;
  
  public static final int TheSystemPermissionIsDisabled = 2131953116;
  
  public static final int TheTotalNumberOfConnectionsExceededTheMaximum = 2131953117;
  
  public static final int TheUpgradeFailed = 2131953118;
  
  public static final int TheUserDoesntExist = 2131953119;
  
  public static final int TheUserIsLocked = 2131953120;
  
  public static final int TheUsernameOrPasswordIsIncorrect = 2131953121;
  
  public static final int ThereIsNoNewsxIbOiEKmmG = 2131953122;
  
  public static final int ThereIsNoUpdate = 2131953123;
  
  public static final int ThereIsNoWDJS1BW0 = 2131953124;
  
  public static final int ThereWasAnErrorInThebqJuhcjs = 2131953125;
  
  public static final int Thermal = 2131953126;
  
  public static final int ThermalImaging = 2131953127;
  
  public static final int ThreecCrHlvCe = 2131953128;
  
  public static final int Time = 2131953129;
  
  public static final int TimeCalibrate = 2131953130;
  
  public static final int TimeCalibrateFailed = 2131953131;
  
  public static final int TimeCalibrateSuccess = 2131953132;
  
  public static final int TimeCalibration = 2131953133;
  
  public static final int TimeConfig = 2131953134;
  
  public static final int TimeFilter = 2131953135;
  
  public static final int TimeFormat = 2131953136;
  
  public static final int TimeStampOverlay = 2131953137;
  
  public static final int TipCalibration = 2131953138;
  
  public static final int TipFusion = 2131953139;
  
  public static final int ToCompleteRegistratiGBNeyHPp = 2131953140;
  
  public static final int ToDealWithFailure = 2131953141;
  
  public static final int ToDownload = 2131953142;
  
  public static final int ToOpen = 2131953143;
  
  public static final int ToReviewDevice = 2131953144;
  
  public static final int ToSaveThePhotoYouNeedToObtainAlbumPermissionsPleaseAllowAccessToYourAlbum = 2131953145;
  
  public static final int ToSetting = 2131953146;
  
  public static final int ToUpdate = 2131953147;
  
  public static final int ToUpgrade = 2131953148;
  
  public static final int Today = 2131953149;
  
  public static final int Top = 2131953150;
  
  public static final int TransmissionRange0011 = 2131953151;
  
  public static final int TurnOn = 2131953152;
  
  public static final int TurnOnBluetoohSwitch = 2131953153;
  
  public static final int TurnOnHotSpots = 2131953154;
  
  public static final int TurnOnTheDeviceHotspotAndSelectTheMobilePhoneWirelessNetworkAsTheDeviceHotspot = 2131953155;
  
  public static final int TurnOnTheMobileHotspotAndSelectTheDeviceWirelessNetworkAsTheMobileHotspot = 2131953156;
  
  public static final int TurnOnWiFiSwitch = 2131953157;
  
  public static final int TurnOnWiFiSwitchDesc = 2131953158;
  
  public static final int TwentyFourHour = 2131953159;
  
  public static final int TwoPasswordInputDifferentReenter = 2131953160;
  
  public static final int TwowayAudiFGwmohja = 2131953161;
  
  public static final int TwowayAudioErrorgfodBdIo = 2131953162;
  
  public static final int USBModuleIsNotSupported = 2131953163;
  
  public static final int USBModuleSerialNumberIsEmpty = 2131953164;
  
  public static final int UnableSearch = 2131953165;
  
  public static final int UnableToConnectDdeviceHotspot = 2131953166;
  
  public static final int UnauthorizedEM5FS6PL = 2131953167;
  
  public static final int UndoMerge = 2131953168;
  
  public static final int UndoTheUpgrade = 2131953169;
  
  public static final int UnfoldContent = 2131953170;
  
  public static final int Unit = 2131953171;
  
  public static final int UnitConfiguration = 2131953172;
  
  public static final int UnitOnlyUsed = 2131953173;
  
  public static final int UnknownDevicePleaseInputDevice = 2131953174;
  
  public static final int UpdateContent = 2131953175;
  
  public static final int UpdatePackageSize = 2131953176;
  
  public static final int Upgrade = 2131953177;
  
  public static final int UpgradeCancelDownload = 2131953178;
  
  public static final int UpgradeContinueDownload = 2131953179;
  
  public static final int UpgradeDoing = 2131953180;
  
  public static final int UpgradeDoingAndExit = 2131953181;
  
  public static final int UpgradeDoingTip = 2131953182;
  
  public static final int UpgradeDownloading = 2131953183;
  
  public static final int UpgradeElectricCheck = 2131953184;
  
  public static final int UpgradeElectricDesctiption = 2131953185;
  
  public static final int UpgradeFailed = 2131953186;
  
  public static final int UpgradeFailedBQBDY5IP = 2131953187;
  
  public static final int UpgradeFailedTip = 2131953188;
  
  public static final int UpgradeImmediately = 2131953189;
  
  public static final int UpgradePackageDownloadIsCompletePleaseLogInTheDeviceAgainForDeviceUpgrade = 2131953190;
  
  public static final int UpgradePackageLanguageError = 2131953191;
  
  public static final int UpgradePackageLanguageErrorPleaseDownloadTheUpgradePackageAgain = 2131953192;
  
  public static final int UpgradeSuccess = 2131953193;
  
  public static final int UpgradeTransferring = 2131953194;
  
  public static final int UpgradeTransferringTip = 2131953195;
  
  public static final int UsbModuleDevice = 2131953196;
  
  public static final int UsbUpgradeDoingAndExit = 2131953197;
  
  public static final int UsbUpgradeDoingTip = 2131953198;
  
  public static final int UsbUpgradeSuccess = 2131953199;
  
  public static final int UseOtherConnectionMethods = 2131953200;
  
  public static final int UsedCameraScan = 2131953201;
  
  public static final int UsedCameraTips = 2131953202;
  
  public static final int UsedFindNearbyBluetoohDevices = 2131953203;
  
  public static final int UsedSpaceNREGJTB2 = 2131953204;
  
  public static final int VersionChecking = 2131953205;
  
  public static final int VersionCurrent = 2131953206;
  
  public static final int VersionHasNew = 2131953207;
  
  public static final int VersionIsNew = 2131953208;
  
  public static final int VersionMismatch = 2131953209;
  
  public static final int VersionNewer = 2131953210;
  
  public static final int VersionUpdate = 2131953211;
  
  public static final int Video = 2131953212;
  
  public static final int VideoFailure = 2131953213;
  
  public static final int VideoFrequency = 2131953214;
  
  public static final int VideoPlaybackFailed = 2131953215;
  
  public static final int VideoTimeIsTooShort = 2131953216;
  
  public static final int ViewHelp = 2131953217;
  
  public static final int ViewQRCode = 2131953218;
  
  public static final int ViewTheSupportedDeviceList = 2131953219;
  
  public static final int ViewerCalibrationFileDoesntExist = 2131953220;
  
  public static final int ViewerCalibrationFileGetFailed = 2131953221;
  
  public static final int ViewerConfigSettingFailed = 2131953222;
  
  public static final int ViewerDeviceConnectFailedAndRetry = 2131953223;
  
  public static final int ViewerDeviceLogoutFailed = 2131953224;
  
  public static final int ViewerDeviceRebootFailed = 2131953225;
  
  public static final int ViewerDeviceResetFailed = 2131953226;
  
  public static final int ViewerGetDeviceInfoFailed = 2131953227;
  
  public static final int ViewerIspModeHistogram = 2131953228;
  
  public static final int ViewerIspModeLineGraph = 2131953229;
  
  public static final int ViewerIspModeSettings = 2131953230;
  
  public static final int ViewerNoCameraPermissionAndRetry = 2131953231;
  
  public static final int ViewerTempLevelFirst = 2131953232;
  
  public static final int ViewerTempLevelSecond = 2131953233;
  
  public static final int ViewerTemperatureLevelSettings = 2131953234;
  
  public static final int VisibleLight = 2131953235;
  
  public static final int WarrantyServiceAppeal = 2131953236;
  
  public static final int WarrantyWarnningTxt1 = 2131953237;
  
  public static final int WelcomeToUse = 2131953238;
  
  public static final int WifiModule = 2131953239;
  
  public static final int WillClearTheDeviceUpgradePackage = 2131953240;
  
  public static final int WirelessNetworkOnYourPhoneOrTabletIsNotEnabled = 2131953241;
  
  public static final int YBErrorCode10002 = 2131953242;
  
  public static final int YBErrorCode10005 = 2131953243;
  
  public static final int YBLoginScrollImageFailure = 2131953244;
  
  public static final int YBLoginScrollMoveImage = 2131953245;
  
  public static final int YBMineClickLogin = 2131953246;
  
  public static final int YBMineLoginOut = 2131953247;
  
  public static final int YBRegistNow = 2131953248;
  
  public static final int YBRegisteCodeError = 2131953249;
  
  public static final int YBWebErrorRequestTimeout = 2131953250;
  
  public static final int Year = 2131953251;
  
  public static final int YouCanReadTheFullVersionOfTheSoftwareLicenseAgreementForTheTermsAndContentsOfTheDetails = 2131953252;
  
  public static final int YouDoNotHaveThisPermission = 2131953253;
  
  /**
   * The lower-case-named fields start here and continue the same ascending sequence directly after
   * YouDoNotHaveThisPermission. Upper-case and lower-case names share one number space with no
   * reset, which keeps every value in the table distinct.
   */
  public static final int abc_action_bar_home_description = 2131953254;
  
  public static final int abc_action_bar_up_description = 2131953255;
  
  public static final int abc_action_menu_overflow_description = 2131953256;
  
  public static final int abc_action_mode_done = 2131953257;
  
  public static final int abc_activity_chooser_view_see_all = 2131953258;
  
  public static final int abc_activitychooserview_choose_application = 2131953259;
  
  public static final int abc_capital_off = 2131953260;
  
  public static final int abc_capital_on = 2131953261;
  
  public static final int abc_menu_alt_shortcut_label = 2131953262;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131953263;
  
  public static final int abc_menu_delete_shortcut_label = 2131953264;
  
  public static final int abc_menu_enter_shortcut_label = 2131953265;
  
  public static final int abc_menu_function_shortcut_label = 2131953266;
  
  public static final int abc_menu_meta_shortcut_label = 2131953267;
  
  public static final int abc_menu_shift_shortcut_label = 2131953268;
  
  public static final int abc_menu_space_shortcut_label = 2131953269;
  
  public static final int abc_menu_sym_shortcut_label = 2131953270;
  
  public static final int abc_prepend_shortcut_label = 2131953271;
  
  public static final int abc_search_hint = 2131953272;
  
  public static final int abc_searchview_description_clear = 2131953273;
  
  public static final int abc_searchview_description_query = 2131953274;
  
  public static final int abc_searchview_description_search = 2131953275;
  
  public static final int abc_searchview_description_submit = 2131953276;
  
  public static final int abc_searchview_description_voice = 2131953277;
  
  public static final int abc_shareactionprovider_share_with = 2131953278;
  
  public static final int abc_shareactionprovider_share_with_application = 2131953279;
  
  public static final int abc_toolbar_collapse_description = 2131953280;
  
  public static final int add_floating_window = 2131953281;
  
  public static final int alarm_text = 2131953282;
  
  public static final int androidx_startup = 2131953283;
  
  public static final int app_name = 2131953284;
  
  public static final int appbar_scrolling_view_behavior = 2131953285;
  
  public static final int bottom_sheet_behavior = 2131953286;
  
  public static final int bottomsheet_action_collapse = 2131953287;
  
  public static final int bottomsheet_action_expand = 2131953288;
  
  public static final int bottomsheet_action_expand_halfway = 2131953289;
  
  public static final int bottomsheet_drag_handle_clicked = 2131953290;
  
  public static final int bottomsheet_drag_handle_content_description = 2131953291;
  
  /**
   * The jump from bottomsheet_drag_handle_content_description to call_notification_answer_action
   * skips more than one number. As with the other skips, the values remain strictly ascending, so
   * uniqueness still holds across the gap.
   */
  public static final int call_notification_answer_action = 2131953294;
  
  public static final int call_notification_answer_video_action = 2131953295;
  
  public static final int call_notification_decline_action = 2131953296;
  
  public static final int call_notification_hang_up_action = 2131953297;
  
  public static final int call_notification_incoming_text = 2131953298;
  
  public static final int call_notification_ongoing_text = 2131953299;
  
  public static final int call_notification_screening_text = 2131953300;
  
  public static final int cancelSuccess = 2131953301;
  
  public static final int character_counter_content_description = 2131953302;
  
  public static final int character_counter_overflowed_content_description = 2131953303;
  
  public static final int character_counter_pattern = 2131953304;
  
  public static final int clear_text_end_icon_content_description = 2131953305;
  
  public static final int common_google_play_services_enable_button = 2131953306;
  
  public static final int common_google_play_services_enable_text = 2131953307;
  
  public static final int common_google_play_services_enable_title = 2131953308;
  
  public static final int common_google_play_services_install_button = 2131953309;
  
  public static final int common_google_play_services_install_text = 2131953310;
  
  public static final int common_google_play_services_install_title = 2131953311;
  
  public static final int common_google_play_services_notification_channel_name = 2131953312;
  
  public static final int common_google_play_services_notification_ticker = 2131953313;
  
  public static final int common_google_play_services_unknown_issue = 2131953314;
  
  public static final int common_google_play_services_unsupported_text = 2131953315;
  
  public static final int common_google_play_services_update_button = 2131953316;
  
  public static final int common_google_play_services_update_text = 2131953317;
  
  public static final int common_google_play_services_update_title = 2131953318;
  
  public static final int common_google_play_services_updating_text = 2131953319;
  
  public static final int common_google_play_services_wear_update_text = 2131953320;
  
  public static final int common_open_on_phone = 2131953321;
  
  public static final int common_signin_button_text = 2131953322;
  
  public static final int common_signin_button_text_long = 2131953323;
  
  public static final int default_filedownloader_notification_content = 2131953325;
  
  public static final int default_filedownloader_notification_title = 2131953326;
  
  public static final int define_roundedimageview = 2131953327;
  
  public static final int delete_floating_window = 2131953328;
  
  public static final int dest_title = 2131953329;
  
  public static final int deviceInUSBDriveMode = 2131953330;
  
  public static final int deviceResetTxt = 2131953331;
  
  public static final int error_a11y_label = 2131953332;
  
  public static final int error_gif = 2131953333;
  
  public static final int error_icon_content_description = 2131953334;
  
  public static final int error_original = 2131953335;
  
  public static final int error_size = 2131953336;
  
  public static final int error_video = 2131953337;
  
  public static final int exposed_dropdown_menu_content_description = 2131953338;
  
  public static final int fab_transformation_scrim_behavior = 2131953339;
  
  public static final int fab_transformation_sheet_behavior = 2131953340;
  
  public static final int frame_gaia_kUnknownError = 2131953344;
  
  public static final int gujianDownloadTxt6 = 2131953345;
  
  public static final int gujianDownloadTxt7 = 2131953346;
  
  public static final int gujianDownloadTxt8 = 2131953347;
  
  public static final int handTips = 2131953348;
  
  public static final int hello_blank_fragment = 2131953349;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131953350;
  
  public static final int icon_content_description = 2131953351;
  
  public static final int image_picker_all_file = 2131953352;
  
  public static final int image_picker_all_folder = 2131953353;
  
  public static final int image_picker_all_video = 2131953354;
  
  public static final int image_picker_finish = 2131953355;
  
  public static final int image_picker_finish_ = 2131953356;
  
  public static final int image_picker_folder_name = 2131953357;
  
  public static final int image_picker_gallery = 2131953358;
  
  public static final int image_picker_msg_no_camera = 2131953359;
  
  public static final int image_picker_permission_camera = 2131953360;
  
  public static final int image_picker_permission_record = 2131953361;
  
  public static final int image_picker_permission_storage = 2131953362;
  
  public static final int image_picker_photo_num = 2131953363;
  
  public static final int image_picker_send = 2131953364;
  
  public static final int image_picker_shoot = 2131953365;
  
  public static final int item_view_role_description = 2131953366;
  
  public static final int kEzvizErrorNet = 2131953367;
  
  public static final int kOpenXXXXCapture = 2131953368;
  
  public static final int kOpenXXXXCheck = 2131953369;
  
  public static final int kPasswordDigits = 2131953370;
  
  public static final int kPdfNameUSB = 2131953372;
  
  public static final int kShowXXXXBox = 2131953373;
  
  public static final int kShowXXXXLocation = 2131953374;
  
  public static final int kShowXXXXTemp = 2131953375;
  
  public static final int kStartTime = 2131953376;
  
  public static final int kXXXXConfig = 2131953377;
  
  public static final int library_roundedimageview_author = 2131953378;
  
  public static final int library_roundedimageview_authorWebsite = 2131953379;
  
  public static final int library_roundedimageview_isOpenSource = 2131953380;
  
  public static final int library_roundedimageview_libraryDescription = 2131953381;
  
  public static final int library_roundedimageview_libraryName = 2131953382;
  
  public static final int library_roundedimageview_libraryVersion = 2131953383;
  
  public static final int library_roundedimageview_libraryWebsite = 2131953384;
  
  public static final int library_roundedimageview_licenseId = 2131953385;
  
  public static final int library_roundedimageview_repositoryLink = 2131953386;
  
  public static final int m3_sys_motion_easing_emphasized = 2131953387;
  
  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953388;
  
  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953389;
  
  public static final int m3_sys_motion_easing_emphasized_path_data = 2131953390;
  
  public static final int m3_sys_motion_easing_legacy = 2131953391;
  
  public static final int m3_sys_motion_easing_legacy_accelerate = 2131953392;
  
  public static final int m3_sys_motion_easing_legacy_decelerate = 2131953393;
  
  public static final int m3_sys_motion_easing_linear = 2131953394;
  
  public static final int m3_sys_motion_easing_standard = 2131953395;
  
  public static final int m3_sys_motion_easing_standard_accelerate = 2131953396;
  
  public static final int m3_sys_motion_easing_standard_decelerate = 2131953397;
  
  public static final int material_clock_display_divider = 2131953398;
  
  public static final int material_clock_toggle_content_description = 2131953399;
  
  public static final int material_hour_24h_suffix = 2131953400;
  
  public static final int material_hour_selection = 2131953401;
  
  public static final int material_hour_suffix = 2131953402;
  
  public static final int material_minute_selection = 2131953403;
  
  public static final int material_minute_suffix = 2131953404;
  
  public static final int material_motion_easing_accelerated = 2131953405;
  
  public static final int material_motion_easing_decelerated = 2131953406;
  
  public static final int material_motion_easing_emphasized = 2131953407;
  
  public static final int material_motion_easing_linear = 2131953408;
  
  public static final int material_motion_easing_standard = 2131953409;
  
  public static final int material_slider_range_end = 2131953410;
  
  public static final int material_slider_range_start = 2131953411;
  
  public static final int material_slider_value = 2131953412;
  
  public static final int material_timepicker_am = 2131953413;
  
  public static final int material_timepicker_clock_mode_description = 2131953414;
  
  public static final int material_timepicker_hour = 2131953415;
  
  public static final int material_timepicker_minute = 2131953416;
  
  public static final int material_timepicker_pm = 2131953417;
  
  public static final int material_timepicker_select_time = 2131953418;
  
  public static final int material_timepicker_text_input_mode_description = 2131953419;
  
  public static final int moreSettingTxt = 2131953420;
  
  public static final int mouseEg1 = 2131953421;
  
  public static final int mouseEg2 = 2131953422;
  
  public static final int mouseEg3 = 2131953423;
  
  public static final int mouseEg4 = 2131953424;
  
  public static final int mtrl_badge_numberless_content_description = 2131953425;
  
  public static final int mtrl_checkbox_button_icon_path_checked = 2131953426;
  
  public static final int mtrl_checkbox_button_icon_path_group_name = 2131953427;
  
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131953428;
  
  public static final int mtrl_checkbox_button_icon_path_name = 2131953429;
  
  public static final int mtrl_checkbox_button_path_checked = 2131953430;
  
  public static final int mtrl_checkbox_button_path_group_name = 2131953431;
  
  public static final int mtrl_checkbox_button_path_name = 2131953432;
  
  public static final int mtrl_checkbox_button_path_unchecked = 2131953433;
  
  public static final int mtrl_checkbox_state_description_checked = 2131953434;
  
  public static final int mtrl_checkbox_state_description_indeterminate = 2131953435;
  
  public static final int mtrl_checkbox_state_description_unchecked = 2131953436;
  
  public static final int mtrl_chip_close_icon_content_description = 2131953437;
  
  public static final int mtrl_exceed_max_badge_number_content_description = 2131953438;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131953439;
  
  public static final int mtrl_picker_a11y_next_month = 2131953440;
  
  public static final int mtrl_picker_a11y_prev_month = 2131953441;
  
  public static final int mtrl_picker_announce_current_range_selection = 2131953442;
  
  public static final int mtrl_picker_announce_current_selection = 2131953443;
  
  public static final int mtrl_picker_announce_current_selection_none = 2131953444;
  
  public static final int mtrl_picker_cancel = 2131953445;
  
  public static final int mtrl_picker_confirm = 2131953446;
  
  public static final int mtrl_picker_date_header_selected = 2131953447;
  
  public static final int mtrl_picker_date_header_title = 2131953448;
  
  public static final int mtrl_picker_date_header_unselected = 2131953449;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131953450;
  
  public static final int mtrl_picker_end_date_description = 2131953451;
  
  public static final int mtrl_picker_invalid_format = 2131953452;
  
  public static final int mtrl_picker_invalid_format_example = 2131953453;
  
  public static final int mtrl_picker_invalid_format_use = 2131953454;
  
  public static final int mtrl_picker_invalid_range = 2131953455;
  
  public static final int mtrl_picker_navigate_to_current_year_description = 2131953456;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131953457;
  
  public static final int mtrl_picker_out_of_range = 2131953458;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131953459;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131953460;
  
  public static final int mtrl_picker_range_header_selected = 2131953461;
  
  public static final int mtrl_picker_range_header_title = 2131953462;
  
  public static final int mtrl_picker_range_header_unselected = 2131953463;
  
  public static final int mtrl_picker_save = 2131953464;
  
  public static final int mtrl_picker_start_date_description = 2131953465;
  
  public static final int mtrl_picker_text_input_date_hint = 2131953466;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131953467;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131953468;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131953469;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131953470;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131953471;
  
  public static final int mtrl_picker_today_description = 2131953472;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953473;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131953474;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131953475;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131953476;
  
  public static final int mtrl_switch_thumb_group_name = 2131953477;
  
  public static final int mtrl_switch_thumb_path_checked = 2131953478;
  
  public static final int mtrl_switch_thumb_path_morphing = 2131953479;
  
  public static final int mtrl_switch_thumb_path_name = 2131953480;
  
  public static final int mtrl_switch_thumb_path_pressed = 2131953481;
  
  public static final int mtrl_switch_thumb_path_unchecked = 2131953482;
  
  public static final int mtrl_switch_track_decoration_path = 2131953483;
  
  public static final int mtrl_switch_track_path = 2131953484;
  
  public static final int mtrl_timepicker_cancel = 2131953485;
  
  public static final int mtrl_timepicker_confirm = 2131953486;
  
  public static final int nav_app_bar_navigate_up_description = 2131953487;
  
  public static final int nav_app_bar_open_drawer_description = 2131953488;
  
  public static final int onlineSupport = 2131953489;
  
  public static final int password_toggle_content_description = 2131953490;
  
  public static final int pathFirst = 2131953491;
  
  public static final int pathSecond = 2131953492;
  
  public static final int pathThird = 2131953493;
  
  public static final int path_password_eye = 2131953494;
  
  public static final int path_password_eye_mask_strike_through = 2131953495;
  
  public static final int path_password_eye_mask_visible = 2131953496;
  
  public static final int path_password_strike_through = 2131953497;
  
  public static final int permission_request_denied = 2131953498;
  
  public static final int privacyPolicySummary = 2131953500;
  
  public static final int privacyUri = 2131953501;
  
  public static final int resetPasswordSuccess = 2131953502;
  
  public static final int revertDeviceStep = 2131953503;
  
  public static final int search_menu_title = 2131953504;
  
  public static final int searchbar_scrolling_view_behavior = 2131953505;
  
  public static final int searchview_clear_text_content_description = 2131953506;
  
  public static final int searchview_navigation_content_description = 2131953507;
  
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
  
  public static final int service_player_kErrorGetStreamTimeOut = 2131953568;
  
  public static final int service_player_kErrorRecordSaveFileFailed = 2131953569;
  
  public static final int service_player_kErrorRecordSpaceFull = 2131953570;
  
  public static final int service_player_kErrorSdcardDisable = 2131953571;
  
  public static final int service_playersdk_kErrorHardDecodeNotSupportOperation = 2131953572;
  
  public static final int side_sheet_accessibility_pane_title = 2131953573;
  
  public static final int side_sheet_behavior = 2131953574;
  
  public static final int status_bar_notification_info_overflow = 2131953576;
  
  public static final int ucrop_error_input_data_is_absent = 2131953579;
  
  public static final int ucrop_label_edit_photo = 2131953580;
  
  public static final int ucrop_label_original = 2131953581;
  
  public static final int ucrop_menu_crop = 2131953582;
  
  public static final int ucrop_mutate_exception_hint = 2131953583;
  
  public static final int widget_augustus_window_kErrorEnlargeNotEnable = 2131953584;
  
  public static final int widget_augustus_window_kErrorHardDecodeLimit = 2131953585;
  
  public static final int widget_augustus_window_kErrorNoRecordFile = 2131953586;
  
  public static final int widget_augustus_window_kErrorNotPlayStatus = 2131953587;
  
  public static final int widget_augustus_window_kErrorRecordFileNotExistInCurrentTime = 2131953588;
  
  public static final int widget_augustus_window_kErrorSpeedLimited = 2131953589;
  
  public static final int widget_augustus_window_kErrorVerifyCodeError = 2131953590;
  
  public static final int widget_augustus_window_kExternalStorageInsufficientSpace = 2131953591;
  
  public static final int widget_augustus_window_kEzvizErrorFrequentRequest = 2131953592;
  
  public static final int widget_sd_default_details_text = 2131953593;
  
  public static final int widget_sd_default_left_button_text = 2131953594;
  
  public static final int widget_sd_default_right_button_text = 2131953595;
  
  public static final int widget_sd_default_title_text = 2131953596;
  
  public static final int widget_st_kCancel = 2131953597;
  
  public static final int widget_st_kConfirm = 2131953598;
  
  public static final int wifiDeviceStep1 = 2131953599;
  
  public static final int wifiDeviceStep1Tips = 2131953600;
  
  public static final int wifiDeviceStep2 = 2131953601;
  
  public static final int wifiDeviceStep3 = 2131953602;
  
  public static final int wifiDeviceStep3Tips = 2131953603;
  
  public static final int yyrj_businesscommon_kErrorParam = 2131953604;
  
  public static final int yyrj_businesscommon_kErrorRun = 2131953605;
  
  public static final int yyrj_businesscommon_kNetDvrError = 2131953606;
  
  public static final int yyrj_businesscommon_kNetDvrErrorChannelError = 2131953607;
  
  public static final int yyrj_businesscommon_kNetDvrErrorConnectFail = 2131953608;
  
  public static final int yyrj_businesscommon_kNetDvrErrorNetworkErrorData = 2131953609;
  
  public static final int yyrj_businesscommon_kNetDvrErrorNetworkRecvError = 2131953610;
  
  public static final int yyrj_businesscommon_kNetDvrErrorNetworkRecvTimeOut = 2131953611;
  
  public static final int yyrj_businesscommon_kNetDvrErrorNetworkSendError = 2131953612;
  
  public static final int yyrj_businesscommon_kNetDvrErrorNoEnoughPri = 2131953613;
  
  public static final int yyrj_businesscommon_kNetDvrErrorNoOperation = 2131953614;
  
  public static final int yyrj_businesscommon_kNetDvrErrorOperNoPermit = 2131953615;
  
  public static final int yyrj_businesscommon_kNetDvrErrorOverMaxLink = 2131953616;
  
  public static final int yyrj_businesscommon_kNetDvrErrorPasswordError = 2131953617;
  
  public static final int yyrj_businesscommon_kNetDvrErrorUserNotExist = 2131953618;
  
  public static final int yyrj_businesscommon_kNetDvrErrorVersionMismatch = 2131953619;
  
  public static final int yyrj_businesscommon_kNotSupport = 2131953620;
  
  public static final int yyrj_businesscommon_kSadpError = 2131953621;
  
  public static final int yyrj_businesscommon_kUpgraded = 2131953622;
  
  public static final int yyrj_businesscommon_kUserAccountLocked = 2131953623;
  
  public static final int yyrj_businesscommon_kXmlError = 2131953624;
  
  /**
   * Final and highest value in the table, reached after the widest skip from
   * yyrj_businesscommon_kXmlError. Any check that a number falls within this table's values tops
   * out here, but because of the skips, such a range check alone does not prove that a field with
   * that number exists.
   */
  public static final int zODPALI = 2131953638;
  
  /**
   * Private, empty, and the only constructor. It replaces the public no-argument constructor the
   * compiler would otherwise add, so no code outside the class can create an instance, and the
   * fields stay reachable only through the class name.
   */
  private R$string() {}
}

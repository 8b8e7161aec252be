/*
 * Maps each string resource name to the int ID that Android lookups such as Context.getString(int)
 * take. The class holds numbers only; the text is fetched at runtime from the resource table for
 * the current configuration. Every value shares the high half 0x7f13 and differs in the low 16
 * bits, which under Android's package-type-entry layout is the entry index. So AGC at 0x7f130000
 * is entry 0 and zODPALI at 0x7f1307e6 is entry 2022. Almost every field is initialised inline and
 * is therefore a compile-time constant, while six are declared blank and get their values in the
 * static initializer near the end. Callers read the fields directly by name, and no method or
 * object state is involved.
 */
package com.example.hm_flutter_core;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and its fields are all public static final int read by name. The dollar sign is
 * part of this top-level class's own name, so Java source must write R$string.Confirm. Writing
 * R.string.Confirm would look for a nested class named string inside a class R and would not reach
 * these fields.
 */
public final class R$string {

    /**
     * As the lowest value in the table, AGC shows the base that every other ID adds to. 0x7f times
     * 2^24 is 2130706432 and 0x13 times 2^16 is 1245184, and their sum, 2131951616, is AGC's
     * decimal value, with entry index 0. Because the initializer is a constant, javac copies
     * 2131951616 into every class that reads AGC. A change to this number therefore reaches those
     * classes only after they are recompiled.
     */
    public static final int AGC = 0x7f130000;

    /**
     * A decimal ID seen in a log maps back by subtracting the base 2131951616. For example
     * 2131951617 minus the base is 1, which is entry 0x0001, this field. The same subtraction
     * works for every field here because all share the 0x7f13 high half. A result below 0 or above
     * 2022 is not a value any field in this class holds.
     */
    public static final int AGMFirmwareVersion = 0x7f130001;

    public static final int About = 0x7f130002;

    public static final int AccurateTemp = 0x7f130003;

    public static final int AccurateTemperatureMeasurementOnRealtimeScreen = 0x7f130004;

    public static final int AcousticCamera = 0x7f130005;

    public static final int Activate = 0x7f130006;

    public static final int ActivateDevice = 0x7f130007;

    public static final int AddDevice = 0x7f130008;

    public static final int AddDeviceAfterEnableBLE = 0x7f130009;

    public static final int AddingADevice = 0x7f13000a;

    public static final int AdjustEmissivityAndTempRange = 0x7f13000b;

    public static final int AdjustSharpness = 0x7f13000c;

    public static final int AfterAllowYouCanExportPersonInfo = 0x7f13000d;

    /**
     * The ID carries no trace of the name's length or wording: entry 0x000e, decimal 2131951630,
     * is all a caller receives. Renaming this field changes only the source identifier, so every
     * reference must be edited along with it. Classes compiled before the rename still hold the
     * inlined 2131951630 and keep working until they are recompiled.
     */
    public static final int AfterDownloadingTheUpgradePackageItWillTakeSeveralMinutesToUpgradeTheEquipmentAndGenerateAboutMTrafficDoYouWantToUpgradeTheEquipmentImmediately = 0x7f13000e;

    public static final int AfterOpeningTheFirstDeviceWillBeAutomaticallyLoggedInEachTime = 0x7f13000f;

    public static final int AfterOpeningTheFirstTemperatureMeasuringDeviceWillBeAutomaticallyLoggedInEachTime = 0x7f130010;

    public static final int AfterSalesContact = 0x7f130011;

    public static final int AfterSalesSupport = 0x7f130012;

    public static final int AgreedAndSetting = 0x7f130013;

    public static final int AgreedTo = 0x7f130014;

    public static final int Alarm = 0x7f130015;

    public static final int AlarmSettingTemperatnPdSwjsr = 0x7f130016;

    public static final int AlarmThreshold = 0x7f130017;

    public static final int AlarmTime = 0x7f130018;

    public static final int AlartShock = 0x7f130019;

    public static final int AlartVoice = 0x7f13001a;

    public static final int All = 0x7f13001b;

    public static final int AllPictures = 0x7f13001c;

    public static final int AllRegistereddmxKcDnIYM = 0x7f13001d;

    public static final int AllTypes = 0x7f13001e;

    public static final int AmbElvbEB = 0x7f13001f;

    /**
     * These three names differ only in their trailing digits, and the code treats those digits as
     * part of the identifier and nothing more. The fields get consecutive entries 0x20, 0x21 and
     * 0x22, that is 32, 33 and 34. Which one a caller passes decides which string it reads. A typo
     * in the digits that matches none of the three fails to compile rather than picking a
     * neighbour.
     */
    public static final int AmbientTemperatureRange146210 = 0x7f130020;

    public static final int AmbientTemperatureRange174372 = 0x7f130021;

    public static final int AmbientTemperatureRange9999 = 0x7f130022;

    public static final int AmbientTemperatureSetting = 0x7f130023;

    public static final int AnExistingDeviceConnectedConnectingDeviceWillDisconnect = 0x7f130024;

    public static final int AndCold = 0x7f130025;

    public static final int Annotation = 0x7f130026;

    public static final int AppealCheckNotPass = 0x7f130027;

    public static final int AppealCommit = 0x7f130028;

    public static final int ApplicationLogOutputTo = 0x7f130029;

    public static final int ApplicationVersion = 0x7f13002a;

    public static final int ApplyPermissionObtainCamera = 0x7f13002b;

    public static final int AreYouSureThatAllAlaOPLLFnWG = 0x7f13002c;

    public static final int AreYouSureToClearAllWExAyIMJ = 0x7f13002d;

    public static final int AreYouSureToDeleteDevice = 0x7f13002e;

    public static final int AreYouSureToDeleteThYSllGIEq = 0x7f13002f;

    public static final int AreYouSureToDeleteTheSelectedItem = 0x7f130030;

    public static final int AreYouSureYouNeedToRbLWKJSqs = 0x7f130031;

    public static final int ArriveTheEndOfList = 0x7f130032;

    public static final int AskForMicrophoneAuthorityTitle = 0x7f130033;

    public static final int AuthorityApplyCamera = 0x7f130034;

    public static final int AuthorityApplyCameraReason1 = 0x7f130035;

    public static final int AuthorityApplyCameraReason2 = 0x7f130036;

    public static final int AuthorityApplyCameraReason3 = 0x7f130037;

    public static final int AuthorityApplyCameraReason4 = 0x7f130038;

    public static final int AuthorityApplyCameraReason5 = 0x7f130039;

    public static final int AuthorityApplyCloseTip = 0x7f13003a;

    public static final int AuthorityApplyMicrophoneReason1 = 0x7f13003b;

    public static final int AuthorityApplyPhotoReason1 = 0x7f13003c;

    public static final int AuthorityApplyPhotoReason2 = 0x7f13003d;

    public static final int AuthorityApplyPosition = 0x7f13003e;

    public static final int AuthorityApplyPositionScene = 0x7f13003f;

    public static final int AuthorityApplyReasonTitle1 = 0x7f130040;

    public static final int AuthorityApplyReasonTitle2 = 0x7f130041;

    public static final int AuthorityApplyReasonTitle3 = 0x7f130042;

    public static final int AuthorityApplyReasonTitle4 = 0x7f130043;

    public static final int AuthorityApplyReasonTitle5 = 0x7f130044;

    public static final int AuthorityApplyStore = 0x7f130045;

    public static final int AuthorityApplyStoreReason1 = 0x7f130046;

    public static final int AuthorityApplyStoreReason2 = 0x7f130047;

    public static final int AuthorityApplyStoreReason4 = 0x7f130048;

    public static final int AuthorityApplyyPositionReason1 = 0x7f130049;

    public static final int AuthorityApplyyPositionReason2 = 0x7f13004a;

    /**
     * Every name in this class uses only letters, digits and underscores, as Java identifiers
     * require, so a short name like Auto indexes an entry exactly as a long one does. Auto is
     * entry 0x4b, decimal 2131951691, and All above is 0x1b (27); neither the name length nor the
     * spelling sets the number, only the field's place in the table.
     */
    public static final int Auto = 0x7f13004b;

    public static final int AutoConnectNeedPermission = 0x7f13004c;

    public static final int AutomaticModeQ4K96OCH = 0x7f13004d;

    public static final int AutomaticallyLogOnToTheFirstDevice = 0x7f13004e;

    public static final int Average = 0x7f13004f;

    public static final int BLEAddDevice = 0x7f130050;

    public static final int BLEAfterAgree = 0x7f130051;

    public static final int BLEBatteryAlarm = 0x7f130052;

    public static final int BLEBatteryAlarm10 = 0x7f130053;

    public static final int BLEBatteryAlarm20 = 0x7f130054;

    public static final int BLEBatteryAlarm5 = 0x7f130055;

    public static final int BLEBatteryLower15 = 0x7f130056;

    public static final int BLEBatteryLower20 = 0x7f130057;

    public static final int BLEBatteryLower5 = 0x7f130058;

    public static final int BLEBatteryLowerAlarm = 0x7f130059;

    public static final int BLEEnabled = 0x7f13005a;

    public static final int BLEHelperMethondDescroptionFour = 0x7f13005b;

    public static final int BLEHelperMethondDescroptionOne = 0x7f13005c;

    public static final int BLEHelperMethondDescroptionTWOBeforeS = 0x7f13005d;

    public static final int BLEHelperMethondDescroptionThree = 0x7f13005e;

    public static final int BLEHelperMethondDescroptionTwo = 0x7f13005f;

    public static final int BLEHelperMethondFour = 0x7f130060;

    public static final int BLEHelperMethondOne = 0x7f130061;

    public static final int BLEHelperMethondThree = 0x7f130062;

    public static final int BLEHelperMethondTwo = 0x7f130063;

    public static final int BLEMethodOneTipOne = 0x7f130064;

    public static final int BLEMethodOneTipTwo = 0x7f130065;

    public static final int BLEPermission = 0x7f130066;

    public static final int BLEPermissionRequest = 0x7f130067;

    public static final int BLESearchingDeviceTips = 0x7f130068;

    public static final int BelowTheTemperatureValueOnThePictureWillBeShownInBlue = 0x7f130069;

    public static final int BlackHot = 0x7f13006a;

    public static final int BleSettingPermissionTitle = 0x7f13006b;

    public static final int BlueTooth = 0x7f13006c;

    public static final int BlueYellow = 0x7f13006d;

    public static final int BluetoohSceneTitle = 0x7f13006e;

    public static final int BluetoothAlwaysUsageDescription = 0x7f13006f;

    public static final int BluetoothPermissionTips = 0x7f130070;

    public static final int BluetoothSearchNeed = 0x7f130071;

    public static final int BodyMode = 0x7f130072;

    public static final int BodyModeTint = 0x7f130073;

    public static final int BodyIxsavelCompensation = 0x7f130074;

    /**
     * BufferIsTooSmall and BufferTooSmall are two distinct entries, 0x75 (117) and 0x76 (118), not
     * aliases of one string. Swapping one for the other still compiles and reads the other entry,
     * so the compiler cannot catch the choice of the wrong one.
     */
    public static final int BufferIsTooSmall = 0x7f130075;

    public static final int BufferTooSmall = 0x7f130076;

    public static final int CacheClearedSuccessfully = 0x7f130077;

    public static final int CalibrationFailure = 0x7f130078;

    public static final int CalibrationManual = 0x7f130079;

    public static final int Camera = 0x7f13007a;

    public static final int CameraPermissionForDoubleLightFusion = 0x7f13007b;

    public static final int CameraPermissionTips = 0x7f13007c;

    public static final int CanNotFindQRCodeManuallyAddDevice = 0x7f13007d;

    public static final int CancelSelectAll = 0x7f13007e;

    public static final int CaptureFailed = 0x7f13007f;

    public static final int CaptureSucceed = 0x7f130080;

    public static final int CellularNetwork = 0x7f130081;

    /**
     * Celsius is entry 0x82 (130), Fahrenheit is 0x141 (321) and Kelvin is 0x35b (859). The
     * numbers follow table position, not any relation between the units. A mapping from a
     * temperature unit to its label therefore has to name each field explicitly, since no offset
     * or ordering links these three IDs.
     */
    public static final int Celsius = 0x7f130082;

    public static final int CenterSpotFailed = 0x7f130083;

    public static final int CenterT75MW0QU = 0x7f130084;

    public static final int CharactersCanOnlyUseNumbersLowercaseLettersUppercaseLettersSpecialCharactersOfMoreThanTwoCombinations = 0x7f130085;

    public static final int CheckDeviceIsConnect = 0x7f130086;

    public static final int CheckTheDeviceConnection = 0x7f130087;

    public static final int City = 0x7f130088;

    public static final int CleanDeviceUpdatePackage = 0x7f130089;

    public static final int CleanUpFail = 0x7f13008a;

    public static final int CleanUpSuccess = 0x7f13008b;

    public static final int CleanUpTheComplete = 0x7f13008c;

    public static final int Cleans = 0x7f13008d;

    public static final int Clear = 0x7f13008e;

    public static final int ClearAway = 0x7f13008f;

    public static final int ClearData = 0x7f130090;

    public static final int ClearDataConfirm = 0x7f130091;

    public static final int ClearDataNotRestored = 0x7f130092;

    public static final int ClearInfo = 0x7f130093;

    public static final int ClearTheCache = 0x7f130094;

    public static final int ClickHereToSwitchOneKeyAGC = 0x7f130095;

    public static final int ClickThePictureAreaForBoxSelectionTemperatureMeasurement = 0x7f130096;

    public static final int ClickToSetting = 0x7f130097;

    public static final int Close = 0x7f130098;

    public static final int ClosePermissionInPermissionManagmentAnyTime = 0x7f130099;

    public static final int CloudSyncOpenSyncSoon = 0x7f13009a;

    public static final int CloudSyncOpenSyncTip = 0x7f13009b;

    public static final int CloudSyncStatus = 0x7f13009c;

    public static final int Colord = 0x7f13009d;

    public static final int Complete = 0x7f13009e;

    public static final int ConfigColorStyle = 0x7f13009f;

    public static final int ConfigDeviceParam = 0x7f1300a0;

    public static final int ConfigManualCalibration = 0x7f1300a1;

    public static final int ConfigMore = 0x7f1300a2;

    public static final int ConfigTemperatureRegular = 0x7f1300a3;

    public static final int ConfigurationFailed = 0x7f1300a4;

    /**
     * Confirm is entry 0xa5, decimal 2131951781. Other confirm-like fields, such as
     * ConfirmVRJ8P15E at entry 174, mtrl_picker_confirm at 1830 and widget_st_kConfirm at 1982,
     * are separate entries with their own IDs. None of them is an alias of this one, so moving a
     * call site from one to another changes which entry it reads even when the names look alike.
     */
    public static final int Confirm = 0x7f1300a5;

    public static final int ConfirmBackToCancel = 0x7f1300a6;

    public static final int ConfirmCancel = 0x7f1300a7;

    public static final int ConfirmCancelDownload = 0x7f1300a8;

    public static final int ConfirmExit = 0x7f1300a9;

    public static final int ConfirmPassword = 0x7f1300aa;

    public static final int ConfirmTheDeletionCDS2Q9G7 = 0x7f1300ab;

    public static final int ConfirmToCancelNEW1HWF2 = 0x7f1300ac;

    public static final int ConfirmToStopRecording = 0x7f1300ad;

    public static final int ConfirmVRJ8P15E = 0x7f1300ae;

    public static final int Connect = 0x7f1300af;

    public static final int ConnectFailed = 0x7f1300b0;

    public static final int ConnectOtherDevice = 0x7f1300b1;

    public static final int ConnectTheDeviceToThePhoneHotspot = 0x7f1300b2;

    public static final int Connected = 0x7f1300b3;

    public static final int ConnectedDeviceHotspot = 0x7f1300b4;

    public static final int ConnectedDevices = 0x7f1300b5;

    public static final int Connecting = 0x7f1300b6;

    public static final int ConnectingFailed = 0x7f1300b7;

    public static final int ConnectionConfigurationDescription = 0x7f1300b8;

    public static final int ConnectionToServerFailedBT829YCI = 0x7f1300b9;

    public static final int ConnentDeviceErrorLockedTips = 0x7f1300ba;

    public static final int ContactByFacebook = 0x7f1300bb;

    public static final int ContactByMail = 0x7f1300bc;

    public static final int ContactUsMore = 0x7f1300bd;

    public static final int ContentIsLoadingNow = 0x7f1300be;

    public static final int ContinueConnection = 0x7f1300bf;

    public static final int ContinueUpgrade = 0x7f1300c0;

    public static final int Contrast = 0x7f1300c1;

    public static final int CorrectTempRangeTip = 0x7f1300c2;

    public static final int Cover = 0x7f1300c3;

    public static final int CurrentTemperature = 0x7f1300c4;

    /**
     * CurrentVersion is entry 0xc5 (197) while VersionCurrent further down is 0x636 (1590), and
     * ApplicationVersion is 0x2a (42). Word order in a name decides where the field sits, so
     * related fields can be far apart, and a search for one word finds only part of a family.
     */
    public static final int CurrentVersion = 0x7f1300c5;

    public static final int CurrentVersionUnavailable = 0x7f1300c6;

    public static final int CurrentlyInPatrolMode = 0x7f1300c7;

    public static final int CurrentlyNotInPreviewInterface = 0x7f1300c8;

    public static final int CurrentlyRecordingWillSaveTheRecordingAfterTheJumpConfirmTheJump = 0x7f1300c9;

    public static final int CurrentlyTakingPhotosOrRecordingVideo = 0x7f1300ca;

    public static final int Custom = 0x7f1300cb;

    public static final int DIYImageStyle = 0x7f1300cc;

    public static final int DarkBlue = 0x7f1300cd;

    public static final int DarkBrown = 0x7f1300ce;

    public static final int Day = 0x7f1300cf;

    public static final int Delete = 0x7f1300d0;

    public static final int DeleteSceneAlertTips = 0x7f1300d1;

    public static final int DeleteTheSuccess = 0x7f1300d2;

    public static final int DeletingFailed = 0x7f1300d3;

    public static final int Desert = 0x7f1300d4;

    public static final int Device = 0x7f1300d5;

    public static final int DeviceCompatibility = 0x7f1300d6;

    public static final int DeviceConnectFailedAndAdd = 0x7f1300d7;

    public static final int DeviceConnectMax = 0x7f1300d8;

    public static final int DeviceConnected = 0x7f1300d9;

    public static final int DeviceConnecting = 0x7f1300da;

    public static final int DeviceConnection = 0x7f1300db;

    public static final int DeviceConnectionFailed = 0x7f1300dc;

    public static final int DeviceConnectionFailureLogs = 0x7f1300dd;

    public static final int DeviceConnectionWizard = 0x7f1300de;

    public static final int DeviceDelete = 0x7f1300df;

    public static final int DeviceDetail = 0x7f1300e0;

    public static final int DeviceDisconnect = 0x7f1300e1;

    public static final int DeviceDisconnectNeedConnect = 0x7f1300e2;

    public static final int DeviceInformation = 0x7f1300e3;

    public static final int DeviceIsConnectedNotNeedConnectedAgain = 0x7f1300e4;

    public static final int DeviceLink = 0x7f1300e5;

    public static final int DeviceLocked = 0x7f1300e6;

    public static final int DeviceLoginTimeout = 0x7f1300e7;

    public static final int DeviceManage = 0x7f1300e8;

    public static final int DeviceName = 0x7f1300e9;

    /**
     * DeviceNeedOpenOTG is entry 0xea (234) and the next field, DeviceNotActivatedWAMTOCKM, is
     * 0xec (236), so no field in this class holds 0x7f1300eb. IDs here therefore cannot be stepped
     * through by adding one to a neighbour. A computed value may name an entry that no field in
     * this class refers to.
     */
    public static final int DeviceNeedOpenOTG = 0x7f1300ea;

    public static final int DeviceNotActivatedWAMTOCKM = 0x7f1300ec;

    public static final int DeviceNotSupportRemoteCapture = 0x7f1300ed;

    public static final int DeviceNotSupportRemoteRecord = 0x7f1300ee;

    public static final int DeviceNotSupported = 0x7f1300ef;

    public static final int DeviceOperationFailed = 0x7f1300f0;

    public static final int DeviceReConnect = 0x7f1300f1;

    public static final int DeviceRenameTip = 0x7f1300f2;

    public static final int DeviceResponseTimeout = 0x7f1300f3;

    public static final int DeviceSearchNeedPermission = 0x7f1300f4;

    public static final int DeviceSerial = 0x7f1300f5;

    public static final int DeviceSetting = 0x7f1300f6;

    public static final int DeviceSoftwareVersion = 0x7f1300f7;

    public static final int DeviceSourceError = 0x7f1300f8;

    public static final int DeviceUpdate = 0x7f1300f9;

    public static final int DeviceUpgrade = 0x7f1300fa;

    public static final int DevicesAndMobilePhonesAlongWithALAN = 0x7f1300fb;

    public static final int DisagreeAndQuit = 0x7f1300fc;

    public static final int DisconnectMobileModule = 0x7f1300fd;

    public static final int DiscoverDevices = 0x7f1300fe;

    /**
     * DiskNoSpaceAndFailed is entry 0xff (255) and Distance just below it is 0x100 (256). The step
     * from 2131951871 to 2131951872 crosses a byte boundary without touching the 0x13 type byte,
     * because the entry index takes the full low 16 bits rather than only the low 8.
     */
    public static final int DiskNoSpaceAndFailed = 0x7f1300ff;

    public static final int Distance = 0x7f130100;

    public static final int DistanceEmissivity = 0x7f130101;

    public static final int DistanceSetting = 0x7f130102;

    public static final int DistanceUnit = 0x7f130103;

    public static final int DistanceUnitFeet = 0x7f130104;

    public static final int DistanceUnitMeter = 0x7f130105;

    public static final int DoNotExitTheAppDuringDownloadingOtherwiseTheDownloadWillFail = 0x7f130106;

    public static final int DoNotExitTheAppDuringTheUpgradeOrTheUpgradeWillFail = 0x7f130107;

    public static final int DoNotPlayTheGear = 0x7f130108;

    public static final int DocumentMoved = 0x7f130109;

    public static final int DocumentMoving = 0x7f13010a;

    public static final int DontAgreeWith = 0x7f13010b;

    public static final int DoubleChannelMerge = 0x7f13010c;

    public static final int DoubleLightFusionSet = 0x7f13010d;

    public static final int DoubleLightFusionWyjQjDnFfMT = 0x7f13010e;

    public static final int Download = 0x7f13010f;

    public static final int DownloadFailed = 0x7f130110;

    public static final int DownloadFileTooLarge = 0x7f130111;

    public static final int DownloadInterrupted = 0x7f130112;

    public static final int DownloadProgressX1147YOR = 0x7f130113;

    public static final int DownloadUpgradePackage = 0x7f130114;

    public static final int Downloading = 0x7f130115;

    public static final int DownloadingCompleted = 0x7f130116;

    public static final int DownloadingMaterials = 0x7f130117;

    public static final int DownloadingNewVersionInBackground = 0x7f130118;

    public static final int DrawTheFailure = 0x7f130119;

    public static final int Edit = 0x7f13011a;

    public static final int EggTint = 0x7f13011b;

    public static final int Emissivity = 0x7f13011c;

    public static final int EmissivitySetting = 0x7f13011d;

    public static final int EnableBLE = 0x7f13011e;

    public static final int EndOfTheRecording = 0x7f13011f;

    public static final int EnsureThatLocalNetworkPermissionIsEnabled = 0x7f130120;

    public static final int EnsureThatTheDeviceIsPoweredOnProperly = 0x7f130121;

    public static final int EnsureThatTheWirelessNetworkSignal = 0x7f130122;

    public static final int EnterLibrary = 0x7f130123;

    public static final int EnterPreview = 0x7f130124;

    public static final int EnvironmentTemperature = 0x7f130125;

    public static final int EquipmentIsBeingUpgraded = 0x7f130126;

    public static final int EquipmentUpgrades = 0x7f130127;

    public static final int ErrorCodeJY3RRC69 = 0x7f130128;

    public static final int EvnTempRange = 0x7f130129;

    public static final int ExceptionAlarm = 0x7f13012a;

    public static final int ExpandBusinessPrivacy = 0x7f13012b;

    public static final int ExperienceImmediately = 0x7f13012c;

    /**
     * ExportPersonalInfo (0x12d, 301) and ExportPersonlaInfo on the next field (0x12e, 302) are
     * two fields with two IDs. The names differ in letter order and the values differ by one. A
     * reference to either compiles, so each call site decides by its spelling which entry it
     * reads.
     */
    public static final int ExportPersonalInfo = 0x7f13012d;

    public static final int ExportPersonlaInfo = 0x7f13012e;

    public static final int F2PreviewColorDistributionSuccess = 0x7f13012f;

    public static final int F2PreviewCustomBox = 0x7f130130;

    public static final int F2PreviewCustomLine = 0x7f130131;

    public static final int F2PreviewCustomPoint = 0x7f130132;

    public static final int F2PreviewSettingDistenceSuccess = 0x7f130133;

    public static final int F2PreviewSettingEmissivitySuccess = 0x7f130134;

    public static final int F2PreviewTempLevelFirst = 0x7f130135;

    public static final int F2PreviewTempLevelSecond = 0x7f130136;

    public static final int F2UpgradeDoing = 0x7f130137;

    public static final int F2UpgradeFailed = 0x7f130138;

    public static final int F2UpgradeFailed1 = 0x7f130139;

    public static final int F2UpgradeNotMatch = 0x7f13013a;

    public static final int F2UpgradeSuccess = 0x7f13013b;

    public static final int F2UpgradeTransferring = 0x7f13013c;

    public static final int FAQ = 0x7f13013d;

    public static final int FSonarErrorConnectTimeout = 0x7f13013e;

    public static final int FactoryReset = 0x7f13013f;

    public static final int FactoryResetSuccess = 0x7f130140;

    public static final int Fahrenheit = 0x7f130141;

    public static final int FailedAccessCamera = 0x7f130142;

    public static final int FailedToAccessAlbum = 0x7f130143;

    public static final int FailedToDeletingFiles = 0x7f130144;

    public static final int FailedToEnableVoiceTalk = 0x7f130145;

    public static final int FailedToReceiveDataFromTheDevice = 0x7f130146;

    public static final int FailedToSendMessageToDevice = 0x7f130147;

    public static final int FeatureNotSupported = 0x7f130148;

    public static final int File = 0x7f130149;

    public static final int FileIsTooLargeToShare = 0x7f13014a;

    public static final int FileSize = 0x7f13014b;

    /**
     * The field is a plain int, so nothing at compile time ties an int argument to this class. A
     * hard-coded 0x7f13014c written elsewhere would compile and read this entry (332) today. It
     * would keep pointing at 332 even after a build gives this name another entry, whereas a
     * reference by name follows the new number on recompilation.
     */
    public static final int FindANewVersionOfTheDeviceNeedToSpendAFewMinutesToDownloadTheUpgradePackageConfirmTheDownload = 0x7f13014c;

    public static final int FindANewVersionPleaseDownload = 0x7f13014d;

    public static final int FindNewAppVersion = 0x7f13014e;

    public static final int FirstEnableDoubleLightFusionTint = 0x7f13014f;

    public static final int Folder = 0x7f130150;

    public static final int ForExportPernalInfoToSystemPhotoLibrary = 0x7f130151;

    public static final int ForgetDevicePasswordRestoreDevice = 0x7f130152;

    public static final int ForgotPassword = 0x7f130153;

    public static final int FranceWPInputNewPassword = 0x7f130154;

    public static final int FranceWPInputNewPasswordAgain = 0x7f130155;

    public static final int FranceWPInputOldPassword = 0x7f130156;

    public static final int FranceWPNeedMeetRules = 0x7f130157;

    public static final int FranceWPOldEqualNewPassword = 0x7f130158;

    public static final int FranceWPOldPasswordWrong = 0x7f130159;

    public static final int FranceWPTwoNewPasswordNotSame = 0x7f13015a;

    public static final int FranceWRuleOneOnlyThoseCharacters = 0x7f13015b;

    public static final int FranceWRuleTwoMustEightCharacters = 0x7f13015c;

    public static final int FrequenchBanChange = 0x7f13015d;

    public static final int FrequenchBanSuccess = 0x7f13015e;

    public static final int FrequenchBandSure = 0x7f13015f;

    public static final int FrequencyBand = 0x7f130160;

    public static final int FrequencyBandAlart = 0x7f130161;

    public static final int FrequencyBandTips = 0x7f130162;

    public static final int FusionDistance = 0x7f130163;

    public static final int FusionOfBlackAndWhite = 0x7f130164;

    public static final int GUINotSupported = 0x7f130165;

    public static final int GasLossCycle = 0x7f130166;

    public static final int GasVolumeDefaultUnit = 0x7f130167;

    public static final int General = 0x7f130168;

    public static final int GoToHome = 0x7f130169;

    public static final int GoToSetting = 0x7f13016a;

    public static final int GoToThirdPartyApplications = 0x7f13016b;

    public static final int GreenHot = 0x7f13016c;

    public static final int GreenYellow = 0x7f13016d;

    public static final int GuidePrivacyAgree = 0x7f13016e;

    public static final int GuidePrivacyInfo = 0x7f13016f;

    public static final int GuidePrivacyRedAgree = 0x7f130170;

    public static final int GuidePrivacyUseTip = 0x7f130171;

    public static final int HMAdjustOffTip = 0x7f130172;

    public static final int HMAdjustOffTitle = 0x7f130173;

    public static final int HMAndroidOModuleTips = 0x7f130174;

    public static final int HMAnotherConnectionIsBeingProcessed = 0x7f130175;

    public static final int HMAppForcedUpgradeDetail = 0x7f130176;

    public static final int HMAskEnableNetworkAccessService = 0x7f130177;

    public static final int HMAuthInvalidTitle = 0x7f130178;

    public static final int HMAutoConnect = 0x7f130179;

    public static final int HMAutoConnectDes = 0x7f13017a;

    public static final int HMBleSearch = 0x7f13017b;

    public static final int HMBluetoothAddPermission = 0x7f13017c;

    public static final int HMCentralMaximumTemperature = 0x7f13017d;

    public static final int HMCentralMaximumTemperatureCondition = 0x7f13017e;

    public static final int HMCheckTheLatestVersion = 0x7f13017f;

    public static final int HMClickPlusToAddDevice = 0x7f130180;

    public static final int HMConfirmTheConnectionAuthorization = 0x7f130181;

    public static final int HMConnectionAuthorization = 0x7f130182;

    public static final int HMConnectionRejectedByDevice = 0x7f130183;

    public static final int HMCurrentFirmwareNotSupported = 0x7f130184;

    public static final int HMDarkOrange = 0x7f130185;

    public static final int HMDeleteSceneFileDataAlertTips = 0x7f130186;

    public static final int HMDetectionUpdate = 0x7f130187;

    public static final int HMDeviceBleOpen = 0x7f130188;

    public static final int HMDeviceConfigured = 0x7f130189;

    public static final int HMDeviceConnectFailTip1Message = 0x7f13018a;

    public static final int HMDeviceConnectFailTip1Title = 0x7f13018b;

    public static final int HMDeviceConnectFailTip2Message = 0x7f13018c;

    public static final int HMDeviceConnectFailTip2Title = 0x7f13018d;

    public static final int HMDeviceConnectionFailed = 0x7f13018e;

    public static final int HMDeviceConnectionPermissionTip = 0x7f13018f;

    public static final int HMDeviceDetailScenceMode = 0x7f130190;

    public static final int HMDeviceForcedUpgradeTitle = 0x7f130191;

    public static final int HMDeviceLoginTitle = 0x7f130192;

    public static final int HMDeviceOperationLogs = 0x7f130193;

    public static final int HMDeviceQR = 0x7f130194;

    public static final int HMDeviceSourceOccupied = 0x7f130195;

    public static final int HMDeviceSourceOccupiedCheckInfomation = 0x7f130196;

    public static final int HMDoNotPlayTheGearAdjust = 0x7f130197;

    public static final int HMEnsureLocalNetworkPermissionEnabled = 0x7f130198;

    public static final int HMEnsureLocalNetworkPermissionEnabled2 = 0x7f130199;

    public static final int HMEnsureWLANEnabled = 0x7f13019a;

    public static final int HMFPSConfig = 0x7f13019b;

    public static final int HMForgetPasswordTryRestore = 0x7f13019c;

    public static final int HMFrameRate = 0x7f13019d;

    public static final int HMFrameTip = 0x7f13019e;

    public static final int HMGotIt = 0x7f13019f;

    public static final int HMHandleAdjustOffTip = 0x7f1301a0;

    public static final int HMHighIron = 0x7f1301a1;

    public static final int HMHotPictureAnalyseAndReportingFailed = 0x7f1301a2;

    public static final int HMHotSpot4 = 0x7f1301a3;

    public static final int HMHotSpot5 = 0x7f1301a4;

    public static final int HMHotspotOrWLAN = 0x7f1301a5;

    public static final int HMHotspotSearch = 0x7f1301a6;

    public static final int HMInvalidConnectionAuthenticationFailed = 0x7f1301a7;

    public static final int HMKeepRemoteAccessOn = 0x7f1301a8;

    public static final int HMLine = 0x7f1301a9;

    public static final int HMLocalSettings = 0x7f1301aa;

    public static final int HMLowIron = 0x7f1301ab;

    public static final int HMMaximumTemperatureCondition = 0x7f1301ac;

    public static final int HMMaximumTemperatureDifferenceFromMean = 0x7f1301ad;

    public static final int HMMaximumTemperatureDifferenceFromMeanCenter = 0x7f1301ae;

    public static final int HMMinimumTemperatureCondition = 0x7f1301af;

    public static final int HMMinimumTemperatureDifferenceFromMean = 0x7f1301b0;

    public static final int HMNetworkAccessIsDisabled = 0x7f1301b1;

    public static final int HMNetworkAccessServiceDeclaration = 0x7f1301b2;

    public static final int HMNetworkAccessServiceDisable = 0x7f1301b3;

    public static final int HMNetworkException = 0x7f1301b4;

    public static final int HMNetworkInterrupted = 0x7f1301b5;

    public static final int HMNoBLEPermission = 0x7f1301b6;

    public static final int HMNoData = 0x7f1301b7;

    public static final int HMNoLocatePermission = 0x7f1301b8;

    public static final int HMOperation = 0x7f1301b9;

    public static final int HMOperationTime = 0x7f1301ba;

    public static final int HMOperationTimedOut = 0x7f1301bb;

    public static final int HMOperationType = 0x7f1301bc;

    public static final int HMPackageSize = 0x7f1301bd;

    public static final int HMPaletee = 0x7f1301be;

    public static final int HMPaleteeHighTemp = 0x7f1301bf;

    public static final int HMPaleteeHighTempSetting = 0x7f1301c0;

    public static final int HMPaleteeInsulation = 0x7f1301c1;

    public static final int HMPaleteeInsulationSetting = 0x7f1301c2;

    public static final int HMPaleteeInterval = 0x7f1301c3;

    public static final int HMPaleteeIntervalSetting = 0x7f1301c4;

    public static final int HMPaleteeLowTemp = 0x7f1301c5;

    public static final int HMPaleteeLowTempSetting = 0x7f1301c6;

    public static final int HMPleaseEnterTheCorrectPassword = 0x7f1301c7;

    public static final int HMPlugDeviceIPhoneChargingPort = 0x7f1301c8;

    public static final int HMPreviewWatermark = 0x7f1301c9;

    public static final int HMPurpleRed = 0x7f1301ca;

    public static final int HMPwdTip = 0x7f1301cb;

    public static final int HMRecordMode = 0x7f1301cc;

    public static final int HMRemainingChance = 0x7f1301cd;

    public static final int HMRemoteDownloadFailedPartly = 0x7f1301ce;

    public static final int HMReportEdit = 0x7f1301cf;

    public static final int HMRequestBLEAuth = 0x7f1301d0;

    public static final int HMRequestBLEForReConnect = 0x7f1301d1;

    public static final int HMRequestLocation = 0x7f1301d2;

    public static final int HMRequestLocationAuth = 0x7f1301d3;

    public static final int HMRequestLocationForWIFI = 0x7f1301d4;

    public static final int HMResultProductTxt = 0x7f1301d5;

    public static final int HMScanAdd = 0x7f1301d6;

    public static final int HMScanAddCameraPermission = 0x7f1301d7;

    public static final int HMScanSearch = 0x7f1301d8;

    public static final int HMScanToAddDevice = 0x7f1301d9;

    public static final int HMScenceModeImport = 0x7f1301da;

    public static final int HMScenceModeManage = 0x7f1301db;

    public static final int HMSceneFileImport = 0x7f1301dc;

    public static final int HMSceneFileImportFailed = 0x7f1301dd;

    public static final int HMSceneFileImportSuccess = 0x7f1301de;

    public static final int HMSceneFileImportTipsContent = 0x7f1301df;

    public static final int HMSceneFileImporting = 0x7f1301e0;

    public static final int HMSceneFileManage = 0x7f1301e1;

    public static final int HMSceneFileManageGoButton = 0x7f1301e2;

    public static final int HMSceneFileManageTitle = 0x7f1301e3;

    public static final int HMSceneModeDeleteTips = 0x7f1301e4;

    public static final int HMSpecificPathDependsOnActualDevice = 0x7f1301e5;

    public static final int HMStartNow = 0x7f1301e6;

    public static final int HMTSROff = 0x7f1301e7;

    public static final int HMTSROn = 0x7f1301e8;

    public static final int HMTSRTip = 0x7f1301e9;

    public static final int HMTSRTitle = 0x7f1301ea;

    public static final int HMTemperatureCurve = 0x7f1301eb;

    public static final int HMTheCenterTemperaturesOccur = 0x7f1301ec;

    public static final int HMTheHighestTemperaturesOccur = 0x7f1301ed;

    public static final int HMTheLowestTemperatureOccurs = 0x7f1301ee;

    public static final int HMThermalConnectQRCode = 0x7f1301ef;

    public static final int HMUVCEZUpdatingTip = 0x7f1301f0;

    public static final int HMVAPPNameMacro = 0x7f1301f1;

    /**
     * HMVAPPRuntimeAbnormalMacro is entry 0x1f2 (498). Android assigns these numbers when the app
     * is built, and adding or removing a string earlier in the table can shift every later entry.
     * An ID that is written to storage or sent to another process is therefore only meaningful for
     * this build, while the field name stays stable across builds.
     */
    public static final int HMVAPPRuntimeAbnormalMacro = 0x7f1301f2;

    public static final int HMVAPPVersionMacro = 0x7f1301f3;

    public static final int HMVAddDeviceToUse = 0x7f1301f4;

    public static final int HMVAppQuestionFeedback = 0x7f1301f5;

    public static final int HMVAsphalt = 0x7f1301f6;

    public static final int HMVAttachLogAndFeedback = 0x7f1301f7;

    /**
     * The HMVAuthError fields from here to HMVAuthErrorinvalidateAccess occupy entries 0x1f8
     * through 0x204, that is 504 through 516: thirteen consecutive IDs for thirteen fields.
     * HMVAuthErrorinvalidateAccess comes last because a lower-case i sorts after every capital.
     * Contiguity here is a fact of this build, not a defined range, so code that tests membership
     * by comparing against 504 and 516 breaks as soon as a new entry lands inside.
     */
    public static final int HMVAuthErrorDeny = 0x7f1301f8;

    public static final int HMVAuthErrorInvalidRequest = 0x7f1301f9;

    public static final int HMVAuthErrorInvalidToken = 0x7f1301fa;

    public static final int HMVAuthErrorInvalidateAnnounce = 0x7f1301fb;

    public static final int HMVAuthErrorInvalidateClient = 0x7f1301fc;

    public static final int HMVAuthErrorInvalidateRedirectAddress = 0x7f1301fd;

    public static final int HMVAuthErrorLimited = 0x7f1301fe;

    public static final int HMVAuthErrorServiceUnavailable = 0x7f1301ff;

    public static final int HMVAuthErrorUnauthenticatedClient = 0x7f130200;

    public static final int HMVAuthErrorUnsupportAccess = 0x7f130201;

    public static final int HMVAuthErrorUnsupportToken = 0x7f130202;

    public static final int HMVAuthErrorUserNotExistButShouldRegister = 0x7f130203;

    public static final int HMVAuthErrorinvalidateAccess = 0x7f130204;

    public static final int HMVAutoAdjustDisabled = 0x7f130205;

    public static final int HMVAutoAdjustEnabled = 0x7f130206;

    public static final int HMVAutomotive = 0x7f130207;

    public static final int HMVBlackScreenMacro = 0x7f130208;

    public static final int HMVBlankPaper = 0x7f130209;

    public static final int HMVBrick = 0x7f13020a;

    public static final int HMVBrightness = 0x7f13020b;

    public static final int HMVBuildingInspection = 0x7f13020c;

    public static final int HMVCanAddDot = 0x7f13020d;

    public static final int HMVCanNotAddDot = 0x7f13020e;

    public static final int HMVCardboard = 0x7f13020f;

    public static final int HMVCementConcrete = 0x7f130210;

    public static final int HMVCenterTemp = 0x7f130211;

    public static final int HMVCeramics = 0x7f130212;

    public static final int HMVChooseSceneForDevice = 0x7f130213;

    public static final int HMVColorProfile = 0x7f130214;

    public static final int HMVColorStyle = 0x7f130215;

    public static final int HMVConnectHelp = 0x7f130216;

    public static final int HMVConnectedDeviceWIFIUnableToUse = 0x7f130217;

    public static final int HMVConnectionAbnormalMacro = 0x7f130218;

    public static final int HMVCottonFabric = 0x7f130219;

    public static final int HMVCurrentlyNotInPreviewInterface = 0x7f13021a;

    public static final int HMVCustomLogoFormatLimits = 0x7f13021b;

    public static final int HMVDay = 0x7f13021c;

    public static final int HMVDeleteDevFailed = 0x7f13021d;

    public static final int HMVDeleteDevFromDevList = 0x7f13021e;

    public static final int HMVDevUnsupportRemoteCapture = 0x7f13021f;

    public static final int HMVDevUnsupportRemoteModel = 0x7f130220;

    public static final int HMVDevUnsupportRemoteRecorde = 0x7f130221;

    public static final int HMVDevWarrantyExtended = 0x7f130222;

    public static final int HMVDeviceDiagnose = 0x7f130223;

    public static final int HMVDeviceDiagnoseDone = 0x7f130224;

    public static final int HMVDeviceDiagnoseDoneUpload = 0x7f130225;

    public static final int HMVDeviceDiagnoseFailed = 0x7f130226;

    public static final int HMVDeviceDiagnoseFeedback = 0x7f130227;

    public static final int HMVDeviceDiagnosing = 0x7f130228;

    public static final int HMVDeviceDiagnosingTip = 0x7f130229;

    public static final int HMVDeviceErrorTypeSelection = 0x7f13022a;

    public static final int HMVDeviceModelMacro = 0x7f13022b;

    public static final int HMVDeviceQRCode = 0x7f13022c;

    public static final int HMVDeviceQuestionFeedback = 0x7f13022d;

    public static final int HMVDeviceSceneOfferBetterService = 0x7f13022e;

    public static final int HMVDeviceSelection = 0x7f13022f;

    public static final int HMVDeviceSerialNoMacro = 0x7f130230;

    public static final int HMVDeviceVersion = 0x7f130231;

    public static final int HMVDiagnoseLogDescriptionTint = 0x7f130232;

    public static final int HMVDownloadUpgradePackage = 0x7f130233;

    public static final int HMVElectricUtilities = 0x7f130234;

    public static final int HMVEmailContact = 0x7f130235;

    public static final int HMVEnsureDeviceNetStatus = 0x7f130236;

    public static final int HMVErrorLogDescription = 0x7f130237;

    public static final int HMVErrorLogFeedback = 0x7f130238;

    public static final int HMVErrorLogFeedbackSubTint = 0x7f130239;

    public static final int HMVErrorQRCode = 0x7f13023a;

    public static final int HMVErrorQRCodeHelpTip = 0x7f13023b;

    public static final int HMVFileSizeOutOfLimit = 0x7f13023c;

    public static final int HMVFindDevicesAround = 0x7f13023d;

    public static final int HMVFinishtProductionRegisterAndExtendedWarranty = 0x7f13023e;

    public static final int HMVFireRescueServices = 0x7f13023f;

    public static final int HMVFirmCodeMacro = 0x7f130240;

    public static final int HMVGUINotSupported = 0x7f130241;

    public static final int HMVGeneralThermalReport = 0x7f130242;

    public static final int HMVGoBack = 0x7f130243;

    public static final int HMVHSFDevices = 0x7f130244;

    public static final int HMVHSFGuideDescFour = 0x7f130245;

    public static final int HMVHSFGuideDescOne = 0x7f130246;

    public static final int HMVHSFGuideDescThird = 0x7f130247;

    public static final int HMVHSFGuideDescTwo = 0x7f130248;

    public static final int HMVHSFGuideTitleFour = 0x7f130249;

    public static final int HMVHSFGuideTitleOne = 0x7f13024a;

    public static final int HMVHSFGuideTitleThird = 0x7f13024b;

    public static final int HMVHSFGuideTitleTwo = 0x7f13024c;

    public static final int HMVHSFInsertDevicePhoneUSB = 0x7f13024d;

    public static final int HMVHSFSaveVisibleLightDes = 0x7f13024e;

    public static final int HMVHSFScanTip = 0x7f13024f;

    public static final int HMVHSFTHandheldThermalCamera = 0x7f130250;

    public static final int HMVHSFThermalImager = 0x7f130251;

    public static final int HMVHVAC = 0x7f130252;

    public static final int HMVHistoricalTempCurveOption = 0x7f130253;

    public static final int HMVHistoricalTempCurveReport = 0x7f130254;

    public static final int HMVHistoricalTempCurveReportName = 0x7f130255;

    public static final int HMVIdentifierValriRel = 0x7f130256;

    public static final int HMVImage = 0x7f130257;

    public static final int HMVImageLibrary = 0x7f130258;

    public static final int HMVIssueAttachmentsTint = 0x7f130259;

    public static final int HMVIssueDescMacro = 0x7f13025a;

    public static final int HMVIssueTypeMacro = 0x7f13025b;

    public static final int HMVLogginAccountTint = 0x7f13025c;

    public static final int HMVLogginIssueTryContactToService = 0x7f13025d;

    public static final int HMVLoggoutTint = 0x7f13025e;

    public static final int HMVLowTemp = 0x7f13025f;

    public static final int HMVManufacturing = 0x7f130260;

    public static final int HMVMarketMacro = 0x7f130261;

    public static final int HMVMedical = 0x7f130262;

    public static final int HMVMining = 0x7f130263;

    public static final int HMVMobileModelMacro = 0x7f130264;

    public static final int HMVMoudleHelpTip = 0x7f130265;

    public static final int HMVNODeviceCurrently = 0x7f130266;

    public static final int HMVNeedOpenCameraPermission = 0x7f130267;

    public static final int HMVNewUserToRegister = 0x7f130268;

    public static final int HMVNotSupportDatImage = 0x7f130269;

    public static final int HMVNoticeNoNeed = 0x7f13026a;

    public static final int HMVOSVersionMacro = 0x7f13026b;

    public static final int HMVOilGas = 0x7f13026c;

    public static final int HMVOneClick = 0x7f13026d;

    public static final int HMVOnlineService = 0x7f13026e;

    public static final int HMVOtherApplications = 0x7f13026f;

    public static final int HMVOthersMacro = 0x7f130270;

    public static final int HMVPCBInspection = 0x7f130271;

    public static final int HMVPaint = 0x7f130272;

    public static final int HMVPleaseChooseOne = 0x7f130273;

    public static final int HMVPleaseChooseOneOption = 0x7f130274;

    public static final int HMVPleaseDescQuestionBriefly = 0x7f130275;

    public static final int HMVPleaseSelecteOneIssueType = 0x7f130276;

    public static final int HMVPreviewAccurary = 0x7f130277;

    public static final int HMVPrintedBoard = 0x7f130278;

    public static final int HMVPrivacyBriefContentSub = 0x7f130279;

    public static final int HMVPurchaseChannel = 0x7f13027a;

    public static final int HMVPurchaseChannelAmazonMacro = 0x7f13027b;

    public static final int HMVPurchaseChannelStoreMacro = 0x7f13027c;

    public static final int HMVQSGBrightness = 0x7f13027d;

    public static final int HMVQSGCalibrationStep1 = 0x7f13027e;

    public static final int HMVQSGCalibrationStep2 = 0x7f13027f;

    public static final int HMVQSGColorDistribution = 0x7f130280;

    public static final int HMVQSGContrast = 0x7f130281;

    public static final int HMVQSGImage = 0x7f130282;

    public static final int HMVQSGParammeterStep1 = 0x7f130283;

    public static final int HMVQSGReportStep1 = 0x7f130284;

    public static final int HMVQSGReportStep2 = 0x7f130285;

    public static final int HMVQSGReportStep3 = 0x7f130286;

    public static final int HMVQSGSharpness = 0x7f130287;

    /**
     * Because this field is a constant variable, it can appear as a case label in a switch over an
     * int ID. Two case labels with equal values fail to compile, so a mix-up between constant
     * fields in one switch surfaces at build time. Entry 0x288 (648) here is inlined into that
     * switch.
     */
    public static final int HMVQuestionDesc = 0x7f130288;

    public static final int HMVQuestionLog = 0x7f130289;

    public static final int HMVRD = 0x7f13028a;

    public static final int HMVReadAndAgreePrivacy = 0x7f13028b;

    public static final int HMVReadPrivacyTint = 0x7f13028c;

    public static final int HMVRegisterAccount = 0x7f13028d;

    public static final int HMVRegisterAgain = 0x7f13028e;

    public static final int HMVRegisterCanExtendedWarranty = 0x7f13028f;

    public static final int HMVRegisterFailedForAccountConflict = 0x7f130290;

    public static final int HMVRegisterFirstStep = 0x7f130291;

    public static final int HMVRegisterGuide = 0x7f130292;

    public static final int HMVRegisterNeedManualConfirm = 0x7f130293;

    public static final int HMVRegisterNeedTwoStep = 0x7f130294;

    public static final int HMVRegisterPersonalAccount = 0x7f130295;

    public static final int HMVRegisterSecondeStep = 0x7f130296;

    public static final int HMVRemoteControlMode = 0x7f130297;

    public static final int HMVReoportMaxImageMsg = 0x7f130298;

    public static final int HMVReoportMaxImageMsgNew = 0x7f130299;

    public static final int HMVReoportNoVideoImageMsg = 0x7f13029a;

    public static final int HMVRequestCancellation = 0x7f13029b;

    public static final int HMVResponseTimeOut = 0x7f13029c;

    public static final int HMVRubber = 0x7f13029d;

    public static final int HMVSand = 0x7f13029e;

    public static final int HMVScanDeviceQRCode = 0x7f13029f;

    public static final int HMVScanDeviceWIFIQRToLoginDevice = 0x7f1302a0;

    public static final int HMVScreenFlickerMacro = 0x7f1302a1;

    public static final int HMVSelectErrorType = 0x7f1302a2;

    public static final int HMVServicePhone = 0x7f1302a3;

    public static final int HMVSharpness = 0x7f1302a4;

    public static final int HMVSkin = 0x7f1302a5;

    public static final int HMVSoil = 0x7f1302a6;

    public static final int HMVSoundDB = 0x7f1302a7;

    public static final int HMVSystemPermissionsNotEnabled = 0x7f1302a8;

    public static final int HMVSystemRightMediaRead = 0x7f1302a9;

    public static final int HMVSystemRightMediaReadTip = 0x7f1302aa;

    public static final int HMVTempAlarm = 0x7f1302ab;

    public static final int HMVTheProblemOfFeedbackWithLog = 0x7f1302ac;

    public static final int HMVThermalAbnormalMacro = 0x7f1302ad;

    public static final int HMVThermalImager = 0x7f1302ae;

    public static final int HMVThermalJPEGUnanalyzableTint = 0x7f1302af;

    public static final int HMVThermalQRCode = 0x7f1302b0;

    public static final int HMVTopTemp = 0x7f1302b1;

    public static final int HMVTypeTempValue = 0x7f1302b2;

    public static final int HMVUSBPreviewError = 0x7f1302b3;

    public static final int HMVUVCQuestionFeedback = 0x7f1302b4;

    public static final int HMVUVCUpdateFailedMsg = 0x7f1302b5;

    public static final int HMVUnknownError = 0x7f1302b6;

    public static final int HMVUnsupportResponse = 0x7f1302b7;

    public static final int HMVUsername = 0x7f1302b8;

    public static final int HMVValidationPass = 0x7f1302b9;

    public static final int HMVWarrantyActivityTint = 0x7f1302ba;

    public static final int HMVWater = 0x7f1302bb;

    public static final int HMVWiFiModuleHelpTip = 0x7f1302bc;

    public static final int HMVWiFiModuleQRCode = 0x7f1302bd;

    public static final int HMVWood = 0x7f1302be;

    public static final int HMViewerProductionReportMacro = 0x7f1302bf;

    /**
     * Names in most of this table follow ASCII order, in which every upper-case letter sorts
     * before every lower-case one. That is why HMtemperatureWithUnit, entry 0x2c0 (704), follows
     * all the HMV names, and why the lower-case library names start only after all capitalised
     * ones. It is a search aid only; the number a field holds is what callers use.
     */
    public static final int HMtemperatureWithUnit = 0x7f1302c0;

    public static final int HSAllowChooseAppealPhoto = 0x7f1302c1;

    public static final int HSAllowConnectWifi = 0x7f1302c2;

    public static final int HSAuthorityAllow = 0x7f1302c3;

    public static final int HSAuthorityKeJianGuang = 0x7f1302c4;

    public static final int HSAuthorityTimeRecorder = 0x7f1302c5;

    public static final int HSCameraAddDeviceAuthorityDes = 0x7f1302c6;

    public static final int HSCameraAppealAuthorityDes = 0x7f1302c7;

    public static final int HSCameraAuthorityDes = 0x7f1302c8;

    public static final int HSCameraF2Authority = 0x7f1302c9;

    public static final int HSCameraF2AuthorityDes = 0x7f1302ca;

    public static final int HSCameraRecorder = 0x7f1302cb;

    public static final int HSCameraRegisteDeviceAuthorityDes = 0x7f1302cc;

    public static final int HSCameraRegisterDevice = 0x7f1302cd;

    public static final int HSDeleteRegistedDeviceRemindInfo = 0x7f1302ce;

    public static final int HSDevicePlace = 0x7f1302cf;

    public static final int HSDevicePlaceDes = 0x7f1302d0;

    public static final int HSDeviceUpgradeNotice = 0x7f1302d1;

    public static final int HSDownLocaAuthority = 0x7f1302d2;

    public static final int HSDownLocaAuthorityDes = 0x7f1302d3;

    public static final int HSHasAllowedTimes = 0x7f1302d4;

    public static final int HSHasAllowedTimesDuration = 0x7f1302d5;

    public static final int HSHasNotAllowedTimes = 0x7f1302d6;

    public static final int HSHasUsedTimes = 0x7f1302d7;

    public static final int HSLocalNetworkAuthorityDes = 0x7f1302d8;

    public static final int HSLocalNetworkDeviceAuthority = 0x7f1302d9;

    public static final int HSLocalNetworkDeviceAuthorityDes = 0x7f1302da;

    public static final int HSLocationRecorder = 0x7f1302db;

    public static final int HSMicrophoneAuthorityDes = 0x7f1302dc;

    public static final int HSMicrophoneRecodeAuthority = 0x7f1302dd;

    public static final int HSMicrophoneRecodeAuthorityDes = 0x7f1302de;

    public static final int HSMicrophoneRecorder = 0x7f1302df;

    public static final int HSMinePersonalCenter = 0x7f1302e0;

    public static final int HSMyServiceApplication = 0x7f1302e1;

    public static final int HSNoSystemAuthority = 0x7f1302e2;

    public static final int HSNoticeAuthority = 0x7f1302e3;

    public static final int HSPhotoRecorder = 0x7f1302e4;

    public static final int HSQuickConnectWiFiTitle = 0x7f1302e5;

    public static final int HSRecentThirtyDay = 0x7f1302e6;

    public static final int HSRecentThirtyDayNoRecorder = 0x7f1302e7;

    public static final int HSRegistApplyToUnbound = 0x7f1302e8;

    public static final int HSRegistConnectManualService = 0x7f1302e9;

    public static final int HSRegistExtendedWarranty = 0x7f1302ea;

    public static final int HSRegistFailToApplyUnboundTip = 0x7f1302eb;

    public static final int HSRegistStepRegistProduct = 0x7f1302ec;

    public static final int HSRegistSuccess = 0x7f1302ed;

    public static final int HSRegisteDeviceButtonTitle = 0x7f1302ee;

    public static final int HSRegisterDeviceDes = 0x7f1302ef;

    public static final int HSRemoteNoticeAuthorityDes = 0x7f1302f0;

    public static final int HSRemoteNoticeRecorder = 0x7f1302f1;

    public static final int HSRemoteNoticeYBAuthority = 0x7f1302f2;

    public static final int HSRemoteNoticeYBAuthorityDes = 0x7f1302f3;

    public static final int HSSaveAuthority = 0x7f1302f4;

    public static final int HSSavePagkageAuthorityDes = 0x7f1302f5;

    public static final int HSSaveRecorder = 0x7f1302f6;

    public static final int HSSomeUseCameraAuthority = 0x7f1302f7;

    public static final int HSSomeUseLocationAuthority = 0x7f1302f8;

    public static final int HSSomeUseMicrophoneAuthority = 0x7f1302f9;

    public static final int HSSomeUsePhotoAuthority = 0x7f1302fa;

    public static final int HSSomeUseRemoteNoticeAuthority = 0x7f1302fb;

    public static final int HSSomeUseSaveAuthority = 0x7f1302fc;

    public static final int HSSureDeleteDeviceFromAccount = 0x7f1302fd;

    public static final int HSUploadAppealAuthority = 0x7f1302fe;

    public static final int HSWRlogin = 0x7f1302ff;

    public static final int HSWRloginAccount = 0x7f130300;

    public static final int HSWarrantyDateQuery = 0x7f130301;

    public static final int HSWarrantyExpireDate = 0x7f130302;

    public static final int HSWarrantyTimeInvalid = 0x7f130303;

    public static final int HSWarrantyTimeValid = 0x7f130304;

    public static final int HSWarrantyWarranty = 0x7f130305;

    public static final int HTBlendingModel = 0x7f130306;

    public static final int HTBlueRed = 0x7f130307;

    public static final int HTContactUs = 0x7f130308;

    public static final int HTExportAction = 0x7f130309;

    public static final int HTFusionRatioOfThermalImagingAndVisibleLightCanBeAdjustedHere = 0x7f13030a;

    public static final int HTInfoExport = 0x7f13030b;

    public static final int HTMethod = 0x7f13030c;

    public static final int HTOnlineService = 0x7f13030d;

    public static final int HTSupport = 0x7f13030e;

    public static final int HTWillGenerationInfoPicAndSaveToAlbum = 0x7f13030f;

    public static final int HadAuthorized = 0x7f130310;

    public static final int HandConnectNeedPermission = 0x7f130311;

    public static final int HandModule = 0x7f130312;

    public static final int HandModuleTipMessage = 0x7f130313;

    public static final int HanderDevice = 0x7f130314;

    public static final int HanderDeviceFirmwareTip = 0x7f130315;

    public static final int HanderDeviceTint = 0x7f130316;

    public static final int HandheldDevice = 0x7f130317;

    public static final int HasSuspended = 0x7f130318;

    public static final int Help = 0x7f130319;

    public static final int HelpAndFeedback = 0x7f13031a;

    public static final int HelpDocument893IOORD = 0x7f13031b;

    public static final int High = 0x7f13031c;

    public static final int HighKIDYM62L = 0x7f13031d;

    public static final int HighTempAlarm = 0x7f13031e;

    /**
     * HighTempAlarm (0x31e, 798) and HighTemperatureAlarm (0x31f, 799) are adjacent but separate
     * entries. TempAlarmHigh sits far away at 0x59a (1434). Any code that picks an alarm label has
     * to name the exact field it wants, since neither similarity of name nor closeness of number
     * makes two of these interchangeable.
     */
    public static final int HighTemperatureAlarm = 0x7f13031f;

    public static final int HighestTemperatureFailed = 0x7f130320;

    public static final int HikDeviceModel = 0x7f130321;

    /**
     * ZaltaLioAllRights (802) and ZaltaLioHeatImg (803) sit among names beginning with Hik and do
     * not follow the name order seen elsewhere. Yet the IDs continue the run without a break:
     * HikDeviceModel above is 0x321, then 0x322 and 0x323 here. Code must go by the numbers these
     * fields hold, never by where a name would sort.
     */
    public static final int ZaltaLioAllRights = 0x7f130322;

    public static final int ZaltaLioHeatImg = 0x7f130323;

    /**
     * This field has no initializer: it is a blank final that the static initializer below sets to
     * 0x7f130324 (entry 804), the slot between ZaltaLioHeatImg (803) and HikThermal (805). It is
     * not a constant variable, so it cannot serve as a switch case label or an annotation value.
     * Reading it from another class forces R$string to be initialized first, whereas reading an
     * inline-initialized field here does not.
     */
    public static final int ZaltaLioViewerVersion;

    public static final int HikThermal = 0x7f130325;

    public static final int HikUnknown = 0x7f130326;

    public static final int HikUserManual = 0x7f130327;

    public static final int HikVision = 0x7f130328;

    public static final int HoldingPhoneUpside = 0x7f130329;

    public static final int HoldingPhoneUpsideTint = 0x7f13032a;

    public static final int HomeAppbarMenuDeviceAdd = 0x7f13032b;

    public static final int HomeAppbarMenuScanQrcode = 0x7f13032c;

    public static final int HotPictureCountTint = 0x7f13032d;

    public static final int HotPictureDestroyTint = 0x7f13032e;

    public static final int HotPictureDisapperTint = 0x7f13032f;

    public static final int HotPictureEdit = 0x7f130330;

    public static final int HotPictureFailedTint = 0x7f130331;

    public static final int HotPointChangeAlarm = 0x7f130332;

    public static final int Hotspot = 0x7f130333;

    /**
     * Hour (0x334, 820) and Hours (0x335, 821) are two separate string entries rather than one
     * plurals resource, as are Minute (927) and Minutes (928) further down. Choosing between
     * singular and plural is left to the caller, which must test the count itself before picking a
     * field.
     */
    public static final int Hour = 0x7f130334;

    public static final int Hours = 0x7f130335;

    public static final int IKnowThe = 0x7f130336;

    public static final int IPAddress = 0x7f130337;

    public static final int IThinkAgain = 0x7f130338;

    public static final int IfNoDeviceIsFoundEnsureThatTheMobilePhone = 0x7f130339;

    public static final int IfTheMobilePhoneSystemVersionIsIOS11OrAboveThisFunctionWillNotWorkNormallyPleaseLogInManually = 0x7f13033a;

    public static final int IfYouDoNotAgreeWithThisUpdateYouCanClickdisagreeAndExitTheApplication = 0x7f13033b;

    public static final int Image = 0x7f13033c;

    public static final int ImageAnnotation = 0x7f13033d;

    public static final int ImageLibrary = 0x7f13033e;

    public static final int ImageManagement = 0x7f13033f;

    public static final int Import = 0x7f130340;

    public static final int ImportSceneAlertTips = 0x7f130341;

    public static final int ImportSceneManager = 0x7f130342;

    public static final int InOrderToMakeFullUseOfTheFunctionOfTheApplicationPleaseTurnOnTheRelevantPermissions = 0x7f130343;

    public static final int InOrderToSearchForTheDeviceChooseAnyWayToConnectToTheDevice = 0x7f130344;

    public static final int InSettingsInPersonalHotspotTurnOnPersonalHotspot = 0x7f130345;

    public static final int InTheProcessing = 0x7f130346;

    public static final int Inactive = 0x7f130347;

    public static final int Incandescent = 0x7f130348;

    public static final int IncorrectChannelNo = 0x7f130349;

    public static final int IneffectiveCommunicaghrqAyjs = 0x7f13034a;

    public static final int InitializationFailed = 0x7f13034b;

    public static final int InputReportName = 0x7f13034c;

    public static final int InputReportSubscribe = 0x7f13034d;

    public static final int InsufficientAuthority = 0x7f13034e;

    public static final int InsufficientBuffer = 0x7f13034f;

    public static final int InsulationAlarm = 0x7f130350;

    public static final int IntervalAlarm = 0x7f130351;

    public static final int IronOxideRed = 0x7f130352;

    public static final int IronOxideRed1 = 0x7f130353;

    public static final int IsAlreadyLogin = 0x7f130354;

    public static final int IsRegisteredMkkyBZeKhy = 0x7f130355;

    public static final int IsTheCalibration = 0x7f130356;

    public static final int ItIsRecommendedToUpgradeTheDeviceUnderTheLoginModeOfdeviceConnectToMobileHotspot = 0x7f130357;

    public static final int JPEGNotSupportReportGeneration = 0x7f130358;

    public static final int KeepDeviceAndAppToCommonNetwork = 0x7f130359;

    public static final int KeepOTGEnable = 0x7f13035a;

    public static final int Kelvin = 0x7f13035b;

    public static final int LANConnection = 0x7f13035c;

    public static final int LANConnectionRemoteViewingOfAlbums = 0x7f13035d;

    public static final int LaserDesignation = 0x7f13035e;

    public static final int LaserRanging = 0x7f13035f;

    public static final int LaserRangingFailed = 0x7f130360;

    public static final int LaserRangingNotOpen = 0x7f130361;

    public static final int LaterUpgrade = 0x7f130362;

    public static final int LeftScrollToSwitch = 0x7f130363;

    public static final int LightTouch = 0x7f130364;

    public static final int LoadFailedPleaseClickRefreshButton = 0x7f130365;

    public static final int Loading = 0x7f130366;

    public static final int LoadingMobileModule = 0x7f130367;

    public static final int LocalNetworkPermission = 0x7f130368;

    public static final int LocalNetworkPermissionTips = 0x7f130369;

    public static final int LocationAfterAgree = 0x7f13036a;

    public static final int LocationInfo = 0x7f13036b;

    public static final int LocationInfoEnabled = 0x7f13036c;

    public static final int LocationInfoTitle = 0x7f13036d;

    public static final int LocationPermission = 0x7f13036e;

    public static final int LocationPermissionName = 0x7f13036f;

    public static final int LocationPermissionRequest = 0x7f130370;

    public static final int LocationPermissionTitle = 0x7f130371;

    public static final int LogInWithIPAddressAndPassword = 0x7f130372;

    public static final int LogSetting = 0x7f130373;

    public static final int LoggingInDevice = 0x7f130374;

    public static final int Logout = 0x7f130375;

    public static final int Low = 0x7f130376;

    public static final int LowTemperatureAlarm = 0x7f130377;

    public static final int LowUYEN98JK = 0x7f130378;

    public static final int LowestTemperatureFailed = 0x7f130379;

    public static final int MakeSureTheDeviceIsAllowedToWorkProperlyAndKeepTheDeviceCloseToThePhone = 0x7f13037a;

    public static final int MakeSureTheDeviceIsConnectedToAMobileHotspotOrOnTheSameDomain = 0x7f13037b;

    public static final int MakeSureYourPhoneIsProperlyConnectedToTheDeviceHotspot = 0x7f13037c;

    public static final int ManageCellPhoneSpace = 0x7f13037d;

    public static final int ManageStorageSpace = 0x7f13037e;

    public static final int Manu = 0x7f13037f;

    public static final int ManualIPLogin = 0x7f130380;

    public static final int ManualLink = 0x7f130381;

    public static final int ManualLoginDevice = 0x7f130382;

    public static final int ManualMode = 0x7f130383;

    public static final int ManualSearch = 0x7f130384;

    public static final int MatchDifferentScene = 0x7f130385;

    public static final int MaterialType = 0x7f130386;

    public static final int MaximumNumberOfUsersOnTheDeviceSide = 0x7f130387;

    public static final int Medium = 0x7f130388;

    public static final int MembershipOrderFailSupport = 0x7f130389;

    public static final int MembershipPurchaseNeverShown = 0x7f13038a;

    public static final int MembershipServerError = 0x7f13038b;

    public static final int MethodOne = 0x7f13038c;

    public static final int MethodOneFristStep = 0x7f13038d;

    public static final int MethodOneSecondStep = 0x7f13038e;

    public static final int MethodOneThirdStep = 0x7f13038f;

    public static final int MethodThree = 0x7f130390;

    public static final int MethodThreeSecondStep = 0x7f130391;

    public static final int MethodThreeThirdStep = 0x7f130392;

    public static final int MethodTwo = 0x7f130393;

    public static final int MethodTwoFristStep = 0x7f130394;

    public static final int MethodTwoSecondStep = 0x7f130395;

    public static final int MethodTwoThirdStep = 0x7f130396;

    public static final int MicrophoneAuthority = 0x7f130397;

    public static final int MicrophonePermissionForVoiceIntercom = 0x7f130398;

    public static final int MinePrivacy = 0x7f130399;

    public static final int MinePrivacyCollectList = 0x7f13039a;

    public static final int MineRepairProgress = 0x7f13039b;

    public static final int MineSaveImageAndVideo = 0x7f13039c;

    public static final int MineThirdCollectList = 0x7f13039d;

    public static final int MinimumM54PUKAW = 0x7f13039e;

    public static final int Minute = 0x7f13039f;

    public static final int Minutes = 0x7f1303a0;

    public static final int Mix = 0x7f1303a1;

    public static final int MobileCleanCacheSuccess = 0x7f1303a2;

    public static final int MobileDevice = 0x7f1303a3;

    public static final int MobileDeviceTint = 0x7f1303a4;

    public static final int MobileHotspotConnection = 0x7f1303a5;

    public static final int MobilePhoneConnectionDeviceHotspot = 0x7f1303a6;

    public static final int MobilePhoneG1JL73E7 = 0x7f1303a7;

    public static final int MobilePhoneSystemVersionForIOS11AndAbovePleaseUseThisMethodToLogin = 0x7f1303a8;

    public static final int ModeX = 0x7f1303a9;

    public static final int ModelH5XUJMMQ = 0x7f1303aa;

    public static final int Month = 0x7f1303ab;

    public static final int MulDays = 0x7f1303ac;

    public static final int MultipleValrirelModesCanBeSwitchedFreely = 0x7f1303ad;

    public static final int NOContentInFolder = 0x7f1303ae;

    public static final int NOMedias = 0x7f1303af;

    /**
     * NOMedias is entry 0x3af (943) and NSBluetoothAlwaysUsageDescription is 0x3b1 (945), so
     * 0x7f1303b0 (944) belongs to no field in this class. Together with the unused 0x7f1300eb
     * above, this shows the entries here are not a dense range from 0 to 2022. The number of
     * fields cannot be derived from the highest ID.
     */
    public static final int NSBluetoothAlwaysUsageDescription = 0x7f1303b1;

    public static final int NSCameraUsageDescription = 0x7f1303b2;

    public static final int NSLocalNetworkUsageDescription = 0x7f1303b3;

    public static final int NeedOpenPermission = 0x7f1303b4;

    public static final int NeedWIFIAndCostM = 0x7f1303b5;

    public static final int NetworkAbnormalDownloadFailed = 0x7f1303b6;

    public static final int NetworkAbnormalUpgradeFailed = 0x7f1303b7;

    public static final int NetworkAccessFailed = 0x7f1303b8;

    /**
     * NetworkErrorEnsureTip at 0x3ba (954) follows NetworkAccessFailed at 0x3b8 (952), skipping
     * 953. An array indexed by entry number and sized 2023 would have slots like this one that
     * match no field here. A loop over every value from 0x7f130000 to 0x7f1307e6 would likewise
     * have to handle each such value as unknown rather than mapping it to a neighbour.
     */
    public static final int NetworkErrorEnsureTip = 0x7f1303ba;

    public static final int NewPassword = 0x7f1303bb;

    public static final int NewVersion = 0x7f1303bc;

    public static final int NnumberOfUsersMaxTipMessage = 0x7f1303bd;

    public static final int NoConfiguredEmail = 0x7f1303be;

    public static final int NoDeviceFound = 0x7f1303bf;

    public static final int NoDeviceSearched = 0x7f1303c0;

    public static final int NoFilesAvailable = 0x7f1303c1;

    public static final int NoMoreHintsNextTime = 0x7f1303c2;

    public static final int NoNetwork = 0x7f1303c3;

    public static final int NoNewVersion = 0x7f1303c4;

    public static final int NoPicturesAvailable = 0x7f1303c5;

    public static final int NoWirelessNetworkDesc = 0x7f1303c6;

    public static final int NoWirelessNetworkTitle = 0x7f1303c7;

    public static final int NoneVideo = 0x7f1303c8;

    public static final int NotConfigMail = 0x7f1303c9;

    public static final int NotConfigMailTint = 0x7f1303ca;

    public static final int NotConfiguredSystemMailbox = 0x7f1303cb;

    public static final int NotConnectBLE = 0x7f1303cc;

    public static final int NotLoggedIn = 0x7f1303cd;

    public static final int NotMatch = 0x7f1303ce;

    public static final int NotMatchTint = 0x7f1303cf;

    public static final int NotSameFrequencyBandDesc = 0x7f1303d0;

    public static final int NotSameFrequencyBandTitle = 0x7f1303d1;

    public static final int NotSupporMultiTypeToReport = 0x7f1303d2;

    public static final int OEMAllRights = 0x7f1303d3;

    public static final int OccupyTheMobilePhonedTheStorageSpace = 0x7f1303d4;

    public static final int Ocean = 0x7f1303d5;

    public static final int OfflineImageAnalysis = 0x7f1303d6;

    public static final int OfflineKeepWarmWarningTip = 0x7f1303d7;

    public static final int OfflinePicturePointMeasurementAndTemperatureMeasurementInModerateArea = 0x7f1303d8;

    public static final int OfflineSaveContent = 0x7f1303d9;

    public static final int OfflineSaveTitle = 0x7f1303da;

    public static final int OfflineTempRange = 0x7f1303db;

    public static final int OneCalibration = 0x7f1303dc;

    public static final int OneKeyAGC = 0x7f1303dd;

    public static final int OneTap = 0x7f1303de;

    public static final int OnleneSupportUsedForCapture = 0x7f1303df;

    public static final int OnlinePreview = 0x7f1303e0;

    public static final int OnlineSearchDevice = 0x7f1303e1;

    public static final int OnlineSupportCapture = 0x7f1303e2;

    public static final int OnlineSupportUploadFile = 0x7f1303e3;

    public static final int OnlineSupportUsedForUploadFile = 0x7f1303e4;

    public static final int OnlyPictures = 0x7f1303e5;

    public static final int OnlyVideos = 0x7f1303e6;

    public static final int OpenDeviceHotSpot = 0x7f1303e7;

    /**
     * OpenLocationPermission is entry 0x3e8, exactly 1000, so its decimal ID is 2131951616 + 1000
     * = 2131952616. The decimal form is what Integer.toString prints and what appears when an ID
     * is concatenated into a log string, so this subtraction is the quickest way to tie a logged
     * number to a field.
     */
    public static final int OpenLocationPermission = 0x7f1303e8;

    public static final int OpenLocationPermissionTips = 0x7f1303e9;

    public static final int OpenSourceLicense = 0x7f1303ea;

    public static final int OperationFailed = 0x7f1303eb;

    public static final int Otg = 0x7f1303ec;

    public static final int Others = 0x7f1303ed;

    public static final int OutOfMemory = 0x7f1303ee;

    public static final int Outputing = 0x7f1303ef;

    public static final int OverwritePreviousEditInformationOrSaveAsANewImage = 0x7f1303f0;

    public static final int PRDeleteDevice = 0x7f1303f1;

    public static final int PRNotSupportWarranty = 0x7f1303f2;

    public static final int PRNotTip = 0x7f1303f3;

    public static final int PRRegisterFailed = 0x7f1303f4;

    public static final int PRRegisterSuccess = 0x7f1303f5;

    public static final int PalettesFailed = 0x7f1303f6;

    public static final int ParameterError = 0x7f1303f7;

    public static final int Password = 0x7f1303f8;

    public static final int PasswordErrorPleaseReenterDevicePassword = 0x7f1303f9;

    public static final int PasswordMistake2QVF34MU = 0x7f1303fa;

    public static final int PasswordsRequireACombinationOfoxuCwEmc = 0x7f1303fb;

    public static final int PermisionAllow = 0x7f1303fc;

    public static final int PermisionAllowWithSeconds = 0x7f1303fd;

    public static final int PermisionRecent30Days = 0x7f1303fe;

    public static final int PermisionRecent30DaysNoData = 0x7f1303ff;

    /**
     * PermisionUse is entry 0x400 (1024). The low 16 bits roll from 0x3ff to 0x400 while the
     * 0x7f13 half stays unchanged, so carries never reach the type and package bytes. That holds
     * as long as entries stay below 0x10000 (65536), far above the 2022 reached here.
     */
    public static final int PermisionUse = 0x7f130400;

    public static final int PermisionVisited = 0x7f130401;

    public static final int PermissionReject = 0x7f130402;

    public static final int PermissionVisitedHistory = 0x7f130403;

    public static final int PersonSelectedWidget = 0x7f130404;

    public static final int PersonalPseudoChange = 0x7f130405;

    public static final int Photo = 0x7f130406;

    public static final int PhotoLibraryAuthority = 0x7f130407;

    public static final int PhotoLibraryUsageDescription = 0x7f130408;

    public static final int PictureInPictureKCEAQEVV = 0x7f130409;

    public static final int PictureName = 0x7f13040a;

    public static final int PicturesAndVideo = 0x7f13040b;

    public static final int PleaseCheckTheFollowingItems = 0x7f13040c;

    public static final int PleaseEnterPassword = 0x7f13040d;

    public static final int PleaseEnterPictureComments = 0x7f13040e;

    public static final int PleaseEnterThe = 0x7f13040f;

    public static final int PleaseEnterTheDevicePassword = 0x7f130410;

    public static final int PleaseEnterTheValuesInTheRangeOf20To550 = 0x7f130411;

    public static final int PleaseGoToSettingsOnIPhoneprivacyPhotoSelectionAllowsAccessToYourDeviceAlbum = 0x7f130412;

    public static final int PleaseInput = 0x7f130413;

    public static final int PleaseInsertSDCard = 0x7f130414;

    public static final int PleaseSelectEndTime = 0x7f130415;

    public static final int PleaseSelectStartTime = 0x7f130416;

    public static final int PleaseTakePhotoFirst = 0x7f130417;

    public static final int PleaseTurnOnMicrophoULDoNgog = 0x7f130418;

    public static final int PleaseWaitAMoment = 0x7f130419;

    public static final int PluginsModule = 0x7f13041a;

    public static final int PlzCaptureAPhoto = 0x7f13041b;

    public static final int PlzDropPhotoToFit = 0x7f13041c;

    public static final int PlzUpdateVersion = 0x7f13041d;

    public static final int PoorNetworkEnvironmentDesc = 0x7f13041e;

    public static final int PoorNetworkEnvironmentTitle = 0x7f13041f;

    public static final int PossibleCausesAndSolutionsAreAsFollows = 0x7f130420;

    public static final int PravicyPolicy = 0x7f130421;

    public static final int PreciseLocationPermissionsTips = 0x7f130422;

    public static final int PreciseLocationScenceForBluetoothTitle = 0x7f130423;

    public static final int PreciseLocationScenceTitle = 0x7f130424;

    public static final int PreciseLocationTitle = 0x7f130425;

    public static final int PreviewHeatImage = 0x7f130426;

    public static final int PreviewMaxTemp = 0x7f130427;

    public static final int PreviewMemLessThanToEndDesc = 0x7f130428;

    public static final int PreviewMenuPoint = 0x7f130429;

    public static final int PreviewMode = 0x7f13042a;

    public static final int PreviewOrientation = 0x7f13042b;

    public static final int PreviewPara = 0x7f13042c;

    public static final int PreviewRecordEndTitle = 0x7f13042d;

    public static final int PreviewRecordTimeTooShortDesc = 0x7f13042e;

    public static final int PreviewRecordingToEndDesc = 0x7f13042f;

    public static final int PreviewTempCenter = 0x7f130430;

    public static final int PreviewTempHighest = 0x7f130431;

    public static final int PreviewTempLowest = 0x7f130432;

    public static final int PreviewTempRect = 0x7f130433;

    public static final int PreviewVideoSoundCloseFail = 0x7f130434;

    public static final int PreviewVoice = 0x7f130435;

    public static final int PrivacyBriefContent = 0x7f130436;

    public static final int PrivacyBriefContentOEM = 0x7f130437;

    public static final int PrivacyBriefContentSub = 0x7f130438;

    public static final int PrivacyHistory = 0x7f130439;

    public static final int PrivacyHistoryItem = 0x7f13043a;

    public static final int PrivacyHistoryVersion = 0x7f13043b;

    public static final int PrivacyInfoExport = 0x7f13043c;

    public static final int PrivacyManage = 0x7f13043d;

    public static final int PrivacyPersonBasicInfo = 0x7f13043e;

    /**
     * Blank final set by the static block to 0x7f13043f (1087), between PrivacyPersonBasicInfo
     * (1086) and PrivacyPersonInfoAlbum (1088). Java requires a blank static final to be
     * definitely assigned exactly once before the class finishes initializing. Deleting its line
     * in that block, or adding an inline value here as well, would each fail to compile.
     */
    public static final int PrivacyPersonInfoAddress;

    public static final int PrivacyPersonInfoAlbum = 0x7f130440;

    public static final int PrivacyPersonInfoDetailContent = 0x7f130441;

    public static final int PrivacyPersonInfoDetailContentAlbum = 0x7f130442;

    public static final int PrivacyPersonInfoDetailContentCamera = 0x7f130443;

    public static final int PrivacyPersonInfoDetailContentMicrophone = 0x7f130444;

    public static final int PrivacyPersonInfoDetailGoal = 0x7f130445;

    public static final int PrivacyPersonInfoDetailGoalContent = 0x7f130446;

    public static final int PrivacyPersonInfoDetailGoalContentAlbum = 0x7f130447;

    public static final int PrivacyPersonInfoDetailGoalContentCamera = 0x7f130448;

    public static final int PrivacyPersonInfoDetailGoalContentMicrophone = 0x7f130449;

    /**
     * Blank final set to 0x7f13044a (1098), between 0x449 (1097) and 0x44b (1099). Before the
     * static block runs, this field holds the default 0, which matches no entry in the table. Only
     * code running during R$string's own initialization could see that 0, such as a static
     * initializer added above the block, since initializers execute in textual order.
     */
    public static final int PrivacyPersonInfoDetailNull;

    public static final int PrivacyPersonInfoDetailScene = 0x7f13044b;

    public static final int PrivacyPersonInfoDetailSceneContent = 0x7f13044c;

    public static final int PrivacyPersonInfoDetailSceneContentCamera = 0x7f13044d;

    public static final int PrivacyPersonInfoDetailSource = 0x7f13044e;

    public static final int PrivacyPersonInfoDetailSourceDirect = 0x7f13044f;

    public static final int PrivacyPersonInfoDetailTitle = 0x7f130450;

    /**
     * PrivacyPersonInfoMail, Mobile and Name are three consecutive blank finals. The static block
     * sets them to entries 0x451, 0x452 and 0x453 (1105 to 1107), filling the run between
     * PrivacyPersonInfoDetailTitle at 1104 and PrivacyPersonInfoTip at 1108. The block assigns
     * them in the same order they are declared here, so each assignment pairs with one
     * declaration.
     */
    public static final int PrivacyPersonInfoMail;

    public static final int PrivacyPersonInfoMobile;

    public static final int PrivacyPersonInfoName;

    public static final int PrivacyPersonInfoTip = 0x7f130454;

    public static final int PrivacyPersonUsedInfo = 0x7f130455;

    public static final int PrivacyPersonalInfo = 0x7f130456;

    public static final int PrivacyPolicy = 0x7f130457;

    public static final int PrivacyPolicySummaryTip = 0x7f130458;

    public static final int PrivacyProtect = 0x7f130459;

    public static final int PrivacyServiceProtocol = 0x7f13045a;

    public static final int PrivacyServiceProtocolItem = 0x7f13045b;

    public static final int PrivacySpecialReminder = 0x7f13045c;

    public static final int PrivacyWithdraw = 0x7f13045d;

    public static final int PrivacyWithdrawTip = 0x7f13045e;

    public static final int PrivacyWithdrawTipOEM = 0x7f13045f;

    public static final int ProblemLogUpload = 0x7f130460;

    public static final int ProcessingDoNotExit = 0x7f130461;

    public static final int ProductionReportOEM = 0x7f130462;

    /**
     * Passing Prompt, entry 0x463 (1123), to Context.getString(int) returns the text for the
     * device's current configuration, so the same ID yields different text when the locale
     * changes. A String obtained from it and kept around does not follow such a change, while a
     * kept ID does, because the lookup happens again on each call.
     */
    public static final int Prompt = 0x7f130463;

    public static final int ProvideServicesToYouInStrictAccordanceWithTheSoftwareLicenseAgreement = 0x7f130464;

    public static final int QRCodeCannotBeRecognizedRescan = 0x7f130465;

    public static final int QSGAGCFour = 0x7f130466;

    public static final int QSGAGCOne = 0x7f130467;

    public static final int QSGAGCStep1 = 0x7f130468;

    public static final int QSGAGCStep2 = 0x7f130469;

    public static final int QSGAGCStep3 = 0x7f13046a;

    public static final int QSGAGCThree = 0x7f13046b;

    public static final int QSGAGCTwo = 0x7f13046c;

    public static final int QSGAgcTitle = 0x7f13046d;

    public static final int QSGCalibrationOne = 0x7f13046e;

    public static final int QSGCalibrationTitle = 0x7f13046f;

    public static final int QSGCalibrationTwo = 0x7f130470;

    public static final int QSGColrModeOne = 0x7f130471;

    public static final int QSGColrModeTitle = 0x7f130472;

    public static final int QSGColrModeTwo = 0x7f130473;

    public static final int QSGDownUpDrag = 0x7f130474;

    public static final int QSGFusionFour = 0x7f130475;

    public static final int QSGFusionOne = 0x7f130476;

    public static final int QSGFusionThree = 0x7f130477;

    public static final int QSGFusionTwo = 0x7f130478;

    public static final int QSGManualFocusing = 0x7f130479;

    public static final int QSGManualFocusingTitle = 0x7f13047a;

    public static final int QSGProductTips = 0x7f13047b;

    public static final int QSGRemarks = 0x7f13047c;

    public static final int QSGReportFive = 0x7f13047d;

    public static final int QSGReportFour = 0x7f13047e;

    public static final int QSGReportOne = 0x7f13047f;

    public static final int QSGReportThree = 0x7f130480;

    public static final int QSGReportTitle = 0x7f130481;

    public static final int QSGReportTwo = 0x7f130482;

    public static final int QSGReportTwoV2 = 0x7f130483;

    public static final int QSGTempMeasurementFive = 0x7f130484;

    public static final int QSGTempMeasurementFour = 0x7f130485;

    public static final int QSGTempMeasurementOne = 0x7f130486;

    public static final int QSGTempMeasurementParameterFive = 0x7f130487;

    public static final int QSGTempMeasurementParameterFour = 0x7f130488;

    public static final int QSGTempMeasurementParameterFourV2 = 0x7f130489;

    public static final int QSGTempMeasurementParameterOne = 0x7f13048a;

    public static final int QSGTempMeasurementParameterThree = 0x7f13048b;

    public static final int QSGTempMeasurementParameterTitle = 0x7f13048c;

    public static final int QSGTempMeasurementParameterTwo = 0x7f13048d;

    public static final int QSGTempMeasurementThree = 0x7f13048e;

    public static final int QSGTempMeasurementTitle = 0x7f13048f;

    public static final int QSGTempMeasurementTwo = 0x7f130490;

    public static final int QSGVisibleLightOne = 0x7f130491;

    public static final int QSGVisibleLightTwo = 0x7f130492;

    public static final int QuickTempMeasurementOnRealtimeScreen = 0x7f130493;

    public static final int RangeError = 0x7f130494;

    public static final int ReadWriteAccessPermission = 0x7f130495;

    public static final int RealTimeOfflineAllProvideAVarietyOfValrirelModeSwitching = 0x7f130496;

    public static final int RealtimeMonitoringOfTheHighestTemperatureTheLowestTemperatureZone = 0x7f130497;

    public static final int Reboot = 0x7f130498;

    public static final int RecevingDataFromServerIsTimeout = 0x7f130499;

    public static final int RecordModeTip = 0x7f13049a;

    public static final int RedBlackWhite = 0x7f13049b;

    public static final int RedES9CC4FA = 0x7f13049c;

    public static final int RegionalTemperatureMeasurement = 0x7f13049d;

    public static final int RegisteredGpJhvArk = 0x7f13049e;

    public static final int RejectPrivacyPolicyTips = 0x7f13049f;

    public static final int RemindMelater = 0x7f1304a0;

    /**
     * FendeTro (1185) and FendeTroDownloadingNow (1186) sit between RemindMelater (1184) and
     * RemoteCaptureFailed (1187). They are out of step with the surrounding names yet in step with
     * the numbers, as with the ZaltaLio fields. A name says nothing reliable about which
     * neighbours share its range.
     */
    public static final int FendeTro = 0x7f1304a1;

    public static final int FendeTroDownloadingNow = 0x7f1304a2;

    public static final int RemoteCaptureFailed = 0x7f1304a3;

    public static final int RemoteCaptureSucceed = 0x7f1304a4;

    public static final int RemoteControlDetailTint = 0x7f1304a5;

    public static final int RemoteControlLocalMode = 0x7f1304a6;

    public static final int RemoteControlMode = 0x7f1304a7;

    public static final int RemoteControlRemoteMode = 0x7f1304a8;

    public static final int RemoteFolderTotalFileCount = 0x7f1304a9;

    public static final int RemoteMaterial = 0x7f1304aa;

    public static final int RemoterecordingFailed = 0x7f1304ab;

    public static final int Remoterecordingsuccessful = 0x7f1304ac;

    public static final int RemoveTheAlarmQJifsdHugG = 0x7f1304ad;

    public static final int RepairOtherWay = 0x7f1304ae;

    public static final int RepairSelectDevice = 0x7f1304af;

    public static final int Report = 0x7f1304b0;

    public static final int ReportAnalysisDistance = 0x7f1304b1;

    public static final int ReportAnalysisFrequence = 0x7f1304b2;

    public static final int ReportCaptureTime = 0x7f1304b3;

    public static final int ReportCompanyAddress = 0x7f1304b4;

    public static final int ReportCompressGasLostTitle = 0x7f1304b5;

    public static final int ReportContactInfo = 0x7f1304b6;

    public static final int ReportDate = 0x7f1304b7;

    public static final int ReportDeatilInfo = 0x7f1304b8;

    public static final int ReportDefaultAddress = 0x7f1304b9;

    public static final int ReportDefaultCompany = 0x7f1304ba;

    public static final int ReportDefaultMobile = 0x7f1304bb;

    public static final int ReportDefaultWebAddr = 0x7f1304bc;

    public static final int ReportDeviceSerialNo = 0x7f1304bd;

    public static final int ReportEneneryLevel = 0x7f1304be;

    public static final int ReportEstimateLoss = 0x7f1304bf;

    public static final int ReportExportBasicInformation = 0x7f1304c0;

    public static final int ReportExportGoNext = 0x7f1304c1;

    public static final int ReportExportLOGOFormateError = 0x7f1304c2;

    public static final int ReportExportLOGOPreview = 0x7f1304c3;

    public static final int ReportExportLOGOReset = 0x7f1304c4;

    public static final int ReportExportLOGOResetConfirm = 0x7f1304c5;

    public static final int ReportExportLOGOSizeError = 0x7f1304c6;

    public static final int ReportExportLOGOUpload = 0x7f1304c7;

    public static final int ReportExportSavaAsDefaultInfo = 0x7f1304c8;

    public static final int ReportExportSaveModificationNotNow = 0x7f1304c9;

    public static final int ReportExportType = 0x7f1304ca;

    public static final int ReportExportTypeGasLeakage = 0x7f1304cb;

    public static final int ReportExportTypeHMThermal = 0x7f1304cc;

    public static final int ReportExportTypePartialDischarge = 0x7f1304cd;

    public static final int ReportFileInfo = 0x7f1304ce;

    public static final int ReportFileName = 0x7f1304cf;

    public static final int ReportFrequency = 0x7f1304d0;

    public static final int ReportGeneratingNow = 0x7f1304d1;

    public static final int ReportHeatImageTitle = 0x7f1304d2;

    public static final int ReportImageCount = 0x7f1304d3;

    public static final int ReportLDUnitPrice = 0x7f1304d4;

    public static final int ReportLeakageDisclaimer = 0x7f1304d5;

    public static final int ReportLeakageLoss = 0x7f1304d6;

    public static final int ReportLostAmount = 0x7f1304d7;

    public static final int ReportLostMoney = 0x7f1304d8;

    public static final int ReportMaxEnergy = 0x7f1304d9;

    public static final int ReportMicroHeatImageTitle = 0x7f1304da;

    public static final int ReportName = 0x7f1304db;

    public static final int ReportNoise = 0x7f1304dc;

    public static final int ReportPDAnalysisTitle = 0x7f1304dd;

    public static final int ReportPDInfo = 0x7f1304de;

    public static final int ReportPDLostDetailInfo = 0x7f1304df;

    public static final int ReportPDPaticleType = 0x7f1304e0;

    public static final int ReportPDPointType = 0x7f1304e1;

    public static final int ReportPDSurfaceType = 0x7f1304e2;

    public static final int ReportPDSuspenedType = 0x7f1304e3;

    public static final int ReportPDType = 0x7f1304e4;

    public static final int ReportReview = 0x7f1304e5;

    public static final int ReportSpaceDomainDiagram = 0x7f1304e6;

    public static final int ReportStatistic = 0x7f1304e7;

    public static final int RequestAlbumPermission = 0x7f1304e8;

    public static final int RequestAlbumPermissionFail = 0x7f1304e9;

    public static final int RequestBlePermission = 0x7f1304ea;

    public static final int RequestBlePermissionDesc = 0x7f1304eb;

    public static final int RequestBlePermissionDescCn = 0x7f1304ec;

    public static final int RequestCameraPermission = 0x7f1304ed;

    public static final int RequestCameraPermissionFail = 0x7f1304ee;

    public static final int RequestMicPermission = 0x7f1304ef;

    public static final int RequestMicPermissionFail = 0x7f1304f0;

    public static final int RequestPermissionPrompt = 0x7f1304f1;

    public static final int RequestStoragePermission = 0x7f1304f2;

    public static final int RequestStoragePermissionFail = 0x7f1304f3;

    public static final int RequestTimeOut = 0x7f1304f4;

    public static final int Reset = 0x7f1304f5;

    public static final int ResetSuccess = 0x7f1304f6;

    public static final int Retry = 0x7f1304f7;

    public static final int SADPIsNotStarted = 0x7f1304f8;

    public static final int SDKResourceAllocationError = 0x7f1304f9;

    public static final int SampleText = 0x7f1304fa;

    public static final int Save = 0x7f1304fb;

    public static final int SaveAs = 0x7f1304fc;

    public static final int SaveFailure = 0x7f1304fd;

    public static final int SaveLogToLocal = 0x7f1304fe;

    public static final int SavePicAndVideoToPhoneAlbum = 0x7f1304ff;

    public static final int SavePicAndVideoToPhoneAlbumTip = 0x7f130500;

    public static final int SavePictureToPhoneAlbum = 0x7f130501;

    public static final int SavePictureToPhoneAlbumTip = 0x7f130502;

    public static final int SaveSuccessful = 0x7f130503;

    public static final int SaveSuccessfulNoDot = 0x7f130504;

    public static final int SaveTheSelectedImageOrVideoToTheAlbum = 0x7f130505;

    public static final int SaveToThePhoneAlbum = 0x7f130506;

    public static final int SaveVisibleLight = 0x7f130507;

    public static final int SaveVisibleLightDes = 0x7f130508;

    public static final int SaveVisibleLightDescContent = 0x7f130509;

    public static final int SavedPicToPhoneAlbumSynchronously = 0x7f13050a;

    public static final int SavedToPhoneAlbum = 0x7f13050b;

    public static final int Saving = 0x7f13050c;

    public static final int ScanCameraPermission = 0x7f13050d;

    public static final int ScanCodeConnectNeedTitle = 0x7f13050e;

    public static final int ScanCodeToAddDevice = 0x7f13050f;

    public static final int ScanPleaseTryAnotherConnectionMethod = 0x7f130510;

    public static final int ScanQRLogin = 0x7f130511;

    public static final int ScanQRLoginTip = 0x7f130512;

    public static final int ScanToAddDevice = 0x7f130513;

    public static final int SceneMode = 0x7f130514;

    public static final int SceneModeImportTitle = 0x7f130515;

    public static final int SceneModeManager = 0x7f130516;

    public static final int ScreeningAlarm = 0x7f130517;

    public static final int SdcardMemorySpaceNotEnoughTip = 0x7f130518;

    public static final int SearchAgain = 0x7f130519;

    public static final int SearchBySerial = 0x7f13051a;

    public static final int SearchForDevicesSelectAnyOfTheFollowingMethod = 0x7f13051b;

    public static final int SearchOnlineForLoginDevices = 0x7f13051c;

    public static final int SearchedDevice = 0x7f13051d;

    public static final int SearchingDevice = 0x7f13051e;

    public static final int SearchingDeviceTips = 0x7f13051f;

    public static final int Seconds = 0x7f130520;

    public static final int Select = 0x7f130521;

    public static final int SelectAll = 0x7f130522;

    public static final int SelectImageAndVideo = 0x7f130523;

    public static final int SelectTheMobileWirelessNetworkAsTheDeviceHotspot = 0x7f130524;

    public static final int SelectTtypeDeviceYouWantToAdd = 0x7f130525;

    public static final int SendingDataError = 0x7f130526;

    public static final int SendingEmailSucceeded = 0x7f130527;

    public static final int SerialNumber = 0x7f130528;

    public static final int ServicePhone = 0x7f130529;

    public static final int Set = 0x7f13052a;

    public static final int SetToFacilitateSubsequentIdentificationAndDifferentiationInTheSearchList = 0x7f13052b;

    public static final int Setting = 0x7f13052c;

    public static final int SettingGasCurrency = 0x7f13052d;

    public static final int SettingGasLeakageBasicInfo = 0x7f13052e;

    public static final int SettingGasLeakageBasicInfoDetailTint = 0x7f13052f;

    public static final int SettingGasLossCycle = 0x7f130530;

    public static final int SettingGasUnitPrice = 0x7f130531;

    public static final int SettingRange20550 = 0x7f130532;

    public static final int SettingReportBasicInfo = 0x7f130533;

    public static final int SettingReportBasicInfoDetailTint = 0x7f130534;

    public static final int SettingUnitTips = 0x7f130535;

    public static final int SettingsAvailableOnTheDeviceViewIPAddressOnTheInterface = 0x7f130536;

    public static final int Share = 0x7f130537;

    public static final int ShareFailed = 0x7f130538;

    public static final int ShareFileTooLarge = 0x7f130539;

    public static final int ShowYMD = 0x7f13053a;

    public static final int ShutDownAlart = 0x7f13053b;

    public static final int Skip = 0x7f13053c;

    public static final int SnImgDemoInstr = 0x7f13053d;

    public static final int SoftwareLicenseAgreement = 0x7f13053e;

    public static final int SolutionCheckDevice = 0x7f13053f;

    public static final int SolutionCheckDeviceIP = 0x7f130540;

    public static final int SolutionCheckDeviceIPReAdd = 0x7f130541;

    public static final int SolutionCheckDevicePower = 0x7f130542;

    public static final int SolutionCheckHotSpots = 0x7f130543;

    public static final int SolutionCheckTurnOffVPN = 0x7f130544;

    public static final int SolutionCheckVPN = 0x7f130545;

    public static final int SolutionCheckWiFi = 0x7f130546;

    public static final int SolutionCloseWirelessLANassistant = 0x7f130547;

    public static final int SolutionCloseWirelessLANassistantDesc = 0x7f130548;

    public static final int SolutionFirstDesc = 0x7f130549;

    public static final int SolutionFirstTitle = 0x7f13054a;

    public static final int SolutionHotSwitchCheck = 0x7f13054b;

    public static final int SolutionLocalNetwork = 0x7f13054c;

    public static final int SolutionNetworkConnect = 0x7f13054d;

    public static final int SolutionSecondDesc = 0x7f13054e;

    public static final int SolutionSecondTitle = 0x7f13054f;

    public static final int SolutionThirdDesc = 0x7f130550;

    public static final int SolutionThirdTitle = 0x7f130551;

    public static final int SolutionTitle = 0x7f130552;

    public static final int SolutionWiFiSwitchCheck = 0x7f130553;

    public static final int Sound = 0x7f130554;

    public static final int SpotRegularMeasure = 0x7f130555;

    public static final int SslContinue = 0x7f130556;

    public static final int SslVerificationFailedTip = 0x7f130557;

    public static final int StartTime = 0x7f130558;

    public static final int StopTime = 0x7f130559;

    public static final int StoreTheImage = 0x7f13055a;

    public static final int StreamingFailed = 0x7f13055b;

    public static final int SuccessfulCalibration = 0x7f13055c;

    public static final int SureToExit = 0x7f13055d;

    public static final int SwitchingNetwork = 0x7f13055e;

    public static final int SystemAuthorityManage = 0x7f13055f;

    public static final int SystemRightAlbumServiceNotOpen = 0x7f130560;

    public static final int SystemRightAlbumTip = 0x7f130561;

    public static final int SystemRightAlbumTipSub = 0x7f130562;

    public static final int SystemRightAllowUse = 0x7f130563;

    public static final int SystemRightAllowed = 0x7f130564;

    public static final int SystemRightAuthed = 0x7f130565;

    public static final int SystemRightBLEAllTipSub = 0x7f130566;

    public static final int SystemRightBLEConnTip = 0x7f130567;

    public static final int SystemRightBLETipSub = 0x7f130568;

    public static final int SystemRightCamera = 0x7f130569;

    public static final int SystemRightCameraAllTipSub = 0x7f13056a;

    public static final int SystemRightCameraQRTipSub = 0x7f13056b;

    public static final int SystemRightCameraServiceNotOpen = 0x7f13056c;

    public static final int SystemRightCameraTip = 0x7f13056d;

    public static final int SystemRightCameraTipSub = 0x7f13056e;

    public static final int SystemRightDeviceTalk = 0x7f13056f;

    public static final int SystemRightDeviceTalkTip = 0x7f130570;

    public static final int SystemRightDeviceTalkTipSub = 0x7f130571;

    public static final int SystemRightDualTip = 0x7f130572;

    public static final int SystemRightDualTipSub = 0x7f130573;

    public static final int SystemRightFirmwareTip = 0x7f130574;

    public static final int SystemRightFirmwareTipSub = 0x7f130575;

    public static final int SystemRightLocalNetwork = 0x7f130576;

    public static final int SystemRightLocalnetWorkTip = 0x7f130577;

    public static final int SystemRightLocalnetWorkTipSub = 0x7f130578;

    public static final int SystemRightLocationAllTipSub = 0x7f130579;

    public static final int SystemRightLocationBLETip = 0x7f13057a;

    public static final int SystemRightLocationHotSpotTip = 0x7f13057b;

    public static final int SystemRightLogcat = 0x7f13057c;

    public static final int SystemRightLogcatTip = 0x7f13057d;

    public static final int SystemRightLogcatTipSub = 0x7f13057e;

    public static final int SystemRightMediaRead = 0x7f13057f;

    public static final int SystemRightMediaReadTip = 0x7f130580;

    public static final int SystemRightMediaSave = 0x7f130581;

    public static final int SystemRightMediaSaveTip = 0x7f130582;

    public static final int SystemRightMediaSync = 0x7f130583;

    public static final int SystemRightMediaSyncTip = 0x7f130584;

    public static final int SystemRightMicrophone = 0x7f130585;

    public static final int SystemRightMicrophoneServiceNotOpen = 0x7f130586;

    public static final int SystemRightMicrophoneTip = 0x7f130587;

    public static final int SystemRightMicrophoneTipSub = 0x7f130588;

    public static final int SystemRightModuleConnect = 0x7f130589;

    public static final int SystemRightModuleConnectTip = 0x7f13058a;

    public static final int SystemRightNotAllowed = 0x7f13058b;

    public static final int SystemRightSerachDeviceOnline = 0x7f13058c;

    public static final int SystemRightSerachDeviceOnlineTip = 0x7f13058d;

    public static final int SystemRightSetting = 0x7f13058e;

    public static final int SystemRightStorage = 0x7f13058f;

    public static final int SystemRightStorageServiceNotOpen = 0x7f130590;

    public static final int SystemRightStorageTip = 0x7f130591;

    public static final int SystemRightStorageTipSub = 0x7f130592;

    public static final int SystemRightSystemSetting = 0x7f130593;

    public static final int SystemRightSystemSettings = 0x7f130594;

    public static final int SystemRightTip = 0x7f130595;

    public static final int SystemRightTipOEM = 0x7f130596;

    public static final int TVision = 0x7f130597;

    public static final int TapToTakePicture = 0x7f130598;

    public static final int TapToTakePictureTint = 0x7f130599;

    public static final int TempAlarmHigh = 0x7f13059a;

    public static final int TempAlarmLow = 0x7f13059b;

    public static final int TempAlarmRange = 0x7f13059c;

    public static final int TempAlarmWarm = 0x7f13059d;

    public static final int TempLevel = 0x7f13059e;

    public static final int TempRange = 0x7f13059f;

    public static final int TempUnit = 0x7f1305a0;

    public static final int TemperatureFrameDrawingFailed = 0x7f1305a1;

    public static final int TemperatureGxESkxreXcGmvyQf = 0x7f1305a2;

    public static final int TemperatureInformationSent = 0x7f1305a3;

    public static final int TemperatureInsulationSetting = 0x7f1305a4;

    public static final int TemperatureRangeSetting = 0x7f1305a5;

    public static final int TemperatureSetting = 0x7f1305a6;

    public static final int ThankYouForTrustingAndUsingHikubfAcemx = 0x7f1305a7;

    public static final int ThankYouForUsingThisSoftwareIfYouEncounterAnyProblemsYouCanOpenWeChatAndScanTheQrCodeBelowYourOpinionsWillHelpUsImproveOurProducts = 0x7f1305a8;

    public static final int TheCellPhoneIsOutOfMemoryUnableToCapturePictures = 0x7f1305a9;

    public static final int TheColoursOfTheRainbow = 0x7f1305aa;

    public static final int TheConnectionPassworIcHpCorB = 0x7f1305ab;

    public static final int TheCurrentConnectionHasBeenDisconnectedPleaseLoginAgain = 0x7f1305ac;

    public static final int TheCurrentDeviceDoesNotSupportTheFendeTroFunction = 0x7f1305ad;

    public static final int TheCurrentNetworkIsNotAvailablePleaseDownloadTheUpgradePackageAfterSwitchingTheNetwork = 0x7f1305ae;

    public static final int TheDesiredDeviceWasNotFound = 0x7f1305af;

    public static final int TheDeviceActivatedSuccessed = 0x7f1305b0;

    public static final int TheDeviceAndThePhoneAreConnectedToTheSameWIFI = 0x7f1305b1;

    public static final int TheDeviceAndThePhoneAreConnectedToTheSameWiFiNetwork = 0x7f1305b2;

    public static final int TheDeviceCanBeRestoredToFactorySettingsAndThePasswordCanBeReset = 0x7f1305b3;

    public static final int TheDeviceCannotConnectedInsertAndRemoveTheDevice = 0x7f1305b4;

    public static final int TheDeviceConnectsToAMobileHotspot = 0x7f1305b5;

    public static final int TheDeviceIsActivated = 0x7f1305b6;

    public static final int TheDeviceIsNotActivatedTheFirstLoginMustActivateTheDevice = 0x7f1305b7;

    public static final int TheDeviceIsPoweredOff = 0x7f1305b8;

    public static final int TheDeviceWillRestartToCompleteTheUpgradeDuringWhichTheAppWillNotBeAbleToConnectToTheDevicePleaseWaitPatiently = 0x7f1305b9;

    public static final int TheEnvironmentTemperature = 0x7f1305ba;

    public static final int TheEquipmentParameters = 0x7f1305bb;

    public static final int TheFileHasBeenSavedTo = 0x7f1305bc;

    public static final int TheFileIsTooLargeToDownloadPleaseUseTheFileAPPToDownload = 0x7f1305bd;

    public static final int TheFusion = 0x7f1305be;

    public static final int TheHighestPoint = 0x7f1305bf;

    public static final int TheJungle = 0x7f1305c0;

    public static final int TheLaser = 0x7f1305c1;

    public static final int TheLocalCacheIsFullAwxIuDwEA = 0x7f1305c2;

    public static final int TheLowestPoint = 0x7f1305c3;

    public static final int TheMaximumTimeLimitForASingleRecordingHasBeenReachedSTheVideoIsOver = 0x7f1305c4;

    public static final int TheNameIsRequired = 0x7f1305c5;

    public static final int TheNameOfTheVideoWCDWD1OP = 0x7f1305c6;

    public static final int TheNetworkCannotBeConnected = 0x7f1305c7;

    public static final int TheNetworkEnvironmentIsPoor = 0x7f1305c8;

    public static final int TheNetworkIsAbnormalPleaseConnectToTheNetwork = 0x7f1305c9;

    public static final int ThePartOfThePictureThatIsWarmerThanTheSetTemperatureValueShowsPurpleTheTemperatureBelowTheSetValueIsShownInGreenDisplaysBlackInTheSetTemperatureRange = 0x7f1305ca;

    public static final int ThePartOfThePictureWithATemperatureValueHigherThanTheSetValueWillShowRed = 0x7f1305cb;

    public static final int ThePartOfThePictureWithinTheSetTemperatureRangeWillBeShownInYellow = 0x7f1305cc;

    public static final int ThePhoneIsOutOfMemoryUnableToTurnOnTheRecordingFunction = 0x7f1305cd;

    public static final int TheProblemOfFeedback = 0x7f1305ce;

    public static final int TheRain = 0x7f1305cf;

    public static final int TheRangeOfDistance = 0x7f1305d0;

    public static final int TheRangeOfDistanceIs01015Meters = 0x7f1305d1;

    public static final int TheRangeOfDistanceIs01525Meters = 0x7f1305d2;

    public static final int TheRangeOfDistanceIs0999Meters = 0x7f1305d3;

    public static final int TheRangeOfDistanceWithNoUnit = 0x7f1305d4;

    public static final int TheRemaining = 0x7f1305d5;

    public static final int TheRemaining1fGBFreeSpace = 0x7f1305d6;

    public static final int TheRequest = 0x7f1305d7;

    public static final int TheRiskOfPassword = 0x7f1305d8;

    public static final int TheSnow = 0x7f1305d9;

    public static final int TheStartTimeShouldBeEarlierThanTheEndTime = 0x7f1305da;

    public static final int TheStorageSpace = 0x7f1305db;

    public static final int TheSystemPermissionIsDisabled = 0x7f1305dc;

    public static final int TheTotalNumberOfConnectionsExceededTheMaximum = 0x7f1305dd;

    /**
     * TheUpgradeFailed (0x5de, 1502), UpgradeFailed (1570), UpgradeFailedBQBDY5IP (1571),
     * F2UpgradeFailed (312) and F2UpgradeFailed1 (313) are five separate entries with no alias
     * between them. A change meant for every upgrade-failure message has to find each of these
     * fields by name, since their IDs are spread across the table.
     */
    public static final int TheUpgradeFailed = 0x7f1305de;

    public static final int TheUserDoesntExist = 0x7f1305df;

    public static final int TheUserIsLocked = 0x7f1305e0;

    public static final int TheUsernameOrPasswordIsIncorrect = 0x7f1305e1;

    public static final int ThereIsNoNewsxIbOiEKmmG = 0x7f1305e2;

    public static final int ThereIsNoUpdate = 0x7f1305e3;

    public static final int ThereIsNoWDJS1BW0 = 0x7f1305e4;

    public static final int ThereWasAnErrorInThebqJuhcjs = 0x7f1305e5;

    public static final int Thermal = 0x7f1305e6;

    public static final int ThermalImaging = 0x7f1305e7;

    public static final int ThreecCrHlvCe = 0x7f1305e8;

    public static final int Time = 0x7f1305e9;

    public static final int TimeCalibrate = 0x7f1305ea;

    public static final int TimeCalibrateFailed = 0x7f1305eb;

    public static final int TimeCalibrateSuccess = 0x7f1305ec;

    public static final int TimeCalibration = 0x7f1305ed;

    public static final int TimeConfig = 0x7f1305ee;

    public static final int TimeFilter = 0x7f1305ef;

    public static final int TimeFormat = 0x7f1305f0;

    public static final int TimeStampOverlay = 0x7f1305f1;

    public static final int TipCalibration = 0x7f1305f2;

    public static final int TipFusion = 0x7f1305f3;

    public static final int ToCompleteRegistratiGBNeyHPp = 0x7f1305f4;

    public static final int ToDealWithFailure = 0x7f1305f5;

    public static final int ToDownload = 0x7f1305f6;

    public static final int ToOpen = 0x7f1305f7;

    public static final int ToReviewDevice = 0x7f1305f8;

    public static final int ToSaveThePhotoYouNeedToObtainAlbumPermissionsPleaseAllowAccessToYourAlbum = 0x7f1305f9;

    public static final int ToSetting = 0x7f1305fa;

    public static final int ToUpdate = 0x7f1305fb;

    public static final int ToUpgrade = 0x7f1305fc;

    public static final int Today = 0x7f1305fd;

    public static final int Top = 0x7f1305fe;

    public static final int TransmissionRange0011 = 0x7f1305ff;

    public static final int TurnOn = 0x7f130600;

    public static final int TurnOnBluetoohSwitch = 0x7f130601;

    public static final int TurnOnHotSpots = 0x7f130602;

    public static final int TurnOnTheDeviceHotspotAndSelectTheMobilePhoneWirelessNetworkAsTheDeviceHotspot = 0x7f130603;

    public static final int TurnOnTheMobileHotspotAndSelectTheDeviceWirelessNetworkAsTheMobileHotspot = 0x7f130604;

    public static final int TurnOnWiFiSwitch = 0x7f130605;

    public static final int TurnOnWiFiSwitchDesc = 0x7f130606;

    public static final int TwentyFourHour = 0x7f130607;

    public static final int TwoPasswordInputDifferentReenter = 0x7f130608;

    public static final int TwowayAudiFGwmohja = 0x7f130609;

    public static final int TwowayAudioErrorgfodBdIo = 0x7f13060a;

    public static final int USBModuleIsNotSupported = 0x7f13060b;

    public static final int USBModuleSerialNumberIsEmpty = 0x7f13060c;

    public static final int UnableSearch = 0x7f13060d;

    public static final int UnableToConnectDdeviceHotspot = 0x7f13060e;

    public static final int UnauthorizedEM5FS6PL = 0x7f13060f;

    public static final int UndoMerge = 0x7f130610;

    public static final int UndoTheUpgrade = 0x7f130611;

    public static final int UnfoldContent = 0x7f130612;

    public static final int Unit = 0x7f130613;

    public static final int UnitConfiguration = 0x7f130614;

    public static final int UnitOnlyUsed = 0x7f130615;

    public static final int UnknownDevicePleaseInputDevice = 0x7f130616;

    public static final int UpdateContent = 0x7f130617;

    public static final int UpdatePackageSize = 0x7f130618;

    public static final int Upgrade = 0x7f130619;

    public static final int UpgradeCancelDownload = 0x7f13061a;

    public static final int UpgradeContinueDownload = 0x7f13061b;

    public static final int UpgradeDoing = 0x7f13061c;

    public static final int UpgradeDoingAndExit = 0x7f13061d;

    public static final int UpgradeDoingTip = 0x7f13061e;

    public static final int UpgradeDownloading = 0x7f13061f;

    public static final int UpgradeElectricCheck = 0x7f130620;

    public static final int UpgradeElectricDesctiption = 0x7f130621;

    public static final int UpgradeFailed = 0x7f130622;

    public static final int UpgradeFailedBQBDY5IP = 0x7f130623;

    public static final int UpgradeFailedTip = 0x7f130624;

    public static final int UpgradeImmediately = 0x7f130625;

    public static final int UpgradePackageDownloadIsCompletePleaseLogInTheDeviceAgainForDeviceUpgrade = 0x7f130626;

    public static final int UpgradePackageLanguageError = 0x7f130627;

    public static final int UpgradePackageLanguageErrorPleaseDownloadTheUpgradePackageAgain = 0x7f130628;

    public static final int UpgradeSuccess = 0x7f130629;

    public static final int UpgradeTransferring = 0x7f13062a;

    public static final int UpgradeTransferringTip = 0x7f13062b;

    public static final int UsbModuleDevice = 0x7f13062c;

    public static final int UsbUpgradeDoingAndExit = 0x7f13062d;

    public static final int UsbUpgradeDoingTip = 0x7f13062e;

    public static final int UsbUpgradeSuccess = 0x7f13062f;

    public static final int UseOtherConnectionMethods = 0x7f130630;

    public static final int UsedCameraScan = 0x7f130631;

    public static final int UsedCameraTips = 0x7f130632;

    public static final int UsedFindNearbyBluetoohDevices = 0x7f130633;

    public static final int UsedSpaceNREGJTB2 = 0x7f130634;

    public static final int VersionChecking = 0x7f130635;

    public static final int VersionCurrent = 0x7f130636;

    public static final int VersionHasNew = 0x7f130637;

    public static final int VersionIsNew = 0x7f130638;

    public static final int VersionMismatch = 0x7f130639;

    public static final int VersionNewer = 0x7f13063a;

    /**
     * The Version fields from VersionChecking to this one run from 0x635 to 0x63b, that is 1589 to
     * 1595: seven consecutive entries in name order. VersionUpdate is 2131953211 in decimal. As
     * with other runs, their adjacency is a property of this build and gives no basis for range
     * checks.
     */
    public static final int VersionUpdate = 0x7f13063b;

    public static final int Video = 0x7f13063c;

    public static final int VideoFailure = 0x7f13063d;

    public static final int VideoFrequency = 0x7f13063e;

    public static final int VideoPlaybackFailed = 0x7f13063f;

    public static final int VideoTimeIsTooShort = 0x7f130640;

    public static final int ViewHelp = 0x7f130641;

    public static final int ViewQRCode = 0x7f130642;

    public static final int ViewTheSupportedDeviceList = 0x7f130643;

    public static final int ViewerCalibrationFileDoesntExist = 0x7f130644;

    public static final int ViewerCalibrationFileGetFailed = 0x7f130645;

    public static final int ViewerConfigSettingFailed = 0x7f130646;

    public static final int ViewerDeviceConnectFailedAndRetry = 0x7f130647;

    public static final int ViewerDeviceLogoutFailed = 0x7f130648;

    public static final int ViewerDeviceRebootFailed = 0x7f130649;

    public static final int ViewerDeviceResetFailed = 0x7f13064a;

    public static final int ViewerGetDeviceInfoFailed = 0x7f13064b;

    public static final int ViewerIspModeHistogram = 0x7f13064c;

    public static final int ViewerIspModeLineGraph = 0x7f13064d;

    public static final int ViewerIspModeSettings = 0x7f13064e;

    public static final int ViewerNoCameraPermissionAndRetry = 0x7f13064f;

    public static final int ViewerTempLevelFirst = 0x7f130650;

    public static final int ViewerTempLevelSecond = 0x7f130651;

    public static final int ViewerTemperatureLevelSettings = 0x7f130652;

    public static final int VisibleLight = 0x7f130653;

    public static final int WarrantyServiceAppeal = 0x7f130654;

    public static final int WarrantyWarnningTxt1 = 0x7f130655;

    public static final int WelcomeToUse = 0x7f130656;

    public static final int WifiModule = 0x7f130657;

    public static final int WillClearTheDeviceUpgradePackage = 0x7f130658;

    public static final int WirelessNetworkOnYourPhoneOrTabletIsNotEnabled = 0x7f130659;

    public static final int YBErrorCode10002 = 0x7f13065a;

    public static final int YBErrorCode10005 = 0x7f13065b;

    public static final int YBLoginScrollImageFailure = 0x7f13065c;

    public static final int YBLoginScrollMoveImage = 0x7f13065d;

    public static final int YBMineClickLogin = 0x7f13065e;

    public static final int YBMineLoginOut = 0x7f13065f;

    public static final int YBRegistNow = 0x7f130660;

    public static final int YBRegisteCodeError = 0x7f130661;

    public static final int YBWebErrorRequestTimeout = 0x7f130662;

    public static final int Year = 0x7f130663;

    public static final int YouCanReadTheFullVersionOfTheSoftwareLicenseAgreementForTheTermsAndContentsOfTheDetails = 0x7f130664;

    public static final int YouDoNotHaveThisPermission = 0x7f130665;

    /**
     * From this field on, names are lower-case and many carry prefixes used by widely used Android
     * libraries, such as abc_, mtrl_, material_, m3_sys_, common_google_play_services_ and ucrop_.
     * They share the same 0x7f13 table as the app's own strings, starting here at entry 0x666
     * (1638), and are looked up the same way. Adding or removing a library changes which of these
     * exist and can shift the numbers of the rest.
     */
    public static final int abc_action_bar_home_description = 0x7f130666;

    public static final int abc_action_bar_up_description = 0x7f130667;

    public static final int abc_action_menu_overflow_description = 0x7f130668;

    public static final int abc_action_mode_done = 0x7f130669;

    public static final int abc_activity_chooser_view_see_all = 0x7f13066a;

    public static final int abc_activitychooserview_choose_application = 0x7f13066b;

    public static final int abc_capital_off = 0x7f13066c;

    public static final int abc_capital_on = 0x7f13066d;

    public static final int abc_menu_alt_shortcut_label = 0x7f13066e;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f13066f;

    public static final int abc_menu_delete_shortcut_label = 0x7f130670;

    public static final int abc_menu_enter_shortcut_label = 0x7f130671;

    public static final int abc_menu_function_shortcut_label = 0x7f130672;

    public static final int abc_menu_meta_shortcut_label = 0x7f130673;

    public static final int abc_menu_shift_shortcut_label = 0x7f130674;

    public static final int abc_menu_space_shortcut_label = 0x7f130675;

    public static final int abc_menu_sym_shortcut_label = 0x7f130676;

    public static final int abc_prepend_shortcut_label = 0x7f130677;

    public static final int abc_search_hint = 0x7f130678;

    public static final int abc_searchview_description_clear = 0x7f130679;

    public static final int abc_searchview_description_query = 0x7f13067a;

    public static final int abc_searchview_description_search = 0x7f13067b;

    public static final int abc_searchview_description_submit = 0x7f13067c;

    public static final int abc_searchview_description_voice = 0x7f13067d;

    public static final int abc_shareactionprovider_share_with = 0x7f13067e;

    public static final int abc_shareactionprovider_share_with_application = 0x7f13067f;

    public static final int abc_toolbar_collapse_description = 0x7f130680;

    public static final int add_floating_window = 0x7f130681;

    public static final int alarm_text = 0x7f130682;

    public static final int androidx_startup = 0x7f130683;

    public static final int app_name = 0x7f130684;

    public static final int appbar_scrolling_view_behavior = 0x7f130685;

    public static final int bottom_sheet_behavior = 0x7f130686;

    public static final int bottomsheet_action_collapse = 0x7f130687;

    public static final int bottomsheet_action_expand = 0x7f130688;

    public static final int bottomsheet_action_expand_halfway = 0x7f130689;

    public static final int bottomsheet_drag_handle_clicked = 0x7f13068a;

    public static final int bottomsheet_drag_handle_content_description = 0x7f13068b;

    /**
     * call_notification_answer_action at 0x68e (1678) follows
     * bottomsheet_drag_handle_content_description at 0x68b (1675), so 1676 and 1677 belong to no
     * field in this class. The gap is two wide here, unlike the single skips at 235, 944 and 953.
     * Gaps vary in size, so none can be assumed to be one.
     */
    public static final int call_notification_answer_action = 0x7f13068e;

    public static final int call_notification_answer_video_action = 0x7f13068f;

    public static final int call_notification_decline_action = 0x7f130690;

    public static final int call_notification_hang_up_action = 0x7f130691;

    public static final int call_notification_incoming_text = 0x7f130692;

    public static final int call_notification_ongoing_text = 0x7f130693;

    public static final int call_notification_screening_text = 0x7f130694;

    public static final int cancelSuccess = 0x7f130695;

    public static final int character_counter_content_description = 0x7f130696;

    public static final int character_counter_overflowed_content_description = 0x7f130697;

    public static final int character_counter_pattern = 0x7f130698;

    public static final int clear_text_end_icon_content_description = 0x7f130699;

    public static final int common_google_play_services_enable_button = 0x7f13069a;

    public static final int common_google_play_services_enable_text = 0x7f13069b;

    public static final int common_google_play_services_enable_title = 0x7f13069c;

    public static final int common_google_play_services_install_button = 0x7f13069d;

    public static final int common_google_play_services_install_text = 0x7f13069e;

    public static final int common_google_play_services_install_title = 0x7f13069f;

    public static final int common_google_play_services_notification_channel_name = 0x7f1306a0;

    public static final int common_google_play_services_notification_ticker = 0x7f1306a1;

    public static final int common_google_play_services_unknown_issue = 0x7f1306a2;

    public static final int common_google_play_services_unsupported_text = 0x7f1306a3;

    public static final int common_google_play_services_update_button = 0x7f1306a4;

    public static final int common_google_play_services_update_text = 0x7f1306a5;

    public static final int common_google_play_services_update_title = 0x7f1306a6;

    public static final int common_google_play_services_updating_text = 0x7f1306a7;

    public static final int common_google_play_services_wear_update_text = 0x7f1306a8;

    public static final int common_open_on_phone = 0x7f1306a9;

    public static final int common_signin_button_text = 0x7f1306aa;

    public static final int common_signin_button_text_long = 0x7f1306ab;

    /**
     * default_filedownloader_notification_content at 0x6ad (1709) comes after
     * common_signin_button_text_long at 0x6ab (1707), leaving 1708 without a field here. Its
     * decimal ID is 2131953325.
     */
    public static final int default_filedownloader_notification_content = 0x7f1306ad;

    public static final int default_filedownloader_notification_title = 0x7f1306ae;

    public static final int define_roundedimageview = 0x7f1306af;

    public static final int delete_floating_window = 0x7f1306b0;

    public static final int dest_title = 0x7f1306b1;

    public static final int deviceInUSBDriveMode = 0x7f1306b2;

    public static final int deviceResetTxt = 0x7f1306b3;

    public static final int error_a11y_label = 0x7f1306b4;

    public static final int error_gif = 0x7f1306b5;

    public static final int error_icon_content_description = 0x7f1306b6;

    public static final int error_original = 0x7f1306b7;

    public static final int error_size = 0x7f1306b8;

    public static final int error_video = 0x7f1306b9;

    public static final int exposed_dropdown_menu_content_description = 0x7f1306ba;

    public static final int fab_transformation_scrim_behavior = 0x7f1306bb;

    public static final int fab_transformation_sheet_behavior = 0x7f1306bc;

    /**
     * frame_gaia_kUnknownError at 0x6c0 (1728) follows fab_transformation_sheet_behavior at 0x6bc
     * (1724). The three values 1725 to 1727 match no field in this class, the widest gap before
     * the last field.
     */
    public static final int frame_gaia_kUnknownError = 0x7f1306c0;

    public static final int gujianDownloadTxt6 = 0x7f1306c1;

    public static final int gujianDownloadTxt7 = 0x7f1306c2;

    public static final int gujianDownloadTxt8 = 0x7f1306c3;

    public static final int handTips = 0x7f1306c4;

    public static final int hello_blank_fragment = 0x7f1306c5;

    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1306c6;

    public static final int icon_content_description = 0x7f1306c7;

    public static final int image_picker_all_file = 0x7f1306c8;

    public static final int image_picker_all_folder = 0x7f1306c9;

    public static final int image_picker_all_video = 0x7f1306ca;

    public static final int image_picker_finish = 0x7f1306cb;

    public static final int image_picker_finish_ = 0x7f1306cc;

    public static final int image_picker_folder_name = 0x7f1306cd;

    public static final int image_picker_gallery = 0x7f1306ce;

    public static final int image_picker_msg_no_camera = 0x7f1306cf;

    public static final int image_picker_permission_camera = 0x7f1306d0;

    public static final int image_picker_permission_record = 0x7f1306d1;

    public static final int image_picker_permission_storage = 0x7f1306d2;

    public static final int image_picker_photo_num = 0x7f1306d3;

    public static final int image_picker_send = 0x7f1306d4;

    public static final int image_picker_shoot = 0x7f1306d5;

    public static final int item_view_role_description = 0x7f1306d6;

    public static final int kEzvizErrorNet = 0x7f1306d7;

    public static final int kOpenXXXXCapture = 0x7f1306d8;

    public static final int kOpenXXXXCheck = 0x7f1306d9;

    public static final int kPasswordDigits = 0x7f1306da;

    /**
     * kPdfNameUSB at 0x6dc (1756) comes after kPasswordDigits at 0x6da (1754), skipping 1755. The
     * XXXX in the names that follow is part of each identifier as written.
     */
    public static final int kPdfNameUSB = 0x7f1306dc;

    public static final int kShowXXXXBox = 0x7f1306dd;

    public static final int kShowXXXXLocation = 0x7f1306de;

    public static final int kShowXXXXTemp = 0x7f1306df;

    public static final int kStartTime = 0x7f1306e0;

    public static final int kXXXXConfig = 0x7f1306e1;

    public static final int library_roundedimageview_author = 0x7f1306e2;

    public static final int library_roundedimageview_authorWebsite = 0x7f1306e3;

    public static final int library_roundedimageview_isOpenSource = 0x7f1306e4;

    public static final int library_roundedimageview_libraryDescription = 0x7f1306e5;

    public static final int library_roundedimageview_libraryName = 0x7f1306e6;

    public static final int library_roundedimageview_libraryVersion = 0x7f1306e7;

    public static final int library_roundedimageview_libraryWebsite = 0x7f1306e8;

    public static final int library_roundedimageview_licenseId = 0x7f1306e9;

    public static final int library_roundedimageview_repositoryLink = 0x7f1306ea;

    public static final int m3_sys_motion_easing_emphasized = 0x7f1306eb;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1306ec;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1306ed;

    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1306ee;

    public static final int m3_sys_motion_easing_legacy = 0x7f1306ef;

    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1306f0;

    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1306f1;

    public static final int m3_sys_motion_easing_linear = 0x7f1306f2;

    public static final int m3_sys_motion_easing_standard = 0x7f1306f3;

    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1306f4;

    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1306f5;

    public static final int material_clock_display_divider = 0x7f1306f6;

    public static final int material_clock_toggle_content_description = 0x7f1306f7;

    public static final int material_hour_24h_suffix = 0x7f1306f8;

    public static final int material_hour_selection = 0x7f1306f9;

    public static final int material_hour_suffix = 0x7f1306fa;

    public static final int material_minute_selection = 0x7f1306fb;

    public static final int material_minute_suffix = 0x7f1306fc;

    public static final int material_motion_easing_accelerated = 0x7f1306fd;

    public static final int material_motion_easing_decelerated = 0x7f1306fe;

    public static final int material_motion_easing_emphasized = 0x7f1306ff;

    public static final int material_motion_easing_linear = 0x7f130700;

    public static final int material_motion_easing_standard = 0x7f130701;

    public static final int material_slider_range_end = 0x7f130702;

    public static final int material_slider_range_start = 0x7f130703;

    public static final int material_slider_value = 0x7f130704;

    public static final int material_timepicker_am = 0x7f130705;

    public static final int material_timepicker_clock_mode_description = 0x7f130706;

    public static final int material_timepicker_hour = 0x7f130707;

    public static final int material_timepicker_minute = 0x7f130708;

    public static final int material_timepicker_pm = 0x7f130709;

    public static final int material_timepicker_select_time = 0x7f13070a;

    public static final int material_timepicker_text_input_mode_description = 0x7f13070b;

    public static final int moreSettingTxt = 0x7f13070c;

    public static final int mouseEg1 = 0x7f13070d;

    public static final int mouseEg2 = 0x7f13070e;

    public static final int mouseEg3 = 0x7f13070f;

    public static final int mouseEg4 = 0x7f130710;

    public static final int mtrl_badge_numberless_content_description = 0x7f130711;

    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f130712;

    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f130713;

    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130714;

    public static final int mtrl_checkbox_button_icon_path_name = 0x7f130715;

    public static final int mtrl_checkbox_button_path_checked = 0x7f130716;

    public static final int mtrl_checkbox_button_path_group_name = 0x7f130717;

    public static final int mtrl_checkbox_button_path_name = 0x7f130718;

    public static final int mtrl_checkbox_button_path_unchecked = 0x7f130719;

    public static final int mtrl_checkbox_state_description_checked = 0x7f13071a;

    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f13071b;

    public static final int mtrl_checkbox_state_description_unchecked = 0x7f13071c;

    public static final int mtrl_chip_close_icon_content_description = 0x7f13071d;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13071e;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13071f;

    public static final int mtrl_picker_a11y_next_month = 0x7f130720;

    public static final int mtrl_picker_a11y_prev_month = 0x7f130721;

    public static final int mtrl_picker_announce_current_range_selection = 0x7f130722;

    public static final int mtrl_picker_announce_current_selection = 0x7f130723;

    public static final int mtrl_picker_announce_current_selection_none = 0x7f130724;

    public static final int mtrl_picker_cancel = 0x7f130725;

    public static final int mtrl_picker_confirm = 0x7f130726;

    public static final int mtrl_picker_date_header_selected = 0x7f130727;

    public static final int mtrl_picker_date_header_title = 0x7f130728;

    public static final int mtrl_picker_date_header_unselected = 0x7f130729;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f13072a;

    public static final int mtrl_picker_end_date_description = 0x7f13072b;

    public static final int mtrl_picker_invalid_format = 0x7f13072c;

    public static final int mtrl_picker_invalid_format_example = 0x7f13072d;

    public static final int mtrl_picker_invalid_format_use = 0x7f13072e;

    public static final int mtrl_picker_invalid_range = 0x7f13072f;

    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f130730;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f130731;

    public static final int mtrl_picker_out_of_range = 0x7f130732;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f130733;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f130734;

    public static final int mtrl_picker_range_header_selected = 0x7f130735;

    public static final int mtrl_picker_range_header_title = 0x7f130736;

    public static final int mtrl_picker_range_header_unselected = 0x7f130737;

    public static final int mtrl_picker_save = 0x7f130738;

    public static final int mtrl_picker_start_date_description = 0x7f130739;

    public static final int mtrl_picker_text_input_date_hint = 0x7f13073a;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f13073b;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f13073c;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f13073d;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f13073e;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f13073f;

    public static final int mtrl_picker_today_description = 0x7f130740;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130741;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f130742;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130743;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f130744;

    public static final int mtrl_switch_thumb_group_name = 0x7f130745;

    public static final int mtrl_switch_thumb_path_checked = 0x7f130746;

    public static final int mtrl_switch_thumb_path_morphing = 0x7f130747;

    public static final int mtrl_switch_thumb_path_name = 0x7f130748;

    public static final int mtrl_switch_thumb_path_pressed = 0x7f130749;

    public static final int mtrl_switch_thumb_path_unchecked = 0x7f13074a;

    public static final int mtrl_switch_track_decoration_path = 0x7f13074b;

    public static final int mtrl_switch_track_path = 0x7f13074c;

    public static final int mtrl_timepicker_cancel = 0x7f13074d;

    public static final int mtrl_timepicker_confirm = 0x7f13074e;

    public static final int nav_app_bar_navigate_up_description = 0x7f13074f;

    public static final int nav_app_bar_open_drawer_description = 0x7f130750;

    public static final int onlineSupport = 0x7f130751;

    public static final int password_toggle_content_description = 0x7f130752;

    public static final int pathFirst = 0x7f130753;

    public static final int pathSecond = 0x7f130754;

    public static final int pathThird = 0x7f130755;

    public static final int path_password_eye = 0x7f130756;

    public static final int path_password_eye_mask_strike_through = 0x7f130757;

    public static final int path_password_eye_mask_visible = 0x7f130758;

    public static final int path_password_strike_through = 0x7f130759;

    public static final int permission_request_denied = 0x7f13075a;

    /**
     * privacyPolicySummary at 0x75c (1884) follows permission_request_denied at 0x75a (1882),
     * skipping 1883. privacyUri on the next field is 1885.
     */
    public static final int privacyPolicySummary = 0x7f13075c;

    public static final int privacyUri = 0x7f13075d;

    public static final int resetPasswordSuccess = 0x7f13075e;

    public static final int revertDeviceStep = 0x7f13075f;

    public static final int search_menu_title = 0x7f130760;

    public static final int searchbar_scrolling_view_behavior = 0x7f130761;

    public static final int searchview_clear_text_content_description = 0x7f130762;

    public static final int searchview_navigation_content_description = 0x7f130763;

    /**
     * The service_hcnet_kError fields run from entry 0x764 (1892) to 0x79f (1951): sixty
     * consecutive IDs for sixty fields, ordered by name. An error number obtained elsewhere cannot
     * be turned into one of these IDs by adding it to 1892. Each such error has to be mapped to
     * its field by name.
     */
    public static final int service_hcnet_kErrorAPIMax = 0x7f130764;

    public static final int service_hcnet_kErrorAlreadyActivate = 0x7f130765;

    public static final int service_hcnet_kErrorArmedStatus = 0x7f130766;

    public static final int service_hcnet_kErrorBeAssociatedByPublicSubSystem = 0x7f130767;

    public static final int service_hcnet_kErrorBypassStatus = 0x7f130768;

    public static final int service_hcnet_kErrorChannelError = 0x7f130769;

    public static final int service_hcnet_kErrorCommandTimeout = 0x7f13076a;

    public static final int service_hcnet_kErrorControlLockFailed = 0x7f13076b;

    public static final int service_hcnet_kErrorDdnsDevOffline = 0x7f13076c;

    public static final int service_hcnet_kErrorDdnsInterError = 0x7f13076d;

    public static final int service_hcnet_kErrorDetectorDisconnect = 0x7f13076e;

    public static final int service_hcnet_kErrorDetectorInTamper = 0x7f13076f;

    public static final int service_hcnet_kErrorDetectorRegisterdByOtherPu = 0x7f130770;

    public static final int service_hcnet_kErrorDetectorRegisteredByOtherZone = 0x7f130771;

    public static final int service_hcnet_kErrorDeviceNotExist = 0x7f130772;

    public static final int service_hcnet_kErrorDeviceOffline = 0x7f130773;

    public static final int service_hcnet_kErrorDeviceTimeout = 0x7f130774;

    public static final int service_hcnet_kErrorDisabledModuleStatus = 0x7f130775;

    public static final int service_hcnet_kErrorDvrVoiceOpened = 0x7f130776;

    public static final int service_hcnet_kErrorExceedsAssociateSubSystemNum = 0x7f130777;

    public static final int service_hcnet_kErrorExpansionBusShortCircuit = 0x7f130778;

    public static final int service_hcnet_kErrorEzvizTokenInvaild = 0x7f130779;

    public static final int service_hcnet_kErrorGettingTriggers = 0x7f13077a;

    public static final int service_hcnet_kErrorGettingZones = 0x7f13077b;

    public static final int service_hcnet_kErrorIsCallingNow = 0x7f13077c;

    public static final int service_hcnet_kErrorLockDeviceBusy = 0x7f13077d;

    public static final int service_hcnet_kErrorLockPasswordWrong = 0x7f13077e;

    public static final int service_hcnet_kErrorMaxUserNum = 0x7f13077f;

    public static final int service_hcnet_kErrorNameExist = 0x7f130780;

    public static final int service_hcnet_kErrorNetworkConnectFail = 0x7f130781;

    public static final int service_hcnet_kErrorNetworkSendError = 0x7f130782;

    public static final int service_hcnet_kErrorNoCalling = 0x7f130783;

    public static final int service_hcnet_kErrorNoEnoughPri = 0x7f130784;

    public static final int service_hcnet_kErrorNoOperation = 0x7f130785;

    public static final int service_hcnet_kErrorNoResource = 0x7f130786;

    public static final int service_hcnet_kErrorNoSupport = 0x7f130787;

    public static final int service_hcnet_kErrorNotActivate = 0x7f130788;

    public static final int service_hcnet_kErrorNotSupportModModuleAddr = 0x7f130789;

    public static final int service_hcnet_kErrorNotSupportOperateZone = 0x7f13078a;

    public static final int service_hcnet_kErrorOperNoPermit = 0x7f13078b;

    public static final int service_hcnet_kErrorOutdoorCommunication = 0x7f13078c;

    public static final int service_hcnet_kErrorOverMaxLink = 0x7f13078d;

    public static final int service_hcnet_kErrorPasswordError = 0x7f13078e;

    public static final int service_hcnet_kErrorProgramModeStatus = 0x7f13078f;

    public static final int service_hcnet_kErrorPublicSubSystemAssociateSelf = 0x7f130790;

    public static final int service_hcnet_kErrorPwdConflict = 0x7f130791;

    public static final int service_hcnet_kErrorReceiveError = 0x7f130792;

    public static final int service_hcnet_kErrorReceiveTimeout = 0x7f130793;

    public static final int service_hcnet_kErrorRegistingModule = 0x7f130794;

    public static final int service_hcnet_kErrorRoomNoUndefined = 0x7f130795;

    public static final int service_hcnet_kErrorSameEventType = 0x7f130796;

    public static final int service_hcnet_kErrorSearchingModule = 0x7f130797;

    public static final int service_hcnet_kErrorSystemLocked = 0x7f130798;

    public static final int service_hcnet_kErrorTransferDataError = 0x7f130799;

    public static final int service_hcnet_kErrorUnOwned = 0x7f13079a;

    public static final int service_hcnet_kErrorUnopenRemoteLockFuncation = 0x7f13079b;

    public static final int service_hcnet_kErrorUnregisteredModule = 0x7f13079c;

    public static final int service_hcnet_kErrorWalkTestModeStatus = 0x7f13079d;

    public static final int service_hcnet_kErrorZoneAlarmStatus = 0x7f13079e;

    public static final int service_hcnet_kErrorZoneFaultStatus = 0x7f13079f;

    /**
     * The four service_player fields take entries 0x7a0 to 0x7a3 (1952 to 1955), and
     * service_playersdk_kErrorHardDecodeNotSupportOperation takes 0x7a4 (1956). The shorter prefix
     * sorts first because service_player is a leading part of service_playersdk.
     */
    public static final int service_player_kErrorGetStreamTimeOut = 0x7f1307a0;

    public static final int service_player_kErrorRecordSaveFileFailed = 0x7f1307a1;

    public static final int service_player_kErrorRecordSpaceFull = 0x7f1307a2;

    public static final int service_player_kErrorSdcardDisable = 0x7f1307a3;

    public static final int service_playersdk_kErrorHardDecodeNotSupportOperation = 0x7f1307a4;

    public static final int side_sheet_accessibility_pane_title = 0x7f1307a5;

    public static final int side_sheet_behavior = 0x7f1307a6;

    /**
     * status_bar_notification_info_overflow at 0x7a8 (1960) follows side_sheet_behavior at 0x7a6
     * (1958), leaving 1959 unused. ucrop_error_input_data_is_absent below at 0x7ab (1963) leaves
     * 1961 and 1962 unused as well.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1307a8;

    public static final int ucrop_error_input_data_is_absent = 0x7f1307ab;

    public static final int ucrop_label_edit_photo = 0x7f1307ac;

    public static final int ucrop_label_original = 0x7f1307ad;

    public static final int ucrop_menu_crop = 0x7f1307ae;

    public static final int ucrop_mutate_exception_hint = 0x7f1307af;

    public static final int widget_augustus_window_kErrorEnlargeNotEnable = 0x7f1307b0;

    public static final int widget_augustus_window_kErrorHardDecodeLimit = 0x7f1307b1;

    public static final int widget_augustus_window_kErrorNoRecordFile = 0x7f1307b2;

    public static final int widget_augustus_window_kErrorNotPlayStatus = 0x7f1307b3;

    public static final int widget_augustus_window_kErrorRecordFileNotExistInCurrentTime = 0x7f1307b4;

    public static final int widget_augustus_window_kErrorSpeedLimited = 0x7f1307b5;

    public static final int widget_augustus_window_kErrorVerifyCodeError = 0x7f1307b6;

    public static final int widget_augustus_window_kExternalStorageInsufficientSpace = 0x7f1307b7;

    public static final int widget_augustus_window_kEzvizErrorFrequentRequest = 0x7f1307b8;

    public static final int widget_sd_default_details_text = 0x7f1307b9;

    public static final int widget_sd_default_left_button_text = 0x7f1307ba;

    public static final int widget_sd_default_right_button_text = 0x7f1307bb;

    public static final int widget_sd_default_title_text = 0x7f1307bc;

    /**
     * widget_st_kCancel (0x7bd, 1981) and widget_st_kConfirm (0x7be, 1982) are adjacent entries,
     * separate from Confirm (165) and mtrl_picker_cancel (1829). Swapping the two fields at a call
     * site compiles without complaint, so only the names guard the pairing.
     */
    public static final int widget_st_kCancel = 0x7f1307bd;

    public static final int widget_st_kConfirm = 0x7f1307be;

    public static final int wifiDeviceStep1 = 0x7f1307bf;

    public static final int wifiDeviceStep1Tips = 0x7f1307c0;

    public static final int wifiDeviceStep2 = 0x7f1307c1;

    public static final int wifiDeviceStep3 = 0x7f1307c2;

    public static final int wifiDeviceStep3Tips = 0x7f1307c3;

    /**
     * The yyrj_businesscommon fields take entries 0x7c4 to 0x7d8, that is 1988 to 2008: twenty-one
     * consecutive IDs for twenty-one fields, in name order.
     */
    public static final int yyrj_businesscommon_kErrorParam = 0x7f1307c4;

    public static final int yyrj_businesscommon_kErrorRun = 0x7f1307c5;

    public static final int yyrj_businesscommon_kNetDvrError = 0x7f1307c6;

    public static final int yyrj_businesscommon_kNetDvrErrorChannelError = 0x7f1307c7;

    public static final int yyrj_businesscommon_kNetDvrErrorConnectFail = 0x7f1307c8;

    public static final int yyrj_businesscommon_kNetDvrErrorNetworkErrorData = 0x7f1307c9;

    public static final int yyrj_businesscommon_kNetDvrErrorNetworkRecvError = 0x7f1307ca;

    public static final int yyrj_businesscommon_kNetDvrErrorNetworkRecvTimeOut = 0x7f1307cb;

    public static final int yyrj_businesscommon_kNetDvrErrorNetworkSendError = 0x7f1307cc;

    public static final int yyrj_businesscommon_kNetDvrErrorNoEnoughPri = 0x7f1307cd;

    public static final int yyrj_businesscommon_kNetDvrErrorNoOperation = 0x7f1307ce;

    public static final int yyrj_businesscommon_kNetDvrErrorOperNoPermit = 0x7f1307cf;

    public static final int yyrj_businesscommon_kNetDvrErrorOverMaxLink = 0x7f1307d0;

    public static final int yyrj_businesscommon_kNetDvrErrorPasswordError = 0x7f1307d1;

    public static final int yyrj_businesscommon_kNetDvrErrorUserNotExist = 0x7f1307d2;

    public static final int yyrj_businesscommon_kNetDvrErrorVersionMismatch = 0x7f1307d3;

    public static final int yyrj_businesscommon_kNotSupport = 0x7f1307d4;

    public static final int yyrj_businesscommon_kSadpError = 0x7f1307d5;

    public static final int yyrj_businesscommon_kUpgraded = 0x7f1307d6;

    public static final int yyrj_businesscommon_kUserAccountLocked = 0x7f1307d7;

    public static final int yyrj_businesscommon_kXmlError = 0x7f1307d8;

    /**
     * zODPALI is entry 0x7e6 (2022), decimal 2131953638, the highest value in this class. The
     * values 2009 to 2021 have no field here, a gap of thirteen and the widest in the table. Every
     * ID here is positive because the top byte 0x7f has its sign bit clear, and all stay below
     * Integer.MAX_VALUE (2147483647). So 0 and -1 never collide with any field.
     */
    public static final int zODPALI = 0x7f1307e6;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        // This block runs once, when R$string is initialized, and is the only place these six
        // fields receive a value. Each read from another class goes to the field at run time
        // instead of an inlined copy. A change to a number here therefore reaches callers without
        // recompiling them, unlike the inline fields above.
        ZaltaLioViewerVersion = 0x7f130324;
        // 0x7f13043f is entry 1087, directly after PrivacyPersonBasicInfo at 1086. The assignment
        // must stay in a static initializer: a static final field may be assigned only in its
        // declaration or here, so moving it into a method would not compile.
        PrivacyPersonInfoAddress = 0x7f13043f;
        // 0x7f13044a is entry 1098, between PrivacyPersonInfoDetailGoalContentMicrophone (1097)
        // and PrivacyPersonInfoDetailScene (1099).
        PrivacyPersonInfoDetailNull = 0x7f13044a;
        // These three assignments give entries 1105, 1106 and 1107 in declaration order.
        // Reordering them here would silently swap values between Mail, Mobile and Name, since
        // each is just an int.
        PrivacyPersonInfoMail = 0x7f130451;
        PrivacyPersonInfoMobile = 0x7f130452;
        PrivacyPersonInfoName = 0x7f130453;
    }

    /**
     * Private and empty, so no instance can be created from outside, and nothing needs one because
     * every field is static. Being the only constructor, it also stops javac from adding a public
     * default constructor.
     */
    private R$string() {}
}

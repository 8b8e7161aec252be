/*
 * Holds view ids from R.id under Java names so callers need not import R. Every constant copies
 * its R.id field name unchanged, and none reads another field. Declaration order therefore has no
 * effect on the values, including the block placed after the private constructor. Many names come
 * in upper-case, camelCase and snake_case forms. Unlike the aliases in the layout holder, each
 * form here reads its own R.id field, so two spellings of one idea are two different ids. A lookup
 * with one spelling does not return a view declared with the other.
 */
package app.share;

import com.guardExpert.thgStart.R;

/**
 * View ids of the layouts, from R.
 */
public final class ViewIds {

    /**
     * DETECT_DISTANCE and DISTANCE are separate ids, and so is DETECT_FREQUENCY; a shared word in
     * the name does not make them one view.
     */
    public static final int DETECT_DISTANCE = R.id.DETECT_DISTANCE;

    public static final int DETECT_FREQUENCY = R.id.DETECT_FREQUENCY;

    /**
     * DIFF and DIFF_TIP are two ids, as are TEMP with TEMP_TIP and TIME with TIME_TIP below; each
     * TIP name is a view of its own.
     */
    public static final int DIFF = R.id.DIFF;

    public static final int DIFF_TIP = R.id.DIFF_TIP;

    public static final int DISTANCE = R.id.DISTANCE;

    /**
     * DIV here and CENTER_DIV and MIN_DIV in the block after the constructor are three distinct
     * ids.
     */
    public static final int DIV = R.id.DIV;

    public static final int EDIT_CONTENT = R.id.EDIT_CONTENT;

    public static final int ENERGY_LEVEL = R.id.ENERGY_LEVEL;

    /**
     * IV_LOGO and iv_logo are different R.id fields, because R field names are case-sensitive Java
     * identifiers, so the two constants hold different ids.
     */
    public static final int IV_LOGO = R.id.IV_LOGO;

    /**
     * IV_THERMAL and THREMAL_IV are separate ids, as are IV_VIS and VIS_IV; word order matters
     * because each right-hand side must name an existing R.id field exactly.
     */
    public static final int IV_THERMAL = R.id.IV_THERMAL;

    public static final int IV_VIS = R.id.IV_VIS;

    public static final int LEAKAGE = R.id.LEAKAGE;

    public static final int LINEAR = R.id.LINEAR;

    /**
     * LINE_PARAMETRES and LINE_PARAMETRES_SELF are separate views; LINE_MESURES_SELF has no
     * counterpart without the SELF suffix in this class.
     */
    public static final int LINE_MESURES_SELF = R.id.LINE_MESURES_SELF;

    public static final int LINE_NOTES = R.id.LINE_NOTES;

    public static final int LINE_PARAMETRES = R.id.LINE_PARAMETRES;

    public static final int LINE_PARAMETRES_SELF = R.id.LINE_PARAMETRES_SELF;

    /**
     * LL_THREMAL keeps the spelling of its R.id field. Renaming the constant on the left is free,
     * but the right-hand side must match an existing id or the build fails.
     */
    public static final int LL_THREMAL = R.id.LL_THREMAL;

    public static final int LL_VIS = R.id.LL_VIS;

    public static final int LOSS_AMOUNT = R.id.LOSS_AMOUNT;

    public static final int MAX_ENERGY = R.id.MAX_ENERGY;

    /**
     * PAGER_ITEM is a view id from R.id and is unrelated in value to the pager-item layout ids,
     * which come from R.layout.
     */
    public static final int PAGER_ITEM = R.id.PAGER_ITEM;

    public static final int PIC_NAME = R.id.PIC_NAME;

    /**
     * RECYCLE_LEFT and RECYCLE_RIGHT are separate views with their own ids, like ll_left_region
     * and ll_right_region later.
     */
    public static final int RECYCLE_LEFT = R.id.RECYCLE_LEFT;

    public static final int RECYCLE_RIGHT = R.id.RECYCLE_RIGHT;

    /**
     * RLVIS and RLVIS2 are two ids; the trailing 2 names a second view, not a variant of the
     * first.
     */
    public static final int RLVIS = R.id.RLVIS;

    public static final int RLVIS2 = R.id.RLVIS2;

    public static final int START_DATE_END_TIME = R.id.START_DATE_END_TIME;

    public static final int TEMP = R.id.TEMP;

    public static final int TEMP_TIP = R.id.TEMP_TIP;

    public static final int TEXT = R.id.TEXT;

    public static final int THREMAL_IV = R.id.THREMAL_IV;

    public static final int TIME = R.id.TIME;

    public static final int TIME_TIP = R.id.TIME_TIP;

    public static final int TITLE = R.id.TITLE;

    /**
     * TVPAGE has no underscore, unlike the other TV_ names, matching its R.id field as written.
     */
    public static final int TVPAGE = R.id.TVPAGE;

    /**
     * TV_FILE_INFO and tvFileInfo are two different ids despite the matching words.
     */
    public static final int TV_FILE_INFO = R.id.TV_FILE_INFO;

    public static final int TV_MESURES = R.id.TV_MESURES;

    public static final int TV_NOTES = R.id.TV_NOTES;

    public static final int TV_PARAMETRES = R.id.TV_PARAMETRES;

    /**
     * TV_THERMAL_NAME_SECOND and TV_VIS_TIME_SECOND are ids of their own; nothing here ties them
     * to IV_THERMAL or IV_VIS.
     */
    public static final int TV_THERMAL_NAME_SECOND = R.id.TV_THERMAL_NAME_SECOND;

    public static final int TV_VIS_TIME_SECOND = R.id.TV_VIS_TIME_SECOND;

    public static final int UNIT_PRICE = R.id.UNIT_PRICE;

    public static final int VIS_IV = R.id.VIS_IV;

    /**
     * Each camelCase action id from here to actionThermalPointBtn, except
     * actionAmbientTemperatureBtn, has a snake_case twin below. Twins read separate R.id fields,
     * so actionAlarmBtn and action_alarm_btn never hold the same value.
     */
    public static final int actionAlarmBtn = R.id.actionAlarmBtn;

    /**
     * actionAmbientTemperatureBtn has no snake_case form, and action_environment_btn below is a
     * different id.
     */
    public static final int actionAmbientTemperatureBtn = R.id.actionAmbientTemperatureBtn;

    public static final int actionBoxTemperatureBtn = R.id.actionBoxTemperatureBtn;

    /**
     * actionCelsiusBtn, actionFahrenheitBtn and actionKelvinBtn are three separate ids, each with
     * its own snake_case twin.
     */
    public static final int actionCelsiusBtn = R.id.actionCelsiusBtn;

    public static final int actionCenterPointBtn = R.id.actionCenterPointBtn;

    public static final int actionClearRuleBtn = R.id.actionClearRuleBtn;

    public static final int actionCommentsBtn = R.id.actionCommentsBtn;

    public static final int actionContrastBtn = R.id.actionContrastBtn;

    public static final int actionCustomPointTempBtn = R.id.actionCustomPointTempBtn;

    public static final int actionDeviceInfoBtn = R.id.actionDeviceInfoBtn;

    public static final int actionDistanceBtn = R.id.actionDistanceBtn;

    public static final int actionEmissivityBtn = R.id.actionEmissivityBtn;

    public static final int actionFahrenheitBtn = R.id.actionFahrenheitBtn;

    public static final int actionHighTempAlarmBtn = R.id.actionHighTempAlarmBtn;

    public static final int actionHighestPointBtn = R.id.actionHighestPointBtn;

    /**
     * actionImagingContainer and actionImagingContainerroot are distinct ids; the lower-case root
     * suffix is part of the R field name and must stay as written.
     */
    public static final int actionImagingContainer = R.id.actionImagingContainer;

    public static final int actionImagingContainerroot = R.id.actionImagingContainerroot;

    /**
     * actionIsulationAlarmBtn copies its R.id name as written, and action_isulation_alarm_btn
     * below does the same for its own field.
     */
    public static final int actionIsulationAlarmBtn = R.id.actionIsulationAlarmBtn;

    public static final int actionKelvinBtn = R.id.actionKelvinBtn;

    public static final int actionLocationAlarmBtn = R.id.actionLocationAlarmBtn;

    public static final int actionLowAlarmBtn = R.id.actionLowAlarmBtn;

    public static final int actionLowestPointBtn = R.id.actionLowestPointBtn;

    /**
     * The four mode button ids here, for fuse, pip, thermal and visible light, are separate from
     * actionThermalModeBtn, which is another view.
     */
    public static final int actionModeFuseBtn = R.id.actionModeFuseBtn;

    public static final int actionModePipBtn = R.id.actionModePipBtn;

    public static final int actionModeThermalBtn = R.id.actionModeThermalBtn;

    public static final int actionModeVisibleLightBtn = R.id.actionModeVisibleLightBtn;

    public static final int actionPseudoBtn = R.id.actionPseudoBtn;

    public static final int actionSettingBtn = R.id.actionSettingBtn;

    public static final int actionSettingContainer = R.id.actionSettingContainer;

    public static final int actionTempAlarmContainer = R.id.actionTempAlarmContainer;

    public static final int actionTemperatureRuleContainer = R.id.actionTemperatureRuleContainer;

    public static final int actionTemperatureUnitBtn = R.id.actionTemperatureUnitBtn;

    public static final int actionTemperatureUnitContainer = R.id.actionTemperatureUnitContainer;

    public static final int actionThermalModeBtn = R.id.actionThermalModeBtn;

    public static final int actionThermalPointBtn = R.id.actionThermalPointBtn;

    /**
     * action_adjust_btn is one of two snake_case action ids without a camelCase twin;
     * action_environment_btn is the other.
     */
    public static final int action_adjust_btn = R.id.action_adjust_btn;

    public static final int action_alarm_btn = R.id.action_alarm_btn;

    public static final int action_box_temperature_btn = R.id.action_box_temperature_btn;

    public static final int action_celsius_btn = R.id.action_celsius_btn;

    public static final int action_center_point_btn = R.id.action_center_point_btn;

    public static final int action_clear_rule_btn = R.id.action_clear_rule_btn;

    public static final int action_comments_btn = R.id.action_comments_btn;

    public static final int action_contrast_btn = R.id.action_contrast_btn;

    public static final int action_custom_point_temp_btn = R.id.action_custom_point_temp_btn;

    public static final int action_device_info_btn = R.id.action_device_info_btn;

    public static final int action_distance_btn = R.id.action_distance_btn;

    public static final int action_emissivity_btn = R.id.action_emissivity_btn;

    public static final int action_environment_btn = R.id.action_environment_btn;

    public static final int action_fahrenheit_btn = R.id.action_fahrenheit_btn;

    public static final int action_high_temp_alarm_btn = R.id.action_high_temp_alarm_btn;

    public static final int action_highest_point_btn = R.id.action_highest_point_btn;

    public static final int action_imaging_container = R.id.action_imaging_container;

    public static final int action_imaging_containerroot = R.id.action_imaging_containerroot;

    public static final int action_isulation_alarm_btn = R.id.action_isulation_alarm_btn;

    public static final int action_kelvin_btn = R.id.action_kelvin_btn;

    public static final int action_location_alarm_btn = R.id.action_location_alarm_btn;

    public static final int action_low_alarm_btn = R.id.action_low_alarm_btn;

    public static final int action_lowest_point_btn = R.id.action_lowest_point_btn;

    public static final int action_mode_fuse_btn = R.id.action_mode_fuse_btn;

    public static final int action_mode_pip_btn = R.id.action_mode_pip_btn;

    public static final int action_mode_thermal_btn = R.id.action_mode_thermal_btn;

    public static final int action_mode_visible_light_btn = R.id.action_mode_visible_light_btn;

    public static final int action_pseudo_btn = R.id.action_pseudo_btn;

    public static final int action_setting_btn = R.id.action_setting_btn;

    public static final int action_setting_container = R.id.action_setting_container;

    public static final int action_temp_alarm_container = R.id.action_temp_alarm_container;

    public static final int action_temperature_rule_container = R.id.action_temperature_rule_container;

    public static final int action_temperature_unit_btn = R.id.action_temperature_unit_btn;

    public static final int action_temperature_unit_container = R.id.action_temperature_unit_container;

    public static final int action_thermal_mode_btn = R.id.action_thermal_mode_btn;

    public static final int action_thermal_point_btn = R.id.action_thermal_point_btn;

    /**
     * alarmTypeIndicator and alarm_type_indicator are two ids, and the same holds for each
     * camelCase and snake_case pair that follows, such as autoContrast and auto_contrast.
     */
    public static final int alarmTypeIndicator = R.id.alarmTypeIndicator;

    public static final int alarm_type_indicator = R.id.alarm_type_indicator;

    /**
     * autoAgcContrast and autoContrast are separate views, each with its own snake_case twin.
     */
    public static final int autoAgcContrast = R.id.autoAgcContrast;

    public static final int autoContrast = R.id.autoContrast;

    /**
     * autoMaxTemp and autoMinTemp, with manualMaxTemp and manualMinTemp later, form four ids,
     * doubled to eight by their snake_case forms.
     */
    public static final int autoMaxTemp = R.id.autoMaxTemp;

    public static final int autoMinTemp = R.id.autoMinTemp;

    public static final int auto_agc_contrast = R.id.auto_agc_contrast;

    public static final int auto_contrast = R.id.auto_contrast;

    public static final int auto_max_temp = R.id.auto_max_temp;

    public static final int auto_min_temp = R.id.auto_min_temp;

    public static final int back_button = R.id.back_button;

    public static final int base_info = R.id.base_info;

    /**
     * Each palette name here, such as blueRed, has a companion id ending in FL, and the two are
     * different views. Only color1 and color2 add a third id ending in Text.
     */
    public static final int blueRed = R.id.blueRed;

    public static final int blueRedFL = R.id.blueRedFL;

    public static final int bottomDivider = R.id.bottomDivider;

    public static final int bottom_barrier = R.id.bottom_barrier;

    /**
     * box1TempDescription to box3TempDescription are three numbered ids, each with a snake_case
     * twin; boxTempContainer has none.
     */
    public static final int box1TempDescription = R.id.box1TempDescription;

    public static final int box1_temp_description = R.id.box1_temp_description;

    public static final int box2TempDescription = R.id.box2TempDescription;

    public static final int box2_temp_description = R.id.box2_temp_description;

    public static final int box3TempDescription = R.id.box3TempDescription;

    public static final int box3_temp_description = R.id.box3_temp_description;

    public static final int boxTempContainer = R.id.boxTempContainer;

    /**
     * cancel, cancelBtn and cancel_btn are three separate ids, and confirm and confirmBtn are two
     * more; a lookup must use the spelling found in the layout.
     */
    public static final int cancel = R.id.cancel;

    public static final int cancelBtn = R.id.cancelBtn;

    public static final int cancel_btn = R.id.cancel_btn;

    public static final int captureTime = R.id.captureTime;

    /**
     * centerActionParent and center_action_parent are different ids; pseudoActionParent below has
     * no snake_case form.
     */
    public static final int centerActionParent = R.id.centerActionParent;

    public static final int center_action_parent = R.id.center_action_parent;

    public static final int color1 = R.id.color1;

    public static final int color1FL = R.id.color1FL;

    public static final int color1Text = R.id.color1Text;

    public static final int color2 = R.id.color2;

    public static final int color2FL = R.id.color2FL;

    public static final int color2Text = R.id.color2Text;

    public static final int companyAddr = R.id.companyAddr;

    public static final int companyName = R.id.companyName;

    public static final int companyWebAddr = R.id.companyWebAddr;

    public static final int confirm = R.id.confirm;

    public static final int confirmBtn = R.id.confirmBtn;

    /**
     * content, contentContainer and contentFrame are three ids with no overlap in value.
     */
    public static final int content = R.id.content;

    public static final int contentContainer = R.id.contentContainer;

    public static final int contentFrame = R.id.contentFrame;

    /**
     * contrastContainer and contrast_container are two ids, as are customContrast and
     * custom_contrast below.
     */
    public static final int contrastContainer = R.id.contrastContainer;

    public static final int contrast_container = R.id.contrast_container;

    public static final int countTitle = R.id.countTitle;

    public static final int customContrast = R.id.customContrast;

    public static final int custom_contrast = R.id.custom_contrast;

    public static final int deepBlue = R.id.deepBlue;

    public static final int deepBlueFL = R.id.deepBlueFL;

    public static final int deviceMode = R.id.deviceMode;

    public static final int dialogTip = R.id.dialogTip;

    public static final int dialogTitle = R.id.dialogTitle;

    public static final int dividerLine = R.id.dividerLine;

    public static final int dropDownIcon = R.id.dropDownIcon;

    public static final int email = R.id.email;

    public static final int fileName = R.id.fileName;

    public static final int footerText = R.id.footerText;

    public static final int function_menu = R.id.function_menu;

    public static final int fuse1 = R.id.fuse1;

    public static final int fuse1FL = R.id.fuse1FL;

    public static final int fuse2 = R.id.fuse2;

    public static final int fuse2FL = R.id.fuse2FL;

    public static final int guideline = R.id.guideline;

    public static final int headerContainer = R.id.headerContainer;

    public static final int headerImage = R.id.headerImage;

    public static final int hotBlack = R.id.hotBlack;

    public static final int hotBlackFL = R.id.hotBlackFL;

    public static final int hotGreen = R.id.hotGreen;

    public static final int hotGreenFL = R.id.hotGreenFL;

    public static final int hotRed = R.id.hotRed;

    public static final int hotRedFL = R.id.hotRedFL;

    public static final int hotWhite = R.id.hotWhite;

    public static final int hotWhiteFL = R.id.hotWhiteFL;

    public static final int iceFire = R.id.iceFire;

    public static final int iceFireFL = R.id.iceFireFL;

    /**
     * inputContent, inputContentLeft and inputContentRight are three views, and inputEdit is a
     * fourth, separate id.
     */
    public static final int inputContent = R.id.inputContent;

    public static final int inputContentLeft = R.id.inputContentLeft;

    public static final int inputContentRight = R.id.inputContentRight;

    public static final int inputEdit = R.id.inputEdit;

    public static final int ironRed1 = R.id.ironRed1;

    public static final int ironRed1FL = R.id.ironRed1FL;

    public static final int ironRed2 = R.id.ironRed2;

    public static final int ironRed2FL = R.id.ironRed2FL;

    /**
     * iv and iv_logo are two ids, and iv_logo is also distinct from IV_LOGO near the top.
     */
    public static final int iv = R.id.iv;

    public static final int iv_logo = R.id.iv_logo;

    public static final int ivshare = R.id.ivshare;

    public static final int leakLoseAmount = R.id.leakLoseAmount;

    public static final int leakageDisclaimer = R.id.leakageDisclaimer;

    /**
     * leftTab, leftTabIcon and leftTabText each name their own view, mirrored by the three
     * rightTab ids below; leftTemp and rightTemp are two more.
     */
    public static final int leftTab = R.id.leftTab;

    public static final int leftTabIcon = R.id.leftTabIcon;

    public static final int leftTabText = R.id.leftTabText;

    public static final int leftTemp = R.id.leftTemp;

    public static final int listDivider = R.id.listDivider;

    public static final int ll_left_region = R.id.ll_left_region;

    public static final int ll_right_region = R.id.ll_right_region;

    public static final int loadingView = R.id.loadingView;

    /**
     * lowerList and lowerListText pair with upperList and upperListText near the end, four ids in
     * all.
     */
    public static final int lowerList = R.id.lowerList;

    public static final int lowerListText = R.id.lowerListText;

    public static final int manualMaxTemp = R.id.manualMaxTemp;

    public static final int manualMinTemp = R.id.manualMinTemp;

    public static final int manual_max_temp = R.id.manual_max_temp;

    public static final int manual_min_temp = R.id.manual_min_temp;

    public static final int middleDivider = R.id.middleDivider;

    public static final int minus = R.id.minus;

    public static final int mobile = R.id.mobile;

    public static final int noise = R.id.noise;

    public static final int online_top_bar_title = R.id.online_top_bar_title;

    public static final int particle = R.id.particle;

    public static final int picCount = R.id.picCount;

    public static final int plus = R.id.plus;

    public static final int point = R.id.point;

    public static final int pseudoActionParent = R.id.pseudoActionParent;

    /**
     * The pseudo indicator and container ids appear once in camelCase and once in snake_case, and
     * each spelling is a separate id.
     */
    public static final int pseudoAutoColorIndicator = R.id.pseudoAutoColorIndicator;

    public static final int pseudoManualColorIndicator = R.id.pseudoManualColorIndicator;

    public static final int pseudoModeContainer = R.id.pseudoModeContainer;

    public static final int pseudo_auto_color_indicator = R.id.pseudo_auto_color_indicator;

    public static final int pseudo_manual_color_indicator = R.id.pseudo_manual_color_indicator;

    public static final int pseudo_mode_container = R.id.pseudo_mode_container;

    public static final int puce = R.id.puce;

    public static final int puceFL = R.id.puceFL;

    public static final int rain = R.id.rain;

    public static final int rainFL = R.id.rainFL;

    public static final int rainbow = R.id.rainbow;

    public static final int rainbowFL = R.id.rainbowFL;

    public static final int rectangleContainer = R.id.rectangleContainer;

    public static final int rectangle_container = R.id.rectangle_container;

    public static final int reportDate = R.id.reportDate;

    public static final int reportName = R.id.reportName;

    public static final int report_title = R.id.report_title;

    public static final int rightTab = R.id.rightTab;

    public static final int rightTabIcon = R.id.rightTabIcon;

    public static final int rightTabText = R.id.rightTabText;

    public static final int rightTemp = R.id.rightTemp;

    public static final int ruleCountTag = R.id.ruleCountTag;

    public static final int ruler = R.id.ruler;

    public static final int save_picture = R.id.save_picture;

    public static final int serialNumber = R.id.serialNumber;

    public static final int slide = R.id.slide;

    public static final int surface = R.id.surface;

    /**
     * suspend and suspension are two different ids, not one view under two names.
     */
    public static final int suspend = R.id.suspend;

    public static final int suspension = R.id.suspension;

    public static final int sweetToastTip = R.id.sweetToastTip;

    /**
     * tabAuto, tabManual, tab_auto and tab_manual are four distinct ids.
     */
    public static final int tabAuto = R.id.tabAuto;

    public static final int tabManual = R.id.tabManual;

    public static final int tab_auto = R.id.tab_auto;

    public static final int tab_manual = R.id.tab_manual;

    /**
     * temper_separator and temperature_separator are separate ids; neither is an alias of the
     * other.
     */
    public static final int temper_separator = R.id.temper_separator;

    public static final int temperature_separator = R.id.temperature_separator;

    public static final int test_image = R.id.test_image;

    public static final int tests = R.id.tests;

    /**
     * thermalImage and thermal_image read different R.id fields and hold different values.
     */
    public static final int thermalImage = R.id.thermalImage;

    public static final int thermal_image = R.id.thermal_image;

    public static final int titleText = R.id.titleText;

    public static final int topDivider = R.id.topDivider;

    public static final int top_bar = R.id.top_bar;

    public static final int top_barrier = R.id.top_barrier;

    /**
     * tvFileInfo is distinct from TV_FILE_INFO near the top.
     */
    public static final int tvFileInfo = R.id.tvFileInfo;

    public static final int tv_blend = R.id.tv_blend;

    public static final int unknown = R.id.unknown;

    public static final int upperList = R.id.upperList;

    public static final int upperListText = R.id.upperListText;

    public static final int viewPager = R.id.viewPager;

    /**
     * The private constructor stops instances. The fields declared after it are static like the
     * rest, and since each reads only R, their place after the constructor changes nothing.
     */
    private ViewIds() {
    }
    /**
     * CENTER_TEMP_ICON, MAX_TEMP_ICON and MIN_TEMP_ICON are three separate ids, with CENTER_TV,
     * MAX_TV and MIN_TV as three more.
     */
    public static final int CENTER_DIV = R.id.CENTER_DIV;

    public static final int CENTER_TEMP_ICON = R.id.CENTER_TEMP_ICON;

    public static final int CENTER_TV = R.id.CENTER_TV;

    /**
     * CHART and LL_LINECHART are separate ids.
     */
    public static final int CHART = R.id.CHART;

    /**
     * LL_DATE1 to LL_DATE6 and TV_DATE1 to TV_DATE6 are twelve ids, six of each, and each number
     * names its own view.
     */
    public static final int LL_DATE1 = R.id.LL_DATE1;

    public static final int LL_DATE2 = R.id.LL_DATE2;

    public static final int LL_DATE3 = R.id.LL_DATE3;

    public static final int LL_DATE4 = R.id.LL_DATE4;

    public static final int LL_DATE5 = R.id.LL_DATE5;

    public static final int LL_DATE6 = R.id.LL_DATE6;

    public static final int LL_LINECHART = R.id.LL_LINECHART;

    public static final int MAX_TEMP_ICON = R.id.MAX_TEMP_ICON;

    public static final int MAX_TV = R.id.MAX_TV;

    public static final int MIN_DIV = R.id.MIN_DIV;

    public static final int MIN_TEMP_ICON = R.id.MIN_TEMP_ICON;

    public static final int MIN_TV = R.id.MIN_TV;

    public static final int TV_DATE1 = R.id.TV_DATE1;

    public static final int TV_DATE2 = R.id.TV_DATE2;

    public static final int TV_DATE3 = R.id.TV_DATE3;

    public static final int TV_DATE4 = R.id.TV_DATE4;

    public static final int TV_DATE5 = R.id.TV_DATE5;

    public static final int TV_DATE6 = R.id.TV_DATE6;

    /**
     * TV_TEMP differs from TEMP and TEMP_TIP near the top.
     */
    public static final int TV_TEMP = R.id.TV_TEMP;

    /**
     * lineItem, tvContent and tvContentValue end the class; tvContent and tvContentValue are two
     * separate ids.
     */
    public static final int lineItem = R.id.lineItem;

    public static final int tvContent = R.id.tvContent;

    public static final int tvContentValue = R.id.tvContentValue;

}

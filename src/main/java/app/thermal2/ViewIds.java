/*
 * Holds view ids under the same names the layouts give them, as static constants that a
 * findViewById lookup can take; all but one come from this package's R class.
 */
package app.thermal2;

/**
 * View ids of the layouts, from R.
 */
public final class ViewIds {

    public static final int agree = R.id.agree;

    public static final int versionName = R.id.versionName;

    public static final int backButton = R.id.backButton;

    public static final int btnNegative = R.id.btnNegative;

    public static final int btnPositive = R.id.btnPositive;

    /**
     * The Avg, Max and Min ids form three parallel sets of clTmp, switchButtonTmp and
     * tvTmp...Title names, one set per value.
     */
    public static final int clTmpAvg = R.id.clTmpAvg;

    public static final int clTmpMax = R.id.clTmpMax;

    public static final int clTmpMin = R.id.clTmpMin;

    public static final int close = R.id.close;

    public static final int disagree = R.id.disagree;

    public static final int etName = R.id.etName;

    public static final int historyVersion = R.id.historyVersion;

    /**
     * Short names such as iv and ivDel are kept exactly as the layouts spell them; renaming a
     * constant here does not rename the layout id.
     */
    public static final int iv = R.id.iv;

    public static final int ivDel = R.id.ivDel;

    public static final int ivTitleIcon = R.id.ivTitleIcon;

    public static final int iv_bluetooth_switch_tips = R.id.iv_bluetooth_switch_tips;

    public static final int iv_grant = R.id.iv_grant;

    public static final int iv_icon = R.id.iv_icon;

    public static final int ll_desc = R.id.ll_desc;

    public static final int mivImage = R.id.mivImage;

    public static final int privacyContent = R.id.privacyContent;

    public static final int privacyContentArea = R.id.privacyContentArea;

    public static final int privacyTip = R.id.privacyTip;

    public static final int progressBar = R.id.progressBar;

    public static final int rb_select = R.id.rb_select;

    public static final int rvList = R.id.rvList;

    public static final int switchButtonTmpAvg = R.id.switchButtonTmpAvg;

    public static final int switchButtonTmpMax = R.id.switchButtonTmpMax;

    public static final int switchButtonTmpMin = R.id.switchButtonTmpMin;

    /**
     * title is read from com.guardExpert.thgStart.R rather than this package's R, so it takes
     * whatever value that class assigns.
     */
    public static final int title = com.guardExpert.thgStart.R.id.title;

    public static final int toolbar = R.id.toolbar;

    public static final int toolbar_btn = R.id.toolbar_btn;

    public static final int topBar = R.id.topBar;

    public static final int tvCancel = R.id.tvCancel;

    public static final int tvDesc = R.id.tvDesc;

    public static final int tvSure = R.id.tvSure;

    public static final int tvTip = R.id.tvTip;

    public static final int tvTips = R.id.tvTips;

    public static final int tvTitle = R.id.tvTitle;

    public static final int tvTmpAvgTitle = R.id.tvTmpAvgTitle;

    public static final int tvTmpMaxTitle = R.id.tvTmpMaxTitle;

    public static final int tvTmpMinTitle = R.id.tvTmpMinTitle;

    public static final int tv_auth = R.id.tv_auth;

    public static final int tv_name = R.id.tv_name;

    public static final int tv_tips = R.id.tv_tips;

    public static final int tv_title = R.id.tv_title;

    public static final int webView = R.id.webView;

    /**
     * Private; the class is never instantiated.
     */
    private ViewIds() {
    }
}

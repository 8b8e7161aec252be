/*
 * Holds view ids from com.guardExpert.thgStart.R as static constants, the R class that
 * app.thermal2.ViewIds uses only for title.
 */
package app.upgrade4;

import com.guardExpert.thgStart.R;

/**
 * View ids of the layouts, from R.
 */
public final class ViewIds {

    public static final int back = R.id.back;

    /**
     * btnNegative, btnPositive, ivTitleIcon, progressBar, toolbar, tvDesc and tvTitle share names
     * with app.thermal2.ViewIds but are read from a different R class here.
     */
    public static final int btnNegative = R.id.btnNegative;

    public static final int btnPositive = R.id.btnPositive;

    public static final int btnUpgrade = R.id.btnUpgrade;

    public static final int container = R.id.container;

    public static final int ivLoading = R.id.ivLoading;

    public static final int ivTitleIcon = R.id.ivTitleIcon;

    public static final int progressBar = R.id.progressBar;

    public static final int toolbar = R.id.toolbar;

    /**
     * The current and new version ids come in value and title pairs, with tvNewVersionPackageSize
     * as an extra for the new version.
     */
    public static final int tvCurrentVersion = R.id.tvCurrentVersion;

    public static final int tvCurrentVersionTitle = R.id.tvCurrentVersionTitle;

    public static final int tvDesc = R.id.tvDesc;

    public static final int tvNewVersion = R.id.tvNewVersion;

    public static final int tvNewVersionPackageSize = R.id.tvNewVersionPackageSize;

    public static final int tvNewVersionTitle = R.id.tvNewVersionTitle;

    public static final int tvProgressOverTheLoading = R.id.tvProgressOverTheLoading;

    public static final int tvTitle = R.id.tvTitle;

    public static final int tvUpgradeTip = R.id.tvUpgradeTip;

    public static final int unFoldContent = R.id.unFoldContent;

    public static final int updateMessage = R.id.updateMessage;

    public static final int updateMessageTitle = R.id.updateMessageTitle;

    public static final int viewNewVersion = R.id.viewNewVersion;

    private ViewIds() {
    }
}

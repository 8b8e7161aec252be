/*
 * Names the layouts' view ids as constants, spelled as each id is spelled. Most are copied from
 * this package's R.id; icon and title come from com.guardExpert.thgStart.R, so they follow that
 * package's ids.
 */
package app.jalvoria;

/**
 * View ids of the layouts, from R.
 */
public final class ViewIds {

    /**
     * Each field equals the R.id value of the same name, so findViewById(ViewIds.cancel) finds the
     * same view as findViewById(R.id.cancel).
     */
    public static final int bottomLine = R.id.bottomLine;

    public static final int cancel = R.id.cancel;

    public static final int celsius = R.id.celsius;

    public static final int customEmissivityTitle = R.id.customEmissivityTitle;

    public static final int customEmissivityValue = R.id.customEmissivityValue;

    public static final int divider = R.id.divider;

    public static final int emissivityName = R.id.emissivityName;

    public static final int emissivityValue = R.id.emissivityValue;

    public static final int fahrenheit = R.id.fahrenheit;

    public static final int finish = R.id.finish;

    public static final int firstMenu = R.id.firstMenu;

    public static final int icon = com.guardExpert.thgStart.R.id.icon;

    public static final int isSelected = R.id.isSelected;

    public static final int kelvin = R.id.kelvin;

    public static final int secondMenu = R.id.secondMenu;

    public static final int shade = R.id.shade;

    public static final int songokuContainer = R.id.songokuContainer;

    public static final int tempInfo = R.id.tempInfo;

    public static final int thermalImage = R.id.thermalImage;

    public static final int title = com.guardExpert.thgStart.R.id.title;

    public static final int visibleImage = R.id.visibleImage;

    private ViewIds() {
    }
}

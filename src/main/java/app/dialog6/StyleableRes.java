package app.dialog6;

/**
 * The styleable arrays and attribute indexes that the custom views read.
 */
public final class StyleableRes {

    public static final int[] AgcControllerView = R.styleable.AgcControllerView;

    public static final int AgcControllerView_maxEnvTemp = R.styleable.AgcControllerView_maxEnvTemp;

    public static final int AgcControllerView_minEnvTemp = R.styleable.AgcControllerView_minEnvTemp;

    public static final int AgcControllerView_minTempDiff = R.styleable.AgcControllerView_minTempDiff;

    public static final int[] EternalRipple = R.styleable.EternalRipple;

    public static final int EternalRipple_baseRadius = R.styleable.EternalRipple_baseRadius;

    public static final int EternalRipple_drawable = R.styleable.EternalRipple_drawable;

    public static final int EternalRipple_duration = R.styleable.EternalRipple_duration;

    public static final int EternalRipple_rippleColor = R.styleable.EternalRipple_rippleColor;

    public static final int EternalRipple_showText = R.styleable.EternalRipple_showText;

    public static final int EternalRipple_strokeColor = R.styleable.EternalRipple_strokeColor;

    public static final int EternalRipple_text = R.styleable.EternalRipple_text;

    public static final int EternalRipple_textColor = R.styleable.EternalRipple_textColor;

    public static final int EternalRipple_textSize = R.styleable.EternalRipple_textSize;

    public static final int[] Indicator = R.styleable.Indicator;

    public static final int Indicator_dotSize = R.styleable.Indicator_dotSize;

    public static final int Indicator_indexCount = R.styleable.Indicator_indexCount;

    public static final int Indicator_normalColor = R.styleable.Indicator_normalColor;

    public static final int Indicator_selectedColor = R.styleable.Indicator_selectedColor;

    public static final int Indicator_selectedWidth = R.styleable.Indicator_selectedWidth;

    public static final int Indicator_spacing = R.styleable.Indicator_spacing;

    public static final int[] ProgressTextView = R.styleable.ProgressTextView;

    public static final int ProgressTextView_progress = R.styleable.ProgressTextView_progress;

    public static final int ProgressTextView_strokeWidth = R.styleable.ProgressTextView_strokeWidth;

    public static final int[] PseudoItemView = R.styleable.PseudoItemView;

    public static final int PseudoItemView_itemHeight = R.styleable.PseudoItemView_itemHeight;

    public static final int PseudoItemView_itemWidth = R.styleable.PseudoItemView_itemWidth;

    public static final int PseudoItemView_minTextSize = R.styleable.PseudoItemView_minTextSize;

    public static final int PseudoItemView_pseudoForeground = R.styleable.PseudoItemView_pseudoForeground;

    public static final int PseudoItemView_pseudoIcon = R.styleable.PseudoItemView_pseudoIcon;

    public static final int PseudoItemView_pseudoText = R.styleable.PseudoItemView_pseudoText;

    public static final int PseudoItemView_textColor = R.styleable.PseudoItemView_textColor;

    public static final int PseudoItemView_textColors = R.styleable.PseudoItemView_textColors;

    public static final int PseudoItemView_textShadowHeight = R.styleable.PseudoItemView_textShadowHeight;

    public static final int PseudoItemView_textSize = R.styleable.PseudoItemView_textSize;

    public static final int[] RoundImageView = R.styleable.RoundImageView;

    public static final int RoundImageView_bottomLeftRadius = R.styleable.RoundImageView_bottomLeftRadius;

    public static final int RoundImageView_bottomRightRadius = R.styleable.RoundImageView_bottomRightRadius;

    public static final int RoundImageView_radius = R.styleable.RoundImageView_radius;

    public static final int RoundImageView_topLeftRadius = R.styleable.RoundImageView_topLeftRadius;

    public static final int RoundImageView_topRightRadius = R.styleable.RoundImageView_topRightRadius;

    public static final int[] SecondMenuItemView = R.styleable.SecondMenuItemView;

    public static final int SecondMenuItemView_icon = R.styleable.SecondMenuItemView_icon;

    public static final int SecondMenuItemView_iconSize = R.styleable.SecondMenuItemView_iconSize;

    public static final int SecondMenuItemView_iconTextPadding = R.styleable.SecondMenuItemView_iconTextPadding;

    public static final int SecondMenuItemView_itemBackground = R.styleable.SecondMenuItemView_itemBackground;

    public static final int SecondMenuItemView_itemText = R.styleable.SecondMenuItemView_itemText;

    public static final int SecondMenuItemView_itemTextSize = R.styleable.SecondMenuItemView_itemTextSize;

    public static final int SecondMenuItemView_maxLines = R.styleable.SecondMenuItemView_maxLines;

    public static final int SecondMenuItemView_textColor = R.styleable.SecondMenuItemView_textColor;

    public static final int SecondMenuItemView_textColorList = R.styleable.SecondMenuItemView_textColorList;

    public static final int SecondMenuItemView_textPadding = R.styleable.SecondMenuItemView_textPadding;

    public static final int[] ThermalDialogView = R.styleable.ThermalDialogView;

    public static final int ThermalDialogView_alignType = R.styleable.ThermalDialogView_alignType;

    public static final int ThermalDialogView_cancelText = R.styleable.ThermalDialogView_cancelText;

    public static final int ThermalDialogView_confirmText = R.styleable.ThermalDialogView_confirmText;

    public static final int ThermalDialogView_tipsText = R.styleable.ThermalDialogView_tipsText;

    public static final int ThermalDialogView_titleText = R.styleable.ThermalDialogView_titleText;

    public static final int ThermalDialogView_viewType = R.styleable.ThermalDialogView_viewType;

    private StyleableRes() {
    }
}

package app.dialog6;

/**
 * View ids of the layouts, from R.
 */
public final class ViewIds {

    public static final int PROGRESS_BAR = R.id.PROGRESS_BAR;

    public static final int PROGRESS_BTN = R.id.PROGRESS_BTN;

    public static final int PROGRESS_TITLE = R.id.PROGRESS_TITLE;

    public static final int agree = R.id.agree;

    public static final int anv_switch = R.id.anv_switch;

    public static final int auth_description = R.id.auth_description;

    public static final int auth_title = R.id.auth_title;

    public static final int btn_cancel = R.id.btn_cancel;

    public static final int btn_navigate = R.id.btn_navigate;

    public static final int btn_negative = R.id.btn_negative;

    public static final int btn_ok = R.id.btn_ok;

    public static final int cancel = R.id.cancel;

    public static final int cancelBtn = R.id.cancelBtn;

    public static final int cancel_btn = R.id.cancel_btn;

    public static final int cancel_btn1 = R.id.cancel_btn1;

    public static final int commonRoot = R.id.commonRoot;

    public static final int common_root = R.id.common_root;

    public static final int confirm = R.id.confirm;

    public static final int confirmBtn = R.id.confirmBtn;

    public static final int confirmBtn1 = R.id.confirmBtn1;

    public static final int confirm_btn = R.id.confirm_btn;

    public static final int confirm_btn1 = R.id.confirm_btn1;

    public static final int container = com.guardExpert.thgStart.R.id.container;

    public static final int content = com.guardExpert.thgStart.R.id.content;

    public static final int content1 = R.id.content1;

    public static final int curve_report = R.id.curve_report;

    public static final int deleteBtn = R.id.deleteBtn;

    public static final int desc = R.id.desc;

    public static final int dialogTitle = R.id.dialogTitle;

    public static final int dialogTitle1 = R.id.dialogTitle1;

    public static final int dialog_content = R.id.dialog_content;

    public static final int dialog_title = R.id.dialog_title;

    public static final int dialog_title1 = R.id.dialog_title1;

    public static final int dialog_view = R.id.dialog_view;

    public static final int divLine = R.id.divLine;

    public static final int div_line = R.id.div_line;

    public static final int dividerH = R.id.dividerH;

    public static final int dividerHorizontal = R.id.dividerHorizontal;

    public static final int dividerLine = R.id.dividerLine;

    public static final int dividerV = R.id.dividerV;

    public static final int dividerVertical = R.id.dividerVertical;

    public static final int divider_line = R.id.divider_line;

    public static final int enable_auth = R.id.enable_auth;

    public static final int errorToastTip = R.id.errorToastTip;

    public static final int floading = R.id.floading;

    public static final int frameLayout = R.id.frameLayout;

    public static final int horizontal_line1 = R.id.horizontal_line1;

    public static final int icon = com.guardExpert.thgStart.R.id.icon;

    public static final int ikonw_btn = R.id.ikonw_btn;

    public static final int ivBtn = R.id.ivBtn;

    public static final int ivJian = R.id.ivJian;

    public static final int iv_agc_bg = R.id.iv_agc_bg;

    public static final int iv_btn = R.id.iv_btn;

    public static final int iv_icon = R.id.iv_icon;

    public static final int iv_jian = R.id.iv_jian;

    public static final int iv_line = R.id.iv_line;

    public static final int iv_point = R.id.iv_point;

    public static final int layout_icon = R.id.layout_icon;

    public static final int layout_tip = R.id.layout_tip;

    public static final int line = R.id.line;

    public static final int llContent = R.id.llContent;

    public static final int llRoot = R.id.llRoot;

    public static final int ll_content = R.id.ll_content;

    public static final int ll_root = R.id.ll_root;

    public static final int loadingView = R.id.loadingView;

    public static final int loading_view = R.id.loading_view;

    public static final int loop_day = R.id.loop_day;

    public static final int loop_month = R.id.loop_month;

    public static final int loop_year = R.id.loop_year;

    public static final int ok = R.id.ok;

    public static final int ordinary_report = R.id.ordinary_report;

    public static final int parent = com.guardExpert.thgStart.R.id.parent;

    public static final int pointDescription = R.id.pointDescription;

    public static final int pointIndicator = R.id.pointIndicator;

    public static final int progress_text = R.id.progress_text;

    public static final int rlFuse = R.id.rlFuse;

    public static final int rlImg = R.id.rlImg;

    public static final int rlImgRoot = R.id.rlImgRoot;

    public static final int rl_fuse = R.id.rl_fuse;

    public static final int rl_img = R.id.rl_img;

    public static final int rotateLayout = R.id.rotateLayout;

    public static final int skip_auth = R.id.skip_auth;

    public static final int statusImage = R.id.statusImage;

    public static final int status_image = R.id.status_image;

    public static final int sweetToastTip = R.id.sweetToastTip;

    public static final int sweet_toast_tip = R.id.sweet_toast_tip;

    public static final int time_dis_view = R.id.time_dis_view;

    public static final int tip = R.id.tip;

    public static final int tip_content = R.id.tip_content;

    public static final int title = com.guardExpert.thgStart.R.id.title;

    public static final int toastMessage = R.id.toastMessage;

    public static final int tvDesc = R.id.tvDesc;

    public static final int tvFuse = R.id.tvFuse;

    public static final int tvNext = R.id.tvNext;

    public static final int tvTitle = R.id.tvTitle;

    public static final int tv_agc = R.id.tv_agc;

    public static final int tv_cancel = R.id.tv_cancel;

    public static final int tv_desc = R.id.tv_desc;

    public static final int tv_description = R.id.tv_description;

    public static final int tv_end_time = R.id.tv_end_time;

    public static final int tv_fuse = R.id.tv_fuse;

    public static final int tv_message = R.id.tv_message;

    public static final int tv_next = R.id.tv_next;

    public static final int tv_not_tip = R.id.tv_not_tip;

    public static final int tv_reset = R.id.tv_reset;

    public static final int tv_start_time = R.id.tv_start_time;

    public static final int tv_sure = R.id.tv_sure;

    public static final int tv_tip = R.id.tv_tip;

    public static final int tv_tips = R.id.tv_tips;

    public static final int tv_title = R.id.tv_title;

    public static final int tv_toast_content = R.id.tv_toast_content;

    public static final int tv_verify_code = R.id.tv_verify_code;

    public static final int upgrade_progress = R.id.upgrade_progress;

    public static final int vertical_line1 = R.id.vertical_line1;

    public static final int vertical_line2 = R.id.vertical_line2;

    private ViewIds() {
    }
}

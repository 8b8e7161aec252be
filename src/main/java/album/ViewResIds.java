/*
 * Gathers int view ids as constants in two parts. The first part is a block of numeric literals
 * under letter-and-digit names. The second part is aliases that copy values from the imported R.id
 * class. The literals are written into the source, so they never follow changes in R, while each
 * alias takes whatever its R.id field holds when the code is built. Several R.id fields appear
 * twice, once under an upper-case name and once under their own camel-case name, and such pairs
 * always hold equal values.
 */
package album;

import com.guardExpert.thgStart.R;

public final class ViewResIds {

	/**
	 * Upper-case block: each letter A to Z has a bare name plus suffixes 0 and 1, and only A to O
	 * also have suffix 2, which gives 93 constants. Being literal static final ints, they are
	 * compile-time constants that javac copies into every class reading them, so changing a value
	 * here needs those classes recompiled.
	 */
	public static final int viewUpperA = 2131296818;

	public static final int viewUpperA0 = 2131297251;

	public static final int viewUpperA1 = 2131297633;

	public static final int viewUpperA2 = 2131298166;

	public static final int viewUpperB = 2131296819;

	public static final int viewUpperB0 = 2131297253;

	public static final int viewUpperB1 = 2131297634;

	public static final int viewUpperB2 = 2131298168;

	public static final int viewUpperC = 2131296820;

	public static final int viewUpperC0 = 2131297254;

	public static final int viewUpperC1 = 2131297636;

	public static final int viewUpperC2 = 2131298173;

	public static final int viewUpperD = 2131296836;

	public static final int viewUpperD0 = 2131297262;

	public static final int viewUpperD1 = 2131297637;

	public static final int viewUpperD2 = 2131298181;

	public static final int viewUpperE = 2131296837;

	public static final int viewUpperE0 = 2131297266;

	public static final int viewUpperE1 = 2131297638;

	public static final int viewUpperE2 = 2131298188;

	public static final int viewUpperF = 2131296854;

	public static final int viewUpperF0 = 2131297267;

	public static final int viewUpperF1 = 2131297639;

	public static final int viewUpperF2 = 2131298190;

	public static final int viewUpperG = 2131296855;

	public static final int viewUpperG0 = 2131297270;

	public static final int viewUpperG1 = 2131297655;

	public static final int viewUpperG2 = 2131298195;

	public static final int viewUpperH = 2131296856;

	public static final int viewUpperH0 = 2131297273;

	public static final int viewUpperH1 = 2131297656;

	public static final int viewUpperH2 = 2131298222;

	public static final int viewUpperI = 2131296858;

	public static final int viewUpperI0 = 2131297274;

	public static final int viewUpperI1 = 2131297658;

	public static final int viewUpperI2 = 2131298223;

	public static final int viewUpperJ = 2131296864;

	public static final int viewUpperJ0 = 2131297275;

	public static final int viewUpperJ1 = 2131297720;

	public static final int viewUpperJ2 = 2131298226;

	public static final int viewUpperK = 2131296865;

	public static final int viewUpperK0 = 2131297276;

	public static final int viewUpperK1 = 2131297728;

	public static final int viewUpperK2 = 2131298227;

	public static final int viewUpperL = 2131296875;

	public static final int viewUpperL0 = 2131297277;

	public static final int viewUpperL1 = 2131297757;

	public static final int viewUpperL2 = 2131298228;

	public static final int viewUpperM = 2131296896;

	public static final int viewUpperM0 = 2131297298;

	public static final int viewUpperM1 = 2131297758;

	public static final int viewUpperM2 = 2131298229;

	public static final int viewUpperN = 2131296915;

	public static final int viewUpperN0 = 2131297299;

	public static final int viewUpperN1 = 2131297785;

	public static final int viewUpperN2 = 2131298230;

	public static final int viewUpperO = 2131296917;

	public static final int viewUpperO0 = 2131297300;

	public static final int viewUpperO1 = 2131297805;

	public static final int viewUpperO2 = 2131298235;

	/**
	 * P is the first upper-case letter with no 2-suffixed entry; Q to Z follow the same
	 * three-entry pattern.
	 */
	public static final int viewUpperP = 2131296918;

	public static final int viewUpperP0 = 2131297301;

	public static final int viewUpperP1 = 2131297806;

	public static final int viewUpperQ = 2131296953;

	public static final int viewUpperQ0 = 2131297302;

	public static final int viewUpperQ1 = 2131297808;

	public static final int viewUpperR = 2131296954;

	public static final int viewUpperR0 = 2131297303;

	public static final int viewUpperR1 = 2131297809;

	public static final int viewUpperS = 2131296955;

	public static final int viewUpperS0 = 2131297304;

	public static final int viewUpperS1 = 2131297837;

	public static final int viewUpperT = 2131296992;

	public static final int viewUpperT0 = 2131297306;

	public static final int viewUpperT1 = 2131297900;

	public static final int viewUpperU = 2131297010;

	public static final int viewUpperU0 = 2131297308;

	public static final int viewUpperU1 = 2131297905;

	public static final int viewUpperV = 2131297041;

	public static final int viewUpperV0 = 2131297312;

	public static final int viewUpperV1 = 2131297922;

	public static final int viewUpperW = 2131297042;

	public static final int viewUpperW0 = 2131297369;

	public static final int viewUpperW1 = 2131297989;

	public static final int viewUpperX = 2131297072;

	public static final int viewUpperX0 = 2131297382;

	public static final int viewUpperX1 = 2131297996;

	public static final int viewUpperY = 2131297073;

	public static final int viewUpperY0 = 2131297460;

	public static final int viewUpperY1 = 2131298039;

	public static final int viewUpperZ = 2131297074;

	public static final int viewUpperZ0 = 2131297481;

	public static final int viewUpperZ1 = 2131298040;

	/**
	 * Lower-case block: every letter A to Z has a bare name and suffixes 0, 1 and 2, which gives
	 * 104 constants.
	 */
	public static final int viewLowerA = 2131296382;

	/**
	 * The literals are all distinct. Within each of the eight groups (bare, 0, 1 and 2, in each
	 * case) the values rise with the letter. The ranges do not overlap, ordered lower bare, upper
	 * bare, lower 0, upper 0, lower 1, upper 1, lower 2, upper 2. A switch over these constants
	 * therefore has no duplicate case labels, and a new entry must not reuse a value.
	 */
	public static final int viewLowerA0 = 2131297077;

	public static final int viewLowerA1 = 2131297490;

	public static final int viewLowerA2 = 2131298044;

	public static final int viewLowerB = 2131296383;

	public static final int viewLowerB0 = 2131297090;

	public static final int viewLowerB1 = 2131297498;

	public static final int viewLowerB2 = 2131298045;

	public static final int viewLowerC = 2131296419;

	public static final int viewLowerC0 = 2131297146;

	public static final int viewLowerC1 = 2131297499;

	public static final int viewLowerC2 = 2131298046;

	public static final int viewLowerD = 2131296461;

	public static final int viewLowerD0 = 2131297182;

	public static final int viewLowerD1 = 2131297504;

	public static final int viewLowerD2 = 2131298048;

	public static final int viewLowerE = 2131296462;

	public static final int viewLowerE0 = 2131297187;

	public static final int viewLowerE1 = 2131297506;

	public static final int viewLowerE2 = 2131298055;

	public static final int viewLowerF = 2131296486;

	public static final int viewLowerF0 = 2131297191;

	public static final int viewLowerF1 = 2131297507;

	public static final int viewLowerF2 = 2131298090;

	public static final int viewLowerG = 2131296487;

	public static final int viewLowerG0 = 2131297194;

	public static final int viewLowerG1 = 2131297508;

	public static final int viewLowerG2 = 2131298097;

	public static final int viewLowerH = 2131296489;

	public static final int viewLowerH0 = 2131297196;

	public static final int viewLowerH1 = 2131297509;

	public static final int viewLowerH2 = 2131298125;

	public static final int viewLowerI = 2131296490;

	public static final int viewLowerI0 = 2131297197;

	public static final int viewLowerI1 = 2131297518;

	public static final int viewLowerI2 = 2131298126;

	public static final int viewLowerJ = 2131296491;

	public static final int viewLowerJ0 = 2131297198;

	public static final int viewLowerJ1 = 2131297520;

	public static final int viewLowerJ2 = 2131298130;

	public static final int viewLowerK = 2131296496;

	public static final int viewLowerK0 = 2131297199;

	public static final int viewLowerK1 = 2131297521;

	public static final int viewLowerK2 = 2131298134;

	public static final int viewLowerL = 2131296524;

	public static final int viewLowerL0 = 2131297200;

	public static final int viewLowerL1 = 2131297535;

	public static final int viewLowerL2 = 2131298135;

	public static final int viewLowerM = 2131296539;

	public static final int viewLowerM0 = 2131297204;

	public static final int viewLowerM1 = 2131297536;

	public static final int viewLowerM2 = 2131298136;

	public static final int viewLowerN = 2131296543;

	public static final int viewLowerN0 = 2131297205;

	public static final int viewLowerN1 = 2131297542;

	public static final int viewLowerN2 = 2131298137;

	public static final int viewLowerO = 2131296544;

	public static final int viewLowerO0 = 2131297206;

	public static final int viewLowerO1 = 2131297543;

	public static final int viewLowerO2 = 2131298138;

	public static final int viewLowerP = 2131296586;

	public static final int viewLowerP0 = 2131297210;

	public static final int viewLowerP1 = 2131297562;

	public static final int viewLowerP2 = 2131298139;

	public static final int viewLowerQ = 2131296608;

	public static final int viewLowerQ0 = 2131297212;

	public static final int viewLowerQ1 = 2131297595;

	public static final int viewLowerQ2 = 2131298142;

	public static final int viewLowerR = 2131296611;

	public static final int viewLowerR0 = 2131297215;

	public static final int viewLowerR1 = 2131297597;

	public static final int viewLowerR2 = 2131298143;

	public static final int viewLowerS = 2131296621;

	public static final int viewLowerS0 = 2131297219;

	public static final int viewLowerS1 = 2131297600;

	public static final int viewLowerS2 = 2131298145;

	public static final int viewLowerT = 2131296633;

	public static final int viewLowerT0 = 2131297222;

	public static final int viewLowerT1 = 2131297608;

	public static final int viewLowerT2 = 2131298149;

	public static final int viewLowerU = 2131296700;

	public static final int viewLowerU0 = 2131297244;

	public static final int viewLowerU1 = 2131297609;

	public static final int viewLowerU2 = 2131298151;

	public static final int viewLowerV = 2131296702;

	public static final int viewLowerV0 = 2131297245;

	public static final int viewLowerV1 = 2131297624;

	public static final int viewLowerV2 = 2131298155;

	public static final int viewLowerW = 2131296740;

	public static final int viewLowerW0 = 2131297246;

	public static final int viewLowerW1 = 2131297625;

	public static final int viewLowerW2 = 2131298156;

	public static final int viewLowerX = 2131296741;

	public static final int viewLowerX0 = 2131297247;

	public static final int viewLowerX1 = 2131297626;

	public static final int viewLowerX2 = 2131298157;

	public static final int viewLowerY = 2131296809;

	public static final int viewLowerY0 = 2131297248;

	public static final int viewLowerY1 = 2131297630;

	public static final int viewLowerY2 = 2131298158;

	public static final int viewLowerZ = 2131296817;

	public static final int viewLowerZ0 = 2131297250;

	public static final int viewLowerZ1 = 2131297632;

	public static final int viewLowerZ2 = 2131298165;

	// Ids of the views and destinations that the album code looks up, from the app's R.

	public static final int ALBUM_DATE = R.id.albumDate;

	/**
	 * Upper-case names from here to TV_PAGE_LD read R.id fields directly; where the same field
	 * reappears below under its camel-case name, both constants compare equal.
	 */
	public static final int ALBUM_HORIZONTAL_RV = R.id.albumHorizontalRv;

	/**
	 * Same R.id field as augustusVideo further down.
	 */
	public static final int AUGUSTUS_VIDEO = R.id.augustusVideo;

	public static final int BACK_BUTTON = R.id.backButton;

	public static final int BASE_INFO = R.id.baseInfo;

	public static final int DELETE_BTN = R.id.deleteBtn;

	public static final int EDIT_BTN = R.id.editBtn;

	public static final int EDIT_TV = R.id.editTv;

	/**
	 * Has no camel-case twin in this class; only this name reaches R.id.edtLdDesc, which is a
	 * different field from etDesc.
	 */
	public static final int EDT_LD_DESC = R.id.edtLdDesc;

	public static final int END_TIME = R.id.endTime;

	public static final int INFO_BTN = R.id.infoBtn;

	public static final int IV_LD_PIC = R.id.ivLdPic;

	public static final int IV_LOGO = R.id.ivLogo;

	public static final int IV_LOGO_LD = R.id.ivLogoLd;

	public static final int IV_NOPIC = R.id.ivNopic;

	public static final int IV_PDF = R.id.ivPdf;

	public static final int IV_SELECT_DATE = R.id.ivSelectDate;

	/**
	 * LD_COVER reads R.id.ldCover, which is not the field behind ld_cover_part.
	 */
	public static final int LD_COVER = R.id.ldCover;

	public static final int LD_FILE_INFO = R.id.ldFileInfo;

	public static final int LEAK_DETAIL = R.id.leakDetail;

	public static final int LINE_NOTES_LD = R.id.lineNotesLd;

	public static final int PD_COVER = R.id.pdCover;

	/**
	 * Spelled PreView to match R.id.PreView exactly; R field names are case-sensitive, so any
	 * other casing would name a different field.
	 */
	public static final int PreView = R.id.PreView;

	public static final int REPORT_TITLE = R.id.reportTitle;

	public static final int REPORT_TITLE_11 = R.id.reportTitle11;

	public static final int SHARE_BTN = R.id.shareBtn;

	public static final int START_TIME = R.id.startTime;

	public static final int THUMBNAIL_IMAGE = R.id.thumbnailImage;

	public static final int THUMBNAIL_SELECTED_STATE = R.id.thumbnailSelectedState;

	public static final int TV_NOTES_LD = R.id.tvNotesLd;

	public static final int TV_PAGE_LD = R.id.tvPageLd;

	public static final int actionToAnalysis = R.id.actionToAnalysis;

	public static final int actionToEdit = R.id.actionToEdit;

	public static final int albumRecyclerView = R.id.albumRecyclerView;

	public static final int albumThumbnail = R.id.albumThumbnail;

	/**
	 * Same R.id field as AUGUSTUS_VIDEO, so the two are interchangeable.
	 */
	public static final int augustusVideo = R.id.augustusVideo;

	/**
	 * backBtn and backButton read two different R.id fields and are not aliases.
	 */
	public static final int backBtn = R.id.backBtn;

	/**
	 * Same R.id field as BACK_BUTTON.
	 */
	public static final int backButton = R.id.backButton;

	public static final int barview = R.id.barview;

	/**
	 * Same R.id field as BASE_INFO.
	 */
	public static final int baseInfo = R.id.baseInfo;

	public static final int bottomDivider = R.id.bottomDivider;

	public static final int bottomLayout = R.id.bottomLayout;

	public static final int btnEdit = R.id.btnEdit;

	public static final int capture = R.id.capture;

	public static final int commonTopLayout = R.id.commonTopLayout;

	public static final int constraint = R.id.constraint;

	public static final int container_constraint_d = R.id.container_constraint_d;

	public static final int container_constraint_e = R.id.container_constraint_e;

	public static final int container_constraint_f = R.id.container_constraint_f;

	public static final int container_constraint_g = R.id.container_constraint_g;

	public static final int container_linear_b = R.id.container_linear_b;

	public static final int container_linear_c = R.id.container_linear_c;

	public static final int container_linear_d = R.id.container_linear_d;

	public static final int content = R.id.content;

	public static final int cover_base_info_part = R.id.cover_base_info_part;

	/**
	 * Same R.id field as DELETE_BTN; deleteBtnHorizontal reads a separate field.
	 */
	public static final int deleteBtn = R.id.deleteBtn;

	public static final int deleteBtnHorizontal = R.id.deleteBtnHorizontal;

	public static final int dischargeBg = R.id.dischargeBg;

	public static final int dischargeTitle = R.id.dischargeTitle;

	public static final int dischargeType = R.id.dischargeType;

	public static final int disclaimer = R.id.disclaimer;

	public static final int downloadBtn = R.id.downloadBtn;

	public static final int downloadBtnHorizontal = R.id.downloadBtnHorizontal;

	public static final int editBarContent = R.id.editBarContent;

	/**
	 * Same R.id field as EDIT_BTN; editBtnHorizontal, editBtnHorizontalpreview and btnEdit each
	 * read separate fields.
	 */
	public static final int editBtn = R.id.editBtn;

	public static final int editBtnHorizontal = R.id.editBtnHorizontal;

	public static final int editBtnHorizontalpreview = R.id.editBtnHorizontalpreview;

	/**
	 * Same R.id field as EDIT_TV.
	 */
	public static final int editTv = R.id.editTv;

	public static final int emptyView = R.id.emptyView;

	/**
	 * Same R.id field as END_TIME.
	 */
	public static final int endTime = R.id.endTime;

	public static final int etDesc = R.id.etDesc;

	/**
	 * fftChart and fft_chart below read two different R.id fields.
	 */
	public static final int fftChart = R.id.fftChart;

	/**
	 * Separate from fftChart, so code comparing a view id must use whichever of the two names its
	 * layout declares.
	 */
	public static final int fft_chart = R.id.fft_chart;

	public static final int fileNum = R.id.fileNum;

	public static final int fileNumBg = R.id.fileNumBg;

	/**
	 * file_num reads a different R.id field from fileNum, and file_num_bg likewise differs from
	 * fileNumBg.
	 */
	public static final int file_num = R.id.file_num;

	public static final int file_num_bg = R.id.file_num_bg;

	public static final int folderDetail = R.id.folderDetail;

	public static final int frameShowInfo = R.id.frameShowInfo;

	public static final int frame_container = R.id.frame_container;

	public static final int frequency = R.id.frequency;

	public static final int frequencyTitle = R.id.frequencyTitle;

	public static final int guideline = R.id.guideline;

	public static final int hik_photoView = R.id.hik_photoView;

	public static final int imageLoaderTitle = R.id.imageLoaderTitle;

	public static final int imageView1 = R.id.imageView1;

	public static final int imageView10 = R.id.imageView10;

	public static final int imageView10b = R.id.imageView10b;

	public static final int imageView12 = R.id.imageView12;

	public static final int imageView13 = R.id.imageView13;

	public static final int imageView14 = R.id.imageView14;

	public static final int imageView15 = R.id.imageView15;

	public static final int imageView16 = R.id.imageView16;

	public static final int imageView2 = R.id.imageView2;

	public static final int imageView26 = R.id.imageView26;

	public static final int imageView27 = R.id.imageView27;

	public static final int imageView3 = R.id.imageView3;

	public static final int imageView31 = R.id.imageView31;

	public static final int imageView5 = R.id.imageView5;

	public static final int imageView5b = R.id.imageView5b;

	public static final int imageView6 = R.id.imageView6;

	public static final int imageView6b = R.id.imageView6b;

	public static final int imageView7b = R.id.imageView7b;

	public static final int imageView8 = R.id.imageView8;

	public static final int imageView8b = R.id.imageView8b;

	public static final int imageView9b = R.id.imageView9b;

	public static final int img1 = R.id.img1;

	public static final int img2 = R.id.img2;

	public static final int img3 = R.id.img3;

	public static final int indexText = R.id.indexText;

	/**
	 * Same R.id field as INFO_BTN.
	 */
	public static final int infoBtn = R.id.infoBtn;

	public static final int ivFolder = R.id.ivFolder;

	/**
	 * Same R.id field as IV_LD_PIC.
	 */
	public static final int ivLdPic = R.id.ivLdPic;

	/**
	 * Same R.id field as IV_LOGO; IV_LOGO_LD reads a separate field.
	 */
	public static final int ivLogo = R.id.ivLogo;

	public static final int ivPdPic = R.id.ivPdPic;

	/**
	 * Same R.id field as IV_PDF.
	 */
	public static final int ivPdf = R.id.ivPdf;

	public static final int ivRefreshHeader = R.id.ivRefreshHeader;

	/**
	 * Separate R.id field from ivRefreshHeader, not an alias of it.
	 */
	public static final int iv_refresh_header = R.id.iv_refresh_header;

	public static final int ldBg = R.id.ldBg;

	public static final int ldInfo = R.id.ldInfo;

	/**
	 * Separate from LD_COVER, which reads R.id.ldCover.
	 */
	public static final int ld_cover_part = R.id.ld_cover_part;

	public static final int leakLosses = R.id.leakLosses;

	public static final int leakLossesTitle = R.id.leakLossesTitle;

	public static final int leakageAmount = R.id.leakageAmount;

	public static final int leakageAmountTitle = R.id.leakageAmountTitle;

	public static final int line = R.id.line;

	public static final int lineNotesPdPdf = R.id.lineNotesPdPdf;

	public static final int line_chart = R.id.line_chart;

	public static final int linearLayout = R.id.linearLayout;

	public static final int llNodata = R.id.llNodata;

	public static final int mediaPreview = R.id.mediaPreview;

	public static final int nodata = R.id.nodata;

	public static final int particleDischarge = R.id.particleDischarge;

	public static final int particleDischargeTitle = R.id.particleDischargeTitle;

	public static final int pause = R.id.pause;

	/**
	 * Same R.id field as PD_COVER; pd_cover_part below reads a separate field.
	 */
	public static final int pdCover = R.id.pdCover;

	public static final int pdFileInfo = R.id.pdFileInfo;

	public static final int pdInfo = R.id.pdInfo;

	public static final int pdInfoTitle = R.id.pdInfoTitle;

	public static final int pd_cover_part = R.id.pd_cover_part;

	public static final int pdf_discharge_type = R.id.pdf_discharge_type;

	/**
	 * pdf_file_info and pdf_file_info_pd read two separate R.id fields, as do pdFileInfo and
	 * ldFileInfo.
	 */
	public static final int pdf_file_info = R.id.pdf_file_info;

	public static final int pdf_file_info_pd = R.id.pdf_file_info_pd;

	public static final int pdf_leak_detail = R.id.pdf_leak_detail;

	public static final int pdf_pd_info = R.id.pdf_pd_info;

	public static final int picTypeIndicator = R.id.picTypeIndicator;

	public static final int pictureIV = R.id.pictureIV;

	public static final int pointDischarge = R.id.pointDischarge;

	public static final int pointDischargeTitle = R.id.pointDischargeTitle;

	public static final int popUpTarget = R.id.popUpTarget;

	public static final int price = R.id.price;

	public static final int priceTitle = R.id.priceTitle;

	public static final int prpdChart = R.id.prpdChart;

	/**
	 * Separate R.id field from prpdChart.
	 */
	public static final int prpd_chart = R.id.prpd_chart;

	public static final int recyclerView = R.id.recyclerView;

	public static final int recycler_view_a = R.id.recycler_view_a;

	public static final int recycler_view_b = R.id.recycler_view_b;

	public static final int refresh = R.id.refresh;

	public static final int refreshLayout = R.id.refreshLayout;

	public static final int relativeLayout11 = R.id.relativeLayout11;

	public static final int relativeLayout12 = R.id.relativeLayout12;

	public static final int relativeLayout13 = R.id.relativeLayout13;

	public static final int relativeLayout16 = R.id.relativeLayout16;

	public static final int relativeLayout19 = R.id.relativeLayout19;

	public static final int relativeLayout22 = R.id.relativeLayout22;

	public static final int relativeLayout25 = R.id.relativeLayout25;

	public static final int relativeLayout29 = R.id.relativeLayout29;

	public static final int relativeLayout4 = R.id.relativeLayout4;

	public static final int relative_a = R.id.relative_a;

	public static final int relative_b = R.id.relative_b;

	public static final int relative_c = R.id.relative_c;

	public static final int relative_d = R.id.relative_d;

	public static final int relative_e = R.id.relative_e;

	public static final int relative_f = R.id.relative_f;

	/**
	 * Same R.id field as REPORT_TITLE.
	 */
	public static final int reportTitle = R.id.reportTitle;

	/**
	 * Same R.id field as REPORT_TITLE_11.
	 */
	public static final int reportTitle11 = R.id.reportTitle11;

	public static final int rlRoot = R.id.rlRoot;

	/**
	 * Separate R.id field from rlRoot.
	 */
	public static final int rl_root = R.id.rl_root;

	public static final int rvDirectory = R.id.rvDirectory;

	public static final int sampleText = R.id.sampleText;

	public static final int selectBottomLayout = R.id.selectBottomLayout;

	public static final int selectTopLayout = R.id.selectTopLayout;

	/**
	 * Same R.id field as SHARE_BTN.
	 */
	public static final int shareBtn = R.id.shareBtn;

	public static final int soundIntensity = R.id.soundIntensity;

	public static final int soundIntensityTitle = R.id.soundIntensityTitle;

	/**
	 * Same R.id field as START_TIME.
	 */
	public static final int startTime = R.id.startTime;

	public static final int surfaceDischarge = R.id.surfaceDischarge;

	public static final int surfaceDischargeTitle = R.id.surfaceDischargeTitle;

	public static final int suspendDischarge = R.id.suspendDischarge;

	public static final int suspendDischargeTitle = R.id.suspendDischargeTitle;

	public static final int tagContainer = R.id.tagContainer;

	public static final int textView1 = R.id.textView1;

	public static final int textView10 = R.id.textView10;

	public static final int textView11 = R.id.textView11;

	public static final int textView12 = R.id.textView12;

	public static final int textView13 = R.id.textView13;

	public static final int textView14 = R.id.textView14;

	public static final int textView15 = R.id.textView15;

	public static final int textView16 = R.id.textView16;

	public static final int textView17 = R.id.textView17;

	public static final int textView18 = R.id.textView18;

	public static final int textView19 = R.id.textView19;

	public static final int textView2 = R.id.textView2;

	public static final int textView20 = R.id.textView20;

	public static final int textView21 = R.id.textView21;

	public static final int textView22 = R.id.textView22;

	public static final int textView23 = R.id.textView23;

	public static final int textView24 = R.id.textView24;

	public static final int textView25 = R.id.textView25;

	public static final int textView26 = R.id.textView26;

	public static final int textView27 = R.id.textView27;

	public static final int textView28 = R.id.textView28;

	public static final int textView3 = R.id.textView3;

	public static final int textView30 = R.id.textView30;

	public static final int textView32 = R.id.textView32;

	public static final int textView4 = R.id.textView4;

	public static final int textView5 = R.id.textView5;

	public static final int textView6 = R.id.textView6;

	public static final int textView7 = R.id.textView7;

	public static final int textView8 = R.id.textView8;

	public static final int textView9 = R.id.textView9;

	public static final int timeDomainChart = R.id.timeDomainChart;

	/**
	 * Separate R.id field from timeDomainChart.
	 */
	public static final int time_domain_chart = R.id.time_domain_chart;

	public static final int tips = R.id.tips;

	public static final int titleBar = R.id.titleBar;

	public static final int topContainer = R.id.topContainer;

	public static final int topDivider = R.id.topDivider;

	public static final int tvDirName = R.id.tvDirName;

	public static final int tvEmpty = R.id.tvEmpty;

	public static final int tvFFTChart = R.id.tvFFTChart;

	public static final int tvFolderName = R.id.tvFolderName;

	public static final int tvNotesPdPdf = R.id.tvNotesPdPdf;

	public static final int tvPdDesc = R.id.tvPdDesc;

	public static final int tvPrpd = R.id.tvPrpd;

	public static final int tvSelectCount = R.id.tvSelectCount;

	public static final int tvTimeDomain = R.id.tvTimeDomain;

	public static final int tvTitle = R.id.tvTitle;

	/**
	 * Separate R.id field from tvDirName.
	 */
	public static final int tv_dir_name = R.id.tv_dir_name;

	public static final int videoItemContainer = R.id.videoItemContainer;

	public static final int videoPlay1 = R.id.videoPlay1;

	public static final int videoPlay2 = R.id.videoPlay2;

	public static final int videoPlay3 = R.id.videoPlay3;

	public static final int videoThumbnail = R.id.videoThumbnail;

	/**
	 * video_play1 to video_play3 read R.id fields separate from videoPlay1 to videoPlay3, one for
	 * one.
	 */
	public static final int video_play1 = R.id.video_play1;

	public static final int video_play2 = R.id.video_play2;

	public static final int video_play3 = R.id.video_play3;

	public static final int view15 = R.id.view15;

	public static final int view18 = R.id.view18;

	public static final int view21 = R.id.view21;

	public static final int view24 = R.id.view24;

	public static final int view_a = R.id.view_a;

	public static final int view_b = R.id.view_b;

	public static final int view_c = R.id.view_c;

	public static final int view_d = R.id.view_d;

	public static final int view_e = R.id.view_e;

	public static final int view_f = R.id.view_f;

	public static final int view_pager = R.id.view_pager;
}

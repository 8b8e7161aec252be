/*
 * Copies view ids of the log upload and tool configuration screens from R into constants that keep
 * R's own names. The prefixes group them: btn for buttons, et for edit texts, tv for text views,
 * iv and the Img suffix for images, and the Container suffix for the sections around them.
 */
package res;

/**
 * View ids of the log upload and tool configuration layouts, from R.
 */
public final class ViewIds {

    /**
     * The analysis section: its container and the container for analysis progress.
     */
    public static final int analyzeContainer = R.id.analyzeContainer;

    public static final int analyzeProgressContainer = R.id.analyzeProgressContainer;

    /**
     * Buttons for analyze, import and upload.
     */
    public static final int btnAnalyze = R.id.btnAnalyze;

    public static final int btnImport = R.id.btnImport;

    public static final int btnUpload = R.id.btnUpload;

    /**
     * The content view, followed by the device serial number view and its container.
     */
    public static final int content = R.id.content;

    public static final int deviceSn = R.id.deviceSn;

    public static final int deviceSnContainer = R.id.deviceSnContainer;

    /**
     * The double temperature row and its switch.
     */
    public static final int doubleTemp = R.id.doubleTemp;

    public static final int doubleTempSwitch = R.id.doubleTempSwitch;

    public static final int errorMessage = R.id.errorMessage;

    /**
     * Edit texts for the description, import, project name, and the test capture, album flow,
     * device flow and video inputs.
     */
    public static final int etDescribe = R.id.etDescribe;

    public static final int etImport = R.id.etImport;

    public static final int etProjectName = R.id.etProjectName;

    public static final int etTestCapture = R.id.etTestCapture;

    public static final int etTestFlowAlbum = R.id.etTestFlowAlbum;

    public static final int etTestFlowDevice = R.id.etTestFlowDevice;

    public static final int etTestVideo = R.id.etTestVideo;

    /**
     * Images for the failure and success states; succeedImg is the counterpart of this one.
     */
    public static final int failImg = R.id.failImg;

    public static final int importContainer = R.id.importContainer;

    public static final int ivBack = R.id.ivBack;

    public static final int logUpload = R.id.logUpload;

    /**
     * The module plug row and its switch.
     */
    public static final int modulePlug = R.id.modulePlug;

    public static final int modulePlugSwitch = R.id.modulePlugSwitch;

    /**
     * The problem platform, problem type and project type views, each followed by its container.
     */
    public static final int problemPlatform = R.id.problemPlatform;

    public static final int problemPlatformContainer = R.id.problemPlatformContainer;

    public static final int problemType = R.id.problemType;

    public static final int problemTypeContainer = R.id.problemTypeContainer;

    public static final int projectType = R.id.projectType;

    public static final int projectTypeContainer = R.id.projectTypeContainer;

    public static final int splitLine = R.id.splitLine;

    public static final int succeedImg = R.id.succeedImg;

    /**
     * tag1 to tag3 are three separate ids.
     */
    public static final int tag1 = R.id.tag1;

    public static final int tag2 = R.id.tag2;

    public static final int tag3 = R.id.tag3;

    /**
     * The test capture, flow (album and device) and video sections, given as containers and their
     * trigger views.
     */
    public static final int testCaptureContainer = R.id.testCaptureContainer;

    public static final int testCaptureTrigger = R.id.testCaptureTrigger;

    public static final int testFlowAlbumContainer = R.id.testFlowAlbumContainer;

    public static final int testFlowContainer = R.id.testFlowContainer;

    public static final int testFlowTriggerAlbum = R.id.testFlowTriggerAlbum;

    public static final int testFlowTriggerDevice = R.id.testFlowTriggerDevice;

    public static final int testVideoContainer = R.id.testVideoContainer;

    public static final int testVideoTrigger = R.id.testVideoTrigger;

    /**
     * Text views for the analysis label, its progress and its result path.
     */
    public static final int tvAnalyze = R.id.tvAnalyze;

    public static final int tvAnalyzeProgress = R.id.tvAnalyzeProgress;

    public static final int tvAnalyzeResultPath = R.id.tvAnalyzeResultPath;

    /**
     * Text views for the description, device SN, failure, import, problem platform and type,
     * project name and type, the tests, and the title.
     */
    public static final int tvDescribe = R.id.tvDescribe;

    public static final int tvDeviceSn = R.id.tvDeviceSn;

    public static final int tvFail = R.id.tvFail;

    public static final int tvImport = R.id.tvImport;

    public static final int tvProblemPlatform = R.id.tvProblemPlatform;

    public static final int tvProblemType = R.id.tvProblemType;

    public static final int tvProjectName = R.id.tvProjectName;

    public static final int tvProjectType = R.id.tvProjectType;

    public static final int tvTestCapture = R.id.tvTestCapture;

    public static final int tvTestFlow = R.id.tvTestFlow;

    public static final int tvTestFlowAlbum = R.id.tvTestFlowAlbum;

    public static final int tvTestVideo = R.id.tvTestVideo;

    public static final int tvTitle = R.id.tvTitle;

    /**
     * Containers for the upload failure and upload success states.
     */
    public static final int uploadFailContainer = R.id.uploadFailContainer;

    public static final int uploadSucceedContainer = R.id.uploadSucceedContainer;

    private ViewIds() {
    }
}

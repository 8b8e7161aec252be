/*
 * Gathers the layout ids of the device SN type, log problem platform, log problem type, log
 * project type and main float dialogs, the log upload and tool configuration fragments, and the
 * log type list item.
 */
package res;

/**
 * Layout ids, from R.
 */
public final class Layouts {

    public static final int dialogDeviceSnType = R.layout.dialog_device_sn_type;

    public static final int dialogLogProblemPlatform = R.layout.dialog_log_problem_platform;

    public static final int dialogLogProblemType = R.layout.dialog_log_problem_type;

    public static final int dialogLogProjectType = R.layout.dialog_log_project_type;

    public static final int dialogMainFloat = R.layout.dialog_main_float;

    public static final int fragmentAppLogUpload = R.layout.fragment_app_log_upload;

    public static final int fragmentToolConfiguration = R.layout.fragment_tool_configuration;

    /**
     * This and the snake_case constants below repeat the camelCase ones under the resource file
     * names, so each such pair holds the same id.
     */
    public static final int fragment_app_log_upload = R.layout.fragment_app_log_upload;

    public static final int fragment_tool_configuration = R.layout.fragment_tool_configuration;

    public static final int listItemLogType = R.layout.list_item_log_type;

    public static final int list_item_log_type = R.layout.list_item_log_type;

    private Layouts() {
    }
}

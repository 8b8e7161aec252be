package app.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.gardalix.imagepicker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's entry: its options, theme colours and size limits; start opens the picker screen,
 * getResultPaths reads the paths that it returned.
 */
public final class ThemeManager {
    public static final String EXTRA_RESULT_PATHS = "imagePicker.resultPaths";
    private static final ThemeManager INSTANCE = new ThemeManager();

    private PickerOptions pickerOptions = new PickerOptions.Builder().build();
    private final Theme theme = new Theme();
    private final Config config = new Config();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public ThemeManager setOptions(PickerOptions options) {
        pickerOptions = options;
        return this;
    }

    /** The paths that the picker shows as chosen when it opens. */
    public ThemeManager setSelectedPaths(List<String> paths) {
        pickerOptions.getSelectedPaths().clear();
        pickerOptions.getSelectedPaths().addAll(paths);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, PickerActivity.class), requestCode);
    }

    /** The picked paths; empty when the picker was left without a pick. */
    public static List<String> getResultPaths(Activity activity, int resultCode, Intent data) {
        ArrayList<String> paths = resultCode == Activity.RESULT_OK && data != null
                ? data.getStringArrayListExtra(EXTRA_RESULT_PATHS) : null;
        return paths != null ? paths : new ArrayList<>();
    }

    public PickerOptions getPickerOptions() {
        return pickerOptions;
    }

    public Theme getTheme() {
        return theme;
    }

    public Config getConfig() {
        return config;
    }

    /** The picker's colours. */
    public static final class Theme {
        public int getPrimaryColorRes() {
            return R.color.primary;
        }

        public int getSecondaryColorRes() {
            return R.color.accent;
        }
    }

    /** Size limits of the listed media: sizes in megabytes, the video length from the options. */
    public final class Config {
        public int getImageMaxSize() {
            return 20;
        }

        public int getVideoMaxSize() {
            return 200;
        }

        public int getVideoMaxDuration() {
            return pickerOptions.getVideoMaxMillis();
        }
    }
}

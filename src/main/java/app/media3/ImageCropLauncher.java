/*
 * Launches the UCrop cropping screen for sourceUri, writing the result to destUri, colored from
 * the current theme: the toolbar background uses the secondary color and the other elements the
 * primary color.
 */
package app.media3;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import app.imagepicker.ThemeManager;

public class ImageCropLauncher {

    /**
     * 图片裁切启动器
     */
    public static void startCrop(Activity activity, Uri sourceUri, Uri destUri, float aspectX, float aspectY) {
        final UCrop.Options options = new UCrop.Options();

        options.setToolbarColor(activity.getResources().getColor(ThemeManager.getInstance().getTheme().getSecondaryColorRes()));
        options.setStatusBarColor(activity.getResources().getColor(ThemeManager.getInstance().getTheme().getPrimaryColorRes()));
        options.setActiveControlsWidgetColor(activity.getResources().getColor(ThemeManager.getInstance().getTheme().getPrimaryColorRes()));
        options.setToolbarWidgetColor(activity.getResources().getColor(ThemeManager.getInstance().getTheme().getPrimaryColorRes()));
        options.setRootViewBackgroundColor(activity.getResources().getColor(ThemeManager.getInstance().getTheme().getPrimaryColorRes()));
        // The aspect ratio, for example 1 and 1 for a square, is only the starting frame;
        // free-style mode lets the user resize the crop box.
        options.setFreeStyleCropEnabled(true);

        UCrop.of(sourceUri, destUri).withAspectRatio(aspectX, aspectY).withOptions(options).start(activity);
    }
}

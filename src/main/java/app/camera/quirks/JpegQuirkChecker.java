package app.camera.quirks;

import android.graphics.PixelFormat;

import androidx.camera.core.s1_2;

import c0.Quirk;
import c0.QuirkRegistry;

import x.QuirkConfig;

/**
 * Tells whether images in JPEG format should get the quirk handling.
 */
public class JpegQuirkChecker {

    /** True when no quirk is registered, or the registered one enables the checked option. */
    public boolean isQuirkActive() {
        Quirk quirk =
                QuirkRegistry.get(Quirk.class);
        return quirk == null || quirk.isEnabled(QuirkConfig.CHECKED_OPTION);
    }

    /** check if the jpeg quirk is needed */
    public boolean needsJpegQuirk(s1_2 imageProxy) {
        // Both must hold. A non-JPEG image never gets the handling, even with the quirk active.
        return isQuirkActive() && imageProxy.getFormat() == PixelFormat.JPEG;
    }
}

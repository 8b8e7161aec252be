package app.camera.quirks;

import android.media.MediaCodec;

import androidx.camera.core.h2_2;
import androidx.camera.core.p3_2;

import c0.EncoderQuirk;
import c0.QuirkRegistry;

import java.util.Collections;
import java.util.List;

import x.CodecInfo;
import x.ConfigBundle;

/**
 * Sorts encoder configurations by the priority of their codec class, only while the
 * sort quirk is registered.
 */
public class EncoderPrioritySorter {

    private final boolean hasSortQuirk;

    public EncoderPrioritySorter() {
        // Checked only once, here. A quirk registered after construction is not seen by this
        // sorter.
        hasSortQuirk = QuirkRegistry.get(EncoderQuirk.class) != null;
    }

    /** MediaCodec and p3_2 sort last, h2_2 first, everything else in between. */
    private int codecPriority(CodecInfo codecInfo) {
        if (codecInfo.getCodecClass() == MediaCodec.class
                || codecInfo.getCodecClass() == p3_2.class) {
            return 2;
        } else if (codecInfo.getCodecClass() == h2_2.class) {
            return 0;
        } else {
            return 1;
        }
    }

    /** compare the priority of 2 entry */
    private int compareByPriority(ConfigBundle.Entry2 entry1,
            ConfigBundle.Entry2 entry2) {
        // Priorities are only 0 to 2, so the subtraction cannot overflow.
        return codecPriority(entry1.getCodecInfo()) - codecPriority(entry2.getCodecInfo());
    }

    public void sortByPriority(List<ConfigBundle.Entry2> encoderConfigs) {
        if (!hasSortQuirk) {
            return;
        }

        // Sorts in place, so the list must be modifiable. The sort is stable: [MediaCodec, h2_2,
        // other] becomes [h2_2, other, MediaCodec], and entries of equal priority keep their
        // order.
        Collections.sort(encoderConfigs, (o1, o2) -> compareByPriority(o1, o2));
    }
}

/*
 * Eases animation progress from 0 to 1 along an exponential curve taken over eight times the
 * input, then rescales it so that input 1 maps to 1.
 */
package ui.touch;

import android.view.animation.Interpolator;

public class ExponentialInterpolator implements Interpolator {

    private static float exponentialCurve(float inOut) {
        float val = inOut * 8;

        // The branches meet at input 0.125 (val 1), where both give 0.36787945, so the curve has
        // no jump there.
        return val < 1 ?
                val - (1 - (float) Math.exp(-val)) :
                0.36787945f + (1 - (float) Math.exp(1 - val)) * 0.63212055f;
    }


    /**
     * Divides by curve(1), about 0.99942, so that scale times curve(1) is 1.
     */
    private static final float scale = 1.0f / ExponentialInterpolator.exponentialCurve(1);
    /**
     * Only the float rounding left in scale times curve(1) ends up here; adding it to positive
     * results alone keeps input 0 at exactly 0.
     */
    private static final float offset = 1.0f - ExponentialInterpolator.scale * ExponentialInterpolator.exponentialCurve(1);

    @Override
    public float getInterpolation(float input) {
        final float val = ExponentialInterpolator.scale * ExponentialInterpolator.exponentialCurve(input);
        return val > 0 ? val + ExponentialInterpolator.offset : val;
    }
}

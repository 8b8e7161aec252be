/*
 * Sets default adjustment values: a 0.2 to 0.8 threshold band inside a 0 to 1 range, equal red and
 * green gains of 0.49, zero bias and a small epsilon.
 */
package app.playback;

public class ColorAdjustParams {
    protected float bias;
    protected float epsilon;
    private float highThreshold;
    protected float gainGreen;
    protected float gainRed;
    private float lowThreshold;
    private float maxValue;
    private float minValue;

    public ColorAdjustParams() {
        this.lowThreshold = 0.2f;
        this.minValue = 0.0f;
        this.highThreshold = 0.8f;
        this.maxValue = 1.0f;
        this.epsilon = 1.0E-5f;
        this.gainRed = 0.49f;
        this.gainGreen = 0.49f;
        this.bias = 0.0f;
    }
}

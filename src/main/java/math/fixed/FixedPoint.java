/*
 * Converts floats to and from fixed-point ints with 6, 9 or 13 fractional bits (scales 64, 512,
 * 8192); the casts truncate toward zero, so 1.999f becomes 1023 at 9 bits.
 */
package math.fixed;

public class FixedPoint {

    public static int floatToFixed9(float value) {
        return (int) (value * 512.0f);
    }

    public static int floatToFixed13(float value) {
        return (int) (value * 8192.0f);
    }

    public static float fixed6ToFloat(int value) {
        return value / 64.0f;
    }

    public static float fixed9ToFloat(int value) {
        return value / 512.0f;
    }

    public static float fixed13ToFloat(int value) {
        return value / 8192.0f;
    }
}

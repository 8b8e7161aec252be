/*
 * Static facade over MicroJITASWIG that reads, writes, measures, processes and saves data through
 * a JPEG wrapper. Two methods, getRotationAngleQuick and getTemperatureMark, go to
 * MicroSmartSensorDataExtension instead. createFromJPEG passes the wrapper object itself, while
 * the other JPEG-taking methods pass jpeg.getJPEG(), so a null jpeg throws NullPointerException
 * before the binding is reached. Getters fill the caller-supplied object and return a boolean;
 * setters take the filled object. Loading the class triggers the static initializer that loads the
 * JNI library, so the first call to any method here pays that cost once.
 */
package sensor.jni;

import com.ixrania.microsensorsdk.microsmartsensordata.BareBlock;
import com.ixrania.microsensorsdk.microsmartsensordata.ColorAlarmParamsVect;
import com.ixrania.microsensorsdk.microsmartsensordata.DNRParams;
import com.ixrania.microsensorsdk.microsmartsensordata.DeviceInfo;
import com.ixrania.microsensorsdk.microsmartsensordata.IRCapabilities;
import com.ixrania.microsensorsdk.microsmartsensordata.Image;
import com.ixrania.microsensorsdk.microsmartsensordata.JPEGFormat;
import com.ixrania.microsensorsdk.microsmartsensordata.LevelSpanParams;
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRule;
import com.ixrania.microsensorsdk.microsmartsensordata.MeasureRuleDict;
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementEnvParams;
import com.ixrania.microsensorsdk.microsmartsensordata.MeasurementStats;
import com.ixrania.microsensorsdk.microsmartsensordata.MicroJITASWIG;
import com.ixrania.microsensorsdk.microsmartsensordata.MicroSmartSensorDataExtension;
import com.ixrania.microsensorsdk.microsmartsensordata.MicroSmartSensorDataExtension.JPEG;
import com.ixrania.microsensorsdk.microsmartsensordata.OSDInfoParam;
import com.ixrania.microsensorsdk.microsmartsensordata.ValriRelParams;
import com.ixrania.microsensorsdk.microsmartsensordata.RawDataInfo;
import com.ixrania.microsensorsdk.microsmartsensordata.SharedBlock;
import com.ixrania.microsensorsdk.microsmartsensordata.TemperatureMark;
import com.ixrania.microsensorsdk.microsmartsensordata.mRangeInt;
import com.ixrania.microsensorsdk.microsmartsensordata.mVersion;

public class MicroJITWrapper {

    // Load libMicroSensorSDKJNI.so
    static {
        // Runs once, when the class is first initialized. If the library cannot be found,
        // UnsatisfiedLinkError surfaces as ExceptionInInitializerError on that first use, and
        // later uses of the class fail with NoClassDefFoundError.
        System.loadLibrary("MicroSensorSDKJNI");
    }

    /**
     * Write-side counterpart of getValriRelParams below; paletteParams is passed through with the
     * handle.
     */
    public static boolean setValriRelParams(ValriRelParams paletteParams, JPEG jpeg) {
        return MicroJITASWIG.setValriRelParams(paletteParams, jpeg.getJPEG());
    }

    /**
     * Takes no arguments, so it can be called without creating any JPEG first.
     */
    public static mVersion getVersion() {
        return MicroJITASWIG.version();
    }

    /**
     * Passes the JPEG wrapper itself, not jpeg.getJPEG(), together with the BareBlock holding the
     * input.
     */
    public static boolean createFromJPEG(JPEG jpeg, BareBlock bareBlock) {
        return MicroJITASWIG.createFromJPEG(jpeg, bareBlock);
    }

    /**
     * Only the handle from jPEGHandle.getJPEG() goes to the binding, and the returned boolean is
     * passed back as is.
     */
    public static boolean destroy(JPEG jPEGHandle) {
        return MicroJITASWIG.destroy(jPEGHandle.getJPEG());
    }

    public static JPEGFormat getFormat(JPEG jpeg) {
        return MicroJITASWIG.format(jpeg.getJPEG());
    }

    /**
     * Output-parameter pattern shared by the getters that follow: the binding fills
     * irCapabilities, and the boolean reports whether it did.
     */
    public static boolean getCapabilitiesSet(IRCapabilities irCapabilities, JPEG jpeg) {
        return MicroJITASWIG.getCapabilitiesSet(irCapabilities, jpeg.getJPEG());
    }

    public static boolean getColorAlarmParams(ColorAlarmParamsVect colorAlarmParamsVect, JPEG jpeg) {
        return MicroJITASWIG.getColorAlarmParams(colorAlarmParamsVect, jpeg.getJPEG());
    }

    public static boolean getDNRParams(DNRParams dnrParams, JPEG jpeg) {
        return MicroJITASWIG.getDNRParams(dnrParams, jpeg.getJPEG());
    }

    public static boolean getDeviceInfo(DeviceInfo deviceInfo, JPEG jpeg) {
        return MicroJITASWIG.getDeviceInfo(deviceInfo, jpeg.getJPEG());
    }

    public static boolean getLevelSpanParams(LevelSpanParams levelSpanParams, JPEG jpeg) {
        return MicroJITASWIG.getLevelSpanParams(levelSpanParams, jpeg.getJPEG());
    }

    public static boolean getMeasureEnvParams(MeasurementEnvParams measurementEnvParams, JPEG jpeg) {
        return MicroJITASWIG.getMeasureEnvParams(measurementEnvParams, jpeg.getJPEG());
    }

    public static boolean getMeasureRuleOSDParams(OSDInfoParam osdInfoParam, JPEG jpeg) {
        return MicroJITASWIG.getMeasureRuleOSDParams(osdInfoParam, jpeg.getJPEG());
    }

    public static boolean getMeasureRules(MeasureRuleDict measureRuleDict, JPEG jpeg) {
        return MicroJITASWIG.getMeasureRules(measureRuleDict, jpeg.getJPEG());
    }

    public static boolean getValriRelParams(ValriRelParams paletteParams, JPEG jpeg) {
        return MicroJITASWIG.getValriRelParams(paletteParams, jpeg.getJPEG());
    }

    public static boolean getRawDataInfo(RawDataInfo rawDataInfo, JPEG jpeg) {
        return MicroJITASWIG.getRawDataInfo(rawDataInfo, jpeg.getJPEG());
    }

    /**
     * Needs no JPEG handle; works on the BareBlock alone, and intArr serves as the output buffer
     * passed to MicroSmartSensorDataExtension.
     */
    public static boolean getRotationAngleQuick(int[] intArr, BareBlock bareBlock) {
        return MicroSmartSensorDataExtension.getRotationAngleQuick(intArr, bareBlock);
    }

    /**
     * The array, the int i and the handle are forwarded unchanged to MicroSmartSensorDataExtension
     * rather than MicroJITASWIG.
     */
    public static boolean getTemperatureMark(TemperatureMark[] temperatureMarkArr, int i, JPEG jpeg) {
        return MicroSmartSensorDataExtension.getTemperatureMark(temperatureMarkArr, i, jpeg.getJPEG());
    }

    public static boolean getVisibleImage(Image image, JPEG jpeg) {
        return MicroJITASWIG.getVisibleImage(image, jpeg.getJPEG());
    }

    /**
     * Takes no JPEG argument, so at this layer the value it returns is not tied to any specific
     * handle passed in.
     */
    public static long getLastError() {
        return MicroJITASWIG.lastError();
    }

    /**
     * Hands the MeasureRule to the binding and receives results through measurementStats; the
     * boolean is the binding's result.
     */
    public static boolean measure(MeasurementStats measurementStats, MeasureRule measureRule, JPEG jpeg) {
        return MicroJITASWIG.measure(measurementStats, measureRule, jpeg.getJPEG());
    }

    /**
     * Passes both Image objects and the mRangeInt, in this order, ahead of the handle.
     */
    public static boolean process(Image image, Image image2, mRangeInt mrangeinteger, JPEG jpeg) {
        return MicroJITASWIG.process(image, image2, mrangeinteger, jpeg.getJPEG());
    }

    /**
     * The SharedBlock, the Image and the flag z are forwarded unchanged ahead of the handle.
     */
    public static boolean saveToJPEG(SharedBlock sharedBlock, Image image, boolean z, JPEG jpeg) {
        return MicroJITASWIG.saveToJPEG(sharedBlock, image, z, jpeg.getJPEG());
    }

    public static boolean setColorAlarmParams(ColorAlarmParamsVect colorAlarmParamsVect, JPEG jpeg) {
        return MicroJITASWIG.setColorAlarmParams(colorAlarmParamsVect, jpeg.getJPEG());
    }

    public static boolean setDNRParams(DNRParams dnrParams, JPEG jpeg) {
        return MicroJITASWIG.setDNRParams(dnrParams, jpeg.getJPEG());
    }

    public static boolean setLevelSpanParams(LevelSpanParams levelSpanParams, JPEG jpeg) {
        return MicroJITASWIG.setLevelSpanParams(levelSpanParams, jpeg.getJPEG());
    }

    public static boolean setMeasureEnvParams(MeasurementEnvParams measurementEnvParams, JPEG jpeg) {
        return MicroJITASWIG.setMeasureEnvParams(measurementEnvParams, jpeg.getJPEG());
    }

    public static boolean setMeasureRuleOSDParams(OSDInfoParam osdInfoParam, JPEG jpeg) {
        return MicroJITASWIG.setMeasureRuleOSDParams(osdInfoParam, jpeg.getJPEG());
    }

    /**
     * Write-side counterpart of getMeasureRules, taking the same MeasureRuleDict type.
     */
    public static boolean setMeasureRules(MeasureRuleDict measureRuleDict, JPEG jpeg) {
        return MicroJITASWIG.setMeasureRules(measureRuleDict, jpeg.getJPEG());
    }
}

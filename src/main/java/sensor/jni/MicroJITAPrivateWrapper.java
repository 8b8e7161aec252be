/*
 * Static pass-through layer that sends each call to MicroJITAPrivateSWIG and returns its result
 * unchanged; the single exception is initV2Capability, which goes to MicroSmartSensorDataExtension
 * instead. Most methods take a JPEG wrapper and hand the binding jpeg.getJPEG() rather than the
 * wrapper, so a null jpeg fails with NullPointerException before any binding call. The class keeps
 * no state of its own. It also loads no library; the only System.loadLibrary call shown sits in
 * MicroJITWrapper's static initializer.
 */
package sensor.jni;

import com.ixrania.microsensorsdk.microsmartsensordata.DeviceInfo;
import com.ixrania.microsensorsdk.microsmartsensordata.IRCapabilities;
import com.ixrania.microsensorsdk.microsmartsensordata.Image;
import com.ixrania.microsensorsdk.microsmartsensordata.ImageFeatureInfo;
import com.ixrania.microsensorsdk.microsmartsensordata.ImageFusionParams;
import com.ixrania.microsensorsdk.microsmartsensordata.ImageISPParams;
import com.ixrania.microsensorsdk.microsmartsensordata.ImagePaletteParams;
import com.ixrania.microsensorsdk.microsmartsensordata.MicroJITAPrivateSWIG;
import com.ixrania.microsensorsdk.microsmartsensordata.MicroSmartSensorDataExtension;
import com.ixrania.microsensorsdk.microsmartsensordata.MicroSmartSensorDataExtension.JPEG;
import com.ixrania.microsensorsdk.microsmartsensordata.ModelPathDict;
import com.ixrania.microsensorsdk.microsmartsensordata.PaletteType;
import com.ixrania.microsensorsdk.microsmartsensordata.ValriRelMapInfo;
import com.ixrania.microsensorsdk.microsmartsensordata.RawDataInfo;
import com.ixrania.microsensorsdk.microsmartsensordata.TempDeviceConfigParams;
import com.ixrania.microsensorsdk.microsmartsensordata.TempMeasurementParams;
import com.ixrania.microsensorsdk.microsmartsensordata.mVersion;

public class MicroJITAPrivateWrapper {

    public static mVersion getIAVersion() {
        return MicroJITAPrivateSWIG.MicroIAVersion();
    }

    public static mVersion getJPEGVersion() {
        return MicroJITAPrivateSWIG.MicroJPEGVersion();
    }

    public static mVersion getTAVersion() {
        return MicroJITAPrivateSWIG.MicroTAVersion();
    }

    /**
     * Unlike the other JPEG-taking methods, this one passes the wrapper object itself rather than
     * jpeg.getJPEG(), matching how MicroJITWrapper.createFromJPEG passes its argument.
     */
    public static boolean createEmptyJPEG(JPEG jpeg) {
        return MicroJITAPrivateSWIG.createEmptyJPEG(jpeg);
    }

    public static boolean getImageFeatureInfo(ImageFeatureInfo imageFeatureInfo, JPEG jpeg) {
        return MicroJITAPrivateSWIG.getImageFeatureInfo(imageFeatureInfo, jpeg.getJPEG());
    }

    public static boolean getImageFusionParams(ImageFusionParams imageFusionParams, JPEG jpeg) {
        return MicroJITAPrivateSWIG.getImageFusionParams(imageFusionParams, jpeg.getJPEG());
    }

    /**
     * Takes no JPEG, so the lookup does not depend on any particular handle. It fills
     * paletteMapInfo from the name string and reports success as a boolean.
     */
    public static boolean getValriRelMapInfoByName(ValriRelMapInfo paletteMapInfo, String str) {
        return MicroJITAPrivateSWIG.getValriRelMapInfoByName(paletteMapInfo, str);
    }

    /**
     * Returns void, so no success flag comes back to the caller; irCapabilities is passed straight
     * to MicroSmartSensorDataExtension.
     */
    public static void initV2Capability(IRCapabilities irCapabilities) {
        MicroSmartSensorDataExtension.initV2Capability(irCapabilities);
    }

    /**
     * Same output-parameter pattern as the by-name lookup above, keyed by a PaletteType value
     * instead of a string.
     */
    public static boolean valriRelMap(ValriRelMapInfo paletteMapInfo, PaletteType paletteType) {
        return MicroJITAPrivateSWIG.valriRelMap(paletteMapInfo, paletteType);
    }

    /**
     * Forwards to the binding method spelled resetJEPG, passing the handle from jpeg.getJPEG().
     */
    public static boolean resetJpeg(JPEG jpeg) {
        return MicroJITAPrivateSWIG.resetJEPG(jpeg.getJPEG());
    }

    public static boolean setCapabilitiesSet(IRCapabilities irCapabilities, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setCapabilitiesSet(irCapabilities, jpeg.getJPEG());
    }

    public static boolean setDeviceInfo(DeviceInfo deviceInfo, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setDeviceInfo(deviceInfo, jpeg.getJPEG());
    }

    public static boolean setImageFeatureInfo(ImageFeatureInfo imageFeatureInfo, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setImageFeatureInfo(imageFeatureInfo, jpeg.getJPEG());
    }

    public static boolean setImageFusionParams(ImageFusionParams imageFusionParams, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setImageFusionParams(imageFusionParams, jpeg.getJPEG());
    }

    public static boolean setImageISPParams(ImageISPParams imageISPParams, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setImageISPParams(imageISPParams, jpeg.getJPEG());
    }

    public static boolean setImagePaletteParams(ImagePaletteParams imagePaletteParams, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setImagePaletteParams(imagePaletteParams, jpeg.getJPEG());
    }

    public static boolean setRawDataInfo(RawDataInfo rawDataInfo, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setRawDataInfo(rawDataInfo, jpeg.getJPEG());
    }

    /**
     * Takes only the ModelPathDict and no JPEG, so at this layer the configuration is not tied to
     * any one handle.
     */
    public static boolean setSuperIRConfig(ModelPathDict modelPathDict) {
        return MicroJITAPrivateSWIG.setSuperIRConfig(modelPathDict);
    }

    /**
     * The flag z and the long j are passed unchanged, in this order, ahead of the handle.
     */
    public static boolean setSuperIREnabled(boolean z, long j, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setSuperIREnabled(z, j, jpeg.getJPEG());
    }

    public static boolean setTempDeviceConfigParams(TempDeviceConfigParams tempDeviceConfigParams, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setTempDeviceConfigParams(tempDeviceConfigParams, jpeg.getJPEG());
    }

    public static boolean setTempMeasurementParams(TempMeasurementParams tempMeasurementParams, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setTempMeasurementParams(tempMeasurementParams, jpeg.getJPEG());
    }

    public static boolean setVisibleImage(Image image, JPEG jpeg) {
        return MicroJITAPrivateSWIG.setVisibleImage(image, jpeg.getJPEG());
    }
}

// Stand-in for the thermal picture library (com.dalsabex.thermallib), which no registry serves: the parts of an offline (radiometric) picture: the thermal and visible JPEGs, the device and the fusion parameters.
package com.dalsabex.thermallib;

public class OfflinePicInfo {
    public JpegInfo thermalJpeg;
    public JpegInfo visibleJpeg;
    public STOfflineDataDeviceInfo deviceInfo;
    public OfflineDspFusionParamsV0 dspFusionParams;
}

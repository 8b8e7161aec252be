// Stand-in for the thermal picture library (com.dalsabex.thermallib), which no registry serves: the parts of an offline (radiometric) picture: the thermal and visible JPEGs, the device and the fusion parameters.
package com.dalsabex.thermallib;

public class OfflinePicInfo {
    public JpegInfo thermalJpeg;
    public JpegInfo visibleJpeg;
    public STOfflineDataDeviceInfo deviceInfo;
    public OfflineDspFusionParamsV0 dspFusionParams;

    public JpegInfo getThermalJpeg() { return thermalJpeg; }
    public void setThermalJpeg(JpegInfo v) { thermalJpeg = v; }
    public JpegInfo getVisibleJpeg() { return visibleJpeg; }
    public void setVisibleJpeg(JpegInfo v) { visibleJpeg = v; }
    public STOfflineDataDeviceInfo getDeviceInfo() { return deviceInfo; }
    public void setDeviceInfo(STOfflineDataDeviceInfo v) { deviceInfo = v; }
    public OfflineDspFusionParamsV0 getDspFusionParams() { return dspFusionParams; }
    public void setDspFusionParams(OfflineDspFusionParamsV0 v) { dspFusionParams = v; }
}

// Stand-in for the HCNetSDK Java classes (com.hikvision.netsdk), which no registry serves: what a login tells of the device.
package com.hikvision.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
}

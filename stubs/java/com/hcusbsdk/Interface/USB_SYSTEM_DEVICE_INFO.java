package com.hcusbsdk.Interface; public class USB_SYSTEM_DEVICE_INFO {}

package com.hcusbsdk.Interface; public class USB_CTRL_THERMAL_STREAM_PARAM {}

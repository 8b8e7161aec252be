package com.hcusbsdk.Interface; public class USB_DEVICE_REG_RES {}

package com.hcusbsdk.jna; public class HCUSBSDKByJNA {}

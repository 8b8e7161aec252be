package com.hcusbsdk.jna; public class HCUSBSDK {}

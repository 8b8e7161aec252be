package com.hcusbsdk.Interface; public class JavaInterface {}

package com.hcusbsdk.Interface; public interface FStreamCallBack {}

/*
 * Declares static native calls that set up capabilities for a long argument and pass a
 * ScaledFunction callback object to native code, which returns a boolean.
 */
package com.ixrania.microsensorsdk.jni;

import com.ixrania.microsensorsdk.util.ICallBack;

public class MicroJITAPrivateHelperJNI {
  public final static native void initRVCapability(long jarg1);
  public final static native void initV2Capability(long jarg1);
  public final static native boolean registerScaledFunction(ICallBack.ScaledFunction jarg1, long jarg2, long jarg3);
}

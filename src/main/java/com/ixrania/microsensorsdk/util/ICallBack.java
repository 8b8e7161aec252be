package com.ixrania.microsensorsdk.util;

/**
 * Callback types that the SDK hands to native code.
 */
public interface ICallBack {
  /**
   * Declares no methods, so implementing it adds no obligations.
   */
  interface ScaledFunction {}
}

package com.ixrania.microsensorsdk.util;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ICallBack$ScaledFunction {}

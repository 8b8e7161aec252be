package com.dalsabex.f1module.hcusbcamerasdk.callback;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/** Receives each real-time frame of the Type-C module (a THERMAL_DATA_INFO block); returns 0. */
public interface IStreamCallback extends Callback {
    int invoke(Pointer frame, int size);
}

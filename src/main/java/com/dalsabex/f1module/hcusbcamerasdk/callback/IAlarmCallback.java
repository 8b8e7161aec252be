package com.dalsabex.f1module.hcusbcamerasdk.callback;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/** Receives the Type-C module's events: the type, and its data block (a USB_CAMERA_FRAME_INFO for frame events); returns 0. */
public interface IAlarmCallback extends Callback {
    int invoke(int type, Pointer info, int size);
}

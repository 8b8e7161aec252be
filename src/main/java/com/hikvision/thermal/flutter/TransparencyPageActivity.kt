/*
 * FlutterBoost container activity that refuses to run unless its inherited background mode is
 * transparent.
 */
package com.hikvision.thermal.flutter

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode

class TransparencyPageActivity : FlutterBoostActivity() {
    override fun getBackgroundMode(): BackgroundMode {
        // Fails fast with an AssertionError when launched without the transparent background mode.
        if(super.getBackgroundMode() != BackgroundMode.transparent){//透明背景
            throw AssertionError("You *MUST* set FlutterActivity#backgroundMode correctly.")
        }
        return super.getBackgroundMode()
    }
}

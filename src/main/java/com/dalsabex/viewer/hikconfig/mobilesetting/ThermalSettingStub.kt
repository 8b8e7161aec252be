/*
 * Adds nothing to NoOpOfflinePicListener; its internal constructor keeps creation within this
 * module.
 */
package com.dalsabex.viewer.hikconfig.mobilesetting

import app.offline.NoOpOfflinePicListener

class ThermalSettingStub internal constructor() : NoOpOfflinePicListener() {

}

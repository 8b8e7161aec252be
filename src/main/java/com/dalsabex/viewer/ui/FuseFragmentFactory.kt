/*
 * Offline-picture listener with no overrides, passed by FuseFragment to createRepository.
 */
package com.dalsabex.viewer.ui

import app.offline.NoOpOfflinePicListener

class FuseFragmentFactory : NoOpOfflinePicListener() {

}

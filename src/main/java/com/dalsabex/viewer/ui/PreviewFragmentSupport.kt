/*
 * Reuses every no-op callback of its base without overriding any.
 */
package com.dalsabex.viewer.ui

import app.offline.NoOpOfflinePicListener

class PreviewFragmentSupport : NoOpOfflinePicListener()

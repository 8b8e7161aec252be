/*
 * Title and body text of one entry shown by HelpReasonAdapter.
 */
package com.hikvision.thermal.ui.device.guide

internal class HelpReasonItem(val title: String, val content: CharSequence)

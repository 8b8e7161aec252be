/*
 * Declares a Dialog subclass with no members, behind a protected constructor.
 */
package hik.common.yyrj.uicommon.widget

import android.app.Dialog

class BaseDialog protected constructor() : Dialog(null)

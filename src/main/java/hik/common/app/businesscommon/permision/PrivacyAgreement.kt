/*
 * Tracks whether the user has accepted the privacy agreement through version fields and a flag on
 * BusinessCommon.instance, and shows the agreement dialog when acceptance is still needed.
 */
package hik.common.app.businesscommon.permision

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dialog5.PrivacyAgreementDialog2
import app.thermal3.activityViewModel
import hik.common.yyrj.businesscommon.BusinessCommon

/**
 * 设置隐私协议已同意
 */
fun setPrivacyAgreed(){
    BusinessCommon.run {
        // Storing the latest version as agreed makes the version check in isPrivacyAgreed pass
        // until latestPrivacyVersion rises.
        instance.agreedPrivacyVersion = instance.latestPrivacyVersion
    }
    BusinessCommon.run {
        instance.privacyAgreed = true
    }
}

/**
 * 检查隐私协议
 */
fun checkPrivacyWithManager(
    fragmentActivity: FragmentActivity,
    fragmentManager: FragmentManager,
    clickAgreeListener: () -> Unit,
    privacyIsAgreeListener:()->Unit
){
    if (isPrivacyAgreed()) {
        privacyIsAgreeListener()
    } else {
        // When privacy is not agreed, the agreement prompt is shown; agreeing runs both listeners.
        PrivacyAgreementDialog2.show2(fragmentManager, null) {
            clickAgreeListener()
            privacyIsAgreeListener()
        }
    }
}

/**
 * 检查隐私协议
 * @param clickAgreeListener 点击同意回调
 * @param privacyIsAgreeListener 隐私已同意回调
 */
fun FragmentActivity.checkPrivacy(
    clickAgreeListener: () -> Unit = {
        setPrivacyAgreed()
        activityViewModel().onPrivacyAgreed()
    },
    privacyIsAgreeListener:()->Unit
) {
    // By default, agreeing stores the agreement and notifies the activity view model before
    // privacyIsAgreeListener runs.
    checkPrivacyWithManager(
        this,
        supportFragmentManager,
        clickAgreeListener,
        privacyIsAgreeListener
    )
}

/**
 * 是否已经同意隐私协议
 */
fun isPrivacyAgreed():Boolean{
   return BusinessCommon.run {
        // Either check is enough, so the flag counts as agreement even after a newer version
        // appears.
        instance.agreedPrivacyVersion >= instance.latestPrivacyVersion || instance.privacyAgreed
    }
}

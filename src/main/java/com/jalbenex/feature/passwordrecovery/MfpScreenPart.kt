/*
 * Defines a screen component that is attached to a fragment activity and reports loading and
 * dismissal back through a listener.
 */
package com.jalbenex.feature.passwordrecovery

import android.content.Intent
import androidx.fragment.app.FragmentActivity

interface MfpScreenPart {
    fun attach(activity: FragmentActivity, listener: MfpScreenListener)
    fun fillContact(email: String?, phone: String?)
    fun showTroublePopup(email: String?, phone: String?, showReasonPopup: Boolean)
    fun handleResultIntent(intent: Intent?): Boolean

    interface MfpScreenListener {
        fun setLoading(loading: Boolean)
        /**
         * The body is empty by default, so implementers only have to provide setLoading.
         */
        fun onDismiss() {}
    }
}

/*
 * Receives the outcome of an inline activity launch and refreshes the profile fragment when the
 * returned result code equals the code given at construction. Failures, null results and other
 * codes trigger nothing.
 */
package com.jalbenex.feature.profile.ui.view

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

private class MemberShipResultListener(
    private val requestCode: Int,
    private val fragment: ProfileFragment,
) : ActivityResultListener {

    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        if (result != null) {
            // The result code is matched against requestCode, so a listener built with 7 refreshes
            // only when the result code is 7.
            if (result.resultCode == requestCode) {
                result.data
                fragment.triggerRefresh()
            } else {
                result.data
            }
        }
    }
}

/*
 * Turns an inline activity result into one of two callbacks. A result whose resultCode equals
 * requestCode passes a string extra from its data to onSuccess. A failed, null or mismatched
 * result calls onFailure with no argument.
 */
package com.jalbenex.feature.bankconnect

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import app.strings.NativeHelper

class BIOtpErrorResultListener(
    private val requestCode: Int,
    private val onSuccess: (String) -> Unit,
    private val onFailure: () -> Unit
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
        onFailure()
    }

    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            onSuccess(result.data!!.getStringExtra(NativeHelper.getString(5695))!!)
        } else {
            result?.data
            onFailure()
        }
    }
}

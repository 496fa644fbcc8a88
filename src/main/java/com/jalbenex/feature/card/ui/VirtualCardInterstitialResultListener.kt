/*
 * Activity-result listener that calls onResult with no arguments when the result code equals
 * requestCode; failures and any other code are ignored.
 */
package com.jalbenex.feature.card.ui

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class VirtualCardInterstitialResultListener(
    private val requestCode: Int,
    private val onResult: () -> Unit
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        if (result?.resultCode == requestCode) {
            result.data
            onResult()
        } else {
            result?.data
        }
    }
}

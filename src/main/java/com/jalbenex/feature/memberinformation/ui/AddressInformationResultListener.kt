/*
 * Adapts an inline activity result to a single callback. A successful result whose resultCode
 * equals the constructor's requestCode passes its data to the callback. A failed or null result
 * reaches no callback, and neither does a result with another code.
 */
package com.jalbenex.feature.memberinformation.ui

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class AddressInformationResultListener(
    private var requestCode: Int,
    private var callback: (Any?) -> Unit?
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        // Only a result carrying the expected code is handed to the callback
        if (result != null && result.resultCode == requestCode) {
            // The callback receives the data as Any?, so it must cast it itself and accept null.
            callback.invoke(result.data)
        } else {
            result?.data
        }
    }
}

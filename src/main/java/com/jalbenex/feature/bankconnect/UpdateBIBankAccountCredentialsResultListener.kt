/*
 * Listens for the credentials-update activity result and calls the optional onSuccess only when
 * resultCode equals requestCode. Failed, null or mismatched results, or a null onSuccess, produce
 * no callback.
 */
package com.jalbenex.feature.bankconnect

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class UpdateBIBankAccountCredentialsResultListener(
    private val requestCode: Int,
    private val onSuccess: (() -> Unit)?
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            result.data
            onSuccess?.invoke()
        } else {
            result?.data
        }
    }
}

package com.jalbenex.feature.bankconnect

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

/**
 * Unlike the OTP listener, both callbacks get result?.data, so onFailure receives null when the
 * result itself is null.
 */
class NavigateFromKycResultListener(
    private val requestCode: Int,
    private val onSuccess: (Intent?) -> Unit,
    private val onFailure: (Intent?) -> Unit
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        onFailure(result?.data)
    }

    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            onSuccess(result.data)
        } else {
            onFailure(result?.data)
        }
    }
}

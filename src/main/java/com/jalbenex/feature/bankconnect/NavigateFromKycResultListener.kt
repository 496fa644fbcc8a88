package com.jalbenex.feature.bankconnect

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

/**
 * Unlike the OTP listener, both callbacks get result?.a(), so onFailure receives null when the
 * result itself is null.
 */
class NavigateFromKycResultListener(
    private val requestCode: Int,
    private val onSuccess: (Intent?) -> Unit,
    private val onFailure: (Intent?) -> Unit
) : ActivityResultListener {
    override fun a(result: Result?) {
        onFailure(result?.a())
    }

    override fun b(result: Result?) {
        if (result != null && result.d() == requestCode) {
            onSuccess(result.a())
        } else {
            onFailure(result?.a())
        }
    }
}

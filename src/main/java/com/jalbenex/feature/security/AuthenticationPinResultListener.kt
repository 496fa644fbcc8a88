package com.jalbenex.feature.security

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class AuthenticationPinResultListener(
    val requestCode: Int,
    val onNewPin: () -> Unit
) : ActivityResultListener {

    override fun onFailed(result: Result?) {
        result?.data
    }

    /**
     * Both callbacks call result.data. onNewPin runs only when d() equals requestCode, and after
     * a().
     */
    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            result.data
            onNewPin()
        } else {
            result?.data
        }
    }
}

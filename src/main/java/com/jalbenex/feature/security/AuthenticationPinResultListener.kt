package com.jalbenex.feature.security

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class AuthenticationPinResultListener(
    val requestCode: Int,
    val onNewPin: () -> Unit
) : ActivityResultListener {

    override fun a(result: Result?) {
        result?.a()
    }

    /**
     * Both callbacks call result.a(). onNewPin runs only when d() equals requestCode, and after
     * a().
     */
    override fun b(result: Result?) {
        if (result != null && result.d() == requestCode) {
            result.a()
            onNewPin()
        } else {
            result?.a()
        }
    }
}

/*
 * Calls onNewPin on a PIN creation result only when the result code matches requestCode and the
 * returned intent carries a true boolean extra. Otherwise nothing is called, and a null onNewPin
 * is skipped.
 */
package com.jalbenex.feature.security

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import app.strings.O

class CardPinResultListener(
    val requestCode: Int,
    val onNewPin: (() -> Unit)?
) : ActivityResultListener {

    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            result.data?.let {
                if (it.getBooleanExtra(O.a(22444), false)) {
                    onNewPin?.invoke()
                }
            }
        } else {
            result?.data
        }
    }
}

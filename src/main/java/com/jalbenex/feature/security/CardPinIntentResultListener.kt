package com.jalbenex.feature.security

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class CardPinIntentResultListener(
    val requestCode: Int,
    val onNewPin: (Intent) -> Unit
) : ActivityResultListener {

    override fun a(result: Result?) {
        result?.a()
    }

    /**
     * On a matching d(), result.a() goes to onNewPin without a check. Otherwise onNewPin is never
     * called.
     */
    override fun b(result: Result?) {
        if (result != null && result.d() == requestCode) {
            onNewPin(result.a())
        } else {
            result?.a()
        }
    }
}

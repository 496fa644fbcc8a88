package com.jalbenex.feature.security

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class CardPinIntentResultListener(
    val requestCode: Int,
    val onNewPin: (Intent) -> Unit
) : ActivityResultListener {

    override fun onFailed(result: Result?) {
        result?.data
    }

    /**
     * On a matching d(), result.data goes to onNewPin without a check. Otherwise onNewPin is never
     * called.
     */
    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            onNewPin(result.data!!)
        } else {
            result?.data
        }
    }
}

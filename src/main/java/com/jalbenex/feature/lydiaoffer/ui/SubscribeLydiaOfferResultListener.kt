package com.jalbenex.feature.lydiaoffer.ui

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

/**
 * Transmet le résultat de l'activité au callback lorsque le code attendu est reçu.
 */
class SubscribeLydiaOfferResultListener(
    private val requestCode: Int,
    private val onResult: (Any?) -> Unit,
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
    }

    /**
     * onResult fires only for a non-null result whose d() equals requestCode; any other result
     * just has a() called.
     */
    override fun onSuccess(result: Result?) {
        when {
            result != null && result.resultCode == requestCode -> onResult(result.data)
            else -> result?.data
        }
    }
}

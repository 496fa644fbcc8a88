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
    override fun a(result: Result?) {
        result?.a()
    }

    /**
     * onResult fires only for a non-null result whose d() equals requestCode; any other result
     * just has a() called.
     */
    override fun b(result: Result?) {
        when {
            result != null && result.d() == requestCode -> onResult(result.a())
            else -> result?.a()
        }
    }
}

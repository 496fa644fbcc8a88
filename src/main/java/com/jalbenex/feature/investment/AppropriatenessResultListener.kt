package com.jalbenex.feature.investment

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

internal class AppropriatenessResultListener(
    private val requestCode: Int,
    private val onMatched: () -> Unit
) : ActivityResultListener {
    /**
     * onMatched runs only when result.d() equals requestCode. result.a() runs first on every
     * non-null result, matched or not.
     */
    override fun b(result: Result?) {
        if (result != null && result.d() == requestCode) {
            result.a()
            onMatched()
        } else {
            result?.a()
        }
    }

    override fun a(result: Result?) {
        result?.a()
    }
}

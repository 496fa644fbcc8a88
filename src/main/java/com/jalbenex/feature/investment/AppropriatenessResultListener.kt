package com.jalbenex.feature.investment

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

internal class AppropriatenessResultListener(
    private val requestCode: Int,
    private val onMatched: () -> Unit
) : ActivityResultListener {
    /**
     * onMatched runs only when result.resultCode equals requestCode. result.data runs first on every
     * non-null result, matched or not.
     */
    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            result.data
            onMatched()
        } else {
            result?.data
        }
    }

    override fun onFailed(result: Result?) {
        result?.data
    }
}

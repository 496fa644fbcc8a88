package com.jalbenex.core.extension

import android.content.Intent

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

/**
 * Listener for a started Activity: calls [onSuccess] when the result's code
 * matches [requestCode], otherwise [onFailure].
 */

class StartActivityResultListener : ActivityResultListener {
    /**
     * Both callbacks must be assigned before a result arrives, or reading them throws.
     */
    lateinit var onSuccess: (Intent?) -> Unit
    lateinit var onFailure: (Intent?) -> Unit
    /**
     * This defaults to 0, so it must be set to the code the caller expects.
     */
    var requestCode: Int = 0
    /**
     * This path always reports failure.
     */
    override fun onFailed(result: Result?) {
        onFailure(result?.data)
    }

    override fun onSuccess(result: Result?) {
        // A null result, or one whose d() differs from requestCode, goes to onFailure.
        if (result != null && result.resultCode == requestCode) {
            onSuccess(result.data)
        } else {
            onFailure(result?.data)
        }
    }
}

/*
 * Activity-result listener that runs the optional callback when the returned result code equals
 * the code given at construction. A null callback, another code or a failure leads to no action.
 */
package com.jalbenex.feature.account

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class UpdateAccountAmountResultListener(
    private val requestCode: Int,
    private val callback: (() -> Unit)?
) : ActivityResultListener {

    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        if (result?.resultCode == requestCode) {
            result.data
            callback?.invoke()
        } else {
            result?.data
        }
    }
}

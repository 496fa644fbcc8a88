/*
 * Sends an inline activity result to one of two intent callbacks. A result whose resultCode
 * matches requestCode passes its data to onSuccess. Any failed, null or mismatched result passes
 * its data, which may be null, to onFailure.
 */
package com.jalbenex.feature.bankconnect

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class NavigateToTinkPayResultListener(
    private val requestCode: Int,
    private val onSuccess: (Intent?) -> Unit,
    private val onFailure: (Intent?) -> Unit
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        onFailure(result?.data)
    }

    override fun onSuccess(result: Result?) {
        if (result != null && result.resultCode == requestCode) {
            onSuccess(result.data)
        } else {
            onFailure(result?.data)
        }
    }
}

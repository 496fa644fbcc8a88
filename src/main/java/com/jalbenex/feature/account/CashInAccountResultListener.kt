/*
 * Activity-result listener that passes the returned intent, which may be null, to the callback
 * only when the result code equals the value given at construction; failures and other codes
 * trigger nothing.
 */
package com.jalbenex.feature.account

import android.content.Intent
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class CashInAccountResultListener(
    private val requestCode: Int,
    private val callback: (Intent?) -> Unit
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        if (result?.resultCode == requestCode) {
            callback(result.data)
        } else {
            result?.data
        }
    }
}

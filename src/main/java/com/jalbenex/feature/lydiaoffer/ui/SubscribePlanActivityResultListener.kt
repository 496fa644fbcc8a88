/*
 * Receives the result of the subscribe plan screen and hands the subscription flag and end date to
 * callback.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.os.Build
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.jalbenex.feature.lydiaoffer.view.LydiaCardSubscribePlanActivityParams
import app.strings.O

class SubscribePlanActivityResultListener(
    private val requestCode: Int,
    private val callback: (Boolean, String?) -> Unit
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        // callback runs only when resultCode equals requestCode and the data carries the Result
        // extra. Any other outcome, including onFailed, calls nothing.
        if (result != null && result.resultCode == requestCode) {
            result.data?.let {
                // API 33 and above use the typed getParcelableExtra overload. Older versions use
                // the untyped one, where the safe cast turns an extra of another type into null.
                val data: LydiaCardSubscribePlanActivityParams.Result? = if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableExtra(
                        O.a(12869),
                        LydiaCardSubscribePlanActivityParams.Result::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableExtra(O.a(12869)) as? LydiaCardSubscribePlanActivityParams.Result
                }
                return@let data
            }?.let { result ->
                callback(result.hasSubscribed, result.dateEnd)
            }
        } else {
            result?.data
        }
    }
}

/*
 * Activity-result listener for choosing an amount. On a matching result code, it reads a float
 * amount and an int day from the intent and hands both to the callback. On failure or any other
 * code, it runs the optional onCancel.
 */
package com.jalbenex.feature.account

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import app.strings.O

class ChooseEnvelopeAmountResultListener(
    private val requestCode: Int,
    private val callback: (Float, Int) -> Unit,
    private val onCancel: (() -> Unit)?
) : ActivityResultListener {

    override fun onFailed(result: Result?) {
        result?.data
        onCancel?.invoke()
    }

    override fun onSuccess(result: Result?) {
        if (result?.resultCode == requestCode) {
            val data = result.data
            // Results carrying this extra are ignored
            if (data == null || data.hasExtra(O.a(14490)))
                // This return runs neither the callback nor onCancel.
                return
            // Missing extras fall back to 0f and 0, so the callback can receive zeros.
            val amount = data.getFloatExtra("RESULT_OBJECTIVE_AS_FLOAT", 0f)
            val date = data.getIntExtra("RESULT_OBJECTIVE_DAY_DATE", 0)
            callback.invoke(amount, date)
        } else {
            result?.data
            onCancel?.invoke()
        }
    }
}

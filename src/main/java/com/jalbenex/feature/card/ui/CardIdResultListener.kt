/*
 * Activity-result listener that passes a returned card identifier to onResult and routes
 * everything else to onCancel, which may be null. A result counts only when its resultCode equals
 * the requestCode given at construction; failures and other codes call onCancel.
 */
package com.jalbenex.feature.card.ui

import android.os.Build
import app.strings.NativeHelper
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener

class CardIdResultListener(
    private val requestCode: Int,
    private val onResult: (String) -> Unit,
    private val onCancel: (() -> Unit)?,
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
        onCancel?.invoke()
    }

    override fun onSuccess(result: Result?) {
        if (result?.resultCode == requestCode) {
            result.data?.let {
                // API 33 and later use the typed getSerializableExtra; older versions use the
                // untyped call with a safe cast, so a non-String extra yields null.
                val cardId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(NativeHelper.getString(22410), String::class.java)
                } else {
                    it.getSerializableExtra(NativeHelper.getString(22410)) as? String
                }
                // A missing intent or a missing extra calls neither onResult nor onCancel.
                cardId?.let(onResult)
            }
        } else {
            result?.data
            onCancel?.invoke()
        }
    }
}

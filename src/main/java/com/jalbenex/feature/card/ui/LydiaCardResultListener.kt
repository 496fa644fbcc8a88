/*
 * Activity-result listener that hands the returned card to onResult when the result code equals
 * requestCode. The card may be null when the intent or the extra is missing or has another type.
 * Failures and other codes call nothing.
 */
package com.jalbenex.feature.card.ui

import android.os.Build
import android.os.Parcelable
import app.strings.NativeHelper
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.jalbenex.core.models.lydiacard.LydiaCardV2

class LydiaCardResultListener(
    private val requestCode: Int,
    private val onResult: (LydiaCardV2?) -> Unit,
) : ActivityResultListener {
    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        if (result?.resultCode == requestCode) {
            onResult(
                result.data?.let {
                    // API 33 and later read the extra by class; earlier versions read an untyped
                    // Parcelable and cast it safely, giving null on a mismatch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelableExtra(NativeHelper.getString(22367), LydiaCardV2::class.java)
                    } else {
                        it.getParcelableExtra<Parcelable>(NativeHelper.getString(22367)) as? LydiaCardV2
                    }
                }
            )
        } else {
            result?.data
        }
    }
}

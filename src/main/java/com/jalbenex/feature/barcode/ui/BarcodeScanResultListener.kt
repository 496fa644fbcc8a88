/*
 * Passes a string extra from a successful activity result to callback, provided resultCode equals
 * requestCode.
 */
package com.jalbenex.feature.barcode.ui

import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import app.strings.O

/**
 * Barkod tarama sonucunu alan dinleyici.
 */
class BarcodeScanResultListener : ActivityResultListener {

    /**
     * Must be set before a matching result with the extra arrives, or onSuccess throws.
     */
    lateinit var callback: (result: String) -> Unit
    var requestCode: Int = 0

    override fun onFailed(result: Result?) {
        result?.data
    }

    override fun onSuccess(result: Result?) {
        if (result == null) return
        // Results whose resultCode differs from requestCode are dropped without invoking the
        // callback.
        if (result.resultCode != requestCode) {
            result.data
            return
        }

        val barcodeResult = result.data?.let {
            // API 33 and later use the typed overload; older releases cast the untyped result, so
            // a non-String extra becomes null.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(O.a(15371), String::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializableExtra(O.a(15371)) as? String
            }
        }

        if (barcodeResult != null) {
            callback(barcodeResult)
        }
    }
}

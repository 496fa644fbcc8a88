/*
 * Starts the QR code scan and pay activities for a result through InlineActivityResult and hands
 * the result Intent to the caller's callback. Each method builds an explicit Intent with Anko,
 * registers a listener and returns at once, so the caller learns the outcome only when the
 * callback runs. The scan callback may receive a null Intent, while the pay callback only receives
 * a non-null one.
 */
package com.jalbenex.feature.qrcode.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.models.paymentsource.PaymentSource
import com.jalbenex.feature.qrcode.ui.activity.QRCodePayActivity
import com.jalbenex.feature.qrcode.ui.activity.QRCodeScanV2Activity
import javax.inject.Inject
import javax.inject.Singleton
import org.jetbrains.anko.internals.AnkoInternals

/**
 * Held as one injected instance; it keeps no state between calls.
 */
@Singleton
class QrCodeNavigatorImpl @Inject constructor() : QrCodeNavigator {

    override fun navigateToQrCodeScan(activity: AppCompatActivity, onSuccess: (Intent?) -> Unit) {
        InlineActivityResult.startForResult(activity, RequestFabric.create(AnkoInternals.createIntent(activity, QRCodeScanV2Activity::class.java, arrayOf()), null), object : ActivityResultListener {

            override fun onFailed(result: Result?) {
                result?.data
            }

            override fun onSuccess(result: Result?) {
                // Only an OK result is forwarded to the caller
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    onSuccess(result.data)
                } else {
                    result?.data
                }
            }
        })
    }

    override fun navigateToQrCodePay(activity: AppCompatActivity, amount: Float, emitterId: String, emitterType: String, paymentSource: PaymentSource, onSuccess: (Intent) -> Unit) {
        // Amount and emitter details travel together as one QRCodePayActivity.Params extra under
        // PARAMS_QR_CODE_PAY, and the payment source goes under PARAM_PAYMENT_SOURCE.
        InlineActivityResult.startForResult(activity, RequestFabric.create(AnkoInternals.createIntent(activity, QRCodePayActivity::class.java, arrayOf(
                "PARAMS_QR_CODE_PAY" to QRCodePayActivity.Params(amount, emitterId, emitterType),
                "PARAM_PAYMENT_SOURCE" to paymentSource
        )), null), object : ActivityResultListener {

            override fun onFailed(result: Result?) {
                result?.data
            }

            override fun onSuccess(result: Result?) {
                // Only an OK result carrying data is forwarded to the caller
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    // An OK result without data is dropped, which keeps the callback's Intent
                    // non-null.
                    result.data?.let {
                        onSuccess(it)
                    }
                } else {
                    result?.data
                }
            }
        })
    }
}

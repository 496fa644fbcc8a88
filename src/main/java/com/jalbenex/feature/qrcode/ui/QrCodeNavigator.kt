/*
 * Declares navigation to the QR code scan and pay screens, each reporting its outcome through a
 * callback rather than a return value.
 */
package com.jalbenex.feature.qrcode.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.models.paymentsource.PaymentSource

interface QrCodeNavigator {
    fun navigateToQrCodeScan(activity: AppCompatActivity, onSuccess: (Intent?) -> Unit)
    fun navigateToQrCodePay(activity: AppCompatActivity, amount: Float, emitterId: String, emitterType: String, paymentSource: PaymentSource, onSuccess: (Intent) -> Unit)
}

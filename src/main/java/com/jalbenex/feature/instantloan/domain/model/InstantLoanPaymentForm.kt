/*
 * Parcelable pair of payment form HTML and its webview base URL.
 */
package com.jalbenex.feature.instantloan.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantLoanPaymentForm(
    val html: String,
    val paymentWebviewBaseUrl: String,
): Parcelable

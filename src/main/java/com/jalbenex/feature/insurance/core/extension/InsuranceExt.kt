/*
 * Resolves the insurance claim URL and phone number from string resources, choosing the v2 variant
 * whenever InsuranceQoverFlipping is enabled in the given FlippingState, and can dial that number.
 */
package com.jalbenex.feature.insurance.core.extension

import android.content.Context
import com.jalbenex.core.R
import com.jalbenex.core.extension.dialPhoneNumber
import com.jalbenex.core.featureflipping.insurance.InsuranceQoverFlipping
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * Goes through getInsurancePhoneNumber, so the dialed number follows the same flag choice as the
 * displayed lookup.
 */
fun Context.dialInsurancePhoneNumber(flippingState: FlippingState) {
    val phoneNumber = getInsurancePhoneNumber(flippingState)
    dialPhoneNumber(phoneNumber)
}

fun Context.getInsuranceClaimUrl(flippingState: FlippingState): String =
    if (flippingState.isFeatureEnabled(InsuranceQoverFlipping)) getString(R.string.insurance_claim_url_v2)
    else getString(R.string.insurance_claim_url)

fun Context.getInsurancePhoneNumber(flippingState: FlippingState): String =
    if (flippingState.isFeatureEnabled(InsuranceQoverFlipping)) getString(R.string.insurance_phone_number_v2)
    else getString(R.string.insurance_phone_number)

/*
 * Contract for opening the bank screen from an activity context.
 */
package com.jalbenex.feature.kyc.api.ui

import android.content.Context

interface KycBankNavigator {
    fun navigateToBank(activityContext: Context)
}

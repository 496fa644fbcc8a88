/*
 * Opens the KYC bank account screen from any caller through the KycBankNavigator interface,
 * marking the launch as a bank account having been added.
 */
package com.jalbenex.feature.kyc

import android.content.Context
import android.content.Intent
import com.jalbenex.feature.kyc.api.ui.KycBankNavigator
import com.jalbenex.feature.kycv3.view.activity.KycBankAccountActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class KycBankNavigatorImpl
    @Inject
    constructor() : KycBankNavigator {
        override fun navigateToBank(activityContext: Context) {
            activityContext.startActivity(
                Intent(activityContext, KycBankAccountActivity::class.java).apply {
                    // With CLEAR_TOP and SINGLE_TOP, an existing KycBankAccountActivity in the
                    // task is reused and the activities above it are finished; no NEW_TASK flag is
                    // set, so the caller must pass an Activity context.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("PARAM_BANK_ACCOUNT_ADDED", true)
                },
            )
        }
    }

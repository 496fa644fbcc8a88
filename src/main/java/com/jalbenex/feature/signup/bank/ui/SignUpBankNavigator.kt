/*
 * Bank-specific navigator that overrides only the KYC start, launching SignupKycInitActivity with
 * the IDV flow mode wrapped in Params under the "PARAMS" extra key.
 */
package com.jalbenex.feature.signup.bank.ui

import android.app.Activity
import android.content.Intent

import com.jalbenex.core.models.signup.IdvFlowMode
import com.jalbenex.feature.signup.impl.ui.SignUpNavigatorImpl
import com.jalbenex.feature.signup.impl.ui.activity.SignupKycInitActivity

import javax.inject.Inject

class SignUpBankNavigator @Inject constructor() : SignUpNavigatorImpl() {
    override fun startKycInit(activity: Activity, idvFlowMode: IdvFlowMode) {
        Intent(activity, SignupKycInitActivity::class.java).apply {
            putExtra("PARAMS", SignupKycInitActivity.Params(idvFlowMode))
            // In MANDATORY mode the new activity replaces the whole task, so Back cannot return to
            // the earlier sign-up screens.
            if (idvFlowMode == IdvFlowMode.MANDATORY) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }.let(activity::startActivity)
    }
}

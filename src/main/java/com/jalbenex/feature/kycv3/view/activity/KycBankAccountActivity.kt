/*
 * Runs the bank connection step of KYC: it starts the bank connect flow once, then waits for that
 * flow to come back through onNewIntent with a new bank account. Two flags drive the screen.
 * launchersRegistered stops the flow from starting again. finishOnResume, set in onStop and
 * cleared on success, closes the screen when the user returns without an account. On success, a
 * success animation plays and the next KYC state is requested. Navigation calls go to
 * commonActivity, which is attached in onCreate.
 */
package com.jalbenex.feature.kycv3.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.jalbenex.feature.bankconnect.BankConnectNavigator
import com.jalbenex.feature.bankconnect.tracking.properties.BankConnectTrackingReason
import com.jalbenex.feature.kyc.base.KycCommonActivity
import com.jalbenex.feature.kyc.base.KycCommonActivityImpl
import com.jalbenex.feature.kyc.base.KycCommonViewModel
import com.jalbenex.feature.kyc.base.KycSharedViewModel
import com.jalbenex.feature.kyc.impl.databinding.ActivityKycBankaccountBinding
import com.jalbenex.feature.kycv3.state.KycState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KycBankAccountActivity : Hilt_KycBankAccountActivity(), KycCommonActivity {
    companion object {
        private const val STATE_LAUNCHERS_REGISTERED = "state_launchers_registered"
        private const val STATE_FINISH_ON_RESUME = "state_finish_on_resume"
    }

    /**
     * Handles every KycCommonActivity call. It must be attached through bindViewModel before any
     * navigation, which onCreate does.
     */
    private val commonActivity = KycCommonActivityImpl()

    fun bindViewModel(activity: Activity, viewModel: KycCommonViewModel) {
        commonActivity.attach(activity, viewModel)
    }

    override fun navigateToState(state: KycState, forResult: Boolean) {
        commonActivity.navigateToState(state, forResult)
    }

    override fun navigateToNextStateOrFail(onNavigated: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        commonActivity.navigateToNextStateOrFail(onNavigated, onError)
    }

    /**
     * Both flags are kept in the saved instance state, so a recreated activity neither registers
     * its launchers again nor forgets a pending finish.
     */
    private var launchersRegistered: Boolean = false
    private var finishOnResume: Boolean = false

    @Inject
    internal lateinit var sharedViewModel: KycSharedViewModel

    private val binding: ActivityKycBankaccountBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityKycBankaccountBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first creation there is no bundle, so both flags start as false.
        launchersRegistered = savedInstanceState?.getBoolean(STATE_LAUNCHERS_REGISTERED, false) ?: false
        finishOnResume = savedInstanceState?.getBoolean(STATE_FINISH_ON_RESUME, false) ?: false
        setContentView(binding.root)

        clearTitle()

        bindViewModel(this, sharedViewModel)

        // The loading state stays on while the bank flow runs and is replaced by the success
        // animation in onSucceed.
        binding.refreshProgress.showLoading()

        // On recreation the restored flag is true, so the bank connect flow is not started a
        // second time.
        if (!launchersRegistered) {
            launchersRegistered = true

            // Success comes back through onNewIntent, which cancels a pending finish; a return
            // without it closes the screen once it is back in the foreground (see onStop).
            navigator.bankConnectNavigator.startBankConnect(this@KycBankAccountActivity,
                    BankConnectTrackingReason.KYC_FLOW, BankConnectNavigator.BankConnectOrigin.KYC)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            // Android calls onNewIntent before onResume, so clearing the flag here stops the
            // following onResume from closing the screen before the success path runs.
            if (it.getBooleanExtra("PARAM_BANK_ACCOUNT_ADDED", false)) {
                finishOnResume = false
                onSucceed()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_LAUNCHERS_REGISTERED, launchersRegistered)
        outState.putBoolean(STATE_FINISH_ON_RESUME, finishOnResume)
    }

    override fun onStop() {
        super.onStop()
        // Once the bank connection flow covers this screen, coming back without a new bank
        // account (reported through onNewIntent) closes it.
        if (launchersRegistered) {
            finishOnResume = true
        }
    }

    override fun onResume() {
        super.onResume()

        // Example: the user backs out of bank connect. onStop set the flag, no success intent
        // arrived, so the screen closes here.
        if (finishOnResume) {
            finish()
        }
    }

    private fun onSucceed() {
        binding.refreshProgress.playSuccess {
            // If the next state can be reached, the screen finishes after navigating. On error,
            // KYC is reopened with a forced refresh and clear-top, and this screen is finished.
            navigateToNextStateOrFail({ finish() }) {
                navigator.kycNavigator.navigateToKycWithResult(this, forceRefresh = true, clearTop = true)
                finish()
            }
        }
    }
}

/*
 * Ties one Activity to a KycCommonViewModel and turns KYC states into screen launches. attach must
 * run before any other call, because every method reads the two lateinit fields. Each navigation
 * first records the target state in the view model and then starts that state's intent. The next
 * state comes from the view model's lookup, which reports back through callbacks.
 */
package com.jalbenex.feature.kyc.base

import android.app.Activity
import android.content.Intent
import com.jalbenex.feature.kyc.impl.R
import com.jalbenex.feature.kycv3.state.KycState
import com.jalbenex.feature.kycv3.usecase.GetKycState
import com.jalbenex.feature.tracking.TrackingManager

class KycCommonActivityImpl : KycCommonActivity {

    lateinit var activity: Activity
    lateinit var viewModel: KycCommonViewModel

    /**
     * Persona params get the remediation title; every other params type gets the default title.
     */
    val toolbarTitle get() = if (viewModel.params is GetKycState.Params.Persona) R.string.kyc_remediation_toolbar_title else R.string.kyc_toolbar_title

    fun attach(activity: Activity, viewModel: KycCommonViewModel) {
        this.activity = activity
        this.viewModel = viewModel
    }

    /**
     * Logs the current state as an exception for tracking, reopens that state's screen if one is
     * set, and finishes this activity in both cases.
     */
    fun recoverStateAndFinish() {
        val state = viewModel.currentState
        TrackingManager.getInstance(activity).logException(IllegalStateException("Recovering state: $state "))
        state?.let {
            navigateToState(it)
        }
        activity.finish()
    }

    /**
     * Plain launches use startActivity. For-result launches tag the intent with PARAM_FOR_RESULT,
     * so the opened screen knows it is part of a result chain.
     */
    override fun navigateToState(state: KycState, forResult: Boolean) {
        viewModel.updateState(state)
        if (forResult.not()) {
            activity.startActivity(state.createIntent(activity))
        } else {
            // A screen that was itself opened for result forwards the result, so the last child
            // replies straight to the first caller. Otherwise this screen is the parent and waits
            // on request code 1033.
            if (activity.intent.getBooleanExtra("PARAM_FOR_RESULT", false)) {
                // Child Kyc Activity
                activity.startActivity(
                    state.createIntent(activity)
                        .putExtra("PARAM_FOR_RESULT", true)
                        .apply {
                            // Pass the result on to the parent
                            addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                        }
                )
            } else {
                // Parent Kyc Activity

                @Suppress("DEPRECATION")
                activity.startActivityForResult(
                    state.createIntent(activity)
                        .putExtra("PARAM_FOR_RESULT", true),
                    1033
                )
            }
        }
    }

    /**
     * onNavigated runs before the next screen starts. The status half of the lookup result is
     * ignored here.
     */
    override fun navigateToNextStateOrFail(onNavigated: (() -> Unit)?, onError: ((Throwable) -> Unit)?) {
        viewModel.navigateToNextState({ _, kycState ->
            onNavigated?.invoke()
            navigateToState(kycState)
        }, onError)
    }
}
